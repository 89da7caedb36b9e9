package app.ui2

import app.brisanix.RemoteDataSource

/**
 * Загружает дефолты Ralsavo через переданный [RemoteDataSource].
 */
internal class RalsavoDefaultsFetcher {
    /**
     * Suspends until the call completes, and any failure reaches the caller.
     */
    suspend fun fetch(remote: RemoteDataSource) = remote.getRalsavoDefaults()
}
