/*
 * Immutable holder for a promotional card: a discount percent, text and button colors as strings,
 * an image URL, a description, button text and the postback sent from the button. Equality and
 * hashing cover all seven fields.
 */
package app.chat.ui2;

public final class PromotionalCardState {
    /**
     * No range is enforced, so zero, negative or over-100 values are stored as given.
     */
    public final int discountPercent;
    public final String textColor;
    public final String buttonColor;
    public final String imageUrl;
    public final String description;
    public final String buttonText;
    public final String postback;

    public PromotionalCardState(int discountPercent, String textColor, String buttonColor, String imageUrl, String description, String buttonText, String postback) {
        this.discountPercent = discountPercent;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.imageUrl = imageUrl;
        this.description = description;
        this.buttonText = buttonText;
        this.postback = postback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PromotionalCardState)) return false;
        PromotionalCardState that = (PromotionalCardState)o;

        // The int is compared first, which rejects a mismatch without touching any string. Each
        // string uses equals on this side, so a null field here throws NullPointerException.
        return  discountPercent == that.discountPercent
            && textColor.equals(that.textColor)
            && buttonColor.equals(that.buttonColor)
            && imageUrl.equals(that.imageUrl)
            && description.equals(that.description)
            && buttonText.equals(that.buttonText)
            && postback.equals(that.postback);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself. For example, discountPercent 20 starts the
        // fold at 20; each string hash is then added after multiplying by 31, from textColor
        // through postback.
        return this.postback.hashCode() + (this.buttonText.hashCode() + (this.description.hashCode() + (this.imageUrl.hashCode() + (this.buttonColor.hashCode() + (this.textColor.hashCode() + Integer.hashCode(this.discountPercent) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "PromotionalCardState(discountPercent=" + this.discountPercent + ", textColor=" + this.textColor + ", buttonColor=" + this.buttonColor + ", imageUrl=" + this.imageUrl + ", description=" + this.description + ", buttonText=" + this.buttonText + ", postback=" + this.postback + ")";
    }
}
