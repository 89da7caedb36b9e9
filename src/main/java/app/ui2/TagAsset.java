/*
 * Value holder for a drawable resource id plus width and height, with equality, hashing and a
 * readable string.
 */
package app.ui2;

final class TagAsset {
    public final float height;
    public final int drawableRes;
    public final float width;

    /**
     * The constructor takes width, height, drawableRes, which is not the order the fields are
     * declared in.
     */
    public TagAsset(final float width, final float height, final int drawableRes) {
        super();
        this.drawableRes = drawableRes;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TagAsset)) {
            return false;
        }

        TagAsset asset = (TagAsset)other;
        // The ids are compared first, and the two dimensions are compared through m3.h_2.b only
        // when the ids match.
        return this.drawableRes == asset.drawableRes ? m3.h_2.b(this.width, asset.width) && m3.h_2.b(this.height, asset.height) : false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the id hash by 31, mixes in width through f3.a0_2.a, then adds the height's
        // Float hash.
        return Float.hashCode(this.height) + f3.a0_2.a(this.width, Integer.hashCode(this.drawableRes) * 31, 31);
    }

    @Override
    public final String toString() {
        String widthText = m3.h_2.c(this.width);
        String heightText = m3.h_2.c(this.height);
        StringBuilder builder = new StringBuilder("AoxTagAsset(drawableRes=");
        builder.append(this.drawableRes);
        builder.append(", width=");
        builder.append(widthText);
        builder.append(", height=");
        return f5.a_2.n(builder, heightText, ")");
    }
}
