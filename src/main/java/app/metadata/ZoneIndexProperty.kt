/*
 * Reflective property reference to VpsGroup.zoneIndex whose get casts its argument and returns the
 * boxed Int.
 */
package app.metadata

import com.galsalin.domain.model.VpsGroup
import kotlin.jvm.internal.PropertyReference1Impl

private object ZoneIndexProperty : PropertyReference1Impl(
    VpsGroup::class.java,
    "zoneIndex",
    "getZoneIndex()I",
    0
) {
    override fun get(instance: Any?): Any? = (instance as VpsGroup).zoneIndex
}
