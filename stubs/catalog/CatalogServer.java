// Stand-in for the maker's catalog server: serves a folder's files on 127.0.0.1 and takes install registrations.
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CatalogServer {
    private final HttpServer server;
    private final File folder;
    private final List<String> registrations = Collections.synchronizedList(new ArrayList<>());

    private CatalogServer(File folder) throws IOException {
        this.folder = folder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving the folder on a free port of 127.0.0.1. */
    public static CatalogServer start(File folder) throws IOException {
        return new CatalogServer(folder);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The bodies of the registrations received so far. */
    public List<String> registrations() {
        return registrations;
    }

    /** GET: the file at that path under the folder, else 404. POST /register: keeps and prints the body. */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply = "not found".getBytes(StandardCharsets.UTF_8);
        int status = 404;
        if ("POST".equals(exchange.getRequestMethod()) && path.equals("/register")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            System.out.println("catalog: registration received: " + body);
            registrations.add(body);
            status = 200;
            reply = "ok".getBytes(StandardCharsets.UTF_8);
        } else if ("GET".equals(exchange.getRequestMethod())) {
            File file = new File(folder, path).getCanonicalFile();
            if (file.isFile() && file.toPath().startsWith(folder.toPath())) {
                status = 200;
                reply = Files.readAllBytes(file.toPath());
            }
        }
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
