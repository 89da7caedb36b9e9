/*
 * Pairs a user id with its token, and data class equality compares both fields.
 */
package com.galsalin.domain.model

data class AuthSession(
    val userId: String,
    val token: String
)
