/*
 * Renders the list item at a given index: one country row plus an animated list of that country's
 * groups. Lock, expansion and selection state are derived from the captured filter, the selection
 * data and the state holders. It then emits a layout node and remembers the two click actions in
 * the composer, rebuilding them only when their inputs change. A locked country shows no groups or
 * labels, cannot expand and is never marked as selected.
 */
package app.ui2

import com.galsalin.domain.model.VpnCountry
import com.galsalin.domain.model.VpsGroup

internal class VpnCountryListContent(
    private val countries: List<VpnCountry>,
    private val filter: AoxTierSection, private val selection: PreparedNodeListData,
    private val selectedId: String?,
    private val query: String?,
    private val groups: Map<String, List<VpsGroup>>, private val selectedIds: b1.u1_2<Set<String>>,
    private val onToggle: (Any?, Any?, Any?) -> Any?,
    private val svipIds: b1.u1_2<*>,
    private val labels: Map<*, *>
) : vf.r_2<a0.d_2, Int, b1.p_2, Int, Unit> {
    override fun f(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val itemScope = scopeArg as a0.d_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as b1.p_2
        val changed = (changedArg as Number).toInt()
        var dirty: Int
        // Bits 6 hold the change state of the item scope. If that state is unknown, the composer
        // is asked, giving 4 for changed or 2 for unchanged. Bits 0x30 do the same for the index,
        // using 32 or 16.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as b1.s_2).f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((composer as b1.s_2).d(index)) 32 else 16
        }
        // Skipping is possible only when the masked bits equal 146 (2 + 16 + 128): both arguments
        // unchanged, bit 128 set and bit 1 clear.
        val shouldRender = (dirty and 0x93) != 146
        val impl = composer as b1.s_2
        if (impl.S(dirty and 1, shouldRender)) {
            val country: VpnCountry = countries[index]
            impl.a0(1832696683)
            val locked = filter.isRestricted && !filter.allowedIds.contains(country.id)
            val countryGroups: List<VpsGroup> =
                (if (locked) selection.restrictedGroups else selection.allGroups)[country.id] ?: emptyList()
            val expanded = if (!locked) selectedIds.value.contains(country.id) else false
            // Selection needs a matching id and no query, so any active query hides the selected
            // mark.
            val isSelected = selectedId == country.id && query == null && !locked
            val hasGroups = countryGroups.isNotEmpty() && !locked
            val countryLabels: List<VpsGroup> = if (locked) emptyList() else groups[country.id] ?: emptyList()
            val background = s.b0_2.b(p1.l_2.a_2.b, filter.backgroundColor, w1.d1_2.a)
            val measurePolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, impl, 0)
            val compoundKeyHash = impl.T.hashCode()
            val localMap = impl.l()
            val modifier = p1.k_2.c(impl, background)
            val nodeFactory = p2.f_2.a_2.b_4
            impl.d0()
            if (impl.S) {
                impl.k(nodeFactory)
            } else {
                impl.n0()
            }
            b1.y4_2.c(impl, measurePolicy, p2.f_2.a_2.f_4)
            b1.y4_2.c(impl, localMap, p2.f_2.a_2.e_4)
            b1.y4_2.a(impl, compoundKeyHash, p2.f_2.a_2.g)
            b1.y4_2.b(impl, p2.f_2.a_2.h)
            b1.y4_2.c(impl, modifier, p2.f_2.a_2.d_4)
            val hasSvip = countryGroups.any { it.isSvip }
            val expandChanged = impl.g(expanded) or impl.h(country)
            var onExpandClick = impl.P()
            val empty = b1.p_2.a_2.a
            // The remembered action is reused unless `expanded` or `country` changed. The empty
            // marker means nothing has been stored in this slot yet.
            if (expandChanged || onExpandClick === empty) {
                onExpandClick = ToggleExpandedAction(expanded, country, selectedIds)
                impl.k0(onExpandClick)
            }
            val toggle = onToggle
            val toggleChanged = impl.g(locked) or impl.f(toggle) or impl.h(country)
            var onCountryClick = impl.P()
            if (toggleChanged || onCountryClick === empty) {
                onCountryClick = CountryClickAction(locked, toggle, country, svipIds)
                impl.k0(onCountryClick)
            }
            CountryRow(country, hasGroups, expanded, hasSvip, countryLabels, isSelected, locked,
                onExpandClick as () -> Any?, onCountryClick as () -> Any?, impl, 0)
            // The group list is shown only for an expanded, unlocked country that has groups.
            val showGroups = expanded && hasGroups && !locked
            val enterTransition = p.k0_2.c(q.o_2.d(170, 0, null, 6), 14).a(p.k0_2.d(null, 3))
            val exitTransition = p.k0_2.j(q.o_2.d(120, 0, null, 6), 14).a(p.k0_2.e(null, 3))
            p.p_2.c(showGroups, null, enterTransition, exitTransition, null,
                j1.h_2.b(-485177222,
                    GroupListContent(
                        countryGroups,
                        selectedId,
                        country,
                        query,
                        locked,
                        labels,
                        onToggle,
                        svipIds
                    ), impl), impl, 1600518)
            impl.p(true)
            impl.p(false)
        } else {
            // Nothing changed, so the composer skips this item's content.
            impl.V()
        }
        return Unit
    }
}
