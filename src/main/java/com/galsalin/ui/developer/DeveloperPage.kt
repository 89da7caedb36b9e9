package com.galsalin.ui.developer

/**
 * Names each page of the developer screen with its title string. The declared order sets each
 * entry's ordinal, so inserting an entry shifts the ordinals of every entry after it.
 */
internal enum class DeveloperPage(public val title: String) {
    DASHBOARD("Dashboard"),
    CONFIG("Sing-box Config"),
    GRPC_LOGS("gRPC Logs"),
    NETWORK_LOGS("Network Logs"),
    CONNECTION_LOGS("Connection Logs"),
    OUTBOUND_NODES("Outbound Nodes"),
    GRPC_HOSTS("gRPC Hosts"),
    OSS_DISCOVERY("OSS Discovery"),
    APP_INFO("App Info"),
    DEVICE_INFO("Device Info"),
    SRS_INFO("SRS Info"),
    SEED_BUNDLES("Seed Bundles"),
    NODE_LISTING("Node Listing"),
    ANALYTICS("Analytics"),
    UTILITIES("Utilities"),
}
