package chat.socket;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reference to SocketClient.handleDisconnect, handed to the socket's "disconnect" listener. */
final class DisconnectReference implements Function1<Object, Unit> {
    private final Object receiver;

    DisconnectReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(Object reason) {
        ((SocketClient) receiver).handleDisconnect$chatwidget_sdk((String) reason);
        return Unit.INSTANCE;
    }
}
