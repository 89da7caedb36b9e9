package com.galsalin.ui

private suspend fun apiServersApply(model: AuthViewModel) {
    // authSession is the session store, not a session value.
    val authSession = model.session
    val s = model.repository.fetchConfigs(authSession.getSession())
    // When no configs come back, stored settings and the remote template stay unchanged.
    if (s != null) {
        model.session.saveRemoteSettings(
            dnsCache = s.dnsCacheCapacity,
            urltestInterval = s.urltestIntervalSeconds,
            strategy = s.strategy,
            pingUrl = s.pingUrlOversea,
            configOverride = s.configOverride,
            urltestTolerance = s.urltestToleranceMs,
            tunMtu = s.tunMtu,
            interruptExisting = s.interruptExistConnections,
            sniffOverride = s.sniffOverrideDestination,
            tunIpv6 = s.tunIpv6
        )
        authSession.saveRemoteTemplate(s.remoteTemplate)
    }
}
