/*
 * Bundles the colors, paddings, item size and top divider settings of a primary bottom navigation
 * bar, each with a default; the selected and unselected colors come from
 * NodesVpnMetadataRepository. Equality, hashing and text form are written by hand over all eight
 * properties, with colors and floats going through helper calls instead of plain == and the
 * paddings using their own methods.
 */
package app.ui2

/**
 * Defaults: item padding arguments 8, 4, 8, 4, row padding 8 on all four, itemSize 22 and divider
 * thickness 0.5.
 */
class PrimaryBottomNavStyle(
    val backgroundColor: Long = w1.e0_2.c,
    val selectedColor: Long = NodesVpnMetadataRepository.selectedNavColor,
    val unselectedColor: Long = NodesVpnMetadataRepository.unselectedNavColor,
    val itemPadding: y.p1_2 = y.r1_2(
        8f,
        4f,
        8f,
        4f,
    ),
    val rowPadding: y.p1_2 = y.r1_2(
        8f,
        8f,
        8f,
        8f,
    ),
    val itemSize: Float = 22.0f,
    val topDividerColor: Long = w1.g0_2.c(4293256677L),
    val topDividerThickness: Float = 0.5f,
) {
    /**
     * Compares the eight properties in declaration order and returns false at the first mismatch;
     * the identity check lets a style equal itself without field comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrimaryBottomNavStyle) return false
        if (!w1.e0_2.c(this.backgroundColor, other.backgroundColor)) return false
        if (!w1.e0_2.c(this.selectedColor, other.selectedColor)) return false
        if (!w1.e0_2.c(this.unselectedColor, other.unselectedColor)) return false
        if (this.itemPadding != other.itemPadding) return false
        if (this.rowPadding != other.rowPadding) return false
        if (!m3.h_2.b(this.itemSize, other.itemSize)) return false
        if (!w1.e0_2.c(this.topDividerColor, other.topDividerColor)) return false
        return m3.h_2.b(this.topDividerThickness, other.topDividerThickness)
    }

    override fun hashCode(): Int {
        val colorHash = w1.e0_2.h
        // Folds the same eight fields that equals compares, starting from backgroundColor and
        // ending by adding topDividerThickness's hash, with 31 at each step; a new field must go
        // into both methods.
        return f3.a0_2.e(this.topDividerColor, f3.a0_2.a(this.itemSize, (this.rowPadding.hashCode() + ((this.itemPadding.hashCode() + f3.a0_2.e(this.unselectedColor, f3.a0_2.e(this.selectedColor, this.backgroundColor.hashCode() * 31, 31), 31)) * 31)) * 31, 31), 31) + this.topDividerThickness.hashCode()
    }

    override fun toString(): String {
        // Colors and floats go through helper calls; paddings use their own toString.
        val sb = StringBuilder("AoxPrimaryBottomNavStyle(backgroundColor=")
        sb.append(w1.e0_2.i(this.backgroundColor))
        sb.append(", selectedColor=")
        sb.append(w1.e0_2.i(this.selectedColor))
        sb.append(", unselectedColor=")
        sb.append(w1.e0_2.i(this.unselectedColor))
        sb.append(", itemPadding=")
        sb.append(this.itemPadding)
        sb.append(", rowPadding=")
        sb.append(this.rowPadding)
        sb.append(", itemSize=")
        sb.append(m3.h_2.c(this.itemSize))
        sb.append(", topDividerColor=")
        sb.append(w1.e0_2.i(this.topDividerColor))
        sb.append(", topDividerThickness=")
        sb.append(m3.h_2.c(this.topDividerThickness))
        sb.append(")")
        return sb.toString()
    }
}
