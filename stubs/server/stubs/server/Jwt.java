// Stand-in for the app's backend: the replacement server's JWTs (not the real backend's).
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HS256 JSON web tokens, header.payload.signature in base64url, payload {uid, iat, exp, jti}
 * (iat/exp in epoch seconds), the claims the app's TokenEntity reads.
 */
final class Jwt {
    /** Result of reading a token. */
    static final class Claims {
        final String uid;
        final long iat;
        final long exp;

        Claims(String uid, long iat, long exp) {
            this.uid = uid;
            this.iat = iat;
            this.exp = exp;
        }

        boolean expired(long nowSeconds) {
            return exp <= nowSeconds;
        }
    }

    private static final Base64.Encoder ENC = Base64.getUrlEncoder().withoutPadding();
    private static final Base64.Decoder DEC = Base64.getUrlDecoder();
    private static final String HEADER = ENC.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));

    private final byte[] secret = new byte[32];
    private final AtomicLong serial = new AtomicLong();

    Jwt() {
        new SecureRandom().nextBytes(secret);
    }

    String mint(String uid, long iat, long exp) {
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        p.addProperty("iat", iat);
        p.addProperty("exp", exp);
        p.addProperty("jti", serial.incrementAndGet());
        String body = HEADER + "." + ENC.encodeToString(p.toString().getBytes(StandardCharsets.UTF_8));
        return body + "." + ENC.encodeToString(sign(body));
    }

    /** The claims of a token this server signed, or null when it is malformed or the signature is wrong. */
    Claims read(String token) {
        if (token == null) return null;
        String[] parts = token.split("\\.");
        if (parts.length != 3) return null;
        try {
            byte[] want = sign(parts[0] + "." + parts[1]);
            if (!MessageDigest.isEqual(want, DEC.decode(parts[2]))) return null;
            JsonObject p = JsonParser.parseString(new String(DEC.decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return new Claims(p.get("uid").getAsString(), p.get("iat").getAsLong(), p.get("exp").getAsLong());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
