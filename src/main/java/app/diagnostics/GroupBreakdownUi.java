/*
 * An immutable value for one group row, with equality, hashing and text built from all four
 * fields.
 */
package app.diagnostics;

import java.util.List;

final class GroupBreakdownUi {
    public final String label;
    public final int nodeCount;
    public final boolean isSvip;
    public final List tags;

    /**
     * The argument order differs from the field order: nodeCount comes first and isSvip last.
     */
    public GroupBreakdownUi(int nodeCount, String label, List tags, boolean isSvip) {
        this.label = label;
        this.nodeCount = nodeCount;
        this.isSvip = isSvip;
        this.tags = tags;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GroupBreakdownUi) {
                GroupBreakdownUi groupBreakdownUi = (GroupBreakdownUi) obj;
                return this.label.equals(groupBreakdownUi.label) && this.nodeCount == groupBreakdownUi.nodeCount && this.isSvip == groupBreakdownUi.isSvip && this.tags.equals(groupBreakdownUi.tags);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The 31-multiplier chain gives ((label.hashCode()*31 + nodeCount)*31 + 1231)*31 +
        // tags.hashCode() when isSvip is true, and a null label or tags throws
        // NullPointerException here and in equals.
        int result = this.label.hashCode() * 31;
        result = (Integer.hashCode(this.nodeCount) + result) * 31;
        result = (Boolean.hashCode(this.isSvip) + result) * 31;
        return this.tags.hashCode() + result;
    }

    public final String toString() {
        return "GroupBreakdownUi(label=" + this.label + ", nodeCount=" + this.nodeCount + ", isSvip=" + this.isSvip + ", tags=" + this.tags + ")";
    }
}
