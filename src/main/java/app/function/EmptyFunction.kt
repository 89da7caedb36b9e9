/*
 * Declares an empty subclass that adds no members of its own.
 */
package app.function

import kotlin.jvm.internal.o_2

class EmptyFunction : o_2() {
}
