/*
 * Builds gRPC request metadata from a NodesRequestProfile. Each call returns a new Metadata
 * holding two binary headers, both set to zero-length byte arrays.
 */
package com.galsalin.brisanix.nodes

import io.grpc.Metadata

class NodesBinaryMetadataProvider : (NodesRequestProfile) -> Metadata {

    private companion object {
        /**
         * gRPC requires binary keys to end in "-bin", and Key.of rejects a binary key whose name
         * lacks that suffix.
         */
        val APP_INFO_BIN: Metadata.Key<ByteArray> =
            Metadata.Key.of("app-info-bin", Metadata.BINARY_BYTE_MARSHALLER)

        val APP_STATE_BIN: Metadata.Key<ByteArray> =
            Metadata.Key.of("app-state-bin", Metadata.BINARY_BYTE_MARSHALLER)

        val EMPTY_BINARY_VALUE: ByteArray = ByteArray(0)
    }

    override fun invoke(profile: NodesRequestProfile): Metadata {
        // Callers get their own Metadata each time, so headers they add do not leak into other
        // calls.
        val metadata = Metadata()
        metadata.put(APP_INFO_BIN, EMPTY_BINARY_VALUE)
        metadata.put(APP_STATE_BIN, EMPTY_BINARY_VALUE)
        return metadata
    }
}
