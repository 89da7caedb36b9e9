/*
 * Subclass that passes its Loader to the o_2 constructor and adds nothing.
 */
package reflect

import kotlin.jvm.internal.o_2
import loader.Loader

internal class ReflectiveClassRef(loader: Loader) : o_2(loader)
