package com.galsalin

/**
 * File-private enum, so only code in this file can name these pages.
 */
private enum class AccountDrawerPage {
    MAIN,
    ACCOUNT_SETTING,
    APP_SETTING
}
