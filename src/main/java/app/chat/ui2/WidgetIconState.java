/*
 * Value pair of an icon type and a size in dp; two states are equal when the type is the same enum
 * constant and the sizes match.
 */
package app.chat.ui2;

public final class WidgetIconState {
    public final WidgetIconType type;
    public final int sizeDp;

    public WidgetIconState(WidgetIconType type, int sizeDp) {
        this.type = type;
        this.sizeDp = sizeDp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WidgetIconState) {
                WidgetIconState other = (WidgetIconState) o;
                if (type == other.type && sizeDp == other.sizeDp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is type.hashCode() * 31 + sizeDp, so sizes 8 and 28 of one type differ by 20.
        int result = type.hashCode() * 31;
        return Integer.hashCode(sizeDp) + result;
    }

    @Override
    public final String toString() {
        return "WidgetIconState(type=" + type + ", sizeDp=" + sizeDp + ")";
    }
}
