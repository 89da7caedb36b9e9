/*
 * Collects VpnStateStore state into NoOpCollector.INSTANCE, suspending for as long as collection
 * runs.
 */
package com.galsalin

import app.vpn2.VpnStateStore

internal suspend fun collectStartupFlow() {
    VpnStateStore.state.collect(NoOpCollector.INSTANCE)
}
