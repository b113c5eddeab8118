// Stand-in for the remote config server and the web tracker (not served here): a small HTTP server on
// 127.0.0.1 that serves data files of stubs/app/server/ (read from the project dir), with "{serverPort}"
// in them replaced by the server's port: sample-config.json at /config.json, and installinfo.json at
// /installinfo, the web tracker's answer that sample config points at.
package app.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class ConfigServer {
    /**
     * Starts a server on the given port (0: any free port); its port is getAddress().getPort(), and
     * stop(0) ends it.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String actualPort = String.valueOf(server.getAddress().getPort());
        answer(server, "/config.json", file("sample-config.json", actualPort));
        answer(server, "/installinfo", file("installinfo.json", actualPort));
        server.start();
        return server;
    }

    private static String file(String name, String port) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/app/server", name)), StandardCharsets.UTF_8).replace("{serverPort}", port);
    }

    private static void answer(HttpServer server, String path, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server.createContext(path, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }
}
