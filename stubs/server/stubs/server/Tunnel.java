// Stand-in for the route to the fixed outside hosts the app names (weatherapi.com, u-blox AssistNow, static maps): an HTTP
// CONNECT proxy of the replacement server, not a real proxy. The app's JVM reaches it through the standard
// https.proxyHost/https.proxyPort settings (BackendServer.installTrust), so the app's addresses stay as written.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Listens on 127.0.0.1 for plain "CONNECT host:port" requests. For a host in {@link #HOSTS} it answers 200 and
 * joins the connection to the replacement server's own TLS port, whose certificate names these hosts too
 * ({@link Tls#SAN}), so those calls never leave this machine; any other host is joined to itself unchanged, as
 * if no proxy were set (other clients of the JVM, e.g. a test runner's downloads, keep working).
 */
final class Tunnel {
    /** The outside hosts whose fixed addresses the app calls and the replacement server answers. */
    static final Set<String> HOSTS = Set.of("api.weatherapi.com", "online-live1.services.u-blox.com", "api.mapbox.com",
            "maps.googleapis.com");

    private final ServerSocket socket;
    private final int target;
    private final ExecutorService executor;

    private Tunnel(ServerSocket socket, int target, ExecutorService executor) {
        this.socket = socket;
        this.target = target;
        this.executor = executor;
    }

    /** Opens the listener on 127.0.0.1:port (0 = a free port) that tunnels to 127.0.0.1:target. */
    static Tunnel start(int port, int target, ExecutorService executor) throws IOException {
        ServerSocket s = new ServerSocket();
        s.setReuseAddress(true);
        s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Tunnel t = new Tunnel(s, target, executor);
        executor.execute(t::accept);
        return t;
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                executor.execute(() -> serve(client));
            } catch (IOException | RuntimeException e) {
                if (socket.isClosed()) return;
            }
        }
    }

    private void serve(Socket client) {
        try (client) {
            InputStream in = client.getInputStream();
            OutputStream out = client.getOutputStream();
            String head = readHead(in);
            String[] line = head.split("\r\n", 2)[0].split(" ");
            String host = line.length >= 2 ? line[1].toLowerCase(Locale.ROOT) : "";
            int colon = host.lastIndexOf(':');
            if (line.length < 3 || !"CONNECT".equals(line[0]) || colon < 0) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                return;
            }
            Socket server = new Socket();
            try {
                // the listed hosts are this server; any other goes on to itself, as it would with no proxy set
                if (HOSTS.contains(host.substring(0, colon))) server.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), target));
                else server.connect(new InetSocketAddress(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1))), 10000);
            } catch (IOException | RuntimeException e) {
                server.close();
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                return;
            }
            try (server) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                executor.execute(() -> pipe(client, server));
                pipe(server, client);
            }
        } catch (IOException | RuntimeException ignored) {
            // the client or the server closed the connection
        }
    }

    /** The request line and headers, read byte by byte so that nothing after the blank line is taken. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c, matched = 0;
        while (matched < 4 && (c = in.read()) >= 0 && b.size() < 8192) {
            b.write(c);
            matched = c == (matched % 2 == 0 ? '\r' : '\n') ? matched + 1 : c == '\r' ? 1 : 0;
        }
        return b.toString(StandardCharsets.US_ASCII);
    }

    /** Copies from one socket to the other until the first ends, then ends the other's output. */
    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException ignored) {
            // closed
        } finally {
            try {
                to.shutdownOutput();
            } catch (IOException ignored) {
                // closed
            }
        }
    }
}
