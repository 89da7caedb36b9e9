package app.prirarex

import android.net.IpPrefix
import com.galsalin.coreengine.engine.RoutePrefix
import java.net.InetAddress

internal object RouteMapper {
    fun toRoute(prefix: RoutePrefix): IpPrefix =
        IpPrefix(InetAddress.getByName(prefix.address), prefix.prefixLength)
}
