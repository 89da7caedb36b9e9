package com.galsalin.ui.pricing

import app.prefs.AppPrefs

// The settings the pricing view model reads, under the names it reads them by.

/** The signed-in session, or null. */
internal fun AppPrefs.currentSession(): AppPrefs.Session? = getSession()

/** The UI language: "zh" or "en". */
internal fun AppPrefs.languageCode(): String = getAppLanguage()

/** The language the backend takes: "zhs" or "en". */
internal fun AppPrefs.preferredLanguage(): String = getApiLanguage()

/** The key under which per-user state is kept. */
internal val AppPrefs.Session.userKey: String get() = AppPrefs.userKey(userId)

/** The user shown beside the vouchers. */
internal val AppPrefs.Session.label: String get() = userId
