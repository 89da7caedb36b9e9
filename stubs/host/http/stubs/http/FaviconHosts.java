// Stand-in for the favicon services and sites the portal asks for icons (https://www.google.com/s2/favicons,
// favicon.yandex.net, https://<host>/apple-touch-icon.png ...): an HTTP proxy on 127.0.0.1 that answers CONNECT
// with a tunnel to an HTTPS HttpFileHost holding the stand-in certificate of those hosts (favicon_hosts.p12 beside
// this folder). pointJvmAt() sets the JVM's proxy and default TLS trust, the settings HttpURLConnection reads.
package stubs.http;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class FaviconHosts implements AutoCloseable {
    private static final char[] PASSWORD = "standin".toCharArray();

    public final HttpFileHost files;
    private final ServerSocket proxy;
    private final SSLContext tls;

    public FaviconHosts() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        File dir = new File(System.getProperty("http.standin.dir", "stubs/host/http"));
        try (InputStream in = new FileInputStream(new File(dir, "favicon_hosts.p12"))) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, PASSWORD);
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tm.init(keys);
        tls = SSLContext.getInstance("TLS");
        tls.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        files = new HttpFileHost(tls);
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "favicon-proxy");
        accept.setDaemon(true);
        accept.start();
    }

    /** Sends the JVM's outside connections through this proxy and trusts the stand-in certificate. */
    public FaviconHosts pointJvmAt() {
        int port = proxy.getLocalPort();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost();
                if ("127.0.0.1".equals(host) || "localhost".equals(host)) return List.of(Proxy.NO_PROXY);
                return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), port)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        return this;
    }

    private void acceptLoop() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                Thread t = new Thread(() -> tunnel(client), "favicon-tunnel");
                t.setDaemon(true);
                t.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    // Every CONNECT, whatever host it names, is tunnelled to the file host; other requests get 405.
    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.write(b);
            }
            OutputStream out = c.getOutputStream();
            if (!head.toString(StandardCharsets.ISO_8859_1).startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            try (Socket target = new Socket(InetAddress.getLoopbackAddress(), files.port())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                Thread up = new Thread(() -> copy(in, target));
                up.setDaemon(true);
                up.start();
                copy(target.getInputStream(), c);
            }
        } catch (IOException ignored) {
            // The client or the file host closed the connection.
        }
    }

    private static void copy(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
            // One side closed.
        }
    }

    @Override
    public void close() throws IOException {
        proxy.close();
        files.close();
    }
}
