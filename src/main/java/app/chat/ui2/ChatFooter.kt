/*
 * Builds the chat footer bar, which holds a report entry, a divider and a "Powered by" brand link,
 * and the report dialog that the entry opens. ChatFooter passes everything unchanged to BottomBar.
 * BottomBar works out which entries to show from the widget info and settings. It keeps a
 * remembered flag that the entry sets and the dialog's dismiss clears. While that flag is set, it
 * builds the dialog texts and a report URL and hands them to ReportDialog.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import com.cymera.chatwidget.api.ChatMode
import com.cymera.chatwidget.api.CymeraSetting
import app.chat.support.WidgetInfo

val BottomBarDividerColor = Color(0xFF7A8A9A)

@Composable
fun ReportDialog(info: ReportInfo, onDismiss: () -> Unit) {
    // The language and URI handler come from composition locals and are passed to the dialog's
    // title, text and button, so those parts stay stateless.
    val language = LocalLanguage.current
    val uriHandler = LocalUriHandler.current
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { ReportDialogConfirmButton(language, onDismiss) },
        title = { ReportDialogTitle(language) },
        text = { ReportDialogContent(info, language, uriHandler) }
    )
}

@Composable
fun BottomBar(
    widgetInfo: WidgetInfo,
    setting: CymeraSetting,
    pluginId: String,
    chatUserId: String,
    exclusiveLink: String,
    modifier: Modifier
) {
    val brandInfo = widgetInfo.brandInfo
    // The account entry appears if either the IP flag or the report switch is on.
    val showAccountEntry = widgetInfo.isShowIp || widgetInfo.reportSwitch
    // The brand is hidden by the logo-removal flag, by Preview or Sandbox mode, or by a customized
    // setting.
    val brandHidden = widgetInfo.pluginRemoveLogo || setting.mode == ChatMode.Preview.value || setting.mode == ChatMode.Sandbox.value || setting.isCustomized
    // Example: reportSwitch on and mode Preview gives showAccountEntry true and brandHidden true,
    // so the bar is visible with only the report entry and no divider. The divider needs both
    // entries.
    val state = BottomBarState(
        visible = showAccountEntry || !brandHidden,
        showAccountEntry = showAccountEntry,
        showBrandEntry = !brandHidden,
        showDivider = showAccountEntry && !brandHidden,
        brandText = "Powered by " + brandInfo.name,
        brandUrl = brandInfo.url
    )
    // Returning here means nothing below is composed while both entries are hidden, including the
    // dialog flag.
    if (!state.visible) return

    val language = LocalLanguage.current
    val uriHandler = LocalUriHandler.current
    // Set by the report entry and cleared by the dialog's onDismiss, so the dialog shows only
    // between those two events.
    var showReportDialog by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showAccountEntry) {
            TextButton(onClick = { showReportDialog = true }) { ReportEntryLabel(language) }
        }
        if (state.showDivider) {
            Text("|", color = BottomBarDividerColor)
        }
        if (!brandHidden) {
            TextButton(onClick = { uriHandler.openUri(state.brandUrl) }) { Text(state.brandText) }
        }
    }

    // The dialog's texts and URL are built only while it is shown. They are rebuilt on each
    // recomposition from the current widget info.
    if (showReportDialog) {
        val widgetHost = setting.widgetHost
        // The enterprise flag chooses which translated verification title the dialog shows.
        val title = if (widgetInfo.isEnterprise) {
            translate(language, "verifyLangInfo.enterprise", emptyMap())
        } else {
            translate(language, "verifyLangInfo.personal", emptyMap())
        }
        val accountName = widgetInfo.accountName
        val riskTips = translate(language, "verifyLangInfo.riskTips", emptyMap())
        // Widgets served from the development host report to the test server.
        val reportHost = if (widgetHost.contains("widget-dev.vendor.example")) {
            "https://report-test.vendor.example/"
        } else {
            "https://report.vendor.example/"
        }
        // Each query value goes through encodeQueryParam, and the parameters are appended in a
        // fixed order after the host chosen above.
        val reportUrl = reportHost + "report?plugin_id=" + encodeQueryParam(pluginId) +
            "&plugin_name=" + encodeQueryParam(widgetInfo.pluginName) +
            "&window_name=" + encodeQueryParam(widgetInfo.windowName) +
            "&project_id=" + encodeQueryParam(widgetInfo.projectId) +
            "&chat_user_id=" + encodeQueryParam(chatUserId) +
            "&exclusive_link=" + encodeQueryParam(exclusiveLink)
        // Both raw flags, isShowIp and reportSwitch, go to the dialog along with the texts and
        // URL.
        ReportDialog(
            ReportInfo(title, accountName, riskTips, reportUrl, widgetInfo.isShowIp, widgetInfo.reportSwitch),
            onDismiss = { showReportDialog = false }
        )
    }
}

@Composable
fun ChatFooter(
    widgetInfo: WidgetInfo,
    setting: CymeraSetting,
    pluginId: String,
    chatUserId: String,
    exclusiveLink: String,
    modifier: Modifier
) {
    BottomBar(widgetInfo, setting, pluginId, chatUserId, exclusiveLink, modifier)
}
