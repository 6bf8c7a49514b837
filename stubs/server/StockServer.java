/*
 * Stand-in for the company's stock server, which can't be had here: the JSON web service that the app reaches
 * through di/retrofit/network/NetworkApi.kt ({base}/General/<Endpoint>, 13 POST endpoints) and the
 * WebShopImageService that serves the drawer's employee picture. Every answer is computed from the request and an
 * in-memory store seeded from stock-data.json beside this file: shop id and password checked on each call, employee
 * login, TOTP two-factor setup and check (RFC 6238), journals listed, filtered, paged, saved and closed.
 * Start: StockServer.start(port) (0 takes a free port) or `java server.StockServer [port]`; it listens on 127.0.0.1,
 * and baseUrl is the web service URL to type into the app's config screen.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.IntBinaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StockServer {

    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    // Journal types by their codes 0..4 (Journal.Type; 2 has no enum entry and is counted as the recount summary).
    private static final String[] SUMMARIES = {"purchase", "transfer", "recount", "inventory", "mutation"};
    // What a saved journal line keeps; codes, names, barcodes and stock are filled in from the store on the way out.
    private static final String[] LINE_KEYS = {"$type", "itemId", "warehouseLocationId", "destinationWarehouseId",
            "destinationWarehouseLocationId", "quantity", "reasonId", "isCounted", "isQuantityCounted",
            "isStockTransferred", "itemPlaced", "documentDate"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject db;
    private final HttpServer http;
    public final String baseUrl;

    private StockServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(StockServer.class.getResourceAsStream("stock-data.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/JSON";
    }

    public static StockServer start(int port) throws IOException {
        return new StockServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StockServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stock server at " + server.baseUrl + " (shop id " + str(server.db, "shopId")
                + ", password " + str(server.db, "password") + ")");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        List<String> seg = new ArrayList<>();
        for (String s : ex.getRequestURI().getPath().split("/")) if (!s.isEmpty()) seg.add(s);
        int n = seg.size();
        byte[] out = null;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (n >= 2 && ex.getRequestMethod().equals("GET")) {
                out = image(seg.get(n - 2), seg.get(n - 1), String.valueOf(ex.getRequestURI().getQuery()));
                type = "image/png";
            } else if (n >= 2 && ex.getRequestMethod().equals("POST") && seg.get(n - 2).equalsIgnoreCase("General")) {
                JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject answer = call(seg.get(n - 1), body, ex.getRequestHeaders().getFirst("Host"));
                if (answer != null) out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
            if (out == null) {
                status = 404;
                type = "application/json; charset=utf-8";
                out = gson.toJson(obj("message", "Not found: " + ex.getRequestURI().getPath())).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 400;
            type = "application/json; charset=utf-8";
            out = gson.toJson(obj("message", "Bad request: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject call(String name, JsonObject body, String host) {
        JsonObject context = body.has("Context") ? child(body, "Context") : child(body, "context");
        JsonObject c = body.has("Criteria") ? child(body, "Criteria") : child(body, "criteria");
        if (!str(db, "shopId").equals(str(context, "ShopId")) || !str(db, "password").equals(str(context, "Password"))) {
            String message = "Unknown shop id or wrong password";
            JsonObject refusal = obj("succes", false, "message", message);
            if (name.equals("AuthenticateEmployee")) refusal.add("result", obj("hasSucceeded", false));
            if (name.startsWith("Save") || name.equals("FinalizeJournal")) refusal.add("result", obj("validationResult", valid(message)));
            return refusal;
        }
        switch (name) {
            case "GetCurrentWsdlVersion":
                return obj("succes", true, "message", "", "result",
                        obj("serviceVersion", str(db, "serviceVersion"), "storageVersion", str(db, "storageVersion")));
            case "AuthenticateEmployee": return authenticate(child(body, "Credentials"));
            case "GenerateTwoFASetupCode": return setupTwoFA(c, host);
            case "ValidateTwoFA": return validateTwoFA(c);
            case "GetJournalsSummary": return summary();
            case "ListJournals": return listJournals(c);
            case "ListWarehouses": return listWarehouses(c);
            case "ListMobileStockArticles": return listArticles(c);
            case "FindJournalLines": return findLines(c);
            case "SaveJournalLines": return saveLines(c);
            case "SaveJournal": return saveJournal(c);
            case "FindReasons": return findReasons(c);
            case "FinalizeJournal": return finalizeJournal(c);
            default: return null;
        }
    }

    private JsonObject authenticate(JsonObject credentials) {
        JsonObject e = employeeNamed(str(credentials, "Username"));
        if (e == null || !str(e, "password").equals(str(credentials, "Password")))
            return obj("result", obj("hasSucceeded", false, "error", 1));
        JsonObject employee = obj("id", str(e, "id"), "name", e.get("name"), "pictureUrl", str(e, "pictureUrl"));
        for (String f : new String[]{"isBlocked", "is2FAActive", "is2FAConfigured", "allowToAddJournals", "allowToCloseJournals"})
            employee.add(f, e.get(f));
        if (flag(e, "loggedInElsewhere")) return obj("result", obj("hasSucceeded", false, "error", 3, "employee", employee));
        return obj("result", obj("hasSucceeded", true, "employee", employee, "lastLoginDate", LocalDateTime.now().format(DATE)));
    }

    private JsonObject setupTwoFA(JsonObject c, String host) {
        JsonObject e = employeeNamed(str(c, "username"));
        if (e == null) return obj("result", new JsonObject());
        byte[] key = new byte[20];
        random.nextBytes(key);
        String secret = base32(key), uniqueKey = UUID.randomUUID().toString(), account = str(e, "username");
        String issuer = str(c, "app") == null ? "mStock" : str(c, "app");
        child(db, "twoFAKeys").add(uniqueKey, obj("employeeId", str(e, "id"), "secret", secret,
                "uri", "otpauth://totp/" + issuer + ":" + account + "?secret=" + secret + "&issuer=" + issuer));
        return obj("result", obj("twoFASetupCode", obj("account", account, "manualEntryKey", secret,
                "qrCodeSetupImageUrl", "http://" + host + "/TwoFASetupImage/" + uniqueKey, "uniqueKey", uniqueKey)));
    }

    private JsonObject validateTwoFA(JsonObject c) {
        JsonObject key = child(child(db, "twoFAKeys"), String.valueOf(str(c, "uniqueKey")));
        boolean ok = key != null && str(key, "employeeId").equals(str(c, "employeeId"))
                && totp(str(key, "secret"), System.currentTimeMillis()).equals(str(c, "code"));
        if (ok) find(list(db, "employees"), str(key, "employeeId")).addProperty("is2FAConfigured", true);
        return obj("result", obj("validated", ok));
    }

    /** Open journals of each type. */
    private JsonObject summary() {
        JsonObject s = new JsonObject();
        for (int t = 0; t < SUMMARIES.length; t++) {
            int count = 0;
            for (JsonObject j : list(db, "journals")) if (num(j, "type", -1) == t && num(j, "status", 0) == 0) count++;
            s.add(SUMMARIES[t] + "JournalSummary", obj("count", count));
        }
        return obj("result", obj("journalsSummary", s));
    }

    private JsonObject listJournals(JsonObject c) {
        String id = str(c, "JournalId");
        JsonObject inc = child(c, "Includes");
        JsonArray out = new JsonArray();
        for (JsonObject j : list(db, "journals")) // by type only the open ones, the journals left to work on
            if (id != null ? id.equals(str(j, "id")) : num(j, "type", -1) == num(c, "JournalType", 0) && num(j, "status", 0) == 0)
                out.add(journal(j, flag(inc, "Lines"), flag(inc, "UsedWarehouses"), flag(inc, "UsedWarehouseLocations"), flag(inc, "LineCount")));
        return obj("journals", out);
    }

    private JsonObject journal(JsonObject j, boolean lines, boolean warehouses, boolean locations, boolean lineCount) {
        JsonObject o = obj("id", str(j, "id"), "code", str(j, "code"), "description", str(j, "description"),
                "type", j.get("type"), "status", j.get("status"), "creationDate", str(j, "creationDate"));
        List<JsonObject> ls = list(j, "lines");
        if (lineCount) o.addProperty("lineCount", ls.size());
        if (lines) o.add("lines", array(ls.stream().map(this::line).toList()));
        if (warehouses) { // the warehouses and locations that the journal's lines use
            Map<String, JsonObject> used = new LinkedHashMap<>();
            for (JsonObject l : ls) {
                JsonObject loc = location(str(l, "warehouseLocationId"));
                if (loc == null) continue;
                JsonObject w = warehouseOf(loc), wo = used.computeIfAbsent(str(w, "id"), k -> ref(w));
                if (!locations) continue;
                if (!wo.has("locations")) wo.add("locations", new JsonArray());
                JsonObject lo = ref(loc);
                lo.add("status", j.get("status"));
                if (!wo.getAsJsonArray("locations").contains(lo)) wo.getAsJsonArray("locations").add(lo);
            }
            o.add("warehouses", array(new ArrayList<>(used.values())));
        }
        if (num(j, "type", -1) == 1) {
            JsonObject from = find(list(db, "warehouses"), str(j, "fromWarehouseId")), to = find(list(db, "warehouses"), str(j, "toWarehouseId"));
            if (from != null) o.add("fromWarehouse", ref(from));
            if (to != null) o.add("toWarehouse", ref(to));
        }
        return o;
    }

    private JsonObject line(JsonObject l) {
        JsonObject o = l.deepCopy(), a = find(list(db, "articles"), str(l, "itemId"));
        o.remove("sourceLocationId");
        if (a != null) {
            JsonObject group = find(list(db, "articleGroups"), str(a, "groupId")), unit = find(list(db, "units"), str(a, "unitOfMeasureId"));
            o.add("itemCode", a.get("code"));
            o.add("description", a.get("name"));
            o.add("itemBarcodes", array(List.of(a.get("barcode"))));
            o.add("unitOfMeasureId", a.get("unitOfMeasureId"));
            if (unit != null) o.add("unitOfMeasureCode", unit.get("code"));
            if (group != null) o.add("itemGroupId", group.get("id"));
            if (group != null) o.add("itemGroupCode", group.get("code"));
        }
        JsonObject loc = location(str(l, "warehouseLocationId")), dest = location(str(l, "destinationWarehouseLocationId"));
        if (loc != null) {
            o.add("warehouseId", warehouseOf(loc).get("id"));
            o.add("warehouseCode", warehouseOf(loc).get("code"));
            o.add("warehouseLocationCode", loc.get("code"));
            JsonObject s = stock(loc, str(l, "itemId"));
            o.addProperty("quantityInStock", s == null ? 0 : num(s, "quantity", 0));
        }
        if (dest != null) {
            o.add("destinationWarehouseLocationCode", dest.get("code"));
            o.add("destinationWarehouseId", warehouseOf(dest).get("id"));
        }
        JsonObject destWarehouse = find(list(db, "warehouses"), str(o, "destinationWarehouseId"));
        if (destWarehouse != null) o.add("destinationWarehouseCode", destWarehouse.get("code"));
        return o;
    }

    private JsonObject listWarehouses(JsonObject c) {
        String id = str(c, "WarehouseId");
        JsonObject inc = child(c, "Includes");
        JsonArray out = new JsonArray();
        for (JsonObject w : list(db, "warehouses")) {
            if (id != null && !id.equals(str(w, "id"))) continue;
            JsonObject wo = ref(w);
            if (flag(inc, "Locations")) {
                JsonArray locations = new JsonArray();
                for (JsonObject l : list(w, "locations")) {
                    JsonObject lo = ref(l);
                    List<JsonObject> stocks = list(l, "stocks").stream().filter(s -> num(s, "quantity", 0) > 0).toList();
                    if (flag(inc, "ArticleStockCount")) lo.addProperty("articleStockCount", stocks.size());
                    if (flag(inc, "Stocks")) lo.add("articleStocks", array(stocks.stream().map(s -> {
                        JsonObject a = find(list(db, "articles"), str(s, "articleId"));
                        return obj("id", str(s, "id"), "articleId", str(a, "id"), "articleCode", str(a, "code"),
                                "articleName", str(a, "name"), "quantity", s.get("quantity"));
                    }).toList()));
                    locations.add(lo);
                }
                wo.add("locations", locations);
            }
            out.add(wo);
        }
        return obj("warehouses", out, "message", out.isEmpty() ? "No warehouse found" : "");
    }

    /**
     * Articles by id, barcode or name/code pattern; with none of these, the articles that have stock where the criteria
     * point (a location, a warehouse, or anywhere). Stocks go along when asked or when a location is given, the
     * location's own first.
     */
    private JsonObject listArticles(JsonObject c) {
        String id = str(c, "ArticleId"), barcode = str(c, "ArticleBarcode"), pattern = str(c, "NamePattern");
        String locationId = str(c, "WarehouseLocationId"), warehouseId = str(c, "WarehouseId"), destinationId = str(c, "DestinationWarehouseId");
        boolean search = id != null || barcode != null || pattern != null;
        JsonArray out = new JsonArray();
        for (JsonObject a : list(db, "articles")) {
            List<JsonObject> stocks = new ArrayList<>();
            for (JsonObject w : list(db, "warehouses")) for (JsonObject l : list(w, "locations")) {
                JsonObject s = stock(l, str(a, "id"));
                if (s == null) continue;
                JsonObject so = obj("id", str(s, "id"), "warehouseId", str(w, "id"), "warehouseLocationId", str(l, "id"),
                        "minQuantity", s.get("minQuantity"), "maxQuantity", s.get("maxQuantity"), "currentQuantity", s.get("quantity"));
                if (str(l, "id").equals(locationId)) stocks.add(0, so);
                else if (str(w, "id").equals(warehouseId) || str(w, "id").equals(destinationId)
                        || locationId == null && warehouseId == null && destinationId == null) stocks.add(so);
            }
            boolean match = search ? (id == null || id.equals(str(a, "id"))) && (barcode == null || barcode.equals(str(a, "barcode")))
                    && (pattern == null || contains(str(a, "name"), pattern) || contains(str(a, "code"), pattern)) : !stocks.isEmpty();
            if (!match) continue;
            JsonObject group = find(list(db, "articleGroups"), str(a, "groupId"));
            out.add(obj("id", str(a, "id"), "code", str(a, "code"), "name", str(a, "name"), "description", str(a, "description"),
                    "price", a.get("price"), "barcode", str(a, "barcode"), "unitOfMeasureId", str(a, "unitOfMeasureId"),
                    "articleGroup", group == null ? null : obj("id", str(group, "id"), "code", str(group, "code"),
                            "name", str(group, "name"), "description", str(group, "description")),
                    "mobileStockArticleStocks", flag(c, "IncludeStock") || locationId != null ? array(stocks) : null));
        }
        return obj("articles", out);
    }

    /** Lines of a journal (or of all), by line ids, then by barcode, or else by name pattern; then paged. */
    private JsonObject findLines(JsonObject c) {
        String journalId = str(c, "JournalId"), barcode = str(c, "Barcode"), pattern = str(c, "NamePattern");
        JsonElement ids = c == null ? null : c.get("JournalLineIds");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject j : list(db, "journals")) {
            if (journalId != null && !journalId.equals(str(j, "id"))) continue;
            for (JsonObject l : list(j, "lines")) {
                JsonObject o = line(l);
                if (ids != null && ids.isJsonArray() && !ids.getAsJsonArray().contains(o.get("id"))) continue;
                if (barcode != null ? !o.has("itemBarcodes") || !o.getAsJsonArray("itemBarcodes").contains(new JsonPrimitive(barcode))
                        : pattern != null && !contains(str(o, "description"), pattern) && !contains(str(o, "itemCode"), pattern)) continue;
                hits.add(o);
            }
        }
        JsonObject paging = child(c, "Paging");
        int size = num(paging, "PageSize", 0), from = num(paging, "PageIndex", 0) * size;
        if (size > 0) hits = hits.subList(Math.min(from, hits.size()), Math.min(from + size, hits.size()));
        return obj("journalLines", array(hits));
    }

    private JsonObject saveLines(JsonObject c) {
        List<JsonObject> in = list(c, "JournalLines");
        String message = find(list(db, "employees"), str(c, "EmployeeId")) == null ? "Unknown employee"
                : in.isEmpty() ? "No journal lines to save" : null;
        JsonObject j = null;
        for (JsonObject l : in) {
            j = journalOf(str(c, "journalId"), l);
            if (message == null) message = check(j, l);
        }
        if (message == null) for (JsonObject l : in) upsert(journalOf(str(c, "journalId"), l), l);
        return obj("result", obj("validationResult", valid(message),
                "journal", message == null && flag(c, "IncludeLines") ? journal(j, true, true, true, true) : null));
    }

    private JsonObject saveJournal(JsonObject c) {
        JsonObject employee = find(list(db, "employees"), str(c, "EmployeeId"));
        String id = str(c, "Id"), code = str(c, "Code");
        int type = num(c, "Type", -1);
        JsonObject j = id == null ? obj("id", UUID.randomUUID().toString(), "type", type, "status", 0, "lines", new JsonArray())
                : find(list(db, "journals"), id);
        boolean taken = false;
        for (JsonObject o : list(db, "journals"))
            taken |= j != null && o != j && num(o, "type", -1) == num(j, "type", -1) && str(o, "code").equalsIgnoreCase(String.valueOf(code));
        String message = employee == null ? "Unknown employee"
                : j == null ? "Journal " + id + " not found"
                : id == null && !flag(employee, "allowToAddJournals") ? "Employee may not add journals"
                : num(j, "status", 0) != 0 ? "Journal " + str(j, "code") + " is closed"
                : code == null || code.isBlank() ? "A journal needs a code"
                : type < 0 || type >= SUMMARIES.length ? "Unknown journal type " + type
                : taken ? "A journal with code " + code + " already exists" : null;
        List<JsonObject> in = list(c, "JournalLines");
        for (JsonObject l : in) if (message == null) message = check(j, l);
        if (message == null) {
            j.addProperty("code", code);
            if (str(c, "Description") != null) j.addProperty("description", str(c, "Description"));
            if (str(c, "CreationDate") != null || id == null)
                j.addProperty("creationDate", str(c, "CreationDate") != null ? str(c, "CreationDate") : LocalDateTime.now().format(DATE));
            if (id == null) j.addProperty("employeeId", str(employee, "id"));
            if (id == null) db.getAsJsonArray("journals").add(j);
            for (JsonObject l : in) upsert(j, l);
        }
        return obj("result", obj("journal", message == null ? journal(j, true, true, true, true) : null, "validationResult", valid(message)));
    }

    private JsonObject findReasons(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : list(db, "reasons"))
            if (num(r, "reasonType", -1) == num(c, "ReasonType", 0) && (str(c, "ID") == null || str(c, "ID").equals(str(r, "id"))))
                out.add(obj("id", str(r, "id"), "code", str(r, "code"), "description", str(r, "description")));
        return obj("result", out, "message", out.isEmpty() ? "No reasons found" : "");
    }

    /** Closes the journal and books its lines: counts set the stock, purchases and mutations add to it, transfers move it. */
    private JsonObject finalizeJournal(JsonObject c) {
        JsonObject employee = find(list(db, "employees"), str(c, "EmployeeId")), j = find(list(db, "journals"), str(c, "JournalId"));
        String message = employee == null ? "Unknown employee"
                : !flag(employee, "allowToCloseJournals") ? "Employee may not close journals"
                : j == null ? "Journal " + str(c, "JournalId") + " not found"
                : num(j, "status", 0) != 0 ? "Journal " + str(j, "code") + " is already closed" : null;
        if (message == null) {
            j.addProperty("status", 1);
            int type = num(j, "type", -1);
            for (JsonObject l : list(j, "lines")) {
                int q = num(l, "quantity", 0);
                JsonObject at = location(str(l, "warehouseLocationId")), source = location(str(l, "sourceLocationId"));
                if (type != 1) book(at, str(l, "itemId"), q, type == 2 || type == 3);
                else if (source != null && source != at) {
                    book(source, str(l, "itemId"), -q, false);
                    book(at, str(l, "itemId"), q, false);
                }
            }
        }
        return obj("result", obj("validationResult", valid(message)));
    }

    private void book(JsonObject location, String articleId, int quantity, boolean set) {
        if (location == null) return;
        JsonObject s = stock(location, articleId);
        if (s == null) location.getAsJsonArray("stocks").add(s = obj("id", UUID.randomUUID().toString(), "articleId", articleId, "quantity", 0));
        s.addProperty("quantity", set ? quantity : num(s, "quantity", 0) + quantity);
    }

    /** The journal named by the criteria, else by the line, else the one holding the line's id. */
    private JsonObject journalOf(String journalId, JsonObject l) {
        String id = journalId != null ? journalId : str(l, "journalId");
        for (JsonObject j : list(db, "journals"))
            if (id != null ? id.equals(str(j, "id")) : find(list(j, "lines"), str(l, "id")) != null) return j;
        return null;
    }

    private String check(JsonObject j, JsonObject l) {
        String reason = str(l, "reasonId"), destination = str(l, "destinationWarehouseLocationId");
        return j == null ? "Journal not found"
                : num(j, "status", 0) != 0 ? "Journal " + str(j, "code") + " is closed"
                : find(list(db, "articles"), str(l, "itemId")) == null ? "Unknown article " + str(l, "itemId")
                : location(str(l, "warehouseLocationId")) == null ? "Unknown location " + str(l, "warehouseLocationId")
                : destination != null && location(destination) == null ? "Unknown location " + destination
                : reason != null && !reason.isEmpty() && find(list(db, "reasons"), reason) == null ? "Unknown reason " + reason : null;
    }

    private void upsert(JsonObject j, JsonObject l) {
        JsonObject stored = find(list(j, "lines"), str(l, "id"));
        if (stored == null) {
            j.getAsJsonArray("lines").add(stored = obj("id", UUID.randomUUID().toString()));
            stored.add("sourceLocationId", l.get("warehouseLocationId")); // where a transferred line's stock comes from
        }
        for (String k : LINE_KEYS) if (l.has(k)) stored.add(k, l.get(k));
        if (num(j, "type", -1) == 1 && !j.has("fromWarehouseId")) j.add("fromWarehouseId", warehouseOf(location(str(l, "warehouseLocationId"))).get("id"));
        if (num(j, "type", -1) == 1 && !j.has("toWarehouseId") && str(l, "destinationWarehouseId") != null) j.add("toWarehouseId", l.get("destinationWarehouseId"));
    }

    /** The employee picture (a plain figure on a colour of its id) or a 2FA setup QR code, as PNG; null if unknown. */
    private byte[] image(String kind, String id, String query) {
        IntBinaryOperator pixel;
        int w, h;
        if (kind.equalsIgnoreCase("WebShopImageService.svc")) {
            boolean known = false;
            for (JsonObject e : list(db, "employees")) known |= id.equals(str(e, "pictureUrl"));
            if (!known) return null;
            w = size(query, "width");
            h = size(query, "height");
            int colour = id.hashCode() & 0x7f7f7f, r = Math.min(w, h) / 4;
            pixel = (x, y) -> Math.hypot(x - w / 2.0, y - h * 0.4) < r || Math.hypot(x - w / 2.0, y - h * 1.05) < 2 * r ? 0xffffff : colour;
        } else if (kind.equals("TwoFASetupImage") && child(child(db, "twoFAKeys"), id) != null && child(child(db, "twoFAKeys"), id).has("uri")) {
            try {
                BitMatrix m = new QRCodeWriter().encode(str(child(child(db, "twoFAKeys"), id), "uri"), BarcodeFormat.QR_CODE, 200, 200);
                w = m.getWidth();
                h = m.getHeight();
                pixel = (x, y) -> m.get(x, y) ? 0 : 0xffffff;
            } catch (com.google.zxing.WriterException e) {
                throw new IllegalStateException(e);
            }
        } else return null;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, pixel.applyAsInt(x, y));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static int size(String query, String name) {
        Matcher m = Pattern.compile("(?:^|&)" + name + "=(\\d+)").matcher(query);
        return m.find() ? Math.max(1, Math.min(400, Integer.parseInt(m.group(1)))) : 100;
    }

    /** RFC 6238 TOTP of a base32 secret: HMAC-SHA1, 30 s steps, 6 digits. */
    public static String totp(String base32Secret, long millis) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(unbase32(base32Secret), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(millis / 30000).array());
            int o = hash[hash.length - 1] & 0xf;
            int bin = (hash[o] & 0x7f) << 24 | (hash[o + 1] & 0xff) << 16 | (hash[o + 2] & 0xff) << 8 | hash[o + 3] & 0xff;
            return String.format("%06d", bin % 1000000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base32(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : bytes) {
            buffer = buffer << 8 | b & 0xff;
            for (bits += 8; bits >= 5; bits -= 5) s.append(B32.charAt(buffer >> bits - 5 & 31));
        }
        if (bits > 0) s.append(B32.charAt(buffer << 5 - bits & 31));
        return s.toString();
    }

    private static byte[] unbase32(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char ch : s.toUpperCase().toCharArray()) {
            if (B32.indexOf(ch) < 0) continue;
            buffer = buffer << 5 | B32.indexOf(ch);
            if ((bits += 5) >= 8) out.write(buffer >> (bits -= 8) & 0xff);
        }
        return out.toByteArray();
    }

    // --- the store, kept as Gson's JSON tree ---

    private JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2)
            if (keysAndValues[i + 1] != null) o.add((String) keysAndValues[i], gson.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    private JsonObject valid(String message) {
        return obj("isValid", message == null, "message", message == null ? "" : message);
    }

    private static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private JsonObject ref(JsonObject o) {
        return obj("id", str(o, "id"), "code", str(o, "code"), "name", str(o, "name"));
    }

    private static JsonObject child(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean flag(JsonObject o, String key) {
        return Boolean.parseBoolean(str(o, key));
    }

    private static int num(JsonObject o, String key, int otherwise) {
        String s = str(o, key);
        return s == null ? otherwise : (int) Double.parseDouble(s);
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    private static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsJsonObject());
        return l;
    }

    private static JsonObject find(List<JsonObject> items, String id) {
        for (JsonObject o : items) if (id != null && id.equals(str(o, "id"))) return o;
        return null;
    }

    private JsonObject employeeNamed(String username) {
        for (JsonObject e : list(db, "employees")) if (str(e, "username").equalsIgnoreCase(String.valueOf(username))) return e;
        return null;
    }

    private JsonObject location(String id) {
        for (JsonObject w : list(db, "warehouses")) if (find(list(w, "locations"), id) != null) return find(list(w, "locations"), id);
        return null;
    }

    private JsonObject warehouseOf(JsonObject location) {
        for (JsonObject w : list(db, "warehouses")) if (find(list(w, "locations"), str(location, "id")) != null) return w;
        return null;
    }

    private static JsonObject stock(JsonObject location, String articleId) {
        for (JsonObject s : list(location, "stocks")) if (str(s, "articleId").equals(articleId)) return s;
        return null;
    }
}
