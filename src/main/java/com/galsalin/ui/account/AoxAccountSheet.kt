package com.galsalin.ui.account

/** 账号多表单底栏 */
private enum class AoxAccountSheet {
    /**
     * Each value names one sheet of the account screen.
     */
    VerifyEmail,
    ResetPassword,
    PurchaseHistory,
    Devices,
}
