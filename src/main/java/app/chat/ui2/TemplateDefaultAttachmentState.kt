/*
 * Holds the media type, URL and duration in seconds of a template attachment.
 */
package app.chat.ui2

data class TemplateDefaultAttachmentState(
    val mediaType: String,
    val url: String,
    val durationSeconds: Long,
)
