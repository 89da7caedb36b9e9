// Stand-in for the device's descriptor numbers (ParcelFileDescriptor.getFd of the tun): a Robolectric shadow,
// named in @Config(shadows = ...) by the start command and the VPN tests.
package com.galsalin.corevpn.service

import android.os.ParcelFileDescriptor
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowParcelFileDescriptor

/**
 * The device's descriptor numbers: each descriptor gets its own, without reading the JVM's
 * FileDescriptor, which the JDK keeps closed to reflection.
 */
@Implements(ParcelFileDescriptor::class)
class ShadowTunDescriptor : ShadowParcelFileDescriptor() {
    private val number = next.incrementAndGet()

    @Implementation
    override fun getFd(): Int = number

    companion object {
        private val next = AtomicInteger(100)
    }
}
