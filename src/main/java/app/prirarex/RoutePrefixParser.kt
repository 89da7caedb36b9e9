package app.prirarex

import com.galsalin.coreengine.engine.RoutePrefix
import io.nekohasekai.libbox.RoutePrefixIterator

internal object RoutePrefixParser {
    /**
     * Drains the iterator once; a null iterator gives an empty list.
     */
    fun parse(iterator: RoutePrefixIterator?): List<RoutePrefix> {
        val out = ArrayList<RoutePrefix>()
        while (iterator != null && iterator.hasNext()) {
            val prefix = iterator.next()
            out.add(RoutePrefix(prefix.address(), prefix.prefix()))
        }
        return out
    }
}
