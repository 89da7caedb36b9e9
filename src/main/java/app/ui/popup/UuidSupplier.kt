/*
 * Supplies a new random UUID on every call.
 */
package app.ui.popup

import java.util.UUID

object UuidSupplier : () -> UUID {
    override fun invoke(): UUID {
        return UUID.randomUUID()
    }
}
