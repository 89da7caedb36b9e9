package com.galsalin.ui

import app.brisanix.RemoteDataSource

/**
 * Returns whatever getPlainValue yields for prefKey, with no fallback applied.
 */
suspend fun RemoteDataSource.fetchRememberedLoginId(prefKey: String): String = getPlainValue(prefKey)
