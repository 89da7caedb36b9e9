/*
 * Rebuilds model objects from stored values, with kind choosing the result type. Bare Strings and
 * Ints are wrapped directly, while lists are read by fixed index into multi-field objects. Nested
 * fields are rebuilt by calling b on converters held in a3.c0_2 and a3.e0_2, so each list must
 * keep this positional order.
 */
package nortavik

class ModelMapper(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> a3.t0_2(value as String)
            1 -> a3.s0_2(value as String)
            2 -> {
                val arr = value as List<Any?>
                // Required entries: a null entry makes the !! throw NullPointerException, and only
                // the converted object's a field reaches the constructor.
                val f0 = run { val vv = arr[0]; if (vv == null) null else (a3.c0_2.q.b(vv) as l3.h_2) }!!
                val f1 = run { val vv = arr[1]; if (vv == null) null else (a3.c0_2.r.b(vv) as l3.j_2) }!!
                val f2 = run { val vv = arr[2]; if (vv == null) null else (a3.c0_2.v.b(vv) as m3.v_2) }!!
                // Optional entries become null when the stored value is null, or when it is false
                // and the converter is not an a3.o_2; otherwise the converted object itself is
                // passed.
                val f3 = run { val hit = a3.c0_2.l; val vv = arr[3]; if (vv == null || (vv == false && (hit as Any) !is a3.o_2)) null else (hit.b(vv) as l3.n_2) }
                val f4 = run { val hit = a3.e0_2.a; val vv = arr[4]; if (vv == null || (vv == false && (hit as Any) !is a3.o_2)) null else (hit.b(vv) as a3.v_2) }
                val f5 = run { val hit = a3.c0_2.A; val vv = arr[5]; if (vv == null || (vv == false && (hit as Any) !is a3.o_2)) null else (hit.b(vv) as l3.f_2) }
                // Entry 6 takes the optional path yet is forced non-null, so false with a
                // non-a3.o_2 converter throws here.
                val f6 = run { val hit = a3.e0_2.c; val vv = arr[6]; if (vv == null || (vv == false && (hit as Any) !is a3.o_2)) null else (hit.b(vv) as l3.e_2) }!!
                val f7 = run { val vv = arr[7]; if (vv == null) null else (a3.c0_2.s.b(vv) as l3.d_2) }!!
                val f8 = run { val hit = a3.e0_2.d; val vv = arr[8]; if ((vv == false && (hit as Any) !is a3.o_2) || vv == null) null else (hit.b(vv) as l3.o_2) }
                a3.t_2(f0.a, f1.a, f2.a, f3, f4, f5, f6.a, f7.a, f8)
            }
            3 -> {
                val arr = value as List<Any?>
                // The Boolean is read from index 0 but passed second to the constructor.
                val f0 = arr[0] as Boolean
                val f1 = run { val hit = a3.e0_2.b; val vv = arr[1]; if ((vv == false && (hit as Any) !is a3.o_2) || vv == null) null else (hit.b(vv) as a3.h_2) }!!
                a3.v_2(f1.a, f0)
            }
            4 -> a3.h_2((value as Int))
            5 -> l3.e_2((value as Int))
            6 -> {
                val arr = value as List<Any?>
                val f0 = run { val hit = a3.e0_2.e; val vv = arr[0]; if ((vv == false && (hit as Any) !is a3.o_2) || vv == null) null else (hit.b(vv) as l3.o_2.a_2) }!!
                // Index 1 must be a Boolean; null or any other type fails the cast.
                l3.o_2(f0.a, arr[1] as Boolean)
            }
            else -> l3.o_2.a_2((value as Int))
        }
    }
}
