/*
 * Holds two nullable results; either one may be absent.
 */
package app.diagnostics

data class Loaded(
    val ads: GuideList?,
    val nav: NavSeedBundleUi?,
)
