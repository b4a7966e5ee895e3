/*
 * Checks the local backend's auth rules over TLS: that a token is present and not expired, how
 * login fails, that duplicate signups are refused regardless of case, and how tokens are
 * refreshed. One server and one client serve every test. call returns the status and the parsed
 * JSON envelope, from which code and response read the code field and the response object.
 */
package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of the stand-in backend that the app relies on, over TLS as the app's OkHttp is set up. */
public class BackendServerTest {
    /**
     * Shared by all tests and started once in startServer, so accounts persist between tests and
     * each test signs up its own email.
     */
    private static BackendServer server;
    private static OkHttpClient client;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started on port 0, and every request URL is built from baseUrl rather than from a fixed
        // port.
        server = BackendServer.start(0);
        BackendServer.installTrust();
        // Only TLS 1.2 with three AES-128-GCM suites is offered, so the handshake fails unless the
        // server supports one of them.
        ConnectionSpec appSpec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                .build();
        client = new OkHttpClient.Builder().connectionSpecs(List.of(appSpec)).build();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Object[] call(String method, String path, String auth, RequestBody body) throws Exception {
        // Paths are written with a leading slash and appended to baseUrl without it, so
        // "/api/v1/users/login" becomes baseUrl + "api/v1/users/login".
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path.substring(1)).method(method, body);
        if (auth != null) b.header("Authorization", auth);
        // try-with-resources closes the response. The body is parsed as a JSON object for error
        // statuses too, so a reply that isn't JSON fails the test.
        try (Response r = client.newCall(b.build()).execute()) {
            return new Object[] {r.code(), JsonParser.parseString(r.body().string()).getAsJsonObject()};
        }
    }

    private static Object[] signup(String email, String password) throws Exception {
        // Every signup uses the user name diver and register_platform log; only the email and
        // password vary.
        return call("POST", "/api/v1/users/signup", null, new FormBody.Builder().add("user_name", "diver")
                .add("email", email).add("password", password).add("register_platform", "log").build());
    }

    private static String code(Object[] reply) {
        return ((JsonObject) reply[1]).get("code").getAsString();
    }

    private static JsonObject response(Object[] reply) {
        return ((JsonObject) reply[1]).getAsJsonObject("response");
    }

    @Test
    public void tokenIsRequiredAndMustNotBeExpired() throws Exception {
        JsonObject session = response(signup("token@example.com", "Secret123"));
        String token = session.get("token").getAsString();
        String uid = session.getAsJsonObject("user").get("user_id").getAsString();
        assertEquals(200, call("GET", "/api/v1/notifications/unReadCount", "Bearer " + token, null)[0]);
        // The same token without the Bearer prefix is accepted as well.
        assertEquals(200, call("GET", "/api/v1/notifications/unReadCount", token, null)[0]);

        Object[] missing = call("GET", "/api/v1/notifications/unReadCount", null, null);
        assertEquals(401, missing[0]);
        assertEquals("1000401", code(missing));

        long now = System.currentTimeMillis() / 1000;
        // A token minted with both times in the past, two hours and one hour ago, is refused with
        // 1000403 rather than the 1000401 given for a missing header.
        Object[] expired = call("GET", "/api/v1/notifications/unReadCount", "Bearer " + server.mintToken(uid, now - 7200, now - 3600), null);
        assertEquals(401, expired[0]);
        assertEquals("1000403", code(expired));
    }

    @Test
    public void loginWithWrongPasswordOrUnknownUserFails() throws Exception {
        signup("login@example.com", "Secret123");
        Object[] wrong = call("POST", "/api/v1/users/login", null,
                new FormBody.Builder().add("email", "login@example.com").add("password", "nope").build());
        assertEquals(400, wrong[0]);
        // A wrong password and an unknown email are told apart by both status and code.
        assertEquals("1000102", code(wrong));
        Object[] unknown = call("POST", "/api/v1/users/login", null,
                new FormBody.Builder().add("email", "nobody@example.com").add("password", "Secret123").build());
        assertEquals(404, unknown[0]);
        assertEquals("1000101", code(unknown));
    }

    @Test
    public void duplicateSignupFails() throws Exception {
        assertEquals(Http.SUCCESS, code(signup("twice@example.com", "Secret123")));
        // This email differs from the first only in case, so the 409 shows that emails are
        // compared without regard to case.
        Object[] again = signup("TWICE@example.com", "Other123");
        assertEquals(409, again[0]);
        assertEquals("1000103", code(again));
    }

    @Test
    public void expiredTokenIsRefreshedAndForgedOneRefused() throws Exception {
        String uid = response(signup("refresh@example.com", "Secret123")).getAsJsonObject("user").get("user_id").getAsString();
        long now = System.currentTimeMillis() / 1000;
        // Its second time lies one minute in the past, so the token has expired, yet refreshToken
        // still accepts it.
        String old = server.mintToken(uid, now - 7200, now - 60);
        // OkHttp requires a body for POST, hence the empty one.
        Object[] refreshed = call("POST", "/api/v1/users/refreshToken", "Bearer " + old, RequestBody.create(new byte[0]));
        assertEquals(Http.SUCCESS, code(refreshed));
        String fresh = response(refreshed).get("token").getAsString();
        // The new token differs from the old one and opens a protected user read.
        assertNotEquals(old, fresh);
        assertEquals(200, call("GET", "/api/v1/users/" + uid, "Bearer " + fresh, null)[0]);

        // The last four characters are replaced and the Bearer prefix is dropped, and the refresh
        // is refused with 403.
        Object[] forged = call("POST", "/api/v1/users/refreshToken", old.substring(0, old.length() - 4) + "AAAA", RequestBody.create(new byte[0]));
        assertEquals(403, forged[0]);
    }
}
