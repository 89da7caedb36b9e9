/*
 * Provider with no executor, listed first by DispatchModule.dispatchers.
 */
package app.dispatch

import kotlin.jvm.internal.n_2

class DefaultDispatcherProvider : n_2()
