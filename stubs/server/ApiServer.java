// Stand-in for the app's backend (api.example), reached as the app's HTTP proxy: .../category.php
// lists every category of the data file, .../catagory_code (form field catagoryKey) its videos.
// Run: java stubs/server/ApiServer.java stubs/server/data.txt 8080
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.StringJoiner;

public class ApiServer {

    public static HttpServer start(String dataFile, int port) throws Exception {
        List<String> lines = Files.readAllLines(Paths.get(dataFile));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String form = "&" + URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"), "UTF-8") + "&";
            StringJoiner json = new StringJoiner(",", "[", "]");
            for (String line : lines) {
                String[] c = line.split("\\|", -1); // data line: code|name|image|video ids
                if (path.endsWith("/category.php"))
                    json.add(String.format("{\"recipes_image\":\"%s\",\"recipes_catagory_name\":\"%s\",\"catarory_code\":\"%s\"}", c[2], c[1], c[0]));
                else if (form.contains("&catagoryKey=" + c[0] + "&"))
                    for (String videoId : c[3].split(" "))
                        if (!videoId.isEmpty()) json.add(String.format("{\"videoId\":\"%s\",\"catagory_code\":\"%s\"}", videoId, c[0]));
            }
            byte[] body = json.toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(path.endsWith("/category.php") || path.endsWith("/catagory_code") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        System.out.println("Stand-in backend on " + start(args[0], Integer.parseInt(args[1])).getAddress());
    }
}
