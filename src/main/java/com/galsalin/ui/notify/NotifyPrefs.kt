package com.galsalin.ui.notify

import app.prefs.AppPrefs

// The settings the notify view model reads, under the names it reads them by.

internal val AppPrefs.session: AppPrefs.Session? get() = getSession()

internal val AppPrefs.appLanguage: String get() = getAppLanguage()

/** The per-user key of the read and deleted sets ("guest" without a user). */
internal fun AppPrefs.Companion.sanitizeUserId(userId: String?): String = userKey(userId)
