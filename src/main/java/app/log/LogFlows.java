package app.log;

import gf.e0_2;
import gf.g0_2;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

import jg.i;
import jg.l1_2;
import jg.o1_2;
import jg.u0_2;

/**
 * Process-wide static state. Each public l1_2 is built by i.b from the mutable u0_2 declared just
 * before it.
 */
public abstract class LogFlows {
    public static final AtomicLong nextId = new AtomicLong(1);
    public static final Object lock = new Object();
    /**
     * 200 is only the initial capacity. An ArrayDeque grows past it, so it is not a size limit.
     */
    public static final ArrayDeque buffer = new ArrayDeque(200);
    public static final u0_2 mutableEntries = o1_2.a(e0_2.s);
    public static final l1_2 entries = i.b(mutableEntries);
    public static final u0_2 mutablePrimaryCollection = o1_2.a(g0_2.s);
    public static final l1_2 primaryCollection = i.b(mutablePrimaryCollection);
    public static final u0_2 mutableSecondaryCollection = o1_2.a(g0_2.s);
    public static final l1_2 secondaryCollection = i.b(mutableSecondaryCollection);
    public static final u0_2 mutableCounter = o1_2.a(0L);
    public static final l1_2 counter = i.b(mutableCounter);
}
