/*
 * Pairs a request-profile builder taking a nullable string with a no-argument builder of the
 * built-in metadata profile.
 */
package com.galsalin.backend

import com.galsalin.brisanix.metadata.BuiltinGrpcMetadataProfile
import com.galsalin.brisanix.nodes.NodesRequestProfile

data class GrpcRequestMetadataConfig(
    val requestProfileProvider: (String?) -> NodesRequestProfile,
    val builtinMetadataProfileProvider: () -> BuiltinGrpcMetadataProfile
)
