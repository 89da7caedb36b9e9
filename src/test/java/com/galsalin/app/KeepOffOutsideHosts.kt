// Test host, not app code: a Robolectric plugin that, before the first test's Application
// (GalsaLinApp) is created, keeps every connection of the test JVM on this machine
// (BackendStandIn.keepOffOutsideHosts). The app's start syncs ads over its built-in gRPC hosts,
// refreshes rule sets from their CDN and loads the chat script; in tests those reach nothing.
package com.galsalin.app

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import standin.backend.BackendStandIn

class KeepOffOutsideHosts : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Once per JVM: the proxy selector is global, each sandbox loads this class anew.
        if (System.getProperty(FLAG) == null) {
            System.setProperty(FLAG, "on")
            BackendStandIn.keepOffOutsideHosts()
        }
    }

    private companion object {
        const val FLAG = "galsalin.test.outsideHostsOff"
    }
}
