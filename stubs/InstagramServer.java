// Stand-in for Instagram's post pages and media servers, which can't be had here: a small local
// server to try the app's Instagram tab against. Run: java stubs/InstagramServer.java <port> <folder>
// For each file in the folder, /p/<file name without extension>/ is a page whose og:image meta
// (og:video for an .mp4) holds the address of /media/<file name> on the same host, which serves
// the file's bytes. Anything else answers 404.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class InstagramServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        File folder = new File(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, folder));
        server.start();
        System.out.println("Serving the files of " + folder + " as posts at http://127.0.0.1:" + port + "/p/<name>/");
    }

    private static void answer(HttpExchange exchange, File folder) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        File[] files = folder.listFiles(File::isFile);
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName();
            String stem = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            if (path.equals("/p/" + stem + "/")) {
                String property = name.endsWith(".mp4") ? "og:video" : "og:image";
                String media = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/" + name;
                body = ("<html><head><meta property=\"" + property + "\" content=\"" + media + "\" /></head>"
                        + "<body>" + name + "</body></html>").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            } else if (path.equals("/media/" + name)) {
                body = Files.readAllBytes(file.toPath());
            }
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
