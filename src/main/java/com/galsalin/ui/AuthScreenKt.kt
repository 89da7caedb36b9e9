/*
 * Holds one-line helpers that read or write Compose MutableState values, plus two submit routines
 * for the auth forms. Each submit routine checks password input in a fixed order, stores an error
 * message in the shared error state and stops at the first failure. On success it clears that
 * error and passes the normalized field values to the caller's onSubmit callback.
 */
package com.galsalin.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.galsalin.R

/**
 * Each read helper returns the current value. When it is called during composition, the snapshot
 * system records the read, so later writes to that state trigger recomposition.
 */
private fun readAuthMode(state: MutableState<AuthMode>): AuthMode {
    return state.value
}

private fun readErrorMessage(state: MutableState<String?>): String? {
    return state.value
}

private fun readDisplayName(state: MutableState<String>): String {
    return state.value
}

private fun readSelectedMode(state: MutableState<AuthMode>): AuthMode {
    return state.value
}

private fun readPopup(state: MutableState<AuthPopup>): AuthPopup {
    return state.value
}

private fun readDocument(state: MutableState<LegalDocument>): LegalDocument {
    return state.value
}

private fun readPhone(state: MutableState<String>): String {
    return state.value
}

private fun readChecked(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Each write helper assigns the value directly. Any composition that has read this state is
 * invalidated and redrawn.
 */
private fun writeChecked(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readUsername(state: MutableState<String>): String {
    return state.value
}

private fun readNickname(state: MutableState<String>): String {
    return state.value
}

private fun readPassword(state: MutableState<String>): String {
    return state.value
}

private fun readAccepted(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeAccepted(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readNewPassword(state: MutableState<String>): String {
    return state.value
}

private fun readConfirmPassword(state: MutableState<String>): String {
    return state.value
}

private fun readOptionalNote(state: MutableState<String>): String {
    return state.value
}

private fun readRequiredName(state: MutableState<String>): String {
    return state.value
}

private fun readTermsAccepted(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeTermsAccepted(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readNewsletter(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeNewsletter(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readCompany(state: MutableState<String>): String {
    return state.value
}

private fun readAddress(state: MutableState<String>): String {
    return state.value
}

private fun readCity(state: MutableState<String>): String {
    return state.value
}

private fun readCountry(state: MutableState<String>): String {
    return state.value
}

private fun readZip(state: MutableState<String>): String {
    return state.value
}

private fun readMarketing(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeMarketing(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

private fun readPrivacy(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writePrivacy(state: MutableState<Boolean>, z: Boolean) {
    state.value = z
}

// Validates the password, then passes the trimmed username and the password on.
private fun submitWithUsername(
    onSubmit: (String, String) -> Unit,
    passwordState: MutableState<String>,
    errorState: MutableState<String?>,
    usernameState: MutableState<String>
) {
    // If isValidPassword rejects the password, the error state is set and onSubmit is never
    // called.
    if (!isValidPassword(readPassword(passwordState))) {
        setErrorMessage(errorState, PASSWORD_LENGTH_ERROR_MESSAGE)
        return
    }
    // Clears any message left by an earlier failed attempt, so it does not stay visible after a
    // successful submit.
    setErrorMessage(errorState, null)
    // Only the username is trimmed, so "  bob " is sent as "bob". The password is sent exactly as
    // typed, so surrounding spaces count as part of it.
    onSubmit(readUsername(usernameState).trim(), readPassword(passwordState))
}

// Validates the new password and its confirmation; blank name and note fields are passed as null.
private fun submitRegistration(
    context: Context,
    onSubmit: (CharSequence?, String, CharSequence?) -> Unit,
    passwordState: MutableState<String>,
    errorState: MutableState<String?>,
    confirmState: MutableState<String>,
    nameState: MutableState<String>,
    noteState: MutableState<String>
) {
    // The blank check runs before the validity check, so an empty field shows the required message
    // rather than the length message. Only the first failing check's message is shown.
    if (readNewPassword(passwordState).isBlank()) {
        setErrorMessage(errorState, context.getString(R.string.auth_password_required))
        return
    }
    if (!isValidPassword(readNewPassword(passwordState))) {
        setErrorMessage(errorState, PASSWORD_LENGTH_ERROR_MESSAGE)
        return
    }
    // The comparison uses the untrimmed strings, so "secret12 " and "secret12" count as a
    // mismatch.
    if (readNewPassword(passwordState) != readConfirmPassword(confirmState)) {
        setErrorMessage(errorState, context.getString(R.string.auth_password_confirm_mismatch))
        return
    }
    setErrorMessage(errorState, null)
    // Blank text becomes null after trimming: "   " trims to "" and becomes null, while " Ann "
    // becomes "Ann". The password is passed untrimmed.
    onSubmit(readRequiredName(nameState).trim().ifBlank { null }, readNewPassword(passwordState), readOptionalNote(noteState).trim().ifBlank { null })
}
