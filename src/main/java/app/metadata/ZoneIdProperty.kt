/*
 * Reflective property reference to VpsGroup.zoneId whose get casts its argument, so other types
 * throw.
 */
package app.metadata

import com.galsalin.domain.model.VpsGroup
import kotlin.jvm.internal.PropertyReference1Impl

private object ZoneIdProperty : PropertyReference1Impl(
    VpsGroup::class.java,
    "zoneId",
    "getZoneId()Ljava/lang/String;",
    0
) {
    override fun get(instance: Any?): Any? = (instance as VpsGroup).zoneId
}
