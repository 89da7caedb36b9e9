/*
 * Adapts a socket.io acknowledgement to a Kotlin function by passing the first ack argument, cast
 * to String, to the callback.
 */
package chat.socket;

import io.socket.client.Ack;

import kotlin.jvm.functions.Function1;

public final class AckCallback implements Ack {

    public final Function1 callback;

    public AckCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void call(Object[] args) {
        Object firstArg = args[0];
        // A null first argument throws here, before the cast runs.
        firstArg.getClass();
        String payload = (String) firstArg;
        callback.invoke(payload);
    }
}
