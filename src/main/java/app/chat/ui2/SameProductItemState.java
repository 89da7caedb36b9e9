/*
 * Holds one product of a same-product message as an immutable value of seven strings, compared,
 * hashed and printed field by field in declared order. Every field must be non-null, because
 * equals and hashCode call methods on each field directly and would throw NullPointerException.
 */
package app.chat.ui2;

import future.BuilderKt;
import text.HashUtils;

public final class SameProductItemState {
    public final String goodsId;
    public final String goodsName;
    public final String goodsLink;
    public final String originalPrice;
    public final String salePrice;
    public final String currencyCode;
    public final String mainImage;

    public SameProductItemState(String goodsId, String goodsName, String goodsLink, String originalPrice, String salePrice,
        String currencyCode, String mainImage) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsLink = goodsLink;
        this.originalPrice = originalPrice;
        this.salePrice = salePrice;
        this.currencyCode = currencyCode;
        this.mainImage = mainImage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types before the cast below.
        if (!(obj instanceof SameProductItemState)) {
            return false;
        }
        SameProductItemState sameProductItemState = (SameProductItemState) obj;
        // The comparison short-circuits from goodsId to mainImage and is case-sensitive, so prices
        // such as "9.90" and "9.9" count as different.
        return this.goodsId.equals(sameProductItemState.goodsId) && this.goodsName.equals(sameProductItemState.goodsName) && this.goodsLink.equals(sameProductItemState.goodsLink) && this.originalPrice.equals(sameProductItemState.originalPrice) && this.salePrice.equals(sameProductItemState.salePrice) && this.currencyCode.equals(sameProductItemState.currencyCode) && this.mainImage.equals(sameProductItemState.mainImage);
    }

    @Override
    public int hashCode() {
        // The hash starts from goodsId.hashCode() * 31 and folds in five more fields through
        // combineString. mainImage is added last without a multiply. The order mirrors equals, so
        // equal items hash alike.
        int hash = HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(HashUtils.combineString(this.goodsId.hashCode() * 31, this.goodsName, 31), this.goodsLink, 31), this.originalPrice, 31), this.salePrice, 31), this.currencyCode, 31);
        return this.mainImage.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = BuilderKt.startBuilder("SameProductItemState(goodsId=", this.goodsId, ", goodsName=", this.goodsName, ", goodsLink=");
        BuilderKt.appendPair(builder, this.goodsLink, ", originalPrice=", this.originalPrice, ", salePrice=");
        BuilderKt.appendPair(builder, this.salePrice, ", currencyCode=", this.currencyCode, ", mainImage=");
        return BuilderKt.finish(builder, this.mainImage, ")");
    }
}
