package a0;

import analytics.TelemetryHub;

import b0.w0_2;

import com.galsalin.domain.model.ProductKt;

import app.compose.k2_2;

import gf.v0_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import q0.n1_2;

/**
 * One function object whose behaviour is chosen by opcode; each case casts its argument to the
 * type it expects, so a wrong argument type throws ClassCastException.
 */
public final class k_2 implements vf.l_2 {
    public final int opcode;

    public k_2(int opcode) {
        this.opcode = opcode;
    }

    public k_2(int opcode, b0_2 measureResult) {
        this.opcode = 2;
    }

    @Override
    public final Object invoke(Object o) {
        // The getClass() calls in the cases below act as null checks: a null argument throws
        // NullPointerException there.
        int opcode = this.opcode;
        ff.i0_2 unit = ff.i0_2.a;
        f3.g_2 range = null;
        boolean result = true;
        switch (opcode) {
            case 0:
                {
                    ((Integer) o).getClass();
                    return null;
                }
            case 1:
                {
                    List list = (List) o;
                    // The list must hold at least two Numbers; only the first two are read, both
                    // truncated to int.
                    return new n0_2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
            case 2:
                {
                    w0_2.c_2 event = (w0_2.c_2) o;
                    return unit;
                }
            case 3:
                // one byte as two lowercase hex digits
                return String.format("%02x",
                        Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) o).byteValue() & 0xff)}, 1));
            case 4:
                {
                    u5.d_2 statement = (u5.d_2) o;
                    statement.getClass();
                    // Returns the single result of Y(), the same call that case 5 loops on.
                    return statement.Y();
                }
            case 5:
                {
                    u5.d_2 statement = (u5.d_2) o;
                    statement.getClass();
                    hf.j_2 ids = new hf.j_2<>();
                    while (statement.Y()) {
                        // Column 0 is read as a long and narrowed to int, so values outside the
                        // int range wrap.
                        ids.add((int) statement.getLong(0));
                    }
                    return v0_2.a(ids);
                }
            case 6:
                {
                    Map.Entry entry = (Map.Entry) o;
                    entry.getClass();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    return key + "=" + value;
                }
            case 7:
                {
                    String value = (String) o;
                    TelemetryHub.stateFlow.setValue(value);
                    return unit;
                }
            case 8:
                {
                    Map.Entry entry = (Map.Entry) o;
                    entry.getClass();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Same key=value formatting as case 6; a null key or value prints as "null".
                    return key + "=" + value;
                }
            case 9:
                {
                    Map.Entry entry = (Map.Entry) o;
                    entry.getClass();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    return key + "=" + value;
                }
            case 10:
                return ProductKt.a((String) o);
            case 11:
                // True only for a null argument.
                return o != null ? false : result;
            case 12:
                {
                    String text = (String) o;
                    text.getClass();
                    return dg.n_2.W(text).toString();
                }
            case 13:
                {
                    // keeps lines that are neither blank nor comments
                    String line = (String) o;
                    line.getClass();
                    return dg.n_2.u(line) || dg.n_2.J(line, "#", false) ? false : result;
                }
            case 14:
                {
                    e6.b_2 item = (e6.b_2) o;
                    e6.b_2.a_2 defaultInstance = e6.b_2.a_2.a;
                    item.getClass();
                    return item;
                }
            case 15:
                // Each of these character cases returns true only for the listed characters; cases
                // 15 and 16, and 18 and 19, behave the same.
                return ((Character) o).charValue() != '-' ? false : result;
            case 16:
                return ((Character) o).charValue() != '-' ? false : result;
            case 17:
                {
                    char charValue = (Character) o;
                    return charValue != 'T' && charValue != 't' ? false : result;
                }
            case 18:
                return ((Character) o).charValue() != ':' ? false : result;
            case 19:
                return ((Character) o).charValue() != ':' ? false : result;
            case 20:
                {
                    char charValue = (Character) o;
                    // True only for '0' through '9', since ':' is the character right after '9'.
                    return '0' > charValue || charValue >= ':' ? false : result;
                }
            case 21:
                {
                    a3.l0_2 layout = (a3.l0_2) o;
                    int constant = f0.l_2.a;
                    return unit;
                }
            case 22:
                {
                    a3.l0_2 layout = (a3.l0_2) o;
                    return unit;
                }
            case 23:
                {
                    f3.l0_2 layout = (f3.l0_2) o;
                    return unit;
                }
            case 24:
                {
                    q0.h_2 editState = (n1_2) o;
                    String text = editState.g.t;
                    long selection = editState.f;
                    int rangeConstant = a3.n0_2.c;
                    // The cursor comes from the low 32 bits of the packed selection; the high bits
                    // are not read here.
                    int cursor = (int) (selection & 0xffffffffL);
                    int previousOffset;
                    if (cursor > 0) {
                        p4.i emojiCompat = k2_2.c();
                        if (emojiCompat == null) {
                            if (cursor > 0) {
                                previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                previousOffset = -1;
                            }
                        } else {
                            // If emojiCompat is missing or gives a negative offset, the code steps
                            // back one code point, so a surrogate pair is removed whole. For
                            // example, a cursor at 5 after a pair at 3..4 gives offset 3 and
                            // length 2.
                            previousOffset = emojiCompat.b(text, cursor - 1);
                            if (previousOffset < 0) {
                                if (cursor > 0) {
                                    previousOffset = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    previousOffset = -1;
                                }
                            }
                        }
                    } else {
                        previousOffset = -1;
                    }
                    // -1 means there is nothing before the cursor, and the result is null.
                    if (previousOffset != -1) {
                        int length = (int) (editState.f & 0xffffffffL) - previousOffset;
                        range = new f3.g_2(length, 0);
                    }
                    return range;
                }
            case 25:
                {
                    q0.h_2 editState = (n1_2) o;
                    String text = editState.g.t;
                    long selection = editState.f;
                    int rangeConstant = a3.n0_2.c;
                    int nextOffset = k2_2.a((int) (selection & 0xffffffffL), text);
                    // -1 from k2_2.a means there is nothing after the cursor, and the result stays
                    // null.
                    if (nextOffset != -1) {
                        int length = nextOffset - (int) (editState.f & 0xffffffffL);
                        range = new f3.g_2(0, length);
                    }
                    return range;
                }
            case 26:
                {
                    q0.h_2 editState = (n1_2) o;
                    Number number = editState.d();
                    // A null from d(), c(), b() or a() in this and the next cases gives a null
                    // range instead of an empty one.
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = editState.f;
                        int rangeConstant = a3.n0_2.c;
                        // Length runs back from the cursor; for example, cursor 10 and boundary 4
                        // give 6.
                        range = new f3.g_2((int) (selection & 0xffffffffL) - intValue, 0);
                    }
                    return range;
                }
            case 27:
                {
                    q0.h_2 editState = (n1_2) o;
                    Number number = editState.c();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = editState.f;
                        int rangeConstant = a3.n0_2.c;
                        // Length runs forward from the cursor; for example, boundary 12 and cursor
                        // 10 give 2.
                        range = new f3.g_2(0, intValue - (int) (selection & 0xffffffffL));
                    }
                    return range;
                }
            case 28:
                {
                    q0.h_2 editState = (n1_2) o;
                    Number number = editState.b();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = editState.f;
                        int rangeConstant = a3.n0_2.c;
                        range = new f3.g_2((int) (selection & 0xffffffffL) - intValue, 0);
                    }
                    return range;
                }
            default:
                {
                    q0.h_2 editState = (n1_2) o;
                    Number number = editState.a();
                    if (number != null) {
                        int intValue = number.intValue();
                        long selection = editState.f;
                        int rangeConstant = a3.n0_2.c;
                        range = new f3.g_2(0, intValue - (int) (selection & 0xffffffffL));
                    }
                    return range;
                }
        }
    }
}
