package chat.socket;

/** An open realtime connection held by SocketClient. */
interface Connection {
}
