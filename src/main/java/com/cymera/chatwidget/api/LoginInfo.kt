/*
 * Holds a user's login details; only user_id is required, and every other field defaults to empty.
 */
package com.cymera.chatwidget.api

data class LoginInfo(
    val user_id: String,
    val user_name: String = "",
    val language: String = "",
    val phone: String = "",
    val email: String = "",
    val description: String = "",
    val label_names: List<String> = emptyList(),
    val custom_fields_ext: Map<String, Any?> = emptyMap()
)
