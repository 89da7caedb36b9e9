package app.ui2

import app.brisanix.RemoteDataSource

private class ProbeHostHealthContinuation2 : suspend (RemoteDataSource) -> Int {

    //异步挂起
    override suspend fun invoke(remote: RemoteDataSource): Int {
        // Returns the health check result; any exception reaches the caller.
        return remote.healthClient.check()
    }
}
