/*
 * Value object for a toast message that pairs an id with its text. Equality, hashing and the text
 * form use only these two fields.
 */
package app.chat.ui;

public final class ToastItem {
    public final String id;
    public final String text;

    public ToastItem(String id, String text) {
        super();
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ToastItem)) {
            return false;
        }
        if(!this.id.equals(((ToastItem)other).id)) {
            return false;
        }
        return this.text.equals(((ToastItem)other).text);
    }

    @Override
    public final int hashCode() {
        // Computed as (id.hashCode()*31 + 96784904)*31 + text.hashCode(), with int overflow
        // wrapping. Equal items give equal hashes because equals compares the same two fields.
        return ((this.id.hashCode() * 0x1F) + 96784904) * 0x1F + this.text.hashCode();
    }

    @Override
    public final String toString() {
        // The type shown is always the literal error; it is not a field and plays no part in
        // equals.
        return "ToastItem(id=" + this.id + ", type=error, text=" + this.text + ")";
    }
}
