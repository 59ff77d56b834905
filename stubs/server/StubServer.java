/*
 * Stand-in for the app's own REST server (the audit server behind src/main/java/co/galnotor/shark/api),
 * which cannot be had here. A small working replacement on the JDK's HTTP server and Jackson that
 * listens on this machine only (127.0.0.1, port 8089 unless told otherwise) and serves every
 * endpoint of the app's Retrofit interfaces: the OAuth endpoints /oauth/token and /oauth/revoke
 * from the host root, everything else under /api/v1/ (the app's base URL is
 * http://localhost:8089/api/v1/). Besides the API it serves /media/<file> (the pictures the
 * sample data links to) and /report-pages/<id> (the page a report's url opens).
 *
 * Its data are the JSON files of a data dir (shipped in stubs/server/data/): settings.json (OAuth
 * client and token lifetimes), version.json (answer of data/version), auditors.json,
 * assignments.json, surveys.json, todo.json (to-do store codes per assignment), reports.json and
 * messages.json. What the app sends is stored beside them: visits.json, media.json plus the files
 * under uploads/, gps_logs.json, notification_registrations.json, tokens.json. In the data files
 * keys starting with "_" are the server's own (links, owners) and are never served; text values of
 * keys ending in "_at" are ISO-8601 times and are served as epoch milliseconds; "{server}" in a text
 * value is served as this server's root URL.
 *
 * Start from the command line (see main) or in-process: StubServer.start(port, dataDir),
 * StubServer.startFresh(port) on a fresh copy of the shipped data, then stop(). The running
 * server's data dir is in the system property stub.server.data (where an operator edits its files).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    public static final int DEFAULT_PORT = 8089;
    public static final String API_PREFIX = "/api/v1/";
    /** The system property that names the running server's data dir. */
    public static final String DATA_PROPERTY = "stub.server.data";

    private static final AtomicInteger FRESH_COUNT = new AtomicInteger();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path dataDir;
    private final Api api;

    private StubServer(HttpServer http, ExecutorService pool, Path dataDir, Api api) {
        this.http = http;
        this.pool = pool;
        this.dataDir = dataDir;
        this.api = api;
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) over the given data dir. */
    public static StubServer start(int port, Path dataDir) throws IOException {
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("No data dir: " + dataDir.toAbsolutePath());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        Api api = new Api(new DataFiles(dataDir));
        StubServer server = new StubServer(http, pool, dataDir, api);
        api.setServerRoot("http://localhost:" + http.getAddress().getPort());
        http.createContext("/", server::serve);
        http.setExecutor(pool);
        http.start();
        System.setProperty(DATA_PROPERTY, dataDir.toAbsolutePath().toString());
        return server;
    }

    /**
     * Starts the server on a fresh copy of the shipped data (under target/stub-server/), so that
     * nothing it stores changes the shipped files.
     */
    public static StubServer startFresh(int port) throws IOException {
        Path target = Paths.get("target", "stub-server",
                "run-" + System.currentTimeMillis() + "-" + FRESH_COUNT.incrementAndGet());
        return start(port, copyShippedData(target));
    }

    /** The shipped data dir: stubs/server/data, or the system property stub.server.shipped. */
    public static Path shippedDataDir() {
        return Paths.get(System.getProperty("stub.server.shipped", "stubs/server/data"));
    }

    /** Copies the shipped data dir into target (which is emptied first) and answers target. */
    public static Path copyShippedData(Path target) throws IOException {
        deleteTree(target);
        Path source = shippedDataDir();
        if (!Files.isDirectory(source)) {
            throw new IOException("No shipped data at " + source.toAbsolutePath());
        }
        Files.walkFileTree(source, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
                Files.createDirectories(target.resolve(source.relativize(dir).toString()));
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                Files.copy(file, target.resolve(source.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
                return FileVisitResult.CONTINUE;
            }
        });
        return target;
    }

    public void stop() {
        System.getProperties().remove(DATA_PROPERTY, dataDir.toAbsolutePath().toString());
        http.stop(0);
        pool.shutdownNow();
        try {
            pool.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's Retrofit base URL for this server. */
    public String baseUrl() {
        return "http://localhost:" + port() + API_PREFIX;
    }

    public Path dataDir() {
        return dataDir;
    }

    /**
     * Command line: [port] [data dir] [--fresh]. The port defaults to the system property
     * stub.server.port, else 8089. The data dir defaults to target/stub-server/data, which is
     * copied from the shipped stubs/server/data when it does not exist yet or when --fresh is given.
     */
    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stub.server.port", DEFAULT_PORT);
        Path dir = null;
        boolean fresh = false;
        for (String arg : args) {
            if (arg.equals("--fresh")) {
                fresh = true;
            } else if (arg.matches("\\d+")) {
                port = Integer.parseInt(arg);
            } else if (!arg.isEmpty()) {
                dir = Paths.get(arg);
            }
        }
        if (dir == null) {
            dir = Paths.get("target", "stub-server", "data");
            if (fresh || !Files.isDirectory(dir)) {
                copyShippedData(dir);
            }
        } else if (fresh) {
            copyShippedData(dir);
        }
        StubServer server = start(port, dir);
        System.out.println("Server stand-in listening on http://localhost:" + server.port()
                + " (base URL " + server.baseUrl() + "), data in " + dir.toAbsolutePath());
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ---------------------------------------------------------------------

    /** One request, as the endpoints see it. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, List<String>> headers;
        final byte[] body;

        Request(String method, String path, Map<String, String> query, Map<String, List<String>> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    /** One answer: status, content type, body and extra headers. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            byte[] body;
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
            Request request = new Request(method, path, parseForm(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders(), body);
            reply = api.handle(request);
        } catch (Api.Failure f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Api.error(500, "server_error", String.valueOf(e));
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        boolean empty = reply.body == null || reply.body.length == 0;
        exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
        System.out.println(method + " " + path + " -> " + reply.status);
    }

    /** Parses an application/x-www-form-urlencoded text (a body or a raw query). */
    static Map<String, String> parseForm(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) {
            return;
        }
        List<Path> paths = new ArrayList<>();
        try (java.util.stream.Stream<Path> walk = Files.walk(root)) {
            walk.forEach(paths::add);
        }
        for (int i = paths.size() - 1; i >= 0; i--) {
            Files.delete(paths.get(i));
        }
    }
}
