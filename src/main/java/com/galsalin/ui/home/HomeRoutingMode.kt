/*
 * Lists the three routing modes, each paired with the string used when persisting it.
 */
package com.galsalin.ui.home

enum class HomeRoutingMode(val persistValue: String) {
    RuleBased(persistValue = "Rule"),
    Global(persistValue = "global"),
    Direct(persistValue = "direct")
}
