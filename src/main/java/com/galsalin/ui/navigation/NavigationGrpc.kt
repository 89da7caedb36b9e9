package com.galsalin.ui.navigation

import com.galsalin.domain.model.NavigationCategory
import com.galsalin.domain.model.NavigationLink
import com.galsalin.domain.model.NavigationLinkMode
import io.grpc.Channel
import pridetra.services.assets.ApiGrpc as AssetsApi
import pridetra.services.assets.ApiOuterClass as AssetsRpc
import pridetra.services.navigation.ApiGrpc as NavigationApi
import pridetra.services.navigation.ApiOuterClass as NavigationRpc

// The portal's calls over one host's channel: categories, links by mode, and the images
// (logos, banners) from the assets service. Blocking: callers run them on an IO dispatcher.

internal fun Channel.fetchNavigationCategories(language: String): List<NavigationCategory> =
    NavigationApi.newBlockingStub(this).getNavigationCategory(
        NavigationRpc.GetNavigationCategory.Request.newBuilder().setSc(language).build()
    ).categoriesList.map { NavigationCategory(it.id, it.name, it.logo, it.logoResourceId) }

/** Links of [categoryId] (0: every category) in [mode]. */
internal fun Channel.fetchNavigationLinks(language: String, categoryId: Int, mode: NavigationLinkMode): List<NavigationLink> =
    NavigationApi.newBlockingStub(this).getNavigationLink(
        NavigationRpc.GetNavigationLink.Request.newBuilder().setSc(language).setCategoryId(categoryId)
            .setMode(NavigationRpc.LinkMode.valueOf(mode.name)).build()
    ).linksList.map {
        NavigationLink(it.id, it.name, it.description, it.url, it.logo, it.banner, it.logoResourceId, it.bannerResourceId)
    }

internal fun Channel.fetchResource(resourceId: String): ByteArray =
    AssetsApi.newBlockingStub(this).downloadAdsResource(
        AssetsRpc.DownloadAdsResource.Request.newBuilder().setResourceId(resourceId).build()
    ).data.toByteArray()
