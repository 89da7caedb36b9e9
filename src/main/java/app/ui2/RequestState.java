/*
 * Holds shared static state: a request counter starting at 0, plus eventChannel and the
 * sharedEvents built from it, both set once at class initialization.
 */
package app.ui2;

import java.util.concurrent.atomic.AtomicLong;

public abstract class RequestState {
    public static final AtomicLong requestCounter = new AtomicLong(0L);

    public static final jg.z0_2 eventChannel;
    public static final jg.y0_2 sharedEvents;

    static {
        eventChannel = jg.b1_2.b(1, 5, null);
        sharedEvents = jg.i.a(eventChannel);
    }
}
