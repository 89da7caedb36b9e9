/*
 * Runs one of three click behaviours chosen by kind. Each branch reuses the four untyped slots,
 * first to fourth, and the two states for different objects, and invoke casts them back, so a
 * caller must pass exactly the types that branch expects. For playback, inputState holds the
 * is-playing flag and resultState holds the play-requested flag. For both forms, inputState holds
 * the entered text, which is the area code or the email, and resultState receives the errors. The
 * submit callback runs only when no error was found.
 */
package app.chat.ui2

import android.media.MediaPlayer
import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.chat.support.CollectionConfig
import app.chat.support.FormUtils
import app.chat.support.defaultFieldOptions
import com.cymera.chatwidget.domain.model.MessageItem

/**
 * Click action shared by several widgets:
 * kind 0 toggles voice playback, kind 1 validates and submits a collection form,
 * any other kind validates and submits an email address.
 */
@Suppress("UNCHECKED_CAST")
class ValidationAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val inputState: MutableState<*>,
    val resultState: MutableState<*>,
    val kind: Int,
) : () -> Unit {

    /**
     * Builds a kind-0 action. Duration, progress and prepared state go into the second to fourth
     * slots, isPlayingState moves into inputState and playRequestedState into resultState, which
     * is the layout the kind-0 branch of invoke casts back.
     */
    constructor(
        player: MediaPlayer,
        isPlayingState: MutableState<*>,
        playRequestedState: MutableState<*>,
        durationState: MutableState<*>,
        progressState: MutableState<*>,
        preparedState: MutableState<*>,
    ) : this(player, durationState, progressState, preparedState, isPlayingState, playRequestedState, 0)

    override fun invoke() {
        // Both states are cast to untyped writable states once, because each branch stores a
        // different value type in them.
        val input = inputState as MutableState<Any?>
        val result = resultState as MutableState<Any?>
        when (kind) {
            0 -> {
                val player = first as MediaPlayer
                val durationState = second as State<*>
                val progressState = third as MutableState<Int>
                val preparedState = fourth as State<*>
                // While playing, the action clears the request flag, pauses, marks playback
                // stopped, and then refreshes progress from the current duration.
                if (input.value as Boolean) {
                    result.value = false
                    player.pause()
                    input.value = false
                    updatePlaybackProgress(progressState, (durationState.value as Number).toInt())
                } else {
                    // Only one player may play at a time: pause every other registered one.
                    for (entry in AudioPlaybackRegistry.players) {
                        val other = entry.player
                        if (other != player) {
                            if (other.isPlaying) {
                                other.pause()
                            }
                            // onStop runs for every other registered entry, even one whose player
                            // was idle, so each other entry is notified.
                            entry.onStop()
                        }
                    }
                    // The request is recorded before the prepared check, so an unprepared player
                    // keeps playRequested true while nothing is started in this branch.
                    result.value = true
                    if (preparedState.value as Boolean) {
                        // Playback always restarts from position 0 rather than resuming where
                        // pause left it.
                        player.seekTo(0)
                        player.start()
                        input.value = true
                        updatePlaybackProgress(progressState, (durationState.value as Number).toInt())
                    }
                }
            }
            1 -> {
                val config = first as CollectionConfig
                val formValues = second as SnapshotStateMap<String, Any?>
                val language = third as String
                val onSubmit = fourth as (Map<String, Any?>, String) -> Unit
                // A copy of the form values is validated, so edits to the live map during the loop
                // do not affect this pass.
                val values = formValues.toMap()
                val areaCode = input.value as String
                val errors = LinkedHashMap<String, String>()
                // When the config lists no fields, defaultFieldOptions is validated instead.
                // errors keeps field order, and a repeated key overwrites the earlier error.
                for (field in config.field_options.ifEmpty { defaultFieldOptions }) {
                    val key = field.key
                    val raw = values[key]
                    // A field is required only if its required text parses to 1.0, so "1" and
                    // "1.0" count while "0", "" and "true" do not.
                    val required = field.required.toDoubleOrNull() == 1.0
                    val error: String? = when (key) {
                        "email" -> {
                            val text = raw?.toString() ?: ""
                            // An empty email fails only when the field is required, and any
                            // non-empty value must match emailPattern.
                            if (text.isEmpty()) {
                                if (required) "\u8bf7\u8f93\u5165\u90ae\u7bb1" else null
                            } else if (!FormUtils.emailPattern.matches(text)) {
                                "\u90ae\u7bb1\u683c\u5f0f\u9519\u8bef"
                            } else {
                                null
                            }
                        }
                        "phone" -> {
                            val text = raw?.toString() ?: ""
                            val phoneRegex = FormUtils.phonePattern
                            val hasPhone = text.isNotEmpty()
                            val hasArea = areaCode.isNotEmpty()
                            // Phone is checked when it is required or when a number or an area
                            // code has been entered; with none of these the field passes.
                            if (required || hasPhone || hasArea) {
                                // Only an optional field holding a non-matching number fails
                                // straight away; otherwise the area code is checked first, then
                                // presence, then format. For example, with an optional field, an
                                // area code chosen and no number, the outer test passes through
                                // hasArea and the missing-number error is returned, so choosing an
                                // area code makes the number mandatory.
                                if (required || !hasPhone || phoneRegex.matches(text)) {
                                    if (!hasArea) {
                                        "\u8bf7\u9009\u62e9\u533a\u53f7"
                                    } else if (!hasPhone) {
                                        "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801"
                                    } else if (phoneRegex.matches(text)) {
                                        null
                                    } else {
                                        "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u9519\u8bef"
                                    }
                                } else {
                                    "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u9519\u8bef"
                                }
                            } else {
                                null
                            }
                        }
                        "name" -> {
                            // Name and company are checked for emptiness only when required, and
                            // any non-empty text passes.
                            val text = raw?.toString() ?: ""
                            if (required && text.isEmpty()) "\u8bf7\u8f93\u5165\u540d\u5b57" else null
                        }
                        "company" -> {
                            val text = raw?.toString() ?: ""
                            if (required && text.isEmpty()) "\u8bf7\u8f93\u5165\u516c\u53f8\u540d\u79f0" else null
                        }
                        else -> if (required) {
                            // Other fields are validated only when required. Type 1 and unlisted
                            // types test the value resolved by formatValue with the area code,
                            // while types 2 and 3 test the raw text.
                            val resolved = FormUtils.formatValue(field, raw, areaCode)
                            when (field.field_type) {
                                "1" -> if (FormUtils.hasContent(resolved)) null else "\u8bf7\u9009\u62e9"
                                "2" -> {
                                    val text = raw?.toString() ?: ""
                                    var valid = false
                                    // After datePattern matches, the year, month and day are read
                                    // from the fixed offsets 0-4, 5-7 and 8-10.
                                    if (FormUtils.datePattern.matches(text)) {
                                        val year = text.substring(0, 4).toInt()
                                        val month = text.substring(5, 7).toInt()
                                        val day = text.substring(8, 10).toInt()
                                        // A month outside 1 to 12 leaves valid false; for example,
                                        // 2050-13-01 fails.
                                        if (month in 1..12) {
                                            val daysInMonth = when (month) {
                                                // This is the Gregorian leap rule: 2024-02-29 and
                                                // 2000-02-29 pass, while 1900-02-29 fails because
                                                // 1900 is divisible by 100 but not by 400.
                                                2 -> if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) 29 else 28
                                                4, 6, 9, 11 -> 30
                                                else -> 31
                                            }
                                            valid = day in 1..daysInMonth
                                        }
                                    }
                                    if (valid) null else "\u8bf7\u8f93\u5165\u65e5\u671f: 2050-10-01"
                                }
                                "3" -> {
                                    val text = raw?.toString() ?: ""
                                    // Type 3 requires the raw text, not the resolved value, to
                                    // match digitsPattern.
                                    if (FormUtils.digitsPattern.matches(text)) null else "\u8bf7\u8f93\u5165\u6570\u5b57"
                                }
                                else -> if (!FormUtils.hasContent(resolved)) "\u8bf7\u8f93\u5165" else null
                            }
                        } else {
                            null
                        }
                    }
                    if (error != null) {
                        errors[key] = error
                    }
                }
                // Replace the built-in messages with the translated ones for the current language.
                val localized = errors.mapValues { (_, message) ->
                    when (message) {
                        "\u8bf7\u8f93\u5165\u516c\u53f8\u540d\u79f0" ->
                            translate(language, "msg.requiredCompany", emptyMap())
                        "\u8bf7\u8f93\u5165\u65e5\u671f: 2050-10-01" ->
                            translate(language, "msg.inputDate", mapOf("format" to ": 2050-10-01"))
                        "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801" ->
                            translate(language, "msg.requiredPhone", emptyMap())
                        "\u90ae\u7bb1\u683c\u5f0f\u9519\u8bef" ->
                            translate(language, "msg.emailFormat", emptyMap())
                        "\u8bf7\u8f93\u5165\u540d\u5b57" ->
                            translate(language, "msg.requiredName", emptyMap())
                        "\u8bf7\u8f93\u5165\u6570\u5b57" ->
                            translate(language, "msg.inputNumber", emptyMap())
                        "\u8bf7\u8f93\u5165\u90ae\u7bb1" ->
                            translate(language, "msg.requiredEmail", emptyMap())
                        "\u8bf7\u9009\u62e9\u533a\u53f7" ->
                            translate(language, "msg.requiredArea", emptyMap())
                        "\u8bf7\u8f93\u5165" ->
                            translate(language, "msg.pleaseEnter", mapOf("msg" to ""))
                        "\u8bf7\u9009\u62e9" ->
                            translate(language, "msg.pleaseChoose", mapOf("msg" to ""))
                        "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u9519\u8bef" ->
                            translate(language, "msg.phoneFormat", emptyMap())
                        else -> message
                    }
                }
                // result receives the translated map with the same keys and order, and any message
                // without a translation key passes through unchanged.
                result.value = localized
                if (localized.isEmpty()) {
                    // Submission passes a fresh copy of the live form values, not the copy
                    // validated above, together with the current area code.
                    onSubmit(formValues.toMap(), input.value as String)
                }
            }
            else -> {
                val language = first as String
                val onSubmitEmail = second as (Any?, Any?, Any?, Any?) -> Unit
                val item = third as MessageItem
                val state = fourth as EmailCollectState
                // The email is trimmed before validation and submission, so surrounding spaces
                // never reach the callback.
                val email = (input.value as String).trim()
                // An empty error string means the email is valid. The emptiness check runs before
                // the format check, so a blank entry reports only the required message.
                var error = ""
                if (email.isEmpty()) {
                    error = translate(language, "msg.requiredEmail", emptyMap())
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    error = translate(language, "msg.emailFormat", emptyMap())
                }
                result.value = error
                // Submission checks the value just written to result and passes the message id,
                // the trimmed email, and the session and flow ids from the collect state.
                if ((result.value as String).isEmpty()) {
                    onSubmitEmail(item.id, email, state.sessionId, state.flowId)
                }
            }
        }
    }
}
