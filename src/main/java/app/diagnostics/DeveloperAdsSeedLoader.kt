/*
 * Builds a diagnostic snapshot of the bundled ad seed and the navigation guide snapshots, with
 * asset sizes and cache health for each resource. `load` first maps every seed ad to a row with
 * its asset URI, size, cache check and the other ads sharing its resource. It then loads guide
 * snapshots for the supported languages and maps the first snapshot's banners, categories and
 * trending links into rows. Sizes are memoized per section in a map keyed by resource id, so each
 * asset is read once and the map's size is the unique resource count.
 */
package app.diagnostics

import android.content.Context
import app.ads.AdSeedInstaller
import app.ads.CreativeCache
import nav.GuideList

internal class DeveloperAdsSeedLoader(private val context: Context) {
    fun load(): LoadedState {
        val appContext = context.applicationContext
        // `adsState` is null when the seed index is missing or lists no ads.
        val adsState = AdSeedInstaller.loadSeedIndex(appContext)
            ?.takeIf { it.ads.isNotEmpty() }
            ?.let { seed ->
                val ads = seed.ads
                // Used only to check whether each ad's cached file matches its SHA-256.
                val creativeCache = CreativeCache(appContext, "ads/res")
                val sizeByResourceId = HashMap<String, Long>()
                val adRows = ads.map { ad ->
                    val assetPath = "ads_seed/res/${CreativeCache.FileNames.sanitizeFileName(ad.resourceId)}"
                    // Ads sharing a resource id read the asset once; for example, three ads over
                    // two resources cause two reads and give `uniqueResourceCount` 2.
                    val fileSizeBytes = sizeByResourceId.getOrPut(ad.resourceId) {
                        readAssetSize(appContext, assetPath)
                    }
                    // `reusedBy` holds the ids of the other ads with the same resource, never the
                    // ad's own id.
                    SeedAdUi(
                        ad = ad,
                        assetUri = "file:///android_asset/$assetPath",
                        fileSizeBytes = fileSizeBytes,
                        healthyCacheFile = creativeCache.isValid(ad.resourceId, ad.resourceSha256),
                        reusedBy = ads
                            .filter { it.resourceId == ad.resourceId && it.id != ad.id }
                            .map { it.id },
                    )
                }
                // `totalBytes` leaves out negative sizes, but those resources still count toward
                // `uniqueResourceCount`.
                AdSeedBundle(
                    lastUpdated = seed.lastUpdated,
                    ads = adRows,
                    uniqueResourceCount = sizeByResourceId.size,
                    totalBytes = sizeByResourceId.values.filter { it >= 0 }.sum(),
                )
            }

        // Languages without a snapshot are dropped, and `navigationState` is null when none load.
        val navigationState = GuideList.supportedLanguages
            .mapNotNull { language ->
                GuideList.loadSnapshot(appContext, language)?.let { snapshot -> language to snapshot }
            }
            .takeIf { it.isNotEmpty() }
            ?.let { snapshots ->
                val (defaultLanguage, defaultSnapshot) = snapshots.first()
                // This map is shared by the three row lists and by the all-language pass below, so
                // a resource used in several places is sized once.
                val sizeByResourceId = HashMap<String, Long>()
                // Banner rows use `bannerResourceId` as the logo, and a blank name becomes "banner
                // <id>".
                val banners = defaultSnapshot.banners.map { link ->
                    link(
                        appContext = appContext,
                        sizeByResourceId = sizeByResourceId,
                        name = link.name.ifBlank { "banner ${link.id}" },
                        url = link.url,
                        logoResourceId = link.bannerResourceId,
                    )
                }
                // Categories carry no URL, so their rows get a "category <id>" label in the `url`
                // field.
                val categories = defaultSnapshot.categories.map { category ->
                    link(
                        appContext = appContext,
                        sizeByResourceId = sizeByResourceId,
                        name = category.name,
                        url = "category ${category.id}",
                        logoResourceId = category.logoResourceId,
                    )
                }
                val trending = defaultSnapshot.trending.map { link ->
                    link(
                        appContext = appContext,
                        sizeByResourceId = sizeByResourceId,
                        name = link.name,
                        url = link.url,
                        logoResourceId = link.logoResourceId,
                    )
                }
                // Size every resource referenced by any language, not only the selected one.
                snapshots.forEach { (_, snapshot) ->
                    snapshot.categories.forEach { category ->
                        category.logoResourceId.takeUnless { it.isBlank() }?.let { resourceId ->
                            sizeByResourceId.getOrPut(resourceId) { readAssetSize(appContext, GuideList.resourcePath(resourceId)) }
                        }
                    }
                    (snapshot.banners + snapshot.trending).forEach { link ->
                        link.logoResourceId.takeUnless { it.isBlank() }?.let { resourceId ->
                            sizeByResourceId.getOrPut(resourceId) { readAssetSize(appContext, GuideList.resourcePath(resourceId)) }
                        }
                        // Each link is sized by both its logo id and its banner id, and blank ids
                        // are skipped.
                        link.bannerResourceId.takeUnless { it.isBlank() }?.let { resourceId ->
                            sizeByResourceId.getOrPut(resourceId) { readAssetSize(appContext, GuideList.resourcePath(resourceId)) }
                        }
                    }
                }
                // The rows reflect only the selected language, while the count and byte total
                // cover every loaded language.
                NavSeedBundleUi(
                    languages = snapshots.map { (language, _) -> language },
                    selectedLanguage = defaultLanguage,
                    banners = banners,
                    categories = categories,
                    trending = trending,
                    uniqueResourceCount = sizeByResourceId.size,
                    totalBytes = sizeByResourceId.values.filter { it >= 0 }.sum(),
                )
            }

        // Either section may be null on its own.
        return LoadedState(adsState = adsState, navigationState = navigationState)
    }
}
