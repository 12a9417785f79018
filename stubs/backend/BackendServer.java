package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine that computes
 * the answers the app reads from a folder it is given. Each sub-folder is a category (cid = its place, from 1,
 * in name order), each image in it a wallpaper; apps.txt lists the promoted apps, one "image-path link" a line.
 * GET /api.php?photo, ?catalog, ?cat_id=ID; GET /ads_api.php?package_name=P; GET /files/PATH (the images).
 */
public final class BackendServer {
    private final File root;
    private final HttpServer server;

    public BackendServer(File root, int port) throws IOException {
        this.root = root;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api.php", exchange -> reply(exchange, "application/json", api(exchange)));
        server.createContext("/ads_api.php", exchange -> reply(exchange, "application/json", ads(exchange)));
        server.createContext("/files/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath().substring("/files/".length()));
            if (!file.isFile() || !file.getCanonicalPath().startsWith(root.getCanonicalPath())) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            reply(exchange, URLConnection.guessContentTypeFromName(file.getName()), Files.readAllBytes(file.toPath()));
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private byte[] api(HttpExchange exchange) {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        List<File> categories = sorted(root.listFiles(File::isDirectory));
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < categories.size(); i++) {
            File category = categories.get(i);
            List<File> images = sorted(category.listFiles(BackendServer::isImage));
            if (query.equals("catalog")) {
                String image = images.isEmpty() ? "" : base + category.getName() + "/" + images.get(0).getName();
                append(items, "{\"cid\":" + quote(String.valueOf(i + 1)) + ",\"category_name\":" + quote(category.getName())
                        + ",\"category_image\":" + quote(image) + "}");
            } else if (query.equals("photo") || query.equals("cat_id=" + (i + 1))) {
                for (File image : images) {
                    append(items, "{\"wallpaper_image\":" + quote(base + category.getName() + "/" + image.getName()) + "}");
                }
            }
        }
        return ("{\"HD_WALLPAPER\":[" + items + "]}").getBytes(StandardCharsets.UTF_8);
    }

    private byte[] ads(HttpExchange exchange) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/files/";
        File list = new File(root, "apps.txt");
        StringBuilder items = new StringBuilder();
        for (String line : list.isFile() ? Files.readAllLines(list.toPath()) : new ArrayList<String>()) {
            String[] app = line.trim().split("\\s+");
            if (app.length == 2) {
                append(items, "{\"ads_img\":" + quote(base + app[0]) + ",\"ads_url\":" + quote(app[1]) + "}");
            }
        }
        return ("[" + items + "]").getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static boolean isImage(File file) {
        return file.getName().matches("(?i).+\\.(png|jpe?g|gif|webp)");
    }

    private static List<File> sorted(File[] files) {
        List<File> list = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
        list.sort(null);
        return list;
    }

    private static void append(StringBuilder items, String item) {
        items.append(items.length() == 0 ? "" : ",").append(item);
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            quoted.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return quoted.append('"').toString();
    }
}
