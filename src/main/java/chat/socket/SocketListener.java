/*
 * Adapts a socket.io event listener to a callback by passing the first event argument as a String.
 * Kind 0 calls it as a DisconnectReference, and other kinds call it as a plain Function1.
 */
package chat.socket;

import io.socket.emitter.Emitter;

import kotlin.jvm.functions.Function1;

public final class SocketListener implements Emitter.Listener {

    /**
     * With 0, callback must be a DisconnectReference or the cast throws.
     */
    public final int kind;
    public final Function1 callback;

    public SocketListener(Function1 callback, int kind) {
       this.kind = kind;
       this.callback = callback;
    }

    @Override
    public final void call(Object[] args) {
       switch(kind) {
          case 0: {
             // A null first argument throws here, before any callback runs.
             Object firstArg = args[0];
             firstArg.getClass();
             String payload = (String) firstArg;
             ((DisconnectReference) callback).invoke(payload);
             return;
          }
          default: {
             Object firstArg = args[0];
             firstArg.getClass();
             String payload = (String) firstArg;
             callback.invoke(payload);
             return;
          }
       }
    }
}
