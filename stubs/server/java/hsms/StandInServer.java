// Stand-in for the company's server (the /hsms/... routes the app calls), which can't be had here.
// A small HTTP server that keeps what it is sent and answers from what it holds, seeded from the JSON
// files in stubs/server/data/hsms-data/. Each *Routes class registers the routes of one job.
// Start: java hsms.StandInServer [port] (default 8090, or -Dhsms.port; see README.md); tests start it in-process on a free port.
package hsms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class StandInServer {

    /** One route: answers a request with a String (sent as is) or an object (sent as JSON). */
    public interface Route {
        Object handle(Request req) throws Exception;
    }

    /** A request's query and form parameters, and the files of a multipart body. */
    public static class Request {
        public String method;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<String, String>();
        public final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();

        public String get(String name) {
            return params.get(name);
        }

        public int getInt(String name, int def) {
            String v = params.get(name);
            return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim());
        }
    }

    /** Everything the server holds: the seed files' sections, and what runs add. */
    public final JSONObject data = new JSONObject(true);
    private final Map<String, Route> routes = new LinkedHashMap<String, Route>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<String, Route>();
    private HttpServer http;

    public StandInServer() {
        UserRoutes.register(this);
        AreaRoutes.register(this);
        DakaRoutes.register(this);
        ChatRoutes.register(this);
        MaintenanceRoutes.register(this);
        YinhuanRoutes.register(this);
        AnjianRoutes.register(this);
        TieqianRoutes.register(this);
        AnjianFindRoutes.register(this);
        ZhenggaiRoutes.register(this);
        AnjianSubmitRoutes.register(this);
        PaidanRoutes.register(this);
        ApplianceRoutes.register(this);
        AnjianResultRoutes.register(this);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", exchange -> server.serve(exchange));
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route for every path that starts with the prefix (files under /hsms/upload/, ...). */
    public void prefixRoute(String prefix, Route route) {
        prefixRoutes.put(prefix, route);
    }

    /** Adds the sections of hsms-data/{name}.json to what the server holds. */
    public void seed(String name) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/hsms-data/" + name + ".json")) {
            data.putAll(JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }

    public JSONArray section(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            data.put(name, list);
        }
        return list;
    }

    /** The first row of a section whose field has the given value (compared as text). */
    public JSONObject find(String section, String field, Object value) {
        for (Object o : section(section)) {
            JSONObject row = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(row.getString(field))) {
                return row;
            }
        }
        return null;
    }

    /** The "fujian" rows (photos) of one task or order (materialId) with that alias. */
    public JSONArray pictures(Object materialId, String alias) {
        JSONArray list = new JSONArray();
        for (Object o : section("fujian")) {
            JSONObject row = (JSONObject) o;
            if (String.valueOf(materialId).equals(row.getString("materialId")) && String.valueOf(alias).equals(row.getString("alias"))) {
                list.add(row);
            }
        }
        return list;
    }

    /** A new id for a section: one more than the largest id it holds. */
    public int nextId(String section, String field) {
        int max = 0;
        for (Object o : section(section)) {
            max = Math.max(max, ((JSONObject) o).getIntValue(field));
        }
        return max + 1;
    }

    /** A JSON array held as an array or as its text; empty when absent. */
    public static JSONArray rows(Object value) {
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        if (value instanceof String && !((String) value).trim().isEmpty()) {
            return JSON.parseArray((String) value);
        }
        return new JSONArray();
    }

    /** The building with that gid, from the communities' building lists. */
    public JSONObject building(Object gid) {
        for (Object community : section("communities")) {
            for (Object b : ((JSONObject) community).getJSONArray("bdList")) {
                if (String.valueOf(gid).equals(((JSONObject) b).getString("gid"))) {
                    return (JSONObject) b;
                }
            }
        }
        return null;
    }

    /** A new order in "corrections" for a carried-out task: the household's fields from the task, the order's
     * state as new (status 0, not downloaded, no result yet); the caller sets who found, fills and rectifies it. */
    public JSONObject newCorrection(JSONObject task, java.time.LocalDate day) {
        int id = nextId("corrections", "id");
        JSONObject building = building(task.get("buildId"));
        JSONObject c = new JSONObject(true);
        c.put("id", id);
        c.put("taskId", task.getIntValue("id"));
        c.put("parentId", 0);
        c.put("rootId", id);
        c.put("areaId", building == null ? 0 : building.getIntValue("areaId"));
        c.put("buildingId", task.getIntValue("buildId"));
        c.put("residentId", task.getIntValue("residentId"));
        c.put("address", task.getString("address"));
        c.put("residentNo", task.getString("residentNo"));
        c.put("residentName", task.getString("residentName"));
        c.put("phoneNum1", task.getString("phoneNumber1"));
        c.put("phoneNum2", task.getString("phoneNumber2"));
        c.put("findUserId", task.getIntValue("playUserId"));
        c.put("findUserName", task.getString("playUserName"));
        c.put("fillDate", day.toString());
        c.put("startTime", day.toString());
        c.put("endTime", day.plusDays(7).toString());
        c.put("status", 0);
        c.put("checkStatus", 1);
        c.put("finishStatus", "");
        c.put("repairItem", "");
        c.put("leakItem", "");
        c.put("memo", "");
        c.put("reportTime", "");
        c.put("buildName", task.getString("buildName"));
        c.put("communityName", task.getString("communityName"));
        c.put("standardPics", new JSONArray());
        c.put("relatedPics", new JSONArray());
        c.put("freeStuffList", new JSONArray());
        c.put("nonFreeStuffList", new JSONArray());
        c.put("downloadStatus", 0);
        section("corrections").add(c);
        return c;
    }

    /** The list envelope: {code:1, msg, data}. */
    public static JSONObject list(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", 1);
        o.put("msg", "ok");
        o.put("data", data);
        return o;
    }

    /** The "Info" envelope: {code:"1", msg, data:"text"}. */
    public static JSONObject info(String code, String msg, String data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json;charset=utf-8";
        try {
            Request req = parse(exchange);
            Route route = routes.get(req.path);
            if (route == null) {
                for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) {
                        route = e.getValue();
                    }
                }
            }
            Object answer = route == null ? null : route.handle(req);
            if (route == null) {
                status = 404;
                out = ("no route " + req.path).getBytes(StandardCharsets.UTF_8);
            } else if (answer instanceof byte[]) {
                type = "application/octet-stream";
                out = (byte[]) answer;
            } else if (answer instanceof String) {
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
            } else {
                out = JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request req = new Request();
        req.method = exchange.getRequestMethod();
        req.path = exchange.getRequestURI().getPath();
        parseForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/")) {
            Multipart.parse(body, contentType, req);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        return req;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("hsms.port", 8090);
        StandInServer server = start(port);
        System.out.println("stand-in server on http://127.0.0.1:" + server.port() + "/hsms/");
    }
}
