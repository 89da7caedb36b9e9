package app.vpn;

/**
 * Packs both offsets into one long. Masking y keeps its sign extension from overwriting x in the
 * high half.
 */
public final class PackedOffsetMapper implements vf.l_2 {
    public final float offsetX;
    public final float offsetY;

    public PackedOffsetMapper(float x, float y) {
        this.offsetX = x;
        this.offsetY = y;
    }

    @Override
    public Object invoke(Object o) {
        // x goes into the high 32 bits, y into the low 32 bits.
        long packed = (long) xf.a_2.b(offsetX) << 32 | xf.a_2.b(offsetY) & 0xffffffffL;
        return new m3.n_2(packed);
    }
}
