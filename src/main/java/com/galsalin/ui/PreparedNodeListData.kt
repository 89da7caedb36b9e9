/*
 * Prepared node list inputs: groups keyed by zone, both all and active only, plus countries sorted
 * and filtered to those with active groups.
 */
package com.galsalin.ui

import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup

internal data class PreparedNodeListData(
    val groupsByZoneAll: Map<String, List<VpsGroup>>,
    val groupsByZoneActive: Map<String, List<VpsGroup>>,
    val sortedCountriesAll: List<VpnCountry>,
    val countriesWithActiveGroups: List<VpnCountry>,
)
