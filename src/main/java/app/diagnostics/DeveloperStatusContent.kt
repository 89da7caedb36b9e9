/*
 * Renders a read-only developer panel of runtime facts from its parameters: VPN state label and
 * detail, routing mode, status stream, current selection, snapshot ids, metadata and node counts,
 * and loading flags. Each value row is a ShowHeader label/value pair. A Back button at the end
 * calls onBack.
 */
package app.diagnostics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ralsavo.CoreStatus
import app.vpn2.VpnState

@Composable
internal fun DeveloperStatusContent(
    vpnState: VpnState,
    routingMode: String,
    connectionStatus: CoreStatus,
    selectedNode: String?,
    selectedCountry: String?,
    selectedGroup: String?,
    snapshotId: String,
    svipSnapshotId: String?,
    metadataLoaded: Boolean,
    countryCount: Int,
    groupCount: Int,
    outboundGroupCount: Int,
    outboundNodeCount: Int,
    nodesLoading: Boolean,
    hostProbing: Boolean,
    onBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Runtime", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        // Both when expressions are used as values with no else branch, so they must cover every
        // VpnState; adding a state stops compilation until a label and a detail are supplied.
        val stateLabel = when (vpnState) {
            VpnState.Idle -> "Idle"
            VpnState.Preparing -> "Preparing"
            VpnState.Starting -> "Starting"
            VpnState.Disconnecting -> "Disconnecting"
            is VpnState.Running -> "Running"
            is VpnState.Stopped -> "Stopped"
            is VpnState.ErrorState -> "Error"
        }
        ShowHeader("VPN state", stateLabel)
        val stateDetail = when (vpnState) {
            VpnState.Idle -> "No active tunnel"
            VpnState.Preparing -> "Preparing VPN permission/session"
            VpnState.Starting -> "Launching VPN engine"
            VpnState.Disconnecting -> "Stopping VPN engine"
            is VpnState.Running -> "ExampleTunnel"
            is VpnState.Stopped -> vpnState.reason.message
            is VpnState.ErrorState -> vpnState.message
        }
        ShowHeader("State detail", stateDetail)
        // Any routing mode other than exactly "global" or "direct", including an empty or unknown
        // string, is shown as Rule.
        ShowHeader("Routing mode", if (routingMode == "global") "Global" else if (routingMode == "direct") "Direct" else "Rule")
        ShowHeader("Status stream", if (connectionStatus.connected) "Connected" else "Disconnected")
        ShowHeader("Selected node", selectedNode ?: "Not selected")
        ShowHeader("Selected country/group", "${selectedCountry ?: "-"} / ${selectedGroup ?: "-"}")
        ShowHeader("Nodes snapshot_id", abbreviateMiddle(snapshotId))
        // remember keeps the same function reference across recompositions.
        val formatSvipId = remember { ::formatSnapshotId }
        ShowHeader(
            "Nodes svip_snapshot_id",
            when {
                svipSnapshotId == null -> "absent"
                svipSnapshotId.isEmpty() -> "(empty — not SVIP)"
                else -> formatSvipId(svipSnapshotId)
            },
        )
        ShowHeader("Metadata loaded", if (metadataLoaded) "Yes" else "No")
        ShowHeader("Node counts", "$countryCount countries / $groupCount groups")
        ShowHeader("Outbound groups", outboundGroupCount.toString())
        ShowHeader("Outbound nodes", outboundNodeCount.toString())
        ShowHeader("Node loading", if (nodesLoading) "Yes" else "No")
        // A true hostProbing flag is shown as "Finding best host" rather than Yes.
        ShowHeader("Host probing", if (hostProbing) "Finding best host" else "Idle")
        OutlinedButton(onClick = onBack, modifier = Modifier.padding(top = 4.dp)) {
            Text("Back")
        }
    }
}
