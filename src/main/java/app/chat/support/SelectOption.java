/*
 * Immutable id/value pair for one option of a select field; formatValue matches submitted ids
 * against id and emits value.
 */
package app.chat.support;

public final class SelectOption {
    public final String id;
    public final String value;

    public SelectOption(String id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SelectOption) {
                SelectOption selectOption = (SelectOption) o;
                // Both fields are dereferenced, so id and value are expected to be non-null.
                if (this.id.equals(selectOption.id) && this.value.equals(selectOption.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies id's hash by 31 and adds value's hash, covering the same two fields as
        // equals.
        return this.value.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CollectionSelectOption(id=" + this.id + ", value=" + this.value + ")";
    }
}
