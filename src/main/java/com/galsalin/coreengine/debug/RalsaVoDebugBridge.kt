package com.galsalin.coreengine.debug

import io.nekohasekai.libbox.CommandClientOptions
import io.nekohasekai.libbox.Connection
import io.nekohasekai.libbox.OutboundGroup
import io.nekohasekai.libbox.OutboundGroupItemIterator
import io.nekohasekai.libbox.StringIterator

private fun RalsaVoOutboundGroupSnapshot.logSummary(): String {
    val tested = nodes.count { it.testedAtMs > 0L }
    // Reachable and unreachable split nodes on delayMs alone, so they always sum to nodes.size;
    // tested counts testedAtMs separately.
    val reachable = nodes.count { it.delayMs > 0 }
    val unreachable = nodes.count { it.delayMs <= 0 }
    return "tag=$tag type=$type selected=$selectedTag nodes=${nodes.size} tested=$tested reachable=$reachable unreachable=$unreachable"
}

private fun commandOptions(command: Int): CommandClientOptions =
    CommandClientOptions().apply {
        this.command = command
        statusInterval = 1_000_000_000L
    }

private fun Connection.toSnapshot(): RalsaVoConnectionSnapshot =
    RalsaVoConnectionSnapshot(
        id = id ?: "",
        network = network ?: "",
        destination = runCatching { displayDestination() }.getOrElse { destination.orEmpty() },
        source = source.orEmpty(),
        inbound = inbound.orEmpty(),
        protocol = protocol.orEmpty(),
        rule = rule.orEmpty(),
        outbound = outbound.orEmpty(),
        createdAt = createdAt,
        closedAt = closedAt,
        uplinkBytesPerSec = uplink,
        downlinkBytesPerSec = downlink,
        uplinkTotalBytes = uplinkTotal,
        downlinkTotalBytes = downlinkTotal,
        chain = runCatching { chain().toList() }.getOrDefault(emptyList()),
    )

private fun OutboundGroup.toSnapshot(): RalsaVoOutboundGroupSnapshot {
    val selectedTag = selected.orEmpty()
    // Reachable nodes first, then by ascending delay, then by tag.
    val nodes = items.toOutboundNodeSnapshots(selectedTag).sortedWith(
        compareBy<RalsaVoOutboundNodeSnapshot> { if (it.delayMs > 0) 0 else 1 }
            .thenBy { if (it.delayMs > 0) it.delayMs else Int.MAX_VALUE }
            .thenBy { it.tag }
    )
    return RalsaVoOutboundGroupSnapshot(
        tag ?: "",
        type ?: "",
        selectedTag,
        selectable,
        nodes,
    )
}

private fun OutboundGroupItemIterator?.toOutboundNodeSnapshots(selectedTag: String): List<RalsaVoOutboundNodeSnapshot> {
    if (this == null) return emptyList()
    val result = mutableListOf<RalsaVoOutboundNodeSnapshot>()
    while (hasNext()) {
        val item = next()
        result.add(
            RalsaVoOutboundNodeSnapshot(
                item.tag ?: "",
                item.type ?: "",
                item.urlTestDelay,
                item.urlTestTime,
                item.tag == selectedTag,
            )
        )
    }
    return result
}

private fun StringIterator?.toList(): List<String> {
    if (this == null) return emptyList()
    val result = mutableListOf<String>()
    while (hasNext()) result.add(next())
    return result
}
