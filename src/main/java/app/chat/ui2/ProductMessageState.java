/*
 * Immutable holder for a product message's image URL, name, original and current price, currency
 * code and purchase address. Equality and hashing cover all six fields.
 */
package app.chat.ui2;

public final class ProductMessageState {
    public final String imageUrl;
    public final String name;
    public final String originalPrice;
    public final String price;
    public final String currencyCode;
    public final String purchaseAddress;

    public ProductMessageState(String imageUrl, String name, String originalPrice, String price, String currencyCode, String purchaseAddress) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.originalPrice = originalPrice;
        this.price = price;
        this.currencyCode = currencyCode;
        this.purchaseAddress = purchaseAddress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductMessageState)) return false;
        ProductMessageState that = (ProductMessageState)o;

        // Each comparison calls equals on this side's field, so a null field in this instance
        // throws NullPointerException. The comparisons stop at the first mismatch, in declaration
        // order.
        return imageUrl.equals(that.imageUrl)
            && name.equals(that.name)
            && originalPrice.equals(that.originalPrice)
            && price.equals(that.price)
            && currencyCode.equals(that.currencyCode)
            && purchaseAddress.equals(that.purchaseAddress);
    }

    @Override
    public final int hashCode() {
        // The hash folds from imageUrl through purchaseAddress with factor 31, so equal field
        // values always give equal hashes. A null field throws NullPointerException here as well.
        return purchaseAddress.hashCode() + (currencyCode.hashCode() + (price.hashCode() + (originalPrice.hashCode() + (name.hashCode() + imageUrl.hashCode() * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ProductMessageState(imageUrl=" + this.imageUrl + ", name=" + this.name + ", originalPrice=" + this.originalPrice + ", price=" + this.price + ", currencyCode=" + this.currencyCode + ", purchaseAddress=" + this.purchaseAddress + ")";
    }
}
