/*
 * Builds the link portal on top of NavigationViewModel's state flows and switches between three
 * in-screen pages held in a saveable tab value. The main composable collects categories, trending
 * links, banners, the chosen category, its links and the favourites. It drives loading through
 * effects: a first load once a session exists, banners only while ads are on, the first category
 * when the catalog opens with none chosen, and an image preload whenever banners, categories or
 * trending change. Favourites are edited directly on the view model's flow and saved after every
 * change. Images come from a memory cache, then a disk store, then a background loader running in
 * produceState.
 */
package com.galsalin.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AdsManager
import app.ads.ImageStore
import app.navigation.Favourite
import com.galsalin.domain.model.NavigationCategory
import com.galsalin.domain.model.NavigationLink
import com.galsalin.domain.model.NavigationLinkMode
import com.galsalin.ui.AoxPrimaryBottomNav
import com.galsalin.ui.AoxPrimaryBottomNavStyle
import com.galsalin.ui.AoxPrimaryTab
import com.galsalin.ui.handleAoxPrimaryTabClick
import java.util.Locale

// The link portal (the "Navigation" tab), written from its callers and from the decompiled pieces
// of the first commit's NavigationPortalScreen.kt that stand beside it (the init, refresh and
// category effects, the tab actions, the favourites section, the favicon and image loaders).

/** The portal's pages: the portal list, all trending links, the category catalog. */
enum class NavigationTab { PORTAL, TRENDY_ALL, CATEGORY_ALL }

/**
 * ColorPale is the page and side-column background, ColorLight the placeholder behind tiles, logos
 * and banners, and ColorOrange the accent for actions, ranks and the selection.
 */
private val ColorPale = Color(0xFFF2F3F5)
private val ColorOrange = Color(0xFFFF8A00)
private val ColorDark = Color(0xFF1D1D1D)
private val ColorGrey = Color(0xFF8C8C94)
private val ColorLight = Color(0xFFF0F1F3)

/**
 * Any default locale whose language is zh gets the Chinese text, regional variants included. Every
 * other language gets English.
 */
private fun text(en: String, zh: String): String = if (Locale.getDefault().language == "zh") zh else en

/**
 * The portal page: favourites, the banners (while ads show), the trending row and the categories;
 * "See all" opens all trending links or the category catalog. [onOpenHome], [onOpenPricing] and
 * [onOpenAccount] are the bottom tabs.
 */
@Composable
fun NavigationPortalScreen(
    viewModel: NavigationViewModel,
    onOpenHome: () -> Unit,
    onOpenPricing: () -> Unit,
    onOpenAccount: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val categories by viewModel.categories.collectAsState()
    val trending by viewModel.links.collectAsState()
    val banners by viewModel.bannerLinks.collectAsState()
    val selectedCategoryId by viewModel.selectedCategoryId.collectAsState()
    val categoryLinks by viewModel.categoryLinks.collectAsState()
    val favourites by viewModel.favourites.collectAsState()
    // The favicon store under "nav/favicon" is created once and kept for as long as the screen
    // stays in composition.
    val favicons = remember { ImageStore(context, "nav/favicon") }
    // Links with ads are asked for only while the app shows ads.
    val showAds = remember { AdsManager.getInstance(context).isAdsEnabled() }
    // The same mode goes into every selectCategory call below, so category links match the ads
    // setting.
    val mode = if (showAds) NavigationLinkMode.ALL else NavigationLinkMode.NO_ADS
    // The tab survives recreation through rememberSaveable, while the edit and add flags reset to
    // false.
    var tab by rememberSaveable { mutableStateOf(NavigationTab.PORTAL) }
    var editing by remember { mutableStateOf(false) }
    var adding by remember { mutableStateOf(false) }

    // The first load, once a session exists; a load that failed may start again.
    LaunchedEffect(viewModel) {
        // The effect is keyed on the view model, so it runs when the screen enters composition.
        // loadAllowed is set before load, so re-entering does not load twice. With no session
        // nothing is set, and the next run tries again.
        if (!viewModel.loadAllowed) {
            viewModel.navigationStore.getSession()?.let { session ->
                viewModel.loadAllowed = true
                viewModel.load(session)
            }
        }
    }
    // The banners are loaded while ads show and cleared otherwise.
    LaunchedEffect(showAds) {
        if (showAds) {
            viewModel.navigationStore.getSession()?.let { viewModel.loadBanners(it) }
        } else {
            // With ads off the banner flow is emptied directly, which also hides the carousel
            // below.
            viewModel._bannerLinks.value = emptyList()
        }
    }
    // The catalog opens on the first category when none is chosen.
    LaunchedEffect(tab, categories) {
        // The live selectedCategoryId value is read instead of the collected one, so a selection
        // made in the same frame by a category tile is not overridden.
        if (tab == NavigationTab.CATEGORY_ALL && categories.isNotEmpty() && viewModel.selectedCategoryId.value == null) {
            viewModel.selectCategory(categories.first().id, mode)
        }
    }
    // The preload receives State holders that always return the newest lists. The effect below is
    // also keyed on those lists, so each change cancels the running preload and starts a new one.
    val bannersState = rememberUpdatedState(banners)
    val categoriesState = rememberUpdatedState(categories)
    val trendingState = rememberUpdatedState(trending)
    LaunchedEffect(banners, categories, trending) {
        // The preload object is built and then invoked with the effect's coroutine scope, so it
        // stops when the effect is cancelled.
        NavigationPortalImagePreload(viewModel, viewModel.configProvider, bannersState, categoriesState, trendingState)(this)
    }
    // open goes through openUrl, which adds the scheme and ignores blank addresses.
    val open: (String) -> Unit = { openUrl(context, it) }

    Column(modifier.fillMaxSize().background(ColorPale)) {
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when (tab) {
                NavigationTab.PORTAL -> Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // List minus an element drops only the first favourite equal to it. The
                    // shortened list is then saved at once, so the Save header action has nothing
                    // left to store.
                    FavouritesSection(favourites, editing, favicons, { editing = !editing }, open, { favourite ->
                        viewModel._favourites.value = viewModel._favourites.value - favourite
                        viewModel.saveFavourites()
                    }, { adding = true })
                    // The carousel is only composed with at least one banner, which its index
                    // clamping relies on.
                    if (banners.isNotEmpty()) BannerCarousel(banners, viewModel, open)
                    Section {
                        SectionHeader(text("Trendy Website", "热门网站"), text("See all", "查看全部")) { tab = NavigationTab.TRENDY_ALL }
                        // The portal shows the first five trending links. The zero-based index
                        // becomes the rank, so the first row reads 1.
                        trending.take(5).forEachIndexed { index, link -> LinkRow(link, viewModel, index) { open(link.url) } }
                    }
                    Section {
                        SectionHeader(text("Categories", "分类"), text("See all", "查看全部")) { tab = NavigationTab.CATEGORY_ALL }
                        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // Tapping a category tile selects it before the page switch, so the
                            // catalog effect finds a selection and leaves it alone.
                            categories.forEach { category ->
                                Tile(category.name, rememberResImage(category.logoResourceId, viewModel)) {
                                    viewModel.selectCategory(category.id, mode)
                                    tab = NavigationTab.CATEGORY_ALL
                                }
                            }
                        }
                    }
                }
                NavigationTab.TRENDY_ALL -> Column(Modifier.fillMaxSize().background(Color.White)) {
                    BackHeader(text("Trendy Website", "热门网站")) { tab = NavigationTab.PORTAL }
                    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp, 8.dp)) {
                        trending.forEachIndexed { index, link -> LinkRow(link, viewModel, index) { open(link.url) } }
                    }
                }
                NavigationTab.CATEGORY_ALL -> Column(Modifier.fillMaxSize().background(Color.White)) {
                    BackHeader(text("Website Catalog", "网站目录")) { tab = NavigationTab.PORTAL }
                    CategoryCatalog(categories, selectedCategoryId, categoryLinks, viewModel, { viewModel.selectCategory(it.id, mode) }, open)
                }
            }
        }
        // Navigation is the current tab, so its slot gets a no-op. The arguments are positional in
        // the order home, navigation, pricing, account.
        AoxPrimaryBottomNav(
            selectedTab = AoxPrimaryTab.Navigation,
            onTabClick = { handleAoxPrimaryTabClick(it, AoxPrimaryTab.Navigation, onOpenHome, {}, onOpenPricing, onOpenAccount) },
            style = AoxPrimaryBottomNavStyle(selectedColor = ColorDark, unselectedColor = ColorGrey),
        )
    }
    // System back returns to the portal from the sub pages.
    BackHandler(enabled = tab != NavigationTab.PORTAL) { tab = NavigationTab.PORTAL }
    // A new favourite is appended without a duplicate check and saved straight away; the dialog
    // closes before the list changes.
    if (adding) {
        AddFavouriteDialog(onDismiss = { adding = false }) { title, url ->
            adding = false
            viewModel._favourites.value = viewModel._favourites.value + Favourite(title, url)
            viewModel.saveFavourites()
        }
    }
}

/** Opens the address in a browser, adding https:// when no scheme is given; blank opens nothing. */
fun openUrl(context: Context, url: String) {
    val trimmed = url.trim()
    if (trimmed.isBlank()) return
    val target = if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) trimmed else "https://$trimmed"
    // runCatching swallows a failed start, such as no app able to open the address, and the tap
    // then does nothing.
    runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(target)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}

/**
 * Clipping comes before the background so the white card has rounded corners, and the padding sits
 * inside the card.
 */
@Composable
private fun Section(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(Color.White).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) { content() }
}

/**
 * A null action shows no text at all. A null onAction still shows the text but leaves it inert.
 */
@Composable
private fun SectionHeader(title: String, action: String?, onAction: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, color = ColorDark, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.weight(1f))
        if (action != null) {
            Text(action, color = ColorOrange, modifier = Modifier.clickable(enabled = onAction != null) { onAction?.invoke() })
        }
    }
}

/**
 * The back text is pinned to the start and the title centred in the same 52 dp box, so a long
 * title can run under the back text.
 */
@Composable
private fun BackHeader(title: String, onBack: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(52.dp).background(Color.White)) {
        Text("‹ " + text("Back", "返回"), color = ColorDark, modifier = Modifier.align(Alignment.CenterStart).padding(start = 12.dp).clickable(onClick = onBack))
        Text(title, color = ColorDark, fontSize = 18.sp, fontWeight = FontWeight.Bold, modifier = Modifier.align(Alignment.Center))
    }
}

/** A 56 dp tile with the image, else the name's first letter; the name below it. */
@Composable
private fun Tile(name: String, image: ImageBitmap?, badge: (() -> Unit)? = null, onClick: () -> Unit) {
    Column(Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        Box {
            Box(
                Modifier.size(56.dp).clip(RoundedCornerShape(14.dp)).background(ColorLight),
                contentAlignment = Alignment.Center,
            ) {
                if (image != null) {
                    Image(image, name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                } else {
                    // The fallback letter uses Locale.ROOT so the uppercase form does not depend
                    // on the device language; an empty name shows nothing.
                    Text(name.take(1).uppercase(Locale.ROOT), color = ColorOrange, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                }
            }
            // The badge is drawn after the image in a Box with default top-start alignment, so it
            // overlaps the tile's top-left corner.
            if (badge != null) {
                // The edit badge: tapping it removes the favourite.
                Box(
                    Modifier.size(20.dp).clip(RoundedCornerShape(10.dp)).background(ColorGrey).clickable(onClick = badge),
                    contentAlignment = Alignment.Center,
                ) { Text("−", color = Color.White, fontSize = 12.sp) }
            }
        }
        // The label is held to the tile's 56 dp width on one line, so long names are cut off.
        Text(name, color = ColorGrey, fontSize = 11.sp, maxLines = 1, modifier = Modifier.padding(top = 4.dp).width(56.dp))
    }
}

/**
 * The header action only flips editing. In edit mode every favourite tile carries a remove badge,
 * and the "+" tile always stays last.
 */
@Composable
private fun FavouritesSection(
    favourites: List<Favourite>,
    editing: Boolean,
    favicons: ImageStore,
    onToggleEdit: () -> Unit,
    onOpen: (String) -> Unit,
    onRemove: (Favourite) -> Unit,
    onAdd: () -> Unit,
) {
    Section {
        SectionHeader(text("Favourites", "收藏"), if (editing) text("Save", "保存") else text("Edit", "编辑"), onToggleEdit)
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            favourites.forEach { favourite ->
                Tile(favourite.title, rememberFaviconImage(favourite.url, favicons), if (editing) ({ onRemove(favourite) }) else null) {
                    onOpen(favourite.url)
                }
            }
            Tile("+", null, onClick = onAdd)
        }
    }
}

@Composable
private fun AddFavouriteDialog(onDismiss: () -> Unit, onSubmit: (String, String) -> Unit) {
    // Both fields survive recreation while the dialog is shown. Once adding turns false they leave
    // composition, so a reopened dialog starts empty.
    var title by rememberSaveable { mutableStateOf("") }
    var url by rememberSaveable { mutableStateOf("") }
    // Add submits the trimmed title and URL only when both are non-blank; otherwise the tap is
    // ignored and the dialog stays open. Without a dismiss button it closes through
    // onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(text("Add to Favourites", "添加收藏")) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(text("Enter URL", "输入网址"), color = ColorGrey)
                OutlinedTextField(title, { title = it }, label = { Text(text("Title", "标题")) }, singleLine = true)
                OutlinedTextField(url, { url = it }, label = { Text(text("URL", "网址")) }, singleLine = true)
            }
        },
        confirmButton = {
            TextButton(onClick = { if (title.isNotBlank() && url.isNotBlank()) onSubmit(title.trim(), url.trim()) }) {
                Text(text("Add", "添加"))
            }
        },
    )
}

/** The banners, one at a time; they move on by themselves (promoBannerAutoAdvance). */
@Composable
private fun BannerCarousel(banners: List<NavigationLink>, viewModel: NavigationViewModel, onOpen: (String) -> Unit) {
    // The index is remembered per banner list, so a new list starts again at the first banner.
    val index = remember(banners) { mutableStateOf(0) }
    // The effect gets the banner ids and the index state and restarts whenever the list changes.
    LaunchedEffect(banners) { promoBannerAutoAdvance(banners.map { it.bannerResourceId }, index) }
    // Clamping keeps a stale index in range, so index 4 with three banners shows the third. With
    // an empty list coerceIn would throw, which is why the caller checks first.
    val banner = banners[index.value.coerceIn(0, banners.size - 1)]
    val image = rememberResImage(banner.bannerResourceId, viewModel)
    Box(
        Modifier.fillMaxWidth().height(120.dp).clip(RoundedCornerShape(16.dp)).background(ColorLight).clickable { onOpen(banner.url) },
    ) {
        if (image != null) Image(image, banner.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Column(Modifier.align(Alignment.BottomStart).padding(12.dp)) {
            Text(banner.name, color = ColorDark, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            if (banner.description.isNotBlank()) Text(banner.description, color = ColorGrey, fontSize = 12.sp)
        }
        // The counter is one-based, so index 0 of three banners reads 1/3.
        Text("${index.value + 1}/${banners.size}", color = ColorGrey, fontSize = 11.sp, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp))
    }
}

/** One link: its rank (trending lists), logo, name and description. */
@Composable
private fun LinkRow(link: NavigationLink, viewModel: NavigationViewModel, rank: Int?, onClick: () -> Unit) {
    // Rows without a rank, as in the catalog, skip the number and its spacer, which leaves the
    // logo flush left.
    val logo = rememberResImage(link.logoResourceId, viewModel)
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        if (rank != null) {
            // Ranks 0 to 2 show as 1 to 3 in orange, and later ranks are grey, with 4 for rank 3.
            Text("${rank + 1}", color = if (rank < 3) ColorOrange else ColorGrey, fontSize = 13.sp, modifier = Modifier.width(22.dp))
            Spacer(Modifier.width(8.dp))
        }
        Box(Modifier.size(40.dp).clip(RoundedCornerShape(10.dp)).background(ColorLight), contentAlignment = Alignment.Center) {
            if (logo != null) {
                Image(logo, link.name, Modifier.fillMaxSize())
            } else {
                Text(link.name.take(1).uppercase(Locale.ROOT), color = ColorOrange, fontWeight = FontWeight.Bold)
            }
        }
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(link.name, color = ColorDark, fontSize = 15.sp, maxLines = 1)
            if (link.description.isNotBlank()) Text(link.description, color = ColorGrey, fontSize = 12.sp, maxLines = 2)
        }
    }
}

/** The catalog: the categories down the side, the chosen category's links beside them. */
@Composable
private fun CategoryCatalog(
    categories: List<NavigationCategory>,
    selectedCategoryId: Int?,
    links: List<NavigationLink>,
    viewModel: NavigationViewModel,
    onCategoryClick: (NavigationCategory) -> Unit,
    onOpen: (String) -> Unit,
) {
    // The selected category is marked three ways: a white row, a 3 dp orange bar and bold orange
    // text. All other rows stay transparent and grey.
    Row(Modifier.fillMaxSize()) {
        Column(Modifier.width(104.dp).fillMaxHeight().background(ColorPale)) {
            categories.forEach { category ->
                val selected = category.id == selectedCategoryId
                Row(
                    Modifier.fillMaxWidth().height(52.dp).background(if (selected) Color.White else Color.Transparent)
                        .clickable { onCategoryClick(category) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.width(3.dp).height(22.dp).background(if (selected) ColorOrange else Color.Transparent))
                    Spacer(Modifier.width(10.dp))
                    Text(category.name, color = if (selected) ColorOrange else ColorGrey, fontSize = 14.sp,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
                }
            }
        }
        // Only the link column scrolls, and it lists the links of the currently selected category.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp, 12.dp)) {
            links.forEach { link -> LinkRow(link, viewModel, null) { onOpen(link.url) } }
        }
    }
}

/** A portal image (logo, banner) by resource id: memory, then the disk store, then the backend. */
@Composable
private fun rememberResImage(resourceId: String, viewModel: NavigationViewModel): ImageBitmap? {
    // A blank resource id returns null before any cache lookup or loader starts.
    if (resourceId.isBlank()) return null
    val store = viewModel.configProvider
    // The first image is found synchronously, from the memory cache and then the disk store. A
    // disk hit is copied into the memory cache, and the result is remembered per resource id.
    val initial = remember(resourceId) {
        FaviconCache.INSTANCE.get(resourceId) ?: store.loadBitmap(resourceId)?.asImageBitmap()?.also { FaviconCache.INSTANCE.put(resourceId, it) }
    }
    // produceState starts from that image and restarts its loader whenever the resource id
    // changes, so the loader can replace a missing or stale image later.
    return produceState(initial, resourceId) { resImageStateLoader(this, resourceId, viewModel, store) }.value
}

/** The favicon of [url]'s host: memory, then the favicon store, then the favicon services. */
@Composable
private fun rememberFaviconImage(url: String, favicons: ImageStore): ImageBitmap? {
    val host = remember(url) {
        val normalized = url.trim().let { if (it.isEmpty()) null else if (it.startsWith("http://") || it.startsWith("https://")) it else "https://$it" }
        normalized?.let { runCatching { Uri.parse(it).host }.getOrNull() }?.takeIf { it.isNotBlank() }
    } ?: return null
    val iconKey = "$host@256.n1"
    // The "favicon:" prefix keeps favicon entries apart from resource-id entries, because both
    // share FaviconCache.INSTANCE.
    val cacheKey = "favicon:$iconKey"
    // As with resource images, the memory cache is tried before the favicon store, and a store hit
    // is copied into memory; the result is remembered per icon key.
    val initial = remember(iconKey) {
        FaviconCache.INSTANCE.get(cacheKey) ?: favicons.loadBitmap(iconKey)?.asImageBitmap()?.also { FaviconCache.INSTANCE.put(cacheKey, it) }
    }
    // The loader gets the host and both keys, and restarts only when the icon key, and so the
    // host, changes.
    return produceState(initial, iconKey) { faviconImageLoader(this, cacheKey, host, favicons, iconKey) }.value
}
