// Replacement of Parse's REST API (object creation and class queries) for this app's runs.
package stubservers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Keeps Parse objects in memory by class (mounted at "/1/"): POST classes/NAME creates an object
 * from the JSON body, GET classes/NAME lists a class, narrowed by a "where" of field equalities.
 */
public class ParseApi implements HttpHandler {

    private static final DateTimeFormatter DATE_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final String ID_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private final Map<String, List<JsonObject>> classes = new HashMap<>();
    private final Random random = new Random();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath()
                .substring(exchange.getHttpContext().getPath().length());
        String method = exchange.getRequestMethod();
        if (path.startsWith("classes/") && path.indexOf('/', "classes/".length()) < 0
                && path.length() > "classes/".length()) {
            String className = path.substring("classes/".length());
            if (method.equals("POST")) {
                create(exchange, className);
                return;
            }
            if (method.equals("GET")) {
                find(exchange, className);
                return;
            }
        }
        // Fetching, updating or deleting one object at classes/NAME/ID gets this 404 here, whereas
        // Parse serves those routes.
        send(exchange, 404, error(101, "no such route: " + method + " /1/" + path));
    }

    private void create(HttpExchange exchange, String className) throws IOException {
        JsonObject fields;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            fields = JsonParser.parseString(body).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            send(exchange, 400, error(107, "invalid JSON"));
            return;
        }
        String objectId = newObjectId();
        String now = ZonedDateTime.now(ZoneOffset.UTC).format(DATE_FORMAT);
        JsonObject stored = new JsonObject();
        stored.addProperty("objectId", objectId);
        stored.addProperty("createdAt", now);
        stored.addProperty("updatedAt", now);
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            stored.add(field.getKey(), field.getValue());
        }
        synchronized (classes) {
            classes.computeIfAbsent(className, name -> new ArrayList<>()).add(stored);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("objectId", objectId);
        reply.addProperty("createdAt", now);
        exchange.getResponseHeaders().set("Location",
                "https://api.parse.com/1/classes/" + className + "/" + objectId);
        send(exchange, 201, reply);
    }

    private void find(HttpExchange exchange, String className) throws IOException {
        JsonObject where = new JsonObject();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            // Only the where parameter is read; Parse's limit, skip, order, keys and count
            // parameters are ignored here, and every match is returned rather than Parse's default
            // page of 100.
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith("where=")) {
                    try {
                        where = JsonParser.parseString(URLDecoder.decode(pair.substring("where=".length()),
                                StandardCharsets.UTF_8)).getAsJsonObject();
                    } catch (JsonParseException | IllegalStateException e) {
                        send(exchange, 400, error(107, "invalid JSON in where"));
                        return;
                    }
                }
            }
        }
        JsonArray results = new JsonArray();
        synchronized (classes) {
            for (JsonObject object : classes.getOrDefault(className, new ArrayList<>())) {
                if (matches(object, where)) {
                    results.add(object.deepCopy());
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("results", results);
        send(exchange, 200, reply);
    }

    /**
     * Each condition is compared whole with the stored field, so only plain equality works; Parse
     * reads operators such as $gt or $in inside a condition, which here match only a field holding
     * that same object.
     */
    private static boolean matches(JsonObject object, JsonObject where) {
        for (Map.Entry<String, JsonElement> condition : where.entrySet()) {
            if (!condition.getValue().equals(object.get(condition.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private String newObjectId() {
        StringBuilder id = new StringBuilder();
        synchronized (random) {
            for (int i = 0; i < 10; i++) {
                id.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
            }
        }
        return id.toString();
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("error", message);
        return reply;
    }

    private static void send(HttpExchange exchange, int status, JsonObject reply) throws IOException {
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
