package com.galsalin.ui

import android.content.Context
import app.prefs.AppPrefs
import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest

/**
 * Reads the login id remembered in Block Store (it survives a reinstall) and hands it to
 * [onResult]. When Block Store holds none, or fails or is missing (no Play services), the login id
 * stored on this install is handed on instead; a blank result is not handed on.
 */
fun retrieveRememberedLoginId(context: Context, prefs: AppPrefs, onResult: (String) -> Unit) {
    val fallback = { prefs.getLastLoginId().trim().takeIf { it.isNotBlank() }?.let(onResult) }
    val request = RetrieveBytesRequest.Builder().setKeys(listOf("remembered_login_id")).build()
    val task = runCatching { Blockstore.getClient(context).retrieveBytes(request) }.getOrNull()
    if (task == null) {
        fallback()
        return
    }
    task.addOnSuccessListener { response ->
        val remembered = response.blockstoreDataMap["remembered_login_id"]?.bytes
            ?.toString(Charsets.UTF_8)?.trim().orEmpty()
        if (remembered.isNotBlank()) onResult(remembered) else fallback()
    }
    task.addOnFailureListener { fallback() }
}
