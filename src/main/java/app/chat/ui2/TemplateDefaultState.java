/*
 * Value holder for a default template: a text plus attachment and button lists, with equality,
 * hashing and printing over all three.
 */
package app.chat.ui2;

import java.util.List;

public final class TemplateDefaultState {
    public final String text;
    /**
     * Typed as Object although the constructor takes a List; equals and hashCode use the list's
     * own methods.
     */
    public final Object attachments;
    public final Object buttons;

    public TemplateDefaultState(String text, List attachments, List buttons) {
        this.text = text;
        this.attachments = attachments;
        this.buttons = buttons;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateDefaultState)) {
            return false;
        }
        TemplateDefaultState templateDefaultState = (TemplateDefaultState) obj;
        // Every field is dereferenced, so a null text or list throws NullPointerException here and
        // in hashCode.
        return this.text.equals(templateDefaultState.text) && this.attachments.equals(templateDefaultState.attachments) && this.buttons.equals(templateDefaultState.buttons);
    }

    @Override
    public final int hashCode() {
        // Example: field hashes t, a and b give (t * 31 + a) * 31 + b, folded in declaration
        // order.
        return this.buttons.hashCode() + ((this.attachments.hashCode() + (this.text.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TemplateDefaultState(text=" + this.text + ", attachments=" + this.attachments + ", buttons=" + this.buttons + ")";
    }
}
