// Stand-in for the app's backend: TLS material of the replacement server (not the real backend's).
package stubs.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Makes, once per JVM, an EC P-256 key pair with a self-signed certificate (JDK keytool into a temp
 * PKCS12 key store) and a trust store holding only that certificate. The app's OkHttp accepts TLS 1.2
 * with ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, which an EC key gives. The JVM that runs the app trusts the
 * server through the javax.net.ssl.trustStore properties ({@link #installTrust()}), not through code.
 * With the system property backend.tls.dir the two files are kept in (and reused from) that folder, so
 * a server started on its own and the JVM that runs the app can share one trust store.
 */
public final class Tls {
    static final char[] PASSWORD = "changeit".toCharArray();
    /** Host names the certificate is valid for: this machine and the fixed outside hosts the server also serves. */
    static final String SAN = "dns:localhost,ip:127.0.0.1,dns:api.weatherapi.com,dns:online-live1.services.u-blox.com,"
            + "dns:api.mapbox.com,dns:maps.googleapis.com";

    private static Path dir;
    private static Path keyStore;
    private static Path trustStore;

    private Tls() {
    }

    /** Creates the key store and trust store on first use; later calls return the same files. */
    static synchronized void ensure() throws IOException {
        if (keyStore != null) return;
        try {
            String fixed = System.getProperty("backend.tls.dir");
            boolean keep = fixed != null && !fixed.isEmpty();
            dir = keep ? Files.createDirectories(Path.of(fixed).toAbsolutePath()) : Files.createTempDirectory("backend-tls");
            Path ks = dir.resolve("server.p12");
            Path ts = dir.resolve("trust.p12");
            if (keep && Files.exists(ks) && Files.exists(ts) && names(load(ks).getCertificate("backend")).equals(SAN)) {
                keyStore = ks;
                trustStore = ts;
                return;
            }
            Files.deleteIfExists(ks);
            if (!keep) dir.toFile().deleteOnExit();
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            List<String> cmd = new ArrayList<>(List.of(keytool, "-genkeypair", "-alias", "backend",
                    "-keyalg", "EC", "-groupname", "secp256r1", "-sigalg", "SHA256withECDSA",
                    "-dname", "CN=localhost", "-ext", "SAN=" + SAN, "-validity", "3650",
                    "-keystore", ks.toString(), "-storetype", "PKCS12",
                    "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD)));
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            byte[] out = p.getInputStream().readAllBytes();
            if (p.waitFor() != 0 || !Files.exists(ks)) {
                throw new IOException("keytool failed: " + new String(out));
            }
            KeyStore server = load(ks);
            Certificate cert = server.getCertificate("backend");
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("backend", cert);
            try (OutputStream os = new FileOutputStream(ts.toFile())) {
                trust.store(os, PASSWORD);
            }
            if (!keep) {
                ks.toFile().deleteOnExit();
                ts.toFile().deleteOnExit();
            }
            keyStore = ks;
            trustStore = ts;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("cannot make TLS material", e);
        }
    }

    /** The certificate's host names in the form of {@link #SAN} (kept files made for other names are made anew). */
    private static String names(Certificate cert) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (List<?> n : ((java.security.cert.X509Certificate) cert).getSubjectAlternativeNames()) {
            sb.append(sb.length() > 0 ? "," : "").append((Integer) n.get(0) == 7 ? "ip:" : "dns:").append(n.get(1));
        }
        return sb.toString();
    }

    private static KeyStore load(Path file) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file.toFile())) {
            ks.load(in, PASSWORD);
        }
        return ks;
    }

    /** The server side context. */
    static SSLContext serverContext() throws IOException {
        ensure();
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(load(keyStore), PASSWORD);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (Exception e) {
            throw new IOException("cannot build server TLS context", e);
        }
    }

    /** The PKCS12 trust store file (password "changeit") holding the server certificate. */
    public static Path trustStore() throws IOException {
        ensure();
        return trustStore;
    }

    /**
     * Points this JVM's default trust (javax.net.ssl.trustStore/-Type/-Password) at the server's
     * certificate. Call before the app's OkHttp client (or an HttpsURLConnection) is first built.
     */
    public static void installTrust() throws IOException {
        System.setProperty("javax.net.ssl.trustStore", trustStore().toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
    }
}
