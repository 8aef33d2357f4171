// Stand-in for the CRM server (crm-server.example) and the sync server (sync.example), both on port 8080
// of this machine. JDK only; run: java -Djdk.net.hosts.file=stubs/hosts stubs/StandIn.java
// Tables live in memory: a row maps a column to the JSON text of its value. Form fields as
// app.http.connect builds them: TABLE, COLUMNS (a JSON object of values), PARAMS (a JSON object
// of the row to update), FILTER ("COL = ? AND COL = ?") with VALUES (a JSON array).
// What Sync_Up pushes becomes a SYNC_DATA row, an upload's form fields a BACKUPS row; both read
// back through /crm/db/get_row.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandIn {

    static final String VALUE = "(\"(?:\\\\.|[^\"\\\\])*\"|[^,:{}\\[\\]\\s]+)";
    static final Map<String, List<Map<String, String>>> TABLES = new HashMap<>();
    static long lastId = 1000;
    static byte[] backup;

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), 8080), 0);
        server.createContext("/", StandIn::handle);
        server.start();
        System.out.println("Stand-in listening on localhost:8080");
    }

    static void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        byte[] body = x.getRequestBody().readAllBytes();
        String type = x.getRequestHeaders().getFirst("Content-Type");
        String answer = "{\"SUCCESS\":1}";
        int code = 200;
        if (path.equals("/backup/restore")) {
            if (backup == null) {
                x.sendResponseHeaders(404, -1);
            } else if (x.getRequestMethod().equals("HEAD")) {
                x.getResponseHeaders().set("Content-Length", "" + backup.length);
                x.sendResponseHeaders(200, -1);
            } else {
                x.sendResponseHeaders(200, backup.length);
                x.getResponseBody().write(backup);
            }
            x.close();
            return;
        } else if (path.equals("/backup/upload") && type != null && type.contains("boundary=")) {
            Map<String, String> row = upload(body, type.substring(type.indexOf("boundary=") + 9));
            answer = "{\"SUCCESS\":1,\"ID\":" + add("BACKUPS", row) + "}";
        } else if (path.equals("/tipple/v01/req/save")) {
            Map<String, String> row = new LinkedHashMap<>();
            form(body).forEach((k, v) -> row.put(k, quote(v)));
            add("SYNC_DATA", row);
        } else if (path.startsWith("/crm/db/")) {
            answer = db(path.substring(8), form(body));
        } else if (path.equals("/crm/subscription/renew")) {
            answer = "{\"SUCCESS\":0}";
        } else if (!path.equals("/") && !path.equals("/crm")) {
            answer = "{\"SUCCESS\":0}";
            code = 404;
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(code, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    static synchronized String db(String action, Map<String, String> f) {
        List<Map<String, String>> rows = TABLES.computeIfAbsent(String.valueOf(f.get("TABLE")), t -> new ArrayList<>());
        if (action.equals("insert")) {
            return "{\"SUCCESS\":1,\"ID\":" + add(f.get("TABLE"), values(f.get("COLUMNS"), true)) + "}";
        }
        if (action.equals("update")) {
            Map<String, String> where = values(f.get("PARAMS"), true);
            int count = 0;
            for (Map<String, String> row : rows) {
                if (matches(row, where)) {
                    row.putAll(values(f.get("COLUMNS"), true));
                    count++;
                }
            }
            return "{\"SUCCESS\":" + count + "}";
        }
        Map<String, String> where = new HashMap<>();
        Matcher cols = Pattern.compile("(\\w+)\\s*=\\s*\\?").matcher(String.valueOf(f.get("FILTER")));
        List<String> vals = new ArrayList<>(values(f.get("VALUES"), false).values());
        for (int i = 0; cols.find() && i < vals.size(); i++) {
            where.put(cols.group(1), vals.get(i));
        }
        for (Map<String, String> row : rows) {
            if (matches(row, where)) {
                StringBuilder s = new StringBuilder();
                row.forEach((k, v) -> s.append(s.length() == 0 ? "" : ",").append(quote(k)).append(':').append(v));
                return "{\"SUCCESS\":1,\"DATA\":{" + s + "}}";
            }
        }
        return "{\"SUCCESS\":0}";
    }

    static synchronized long add(String table, Map<String, String> row) {
        row.put("ID", "" + ++lastId);
        TABLES.computeIfAbsent(table, t -> new ArrayList<>()).add(row);
        return lastId;
    }

    static boolean matches(Map<String, String> row, Map<String, String> where) {
        for (Map.Entry<String, String> w : where.entrySet()) {
            if (!plain(w.getValue()).equals(plain(row.get(w.getKey())))) {
                return false;
            }
        }
        return true;
    }

    static String plain(String json) {
        return json != null && json.startsWith("\"") ? json.substring(1, json.length() - 1) : json;
    }

    /**
     * The values of a flat JSON object (keyed by name) or array (keyed by position), as JSON text.
     */
    static Map<String, String> values(String json, boolean object) {
        Map<String, String> map = new LinkedHashMap<>();
        Matcher m = Pattern.compile(object ? "\"(\\w+)\"\\s*:\\s*" + VALUE : VALUE).matcher(json == null ? "" : json);
        while (m.find()) {
            map.put(object ? m.group(1) : "" + map.size(), m.group(object ? 2 : 1));
        }
        return map;
    }

    static String quote(String s) {
        StringBuilder q = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            q.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : "" + c);
        }
        return q.append('"').toString();
    }

    static Map<String, String> form(byte[] body) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /**
     * Keeps the part named "file" as the backup; the other parts, and its size, make the BACKUPS row.
     */
    static Map<String, String> upload(byte[] body, String boundary) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (end < 0 || !name.find()) {
                continue;
            }
            String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            if (name.group(1).equals("file")) {
                backup = content.getBytes(StandardCharsets.ISO_8859_1);
                row.put("SIZE", "" + backup.length);
            } else {
                row.put(name.group(1), quote(new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)));
            }
        }
        return row;
    }
}
