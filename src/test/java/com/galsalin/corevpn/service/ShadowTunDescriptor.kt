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
