package com.galsalin.ui.account

/**
 * The caller passes an already trimmed email; the link language is resolved here.
 */
private suspend fun aoxCreateVerifyLink(
    gateway: com.galsalin.brisanix.BrisaNixMvpGateway,
    session: com.galsalin.prefs.AppPrefs.Session,
    trimmedEmail: String,
) {
    gateway.createVerifylink(
        session.token,
        trimmedEmail,
        aoxResolveVerifyLinkLanguage(),
        com.galsalin.backend.resolveGrpcStableAppName(),
    )
}
