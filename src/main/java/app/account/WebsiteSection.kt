package app.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galsalin.aox.R
import java.util.Locale

/**
 * The official website sheet (the readable copy of the decompiled WebsiteSectionKt): the website
 * domains as lines to visit or copy, or a retry when there are none. [onLoad] refreshes the
 * domains once when the sheet opens and again on retry.
 */
@Composable
fun showLinks(list: List<String>, onDismiss: () -> Unit, onLoad: () -> Unit) {
    val context = LocalContext.current
    val links = list.mapNotNull { websiteUrl(it) }
    LaunchedEffect(onLoad) { onLoad() }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text(stringResource(R.string.official_website)) },
        text = {
            Column {
                if (links.isEmpty()) {
                    Text(stringResource(R.string.official_website_empty))
                    TextButton(onClick = onLoad) { Text(stringResource(R.string.official_website_retry)) }
                }
                links.forEachIndexed { index, url ->
                    // Dividers go only between links; lines are numbered from 1.
                    if (index > 0) HorizontalDivider(color = Color(0xFFEAEAEA))
                    Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f).clickable {
                            context.getSystemService(ClipboardManager::class.java)?.let {
                                it.setPrimaryClip(ClipData.newPlainText(url, url))
                                Toast.makeText(context, context.getString(R.string.official_website_copied), Toast.LENGTH_SHORT).show()
                            }
                        }) {
                            Text(stringResource(R.string.official_website_line, index + 1))
                            Text(websiteHost(url), color = Color(0xFF6F6F6F))
                        }
                        TextButton(onClick = { openEmailOrCopy(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), null) }) {
                            Text(stringResource(R.string.official_website_visit))
                        }
                    }
                }
                if (links.isNotEmpty()) Text(stringResource(R.string.official_website_copy_hint), color = Color(0xFF9E9E9E))
            }
        },
    )
}

/** Keeps http(s) links with a host; a bare host without spaces or ':' gets "https://"; anything else is dropped. */
internal fun websiteUrl(raw: String): String? {
    val url = raw.trim()
    if (url.isBlank()) return null
    val schemeEnd = url.indexOf("://")
    if (schemeEnd < 0) return if (url.any { it.isWhitespace() } || ':' in url) null else "https://$url"
    val scheme = url.substring(0, schemeEnd).lowercase(Locale.ROOT)
    return if ((scheme == "https" || scheme == "http") && url.length != schemeEnd + 3) url else null
}

/** The host part only (no scheme, path or leading "www."), or the whole url when that leaves nothing. */
internal fun websiteHost(url: String): String =
    url.substringAfter("://", url).substringBefore('/').removePrefix("www.").ifBlank { url }
