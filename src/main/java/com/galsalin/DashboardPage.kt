package com.galsalin

/**
 * Each entry's ordinal follows its declaration order here.
 */
enum class DashboardPage {
    HOME,
    NODE_LIST,
    AOX_ACCOUNT,
    AOX_ACCOUNT_SETTING,
    AOX_APP_SETTING,
    DEVELOPER_MODE
}
