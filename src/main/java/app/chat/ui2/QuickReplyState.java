/*
 * Value object for a quick-reply block: its text, the button collection, whether the buttons show,
 * and a select status. Equality compares these field by field.
 */
package app.chat.ui2;

import text.HashUtils;
import java.util.List;

public final class QuickReplyState {
    public final String text;
    public final Object buttons;
    public final boolean showButtons;
    public final int selectStatus;

    /**
     * The int comes first in the constructor but is stored as selectStatus, the last field. The
     * List is kept as an Object.
     */
    public QuickReplyState(int i, String str, List list, boolean z) {
        this.text = str;
        this.buttons = list;
        this.showButtons = z;
        this.selectStatus = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickReplyState)) {
            return false;
        }
        QuickReplyState quickReplyState = (QuickReplyState) obj;
        // text and buttons must be non-null, since equals and hashCode call methods on them.
        return this.text.equals(quickReplyState.text) && this.buttons.equals(quickReplyState.buttons) && this.showButtons == quickReplyState.showButtons && this.selectStatus == quickReplyState.selectStatus;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iC = HashUtils.combine((this.buttons.hashCode() + (this.text.hashCode() * 31)) * 31, this.showButtons, 31);
        // Integer.hashCode returns the int itself, so a selectStatus of 2 adds exactly 2 to the
        // combined value.
        return iC + Integer.hashCode(this.selectStatus);
    }

    @Override // java.lang.Object
    public final String toString() {
        Object obj = this.buttons;
        return "QuickReplyState(text=" + this.text + ", buttons=" + obj + ", showButtons=" + this.showButtons + ", selectStatus=" + this.selectStatus + ")";
    }
}
