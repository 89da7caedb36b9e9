/*
 * Suspend block that asks the given RemoteDataSource for its website domain list and returns it
 * unchanged.
 */
package app.ui2

import app.brisanix.RemoteDataSource

internal class FetchWebsiteDomainsContinuation2 : suspend (RemoteDataSource) -> List<String> {
    //异步挂起
    override suspend fun invoke(remote: RemoteDataSource): List<String> {
        return remote.getWebsiteDomains()
    }
}
