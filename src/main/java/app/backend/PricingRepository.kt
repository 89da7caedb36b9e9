package app.backend

import android.content.Context

/**
 * The gateway factory every backend view model shares (MainActivity's `gatewayFactory`): it holds
 * the application context from which each host's channel and stubs are built.
 */
class PricingRepository(context: Context) {
    val context: Context = context.applicationContext
}
