package com.galsalin.ui.navigation

import app.brisanix.RemoteDataSource

/**
 * Downloads the raw bytes for a single resource [url].
 */
internal suspend fun DownloadResourceCoroutine(url: String, client: RemoteDataSource): ByteArray? {
    // A null result from download is passed back to the caller unchanged.
    return client.timeSource.download(url)
}
