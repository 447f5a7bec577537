// Stand-in for the app's API server (a game's and sign-in server that can't be had here): answers
// every path that the app calls on a loopback port, computing each answer from its input and from
// stubs/api-data.json (articles, videos, default settings, one account for tries). The app reaches
// it through the HTTP stand-in's dbac.api setting. Alone: ApiServer [port].
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Serves the app's HTTP calls on a loopback port: the constructor loads api-data.json and
 * placeholder.png from the given folder, registers each listed account with a deep copy of the
 * default settings, and starts an HttpServer that hands every request to handle. Paths under /img/
 * get the PNG bytes. Other requests have their url-encoded form body parsed into a map (a pair
 * with nothing before '=' is dropped, and a repeated key keeps its last value) and are routed
 * under the server's lock. Unknown paths get a bare 404, and known ones get JSON with errcode and
 * msg, where 0 means success. Sign-up makes an eight-character password from a 31-character
 * alphabet and prints it to standard output, as forget does, and login issues a random UUID
 * ticket. The settings and game paths answer 1002 without a known ticket. Each game call moves the
 * wallet by PointRate: up for WIN, half up for WIN6, down for LOSE and unchanged for TIE, so with
 * PointRate 10, a WIN then a LOSE leaves the wallet at 0.
 */
public class ApiServer {
    private static final String[] LANGUAGES = {"cn", "en", "jp", "ko", "tw"};
    private static final String[] SETTINGS = {"LogicSetting", "BetSetting", "gameSetting", "Commission", "Currency", "PointRate"};

    static class Account {
        String password;
        JsonObject settings;
        double wallet;
        int games;
    }

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final byte[] image;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    /** Listens on port of this machine's loopback (0: any free port), with data from folder. */
    public ApiServer(int port, Path folder) throws IOException {
        data = gson.fromJson(new String(Files.readAllBytes(folder.resolve("api-data.json")), StandardCharsets.UTF_8), JsonObject.class);
        image = Files.readAllBytes(folder.resolve("placeholder.png"));
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            register(account.get("email").getAsString(), account.get("password").getAsString());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL that the app's dbac.api setting takes. */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void register(String email, String password) {
        Account account = new Account();
        account.password = password;
        account.settings = data.getAsJsonObject("settings").deepCopy();
        accounts.put(email, account);
    }

    private static JsonObject answer(int errcode, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errcode", errcode);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** The same text in every language. */
    private static JsonObject everyLanguage(String text) {
        JsonObject value = new JsonObject();
        for (String language : LANGUAGES) {
            value.addProperty(language, text);
        }
        return value;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            send(exchange, "image/png", image);
            return;
        }
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        JsonObject answer;
        synchronized (this) {
            answer = route(path, form);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String path, Map<String, String> form) {
        switch (path) {
            case "/reg":
                return signUp(form);
            case "/login":
                return logIn(form);
            case "/login/forget":
                return forget(form);
            case "/article":
                return articles(form);
            case "/article/getOne":
                return article(form.get("id"));
            case "/video": {
                JsonObject answer = answer(0, "");
                answer.add("list", data.get("videos"));
                return answer;
            }
            case "/setting":
            case "/setting/save":
            case "/game":
            case "/game/resetWallet":
            case "/game/resetLogic":
                break;
            default:
                return null;
        }
        String email = tickets.get(form.get("ticket"));
        if (email == null) {
            return answer(1002, "unknown ticket");
        }
        Account account = accounts.get(email);
        switch (path) {
            case "/setting": {
                JsonObject answer = answer(0, "");
                answer.add("settings", account.settings);
                return answer;
            }
            case "/setting/save":
                for (String key : SETTINGS) {
                    if (form.get(key) == null) {
                        return answer(2001, "missing " + key);
                    }
                }
                for (String key : SETTINGS) {
                    account.settings.addProperty(key, form.get(key));
                }
                return answer(0, "saved");
            case "/game":
                return game(account, form);
            case "/game/resetWallet":
                account.wallet = 0;
                return answer(0, "wallet reset");
            default:
                account.games = 0;
                return answer(0, "logic reset");
        }
    }

    private JsonObject signUp(Map<String, String> form) {
        String email = form.get("email");
        if (email == null || email.isEmpty() || form.get("area") == null || form.get("age") == null) {
            return answer(2001, "missing field");
        }
        if (accounts.containsKey(email)) {
            return answer(3001, "This email is already registered");
        }
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            password.append("abcdefghjkmnpqrstuvwxyz23456789".charAt(random.nextInt(31)));
        }
        register(email, password.toString());
        System.out.println("[api] mail to " + email + ": your password is " + password);
        return answer(0, "registered");
    }

    private JsonObject logIn(Map<String, String> form) {
        Account account = accounts.get(form.get("email"));
        if (account == null || !account.password.equals(form.get("password"))) {
            return answer(2007, "wrong email or password");
        }
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, form.get("email"));
        JsonObject answer = answer(0, "");
        answer.addProperty("ticket", ticket);
        return answer;
    }

    private JsonObject forget(Map<String, String> form) {
        String email = form.get("email");
        if (email == null || email.isEmpty()) {
            return answer(2001, "missing email");
        }
        Account account = accounts.get(email);
        if (account == null) {
            return answer(3002, "Unknown email");
        }
        System.out.println("[api] mail to " + email + ": your password is " + account.password);
        return answer(0, "sent");
    }

    private JsonObject articles(Map<String, String> form) {
        String category = form.getOrDefault("cateId", "");
        int page = Math.max(1, Integer.parseInt(form.getOrDefault("page", "1")));
        int pageSize = Math.max(1, Integer.parseInt(form.getOrDefault("pageSize", "10")));
        JsonArray chosen = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("articles")) {
            if (element.getAsJsonObject().get("cateId").getAsString().equals(category)) {
                chosen.add(element);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(chosen.size(), page * pageSize); i++) {
            JsonObject article = chosen.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", article.get("id"));
            item.add("title", article.get("title"));
            item.add("cover", everyLanguage(article.get("cover").getAsString()));
            list.add(item);
        }
        JsonObject answer = answer(0, "");
        answer.addProperty("curPage", page);
        answer.addProperty("maxPage", Math.max(1, (chosen.size() + pageSize - 1) / pageSize));
        answer.addProperty("pageSize", pageSize);
        answer.add("list", list);
        return answer;
    }

    private JsonObject article(String id) {
        for (JsonElement element : data.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            if (article.get("id").getAsString().equals(id)) {
                JsonObject found = new JsonObject();
                found.add("id", article.get("id"));
                found.add("title", article.get("title"));
                found.add("content", article.get("content"));
                found.add("cover", everyLanguage(article.get("cover").getAsString()));
                found.add("url", everyLanguage(article.get("url").getAsString()));
                JsonObject answer = answer(0, "");
                answer.add("data", found);
                return answer;
            }
        }
        return answer(3003, "No such article");
    }

    /** A flat bet of PointRate on the side the account is on; WIN6 pays half. */
    private JsonObject game(Account account, Map<String, String> form) {
        String result = form.getOrDefault("GL", "");
        int bet = account.settings.get("PointRate").getAsInt();
        switch (result) {
            case "WIN":
                account.wallet += bet;
                break;
            case "WIN6":
                account.wallet += bet / 2.0;
                break;
            case "LOSE":
                account.wallet -= bet;
                break;
            case "TIE":
                break;
            default:
                return answer(2001, "GL must be WIN, LOSE, TIE or WIN6");
        }
        account.games++;
        String mode = account.settings.get("gameSetting").getAsString();
        String side = "2".equals(mode) && "B".equals(form.get("bet_selection")) ? "B" : "P";
        JsonObject answer = answer(0, "");
        answer.addProperty("Betting", bet);
        answer.addProperty("playerBet", "P".equals(side) ? bet : 0);
        answer.addProperty("bunkerBet", "B".equals(side) ? bet : 0);
        answer.addProperty("DispWallet", account.wallet);
        answer.addProperty("BetbetSelect", side);
        answer.add("Commission", account.settings.get("Commission"));
        answer.add("gameSetting", account.settings.get("gameSetting"));
        return answer;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Paths.get("stubs"));
        System.out.println("[api] listening at " + server.base() + " (run the app with -Ddbac.api=" + server.base() + ")");
    }
}
