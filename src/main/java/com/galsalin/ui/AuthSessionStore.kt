package com.galsalin.ui

import com.galsalin.prefs.AppPrefs

// The session store's members under the names the auth coroutines call them by.

/** The signed-in user and token are saved as the session. */
internal fun AppPrefs.saveCredentials(userId: String, token: String) = saveSession(userId, token)

/** saveLastLoginId already keeps the id in Block Store as well, so this adds nothing to it. */
internal fun AppPrefs.saveRememberedLogin(value: String) = saveLastLoginId(value)

internal fun AppPrefs.currentSession(): AppPrefs.Session? = getSession()

/** The session the backend calls go out with. */
internal fun AppPrefs.apiEndpoint(): AppPrefs.Session? = getSession()

internal fun AppPrefs.getAppLanguage(): String = getAppLanguageCode()
