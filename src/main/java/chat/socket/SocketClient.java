package chat.socket;

import com.cymera.chatwidget.api.CymeraConfig;

import app.json.JsonHolder;
import app.routing.ConfigMapper;
import app.widget.ApiEndpoint;
import app.widget.UrlResolver;

import dg.n_2;

import gf.r_2;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Objects;

import okio.ByteString;

import vf.l_2;

import vg.a0_2;
import vg.b0_2;
import vg.k_2;

/**
 * Holds at most one connection. emit and the subscribe methods need connect to have run first,
 * because a null connection fails their getClass check.
 */
public class SocketClient {

    public Connection connection;
    public final l_2 listener;
    public String flowId;

    public SocketClient(l_2 listener) {
        listener.getClass();
        this.listener = listener;
        this.flowId = "";
    }

    /**
     * room_type is always 6, and flow_id is added only when connect stored a non-empty flow id.
     */
    public static a0_2 buildRoomParams(SocketClient client) {
        client.getClass();
        b0_2 builder = new b0_2();
        k_2.a(builder, "room_type", 6);
        if (client.flowId.length() > 0) {
            k_2.b(builder, "flow_id", client.flowId);
        }
        return builder.a();
    }

    public final void connect(CymeraConfig config, LinkedHashMap attachContent) throws URISyntaxException {
        config.getClass();
        // This is stored before the socket exists so that buildRoomParams sees the flow id of this
        // config.
        this.flowId = config.getSetting().getFlowId();
        new UrlResolver(config);

        String rOOriginUrl = config.getSetting().getR_o_url();
        boolean blank = n_2.u(rOOriginUrl);
        // Fallback when the r_o_url setting is blank or is not valid Base64.
        String socketUrl = "https://example.invalid/";
        if (!blank) {
            ByteString decoded = ByteString.Companion.decodeBase64(rOOriginUrl);
            if (decoded != null) {
                String decodedUrl = decoded.utf8();
                if (decodedUrl != null) {
                    // A leading http or https scheme followed by "app" is replaced with the wss
                    // scheme and the msg-ws prefix, and a trailing slash is then ensured.
                    socketUrl = UrlResolver.ensureTrailingSlash(new dg.l_2("^http(s)?://app").d(decodedUrl, "wss://msg-ws"));
                }
            }
        }

        // The socket uses only the WebSocket transport. The query joins the attach entries with
        // "&".
        IO.Options options = IO.Options.builder()
                .setTransports(new String[]{"websocket"})
                .setQuery(r_2.v((Iterable) attachContent.entrySet(), "&", null, null, new ConfigMapper(7), 30))
                .build();
        options.getClass();
        Socket socket;
        SocketHolder holder = new SocketHolder(Objects.requireNonNull(socket = IO.socket(socketUrl, options)));
        DisconnectReference disconnectReference = new DisconnectReference(1, this, SocketClient.class, "handleDisconnect",
                "handleDisconnect$chatwidget_sdk(Ljava/lang/String;)V", 0);
        // The listener is registered before connect so that an early disconnect still reaches
        // handleDisconnect.
        socket.on("disconnect", new SocketListener(disconnectReference, 0));
        socket.connect();
        // The connection is published only after connect is called, and if socket creation throws,
        // the previous value stays.
        connection = holder;
    }

    public final void disconnect() {
        Connection current = connection;
        if (current != null) {
            ((SocketHolder) current).socket.disconnect();
        }

        // The connection is cleared whether or not one existed, so repeated calls have no further
        // effect.
        connection = null;
    }

    public final void emit(ApiEndpoint apiPath, a0_2 payload, l_2 callback) {
        Connection current = connection;
        current.getClass();
        String event = apiPath.path;
        Object[] args = new Object[2];
        // The payload is sent as a JSON string. The ack after it passes the server's first reply
        // argument to callback.
        args[0] = JsonHolder.json.b((qg.d_2) a0_2.Companion.serializer(), payload);
        Socket socket = ((SocketHolder) current).socket;
        args[1] = new AckCallback(callback);
        socket.emit(event, args);
    }

    public final void subscribeMessages(l_2 callback) {
        Connection conn = connection;
        conn.getClass();
        MessageParser messageParser = new MessageParser(callback, 1);
        ((SocketHolder) conn).socket.on("receive-message", new SocketListener(messageParser, 1));
    }

    public final void subscribeNotices(l_2 callback) {
        Connection conn = connection;
        conn.getClass();
        MessageParser messageParser = new MessageParser(callback, 0);
        ((SocketHolder) conn).socket.on("sdk-receive-notice", new SocketListener(messageParser, 1));
    }
}
