/*
 * Draw callback that runs the wrapped DrawCallback first and then the node's own content, so that
 * content is painted over it.
 */
package painter

import draw.DrawCallback
import drawscope.DrawingScope
import node.NodeDrawScope

internal class PainterDrawBlock(val block: DrawCallback) : (DrawingScope) -> Unit {
    override fun invoke(drawScope: DrawingScope) {
        block.invoke(drawScope)
        (drawScope as NodeDrawScope).drawContent()
    }
}
