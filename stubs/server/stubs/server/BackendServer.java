// Stand-in for the app's backend REST server: a small in-memory replacement written for this project
// (JDK HttpsServer + Gson). It is not the product's real backend.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

/**
 * The replacement backend. {@link #start(int)} serves HTTPS (TLS 1.2/1.3, self-signed EC certificate
 * from {@link Tls}) on 127.0.0.1; port 0 takes a free port. Every endpoint of the app's current
 * Retrofit interfaces (app/api) is answered from in-memory state ({@link Api}), plus the fixed outside
 * addresses the jobs fetch (weather forecast, u-blox ephemeris and static maps, reached through the CONNECT route of
 * {@link Tunnel} on port + 1; firmware files, uploaded pictures).
 *
 * <p>Run: {@code mvn -q -B test-compile exec:java -Dexec.mainClass=stubs.server.BackendServer
 * -Dexec.classpathScope=test [-Dexec.args=8443]}.
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 8443;

    private final HttpsServer server;
    private final ExecutorService executor;
    private final Api api;
    private final String baseUrl;
    private final Tunnel tunnel;

    private BackendServer(HttpsServer server, ExecutorService executor, Api api, String baseUrl, Tunnel tunnel) {
        this.server = server;
        this.executor = executor;
        this.api = api;
        this.baseUrl = baseUrl;
        this.tunnel = tunnel;
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        // Each Robolectric sandbox loads this class anew: a server an earlier test class left on this port is stopped
        // through the JVM-wide system properties, so this one can bind it.
        Object earlier = System.getProperties().get("backend.server." + port);
        if (port != 0 && earlier instanceof Runnable) ((Runnable) earlier).run();
        SSLContext ctx = Tls.serverContext();
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ctx) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = ctx.getDefaultSSLParameters();
                p.setProtocols(new String[] {"TLSv1.3", "TLSv1.2"});
                params.setSSLParameters(p);
            }
        });
        String base = "https://localhost:" + server.getAddress().getPort() + "/";
        Api api = new Api(base);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", exchange -> serve(api, exchange));
        // the route for the fixed outside hosts (Tunnel.HOSTS): port + 1 beside a fixed port
        Tunnel tunnel;
        try {
            tunnel = Tunnel.start(port == 0 ? 0 : port + 1, server.getAddress().getPort(), executor);
        } catch (IOException e) {
            server.stop(0);
            executor.shutdownNow();
            throw e;
        }
        server.start();
        // the app reaches only the fixed port (api_host), so only its route becomes this JVM's setting (installTrust)
        if (port != 0) System.setProperty("backend.route.port", String.valueOf(tunnel.port()));
        if (port != 0) System.getProperties().put("backend.server." + port, (Runnable) () -> {
            tunnel.stop();
            server.stop(0);
            executor.shutdownNow();
        });
        return new BackendServer(server, executor, api, base, tunnel);
    }

    /** Starts on a free port. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    /** e.g. "https://localhost:8443/" (what the app's api_host string holds). */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The CONNECT route to the fixed outside hosts (8444 beside 8443): the app's https.proxyPort. */
    public int routePort() {
        return tunnel.port();
    }

    public void stop() {
        tunnel.stop();
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Makes this JVM trust the server's certificate (javax.net.ssl.trustStore properties; see {@link Tls#installTrust()})
     * and, once a server has started, send the app's calls to the fixed outside hosts through its route
     * (https.proxyHost/https.proxyPort; localhost stays direct through http.nonProxyHosts).
     */
    public static void installTrust() throws IOException {
        Tls.installTrust();
        String route = System.getProperty("backend.route.port");
        if (route == null) return;
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", route);
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
    }

    /** Token lifetime for tokens minted from now on (default 3600 s). */
    public void setTokenLifetimeSeconds(long seconds) {
        api.tokenLifetime = seconds;
    }

    /** Mints a token for a user id with the given iat/exp (epoch seconds), e.g. an expired one for a test. */
    public String mintToken(String uid, long iat, long exp) {
        return api.jwt.mint(uid, iat, exp);
    }

    /** The push tokens that the app registered (notifications/register) for a user id. */
    public java.util.List<String> pushTokens(String uid) {
        return api.pushTokens(uid);
    }

    /** The devices (their serial_no keys) that a user id's device events keep registered: a pair adds, an unpair drops. */
    public java.util.List<String> devices(String uid) {
        return api.devices(uid);
    }

    private static void serve(Api api, HttpExchange exchange) throws IOException {
        Http.Reply reply;
        try (InputStream in = exchange.getRequestBody()) {
            byte[] body = in.readAllBytes();
            Http.Request request = new Http.Request(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
            reply = api.handle(request);
        } catch (RuntimeException e) {
            reply = new Http.ApiError(500, "1000500", "Server error: " + e).reply();
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, head || reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(reply.body);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendServer s = start(port);
        System.out.println(s.baseUrl());
        System.out.println("trust store (PKCS12, password changeit): " + Tls.trustStore());
        System.out.println("route for " + Tunnel.HOSTS + " (https.proxyHost=localhost): https.proxyPort=" + s.routePort());
        System.out.flush();
        Thread.currentThread().join();
    }
}
