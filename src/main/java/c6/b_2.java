package c6;

import android.os.Parcel;
import android.util.SparseIntArray;

import n.e_2;

/**
 * Cursor over length-prefixed fields in a Parcel, each with an int size (header included) then an
 * int tag. j is the start of the next unread field, k the last tag read.
 */
public final class b_2 extends a_2 {
    public final SparseIntArray d = new SparseIntArray();
    public int i = -1;
    public int k = -1;
    public final Parcel e;
    public final int f;
    public final int g;
    public int j;
    public final String h;

    public b_2(Parcel parcel, int start, int end, String indent, e_2 marks, e_2 levels, e_2 pending) {
        super(marks, levels, pending);
        this.e = parcel;
        this.f = start;
        this.g = end;
        this.j = start;
        this.h = indent;
    }

    /** Cursor starting at the current parcel position and covering the whole region. */
    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new e_2(0), new e_2(0), new e_2(0));
    }

    @Override
    public final b_2 a() {
        int position = e.dataPosition();
        // The child region ends where the current field ends, or at g if no field has been read
        // yet.
        int limit = j == f ? g : j;
        String prefix = new StringBuilder().append(h).append("  ").toString();
        return new b_2(e, position, limit, prefix, a, b, c);
    }

    /**
     * Skips length-prefixed fields until the one with [tag] is reached.
     * Returns false when [tag] is known to be absent.
     */
    @Override
    public final boolean e(int tag) {
        while (j < g) {
            if (k == tag) return true;
            // Tags are compared as strings, so fields are assumed to be in string order of their
            // tags ("10" sorts before "9").
            if (String.valueOf(k).compareTo(String.valueOf(tag)) > 0) return false;
            e.setDataPosition(j);
            int size = e.readInt();
            k = e.readInt();
            // Size counts the 8-byte header, so j lands on the next field's header.
            j += size;
        }
        return k == tag;
    }

    /** Patches the length of the previous field, then writes the header of the new one. */
    @Override
    public final void h(int tag) {
        // A negative i means no field has been started, so there is nothing to patch.
        if (i >= 0) {
            int saved = d.get(i);
            int now = e.dataPosition();
            e.setDataPosition(saved);
            // Worked example: a header written at 100, with the next at 120, gets length 20.
            e.writeInt(now - saved);
            e.setDataPosition(now);
        }
        i = tag;
        d.put(tag, e.dataPosition());
        // This zero is a placeholder that the next call overwrites.
        e.writeInt(0);
        e.writeInt(tag);
    }
}
