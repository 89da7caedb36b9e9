/*
 * Turns the stored session into a flow: the current session is sent first, then a fresh read after
 * each preference change, with equal consecutive values dropped.
 */
package com.galsalin.ui

import android.content.Context
import android.content.SharedPreferences
import app.prefs.AppPrefs
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The signed-in session the node metadata view model follows: the stored one now, then each change. */
internal fun sessionFlow(appContext: Context, settings: AppPrefs): Flow<AppPrefs.Session?> = callbackFlow {
    val prefs = com.galsalin.prefs.AppPrefs(appContext).prefs
    // Fires on a change to any key in the file, not just the session keys; distinctUntilChanged
    // filters out the repeats.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(settings.getSession()) }
    trySend(settings.getSession())
    prefs.registerOnSharedPreferenceChangeListener(listener)
    // Unregisters once the collector cancels.
    awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
}.distinctUntilChanged()

