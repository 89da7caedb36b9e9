/*
 * Runs the stored suspending block with the stored gateway and returns the block's result.
 */
package com.galsalin.ui

import com.galsalin.brisanix.BrisaNixMvpGateway

private class ExecuteOnHostTask<T>(
    private val block: suspend (BrisaNixMvpGateway) -> T,
    private val gateway: BrisaNixMvpGateway,
) {
    suspend fun run(): T = block(gateway)
}
