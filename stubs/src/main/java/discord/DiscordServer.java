// Stand-in for Discord's webhook server: answers each post with 204, prints its body and keeps it in BODIES.
package discord;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;

public class DiscordServer {
    public static final LinkedBlockingQueue<String> BODIES = new LinkedBlockingQueue<>();

    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // Accepts any path and any body, unlike Discord, which rejects a malformed message with
        // 400.
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            System.out.println(body);
            BODIES.add(body);
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]));
    }
}
