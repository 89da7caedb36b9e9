/*
 * Holds a form's expanded flag and two insertion-ordered maps for field values and field errors,
 * both starting empty.
 */
package app.chat.support;

import java.util.LinkedHashMap;

public final class FormState {
    public boolean expanded;
    public final LinkedHashMap errors;
    public final LinkedHashMap values;

    public FormState(boolean expanded) {
        this.expanded = expanded;
        this.values = new LinkedHashMap<>();
        this.errors = new LinkedHashMap<>();
    }
}
