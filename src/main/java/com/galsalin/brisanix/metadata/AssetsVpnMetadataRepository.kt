/*
 * Maps protobuf zone and node messages into VpnCountry and VpnNode. Zone names go through
 * toDisplayName with the zone id as fallback, continents go through toLocalizationKeyOrNull, and
 * flags go through normalizeFlagCode. Node conversion returns null instead of throwing when the
 * address or protocol is unusable.
 */
package com.galsalin.brisanix.metadata

import pridetra.types.Common
import pridetra.types.NodeOuterClass
import pridetra.types.ZoneOuterClass
import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpnNode
import java.util.Locale

private const val TAG = "NodesMetadataRepo"

internal fun ZoneOuterClass.Zone.toDomainCountry(): VpnCountry {
    val id: String = this.id
    val name: String = this.name.toDisplayName(id)
    val localeNames: Map<Int, String> = this.name.namesMap
    val citiesCount: Int = this.citiesCount
    // For example " Ab.svg " becomes "ab", and a blank flag falls back to the lowercased zone id.
    val flagCode: String = normalizeFlagCode(this.flag) ?: id.lowercase(Locale.ROOT)
    val localizationKey: String? = this.continent.toLocalizationKeyOrNull()
    return VpnCountry(
        id = id,
        name = name,
        localizedNames = localeNames,
        cityCount = citiesCount,
        flagCode = flagCode,
        continent = localizationKey,
    )
}

internal fun NodeOuterClass.Node.toDomainNodeOrNull(): VpnNode? {
    val ipv4: Common.IpAddr = this.ipv4List.firstOrNull() ?: return null
    val ip: String = ipv4.valuesList.joinToString(".")
    if (ip.isBlank()) return null

    val protocol: String = ipv4.let { this.protocol.name }.trim().lowercase(Locale.ROOT)
    if (protocol.isBlank()) return null

    val sourceId: String = this.id
    val zone: String = this.zone
    val nodeCode: Int = this.zoneIndex
    val port: Int = this.protocol.port
    val wsPath: String = this.protocol.ws.path
    val token: String = this.protocol.password
    // Flow stays null when the field is unset or blank.
    val flow: String? = this.protocol.takeIf { it.hasFlow() }
        ?.flow
        ?.takeIf { it.isNotBlank() }
    val nodeType: String = this.nodeType.name
    // Tags are trimmed and lowercased before blanks and duplicates are removed, so [" Fast",
    // "fast", ""] gives ["fast"].
    val tags: List<String> = this.tagsList
        .map { it.trim().lowercase(Locale.ROOT) }
        .filter { it.isNotBlank() }
        .distinct()

    return VpnNode(
        id = sourceId,
        zoneId = zone,
        zoneIndex = nodeCode,
        protocol = protocol,
        serverHost = ip,
        serverPort = port,
        wsPath = wsPath,
        password = token,
        flow = flow,
        nodeType = nodeType,
        tags = tags,
    )
}

private fun Common.LocaleName.toDisplayName(fallback: String): String {
    val namesMap: Map<Int, String> = namesMap
    // Keys 0, 1 and 2 are tried in that order, then any non-blank value in map order, then the
    // fallback, and values come back untrimmed.
    val byConstId: String? = namesMap[0]?.takeIf { it.isNotBlank() }
    if (byConstId != null) return byConstId

    val byLangId: String? = namesMap[1]?.takeIf { it.isNotBlank() }
    if (byLangId != null) return byLangId

    val byZhCn: String? = namesMap[2]?.takeIf { it.isNotBlank() }
    if (byZhCn != null) return byZhCn

    return namesMap.values.firstOrNull { it.isNotBlank() } ?: fallback
}

private fun Common.LocaleName.toLocalizationKeyOrNull(): String? {
    val namesMap: Map<Int, String> = namesMap
    // Unlike toDisplayName, values are trimmed, and the result is null when every value is blank.
    val english: String? = namesMap[0]
        ?.trim()
        ?.takeIf { it.isNotBlank() }
    if (english != null) return english

    return namesMap.values
        .firstOrNull { it.isNotBlank() }
        ?.trim()
        ?.takeIf { it.isNotBlank() }
}

private fun normalizeFlagCode(flag: String): String? {
    val cleaned = flag.trim()
        .substringBeforeLast(".")
        .lowercase(Locale.ROOT)
    return cleaned.takeIf { it.isNotBlank() }
}
