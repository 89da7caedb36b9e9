// Stand-in for the outside HTTP hosts of the content jobs (APK download servers, favicon services): serves the files put into it on 127.0.0.1.
package stubs.http;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.SSLContext;

public final class HttpFileHost implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();

    public HttpFileHost() throws IOException {
        this(null);
    }

    /** With [tls], the files are served over HTTPS with that context's certificate. */
    public HttpFileHost(SSLContext tls) throws IOException {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
        if (tls == null) {
            server = HttpServer.create(address, 0);
        } else {
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            server = https;
        }
        server.createContext("/", exchange -> {
            // The path and query together name a file, so "/favicons?domain=a" and "?domain=b" differ.
            String query = exchange.getRequestURI().getRawQuery();
            String key = exchange.getRequestURI().getPath() + (query == null ? "" : "?" + query);
            byte[] body = files.get(key);
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", types.getOrDefault(key, "application/octet-stream"));
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** Serves [body] at [path] (with its query, if any) from now on. */
    public HttpFileHost put(String path, String contentType, byte[] body) {
        files.put(path, body);
        types.put(path, contentType);
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
