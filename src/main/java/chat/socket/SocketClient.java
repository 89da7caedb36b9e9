/*
 * Manages one socket.io connection for the chat widget. connect derives the socket URL from
 * config, opens a websocket-only socket with the attach content as its query string, and stores
 * it. emit sends JSON payloads with an ack callback, and the subscribe methods attach parsers for
 * messages and notices. connect must run first, because emit and the subscribe methods throw
 * NullPointerException when no connection is held. Disconnects the client did not request reach
 * the listener as the reason string. flowId from the last connect feeds the room parameters.
 */
package chat.socket;

import com.cymera.chatwidget.api.CymeraConfig;

import json.JsonHolder;
import app.widget.ApiEndpoint;
import app.widget.UrlResolver;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Objects;

import okio.ByteString;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public class SocketClient {

    /**
     * Null until connect stores it and again after disconnect.
     */
    public Connection connection;
    public final Function1 listener;
    /**
     * Empty until connect sets it; while it is empty, buildRoomParams omits flow_id.
     */
    public String flowId;

    public SocketClient(Function1 listener) {
        listener.getClass();
        this.listener = listener;
        this.flowId = "";
    }

    /**
     * room_type is always 6 and flow_id is added only when non-empty, so flowId "" gives
     * {"room_type":6}.
     */
    public static JsonObject buildRoomParams(SocketClient client) {
        client.getClass();
        JsonObjectBuilder builder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(builder, "room_type", 6);
        if (client.flowId.length() > 0) {
            JsonElementBuildersKt.put(builder, "flow_id", client.flowId);
        }
        return builder.build();
    }

    public final void connect(CymeraConfig config, LinkedHashMap attachContent) throws URISyntaxException {
        config.getClass();
        this.flowId = config.getSetting().getFlowId();
        new UrlResolver(config);

        String rOOriginUrl = config.getSetting().getR_o_url();
        boolean blank = StringsKt.isBlank(rOOriginUrl);
        String socketUrl = "https://example.invalid/";
        if (!blank) {
            ByteString decoded = ByteString.Companion.decodeBase64(rOOriginUrl);
            if (decoded != null) {
                String decodedUrl = decoded.utf8();
                if (decodedUrl != null) {
                    socketUrl = UrlResolver.ensureTrailingSlash(new Regex("^http(s)?://app").replace(decodedUrl, "wss://msg-ws"));
                }
            }
        }

        // The query is key=value pairs joined by "&" in the map's iteration order, for example
        // {a=1, b=2} gives "a=1&b=2"; the -1 limit means nothing is truncated.
        IO.Options options = IO.Options.builder()
                .setTransports(new String[]{"websocket"})
                .setQuery(CollectionsKt.joinToString((Iterable<Object>) attachContent.entrySet(), "&", "", "", -1, "...", entry -> ((java.util.Map.Entry) entry).getKey() + "=" + ((java.util.Map.Entry) entry).getValue()))
                .build();
        options.getClass();
        Socket socket;
        SocketHolder holder = new SocketHolder(Objects.requireNonNull(socket = IO.socket(socketUrl, options)));
        // Function reference to handleDisconnect; the kind-0 SocketListener calls it with the
        // reason string.
        DisconnectReference disconnectReference = new DisconnectReference(1, this, SocketClient.class, "handleDisconnect",
                "handleDisconnect$chatwidget_sdk(Ljava/lang/String;)V", 0);
        socket.on("disconnect", new SocketListener(disconnectReference, 0));
        socket.connect();
        // Stored only after connect() is called, so the field stays null if anything before this
        // throws.
        connection = holder;
    }

    // Reached through DisconnectReference. A disconnect the client asked for is not reported.
    public final void handleDisconnect$chatwidget_sdk(String reason) {
        if (!"io client disconnect".equals(reason)) {
            listener.invoke(reason);
        }
    }

    public final void disconnect() {
        Connection current = connection;
        if (current != null) {
            ((SocketHolder) current).socket.disconnect();
        }

        connection = null;
    }

    /**
     * The payload is serialized to a JSON string as the first argument and the ack adapter goes
     * second, so the server's acknowledgement string reaches callback.
     */
    public final void emit(ApiEndpoint apiPath, JsonObject payload, Function1 callback) {
        Connection current = connection;
        current.getClass();
        String event = apiPath.path;
        Object[] args = new Object[2];
        args[0] = JsonHolder.json.encodeToString(JsonObject.Companion.serializer(), payload);
        Socket socket = ((SocketHolder) current).socket;
        args[1] = new AckCallback(callback);
        socket.emit(event, args);
    }

    public final void subscribeMessages(Function1 callback) {
        Connection conn = connection;
        conn.getClass();
        // Each call registers an additional listener, so calling it twice delivers every message
        // twice.
        MessageParser messageParser = new MessageParser(callback, 1);
        ((SocketHolder) conn).socket.on("receive-message", new SocketListener(messageParser, 1));
    }

    public final void subscribeNotices(Function1 callback) {
        Connection conn = connection;
        conn.getClass();
        // Kind 0 decodes notice envelopes; the listener kind 1 just forwards the string to the
        // parser.
        MessageParser messageParser = new MessageParser(callback, 0);
        ((SocketHolder) conn).socket.on("sdk-receive-notice", new SocketListener(messageParser, 1));
    }
}
