/*
 * Wraps the socket.io Socket as the Connection that SocketClient stores and casts back.
 */
package chat.socket;

import io.socket.client.Socket;

final class SocketHolder implements Connection {
    public final Socket socket;

    public SocketHolder(Socket socket) {
        this.socket = socket;
    }
}
