package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in of the shop's server (the https://*.example/ hosts the app names), which can't be had
 * here. It answers every request, whatever its host, method, query or body (posts and uploads
 * too), with the JSON that the data file for its path holds: data/&lt;path&gt;.json beside this
 * file, each in the envelope the presenters read (code, message, data). It holds no shop logic.
 * A path with no data file gets HTTP 404.
 *
 * <p>Run: java shopserver.ShopServer [port] [data dir]; the app is pointed at it by the system
 * property qdz.server (see QdzApplication).
 */
public class ShopServer {

    public static final String DATA_DIR = "stubs/shopserver/data";

    private final HttpServer server;
    private final File dataDir;

    private ShopServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /**
     * Starts on this machine's loopback address; port 0 takes a free port.
     */
    public static ShopServer start(int port, File dataDir) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ShopServer shopServer = new ShopServer(httpServer, dataDir);
        httpServer.createContext("/", shopServer::answer);
        httpServer.start();
        return shopServer;
    }

    /**
     * The base URL that the app's setting takes, such as http://127.0.0.1:8080/.
     */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        try (InputStream body = exchange.getRequestBody()) {
            body.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
        File file = new File(dataDir, path + ".json");
        int status = 200;
        byte[] reply;
        if (!path.isEmpty() && file.isFile()) {
            reply = Files.readAllBytes(file.toPath());
        } else {
            status = 404;
            reply = ("{\"code\":404,\"message\":\"no data file for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = new File(args.length > 1 ? args[1] : DATA_DIR);
        System.out.println("shop stand-in at " + start(port, dataDir).url());
    }
}
