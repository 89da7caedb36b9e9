/*
 * Adds no members; each reflectionFactories call builds one new instance as the list's only entry.
 */
package app.dispatch

import kotlin.jvm.internal.o_2

class ReflectionFactoryImpl : o_2()
