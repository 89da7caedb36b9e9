package com.galsalin.brisanix.client

import kotlinx.coroutines.CoroutineScope

/**
 * The compiled body of a client call (a SuspendLambda over CoroutineScope) as the block that
 * withContext runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> callBody(lambda: Any): suspend CoroutineScope.() -> T = lambda as suspend CoroutineScope.() -> T
