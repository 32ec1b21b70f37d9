// Stand-in for the update server https://updates.example/api/litawake-update/ on loopback: serves the manifest (204 without an APK) and the APK.
// start() routes https://updates.example to the server started last; its port is a system property so every Robolectric sandbox shares it.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.HexFormat;

public final class UpdateServer {
    private static final String PATH = "/api/litawake-update/";
    private static final String PORT_PROPERTY = "litawake.updates.port";

    public volatile int status;
    public volatile String manifest;
    private final HttpServer server;
    private final File apk;

    private UpdateServer(File apk, String version, int buildNumber) throws Exception {
        this.apk = apk;
        status = apk == null ? 204 : 200;
        if (apk != null) {
            byte[] bytes = Files.readAllBytes(apk.toPath());
            manifest = "{\"schemaVersion\":1,\"product\":\"LitAwake\",\"version\":\"" + version + "\",\"buildNumber\":"
                    + buildNumber + ",\"publishedAtUtc\":\"" + Instant.now().truncatedTo(ChronoUnit.SECONDS)
                    + "\",\"apk\":{\"url\":\"https://updates.example" + PATH + "releases/" + apk.getName()
                    + "\",\"fileName\":\"" + apk.getName() + "\",\"sizeBytes\":" + bytes.length + ",\"sha256\":\""
                    + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes)) + "\"}}";
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    public static UpdateServer start(File apkOrNull, String version, int buildNumber) throws Exception {
        UpdateServer updateServer = new UpdateServer(apkOrNull, version, buildNumber);
        if (System.getProperties().putIfAbsent(PORT_PROPERTY, "") == null) {
            URL jdkHttps = new URL("https://updates.example/");
            URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    if (!url.getHost().equals("updates.example")) {
                        return new URL(jdkHttps, url.toExternalForm()).openConnection();
                    }
                    return new URL("http", InetAddress.getLoopbackAddress().getHostAddress(),
                            Integer.parseInt(System.getProperty(PORT_PROPERTY)), url.getFile()).openConnection();
                }
            });
        }
        System.setProperty(PORT_PROPERTY, String.valueOf(updateServer.server.getAddress().getPort()));
        return updateServer;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        int code = 404;
        if (path.equals(PATH + "manifest")) {
            code = status;
            body = manifest == null ? null : manifest.getBytes(StandardCharsets.UTF_8);
        } else if (apk != null && path.equals(PATH + "releases/" + apk.getName())) {
            code = 200;
            body = Files.readAllBytes(apk.toPath());
        }
        if (code == 204 || body == null) {
            exchange.sendResponseHeaders(code, -1);
        } else {
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream output = exchange.getResponseBody()) {
                output.write(body);
            }
        }
        exchange.close();
    }
}
