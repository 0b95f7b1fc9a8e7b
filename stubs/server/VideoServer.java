/*
 * Stand-in for the app's video API server (not the real service): a small HTTP server on this
 * machine's loopback address that answers the app's two calls from stubs/server/videos.json.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /api/video/list?pid=&page=&size= answers {"code":200,"data":[videos of that pid, paged]};
 * GET /api/video/play?vid= answers {"code":200,"data":"play url"} or {"code":404,"msg":".."}.
 * Image and play paths of the data file are served as URLs under this server's own address;
 * GET /img/... answers one placeholder cover (stubs/server/cover.png) for every image path.
 */
public class VideoServer {

    /**
     * @param port the port, or 0 for a free one (see getAddress().getPort())
     */
    public static HttpServer start(int port) throws IOException {
        JsonObject file;
        try (Reader reader = new InputStreamReader(new FileInputStream("stubs/server/videos.json"), StandardCharsets.UTF_8)) {
            file = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        JsonArray fields = file.getAsJsonArray("fields");
        List<JsonObject> videos = new ArrayList<>();
        Map<String, String> urls = new HashMap<>();
        for (JsonElement row : file.getAsJsonArray("videos")) {
            JsonObject video = new JsonObject();
            for (int i = 0; i < fields.size(); i++) {
                video.add(fields.get(i).getAsString(), row.getAsJsonArray().get(i));
            }
            video.addProperty("image", base + video.get("image").getAsString());
            urls.put(video.get("vid").getAsString(), base + video.remove("url").getAsString());
            videos.add(video);
        }
        server.createContext("/api/video/list", exchange -> {
            Map<String, String> query = query(exchange);
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            int size = Integer.parseInt(query.getOrDefault("size", "20"));
            List<JsonObject> ofPid = new ArrayList<>();
            for (JsonObject video : videos) {
                if (video.get("pid").getAsString().equals(query.get("pid"))) {
                    ofPid.add(video);
                }
            }
            int from = Math.min((page - 1) * size, ofPid.size());
            JsonArray data = new JsonArray();
            for (JsonObject video : ofPid.subList(from, Math.min(from + size, ofPid.size()))) {
                data.add(video);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.add("data", data);
            send(exchange, answer);
        });
        server.createContext("/api/video/play", exchange -> {
            String url = urls.get(query(exchange).get("vid"));
            JsonObject answer = new JsonObject();
            answer.addProperty("code", url == null ? 404 : 200);
            answer.addProperty(url == null ? "msg" : "data", url == null ? "video not found" : url);
            send(exchange, answer);
        });
        byte[] cover = Files.readAllBytes(Paths.get("stubs/server/cover.png"));
        server.createContext("/img/", exchange -> send(exchange, "image/png", cover));
        server.start();
        return server;
    }

    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return query;
    }

    private static void send(HttpExchange exchange, JsonObject answer) throws IOException {
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Video server at http://localhost:" + server.getAddress().getPort() + "/");
    }
}
