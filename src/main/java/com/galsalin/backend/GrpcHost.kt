/*
 * Host and port pair; data-class equality lets distinct() drop repeated entries.
 */
package com.galsalin.backend

data class GrpcHost(val host: String, val port: Int)
