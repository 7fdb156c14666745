package com.renvevan.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Backend stand-in: one small working replacement for every server the app calls (the REST
 * services that RestAPI names, Google's geocoding, the file store and the chat socket). It keeps
 * all state in memory, seeded from the JSON files in stubs/backend/seed, and computes each answer
 * from the request and that state. The app reaches it through JVM settings only:
 * jdk.net.hosts.file (stubs/backend/hosts) maps the servers' names to this machine, the stand-in
 * listens on their ports (80, 443 and the socket's 3010), and https uses a certificate made at
 * build time that javax.net.ssl.trustStore trusts.
 *
 * Each area registers its endpoints in an {@link Api}; a route is the server (the first label of
 * the host name) plus the path after "/api/".
 */
public final class Backend {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private static Backend instance;

    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<Api> apis = new ArrayList<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();

    /** The areas of the app; each keeps its own state. */
    private Backend() {
        apis.add(new Accounts());
        apis.add(new Home());
        apis.add(new Chat());
        apis.add(new Team());
        apis.add(new Feed());
        apis.add(new Telesale());
        apis.add(new WorkNote());
        apis.add(new Workflow());
        apis.add(new Profile());
        apis.add(new Members());
        apis.add(new Crm());
        apis.add(new Requests());
        apis.add(new Feedback());
        apis.add(new Checkin());
        apis.add(new FaceId());
        apis.add(new Ask());
        apis.add(new Inventory());
        apis.add(new Finance());
        apis.add(new Sales());
    }

    /**
     * Starts the stand-in once per JVM (later calls return the running one) with fresh seed state.
     */
    public static synchronized Backend start() throws Exception {
        if (instance == null) {
            Backend b = new Backend();
            b.reset();
            for (Api api : b.apis) {
                api.register(b);
            }
            b.listen();
            b.api(Chat.class).listen(b);
            instance = b;
        }
        return instance;
    }

    /** Back to the seed state: every area reloads its data and the stored files are dropped. */
    public static synchronized void resetState() throws Exception {
        start().reset();
    }

    public static Backend get() {
        return instance;
    }

    private void reset() throws IOException {
        files.clear();
        fileTypes.clear();
        // the seed's files (app icons, pages) are on the file store under /seed/
        Path seedFiles = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed"), "files");
        try (java.util.stream.Stream<Path> walk = Files.walk(seedFiles)) {
            for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                String key = "/seed/" + seedFiles.relativize(p).toString().replace('\\', '/');
                files.put(key, Files.readAllBytes(p));
                String type = Files.probeContentType(p);
                fileTypes.put(key, type != null ? type : p.toString().endsWith(".svg") ? "image/svg+xml" : "application/octet-stream");
            }
        }
        for (Api api : apis) {
            api.reset(this);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Api> T api(Class<T> type) {
        for (Api api : apis) {
            if (type.isInstance(api)) {
                return (T) api;
            }
        }
        throw new IllegalArgumentException(type.getName());
    }

    /** Registers a handler for POST/GET/PUT on path (after "/api/") of the named server. */
    public void route(String server, String path, Handler handler) {
        routes.put(server + " " + path, handler);
    }

    private void listen() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.http.port", 80)), 50);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.https.port", 443)), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", this::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend/tls.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.read(exchange);
            if (request.server.equals("files")) {
                serveFile(exchange, request);
                return;
            }
            Handler handler = routes.get(request.server + " " + request.path);
            if (handler == null) {
                reply(exchange, 404, "application/json", GSON.toJson(error("Không tìm thấy " + request.path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result;
            synchronized (this) {
                try {
                    result = handler.handle(request);
                } catch (Refused refused) {
                    result = refused.answer;
                }
            }
            reply(exchange, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, "application/json", GSON.toJson(error(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The file store: a PUT stores the body under its path, a GET returns it. */
    private void serveFile(HttpExchange exchange, Request request) throws IOException {
        String key = exchange.getRequestURI().getPath();
        if (request.method.equals("PUT")) {
            files.put(key, request.body);
            fileTypes.put(key, String.valueOf(request.headers.get("content-type")));
            reply(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        } else if (files.containsKey(key)) {
            reply(exchange, 200, fileTypes.get(key), files.get(key));
        } else {
            reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** Stores an uploaded file and returns the URL it can be fetched from. */
    public String storeFile(String name, String contentType, byte[] data) {
        String key = "/uploads/" + System.nanoTime() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, data);
        fileTypes.put(key, contentType == null ? "application/octet-stream" : contentType);
        return fileUrl(key);
    }

    /** A URL on the file store for the given path, for a file that a later PUT fills. */
    public static String fileUrl(String path) {
        return "https://files.storage.example" + path;
    }

    public byte[] file(String url) {
        return files.get(url.replace("https://files.storage.example", ""));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- helpers for the areas

    /** A JSON object from key/value pairs, in order. */
    public static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    /** A successful answer with a message, plus the given fields. */
    public static Map<String, Object> ok(String msg, Object... keyValues) {
        Map<String, Object> m = map("error", false, "code", 0, "msg", msg);
        m.putAll(map(keyValues));
        return m;
    }

    /** An error answer as the app's models read it: error, msg and code. */
    public static Map<String, Object> error(String msg) {
        return map("error", true, "code", 1, "msg", msg);
    }

    /** The answer to a request whose token the stand-in does not know. */
    public static Map<String, Object> badToken() {
        return map("error", true, "code", 1001, "msg", "Token sai hoặc đã hết hạn");
    }

    /**
     * One page of a list: from the offset index, at most limit items; the answer's "index" is the
     * offset of the next page.
     */
    public static <T> Map<String, Object> page(List<T> all, int index, int limit, String listKey, Object... more) {
        int from = Math.max(0, Math.min(index, all.size()));
        int to = Math.min(all.size(), from + Math.max(1, limit));
        Map<String, Object> m = ok("", listKey, new ArrayList<>(all.subList(from, to)), "index", to);
        m.putAll(map(more));
        return m;
    }

    public static String now() {
        return new SimpleDateFormat(TIME, Locale.US).format(new Date());
    }

    /** Reads stubs/backend/seed/name (the seed data of an area). */
    public static JsonElement seed(String name) throws IOException {
        Path path = Paths.get(System.getProperty("backend.seed", "stubs/backend/seed"), name);
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /** An area of the app: its state and its endpoints. */
    public interface Api {
        /** (Re)loads the area's state from its seed data. */
        void reset(Backend backend) throws IOException;

        void register(Backend backend);
    }

    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Ends a request with the answer, from a check below its handler, such as {@link Request#user()}. */
    static final class Refused extends RuntimeException {
        final Object answer;

        Refused(Object answer) {
            super(null, null, false, false);
            this.answer = answer;
        }
    }

    /** A request as the handlers read it: form, query and multipart fields, files, headers. */
    public static final class Request {
        public final String server;
        public final String path;
        public final String method;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final List<Part> files = new ArrayList<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;

        private Request(String server, String path, String method, byte[] body) {
            this.server = server;
            this.path = path;
            this.method = method;
            this.body = body;
        }

        static Request read(HttpExchange exchange) throws IOException {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String server = host == null ? "" : host.split("[.:]")[0];
            if (server.equals("steam")) {
                server = "stream";
            }
            String path = exchange.getRequestURI().getPath().replaceFirst("^/(maps/)?api/", "");
            byte[] body = readAll(exchange.getRequestBody());
            Request r = new Request(server, path, exchange.getRequestMethod(), body);
            exchange.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(Locale.US), v.get(0)));
            r.parseForm(exchange.getRequestURI().getRawQuery());
            String type = r.headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                r.parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                r.parseMultipart(type.replaceFirst(".*boundary=", "").replace("\"", ""));
            }
            return r;
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }

        private void parseMultipart(String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int partStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, partStart);
                if (next < 0 || partStart >= body.length) {
                    break;
                }
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
                String head = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = attribute(head, "name");
                String fileName = attribute(head, "filename");
                if (fileName != null) {
                    String type = head.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                    files.add(new Part(name, fileName, type.equals(head) ? null : type.trim(), content));
                } else if (name != null) {
                    params.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
        }

        private static String attribute(String head, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        /** The field's (first) value, or "" when it was not sent. */
        public String p(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? "" : values.get(0);
        }

        /** The field as a number; def when it is missing or not a number. */
        public int i(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The field as a long number (amounts of money); def when it is missing or not a number. */
        public long l(String name, long def) {
            try {
                return Long.parseLong(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public boolean has(String name) {
            return !p(name).trim().isEmpty();
        }

        /** The signed-in account that the "token" field names; an unknown token ends the request with {@link Backend#badToken()}. */
        public Accounts.Account user() {
            Accounts.Account a = Backend.get().api(Accounts.class).byToken(p("token"));
            if (a == null) {
                throw new Refused(badToken());
            }
            return a;
        }

        /** The company the field names, when the user is one of its members; any other ends the request. */
        public Accounts.Company company(String field) {
            Accounts.Company c = user().company(p(field));
            if (c == null) {
                throw new Refused(error("Bạn không thuộc công ty này"));
            }
            return c;
        }
    }

    /** An uploaded file of a multipart request. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }
}
