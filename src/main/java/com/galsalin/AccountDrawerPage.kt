package com.galsalin

/**
 * The pages of the account drawer.
 */
enum class AccountDrawerPage {
    MAIN,
    ACCOUNT_SETTING,
    APP_SETTING
}
