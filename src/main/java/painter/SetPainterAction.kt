/*
 * Deferred action that hands its stored callback to the owner's onSetPainter when invoked.
 */
package painter

internal class SetPainterAction(val owner: PainterOwner, val callback: PainterCallback) : () -> Unit {
    override fun invoke() {
        owner.onSetPainter.invoke(callback)
    }
}
