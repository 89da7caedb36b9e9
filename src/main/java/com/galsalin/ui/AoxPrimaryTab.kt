/*
 * Four fixed tab values; handleAoxPrimaryTabClick maps each to one callback.
 */
package com.galsalin.ui

enum class AoxPrimaryTab {
    Home,
    Navigation,
    Pricing,
    Account
}
