/*
 * Stand-in for the app's backend, which can't be had here. It replaces:
 *  - the GraphQL endpoint the app reaches through Apollo (AppConfig.remoteGraphUrl): POST /graphql,
 *    answered by operationName from the data in server-data.json and the request's variables;
 *  - the file downloads (logos, background image and video, tour images; remote-config BASE_ASSET_URL):
 *    GET /files/<path> from stubs/server/files/;
 *  - the log intake (remote-config DATA_DOG_URL): POST /logs?<any query>;
 *  - the phone step of device activation: POST /activate/<code> confirms a code.
 * It listens on 127.0.0.1 only, port 8091 unless another is given. JDK HttpServer plus Gson, nothing else.
 * Start: java -cp <gson-2.11.0.jar> stubs/server/standin/StandInServer.java [port]   (cwd = project root)
 * The data directory (holding standin/server-data.json and files/) is stubs/server, or -Dstandin.dir=DIR.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves the app's backend requests from one JSON data file, and keeps activation codes, posted
 * log lines, per-operation request counts and last variables in memory for as long as the process
 * runs. For GraphQL, the query text in the request body is never read. The reply is chosen by
 * operationName alone and always carries every field built for that operation. A GraphQL server,
 * by contrast, executes the query document and returns only the fields that query selects. So a
 * query that asks for fewer or different fields still gets the full reply shape here.
 */
public final class StandInServer {
    public static final int DEFAULT_PORT = 8091;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final int MAX_DAYS = 400; // widest date range one request may ask for

    private final HttpServer http;
    private final ExecutorService executor;
    private final JsonObject data;
    private final Path filesDir;
    private final Map<String, Activation> activations = new ConcurrentHashMap<>();
    private final List<String> logLines = new CopyOnWriteArrayList<>();
    private final Map<String, AtomicInteger> requests = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> lastVariables = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private static final class Activation {
        final String code;
        final String deviceId;
        volatile boolean confirmed;

        Activation(String code, String deviceId) {
            this.code = code;
            this.deviceId = deviceId;
        }

        String token() { return "standin-token-" + code + "-" + deviceId; }
    }

    /** Answered as {"errors":[{"message":...}],"data":null}. */
    private static final class GraphQLError extends RuntimeException {
        GraphQLError(String message) { super(message); }
    }

    /** One occurrence of a schedule template on one local date. */
    private record Event(JsonObject template, LocalDate date, ZonedDateTime start, ZonedDateTime end) {
        int id() { return template.get("id").getAsInt() * 100000 + (int) Math.floorMod(date.toEpochDay(), 100000L); }
        int bookingTypeId() { return template.get("bookingTypeId").getAsInt(); }
        int capacity() { return template.get("capacity").getAsInt(); }
        int webCapacity() { return template.get("webCapacity").getAsInt(); }
        int booked() {
            JsonArray b = template.getAsJsonArray("booked");
            return Math.min(capacity(), b.get((int) Math.floorMod(date.toEpochDay(), (long) b.size())).getAsInt());
        }
        int webBooked() { return Math.min(webCapacity(), booked() / 3); }
        int seatsLeft() { return capacity() - booked(); }
        int webLeft() { return Math.min(seatsLeft(), webCapacity() - webBooked()); }
        boolean cancelled() { return "cancelled".equals(template.get("eventStatus").getAsString()); }
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in backend listening on " + s.baseUrl() + " (graphql, files, logs, activate)");
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the default data directory. */
    public static StandInServer start(int port) throws IOException {
        return start(port, defaultDir());
    }

    public static StandInServer start(int port, Path dir) throws IOException {
        return new StandInServer(port, dir);
    }

    static Path defaultDir() {
        String prop = System.getProperty("standin.dir");
        if (prop != null) return Path.of(prop);
        Path fromRoot = Path.of("stubs", "server");
        return Files.isDirectory(fromRoot) ? fromRoot : Path.of(".");
    }

    private StandInServer(int port, Path dir) throws IOException {
        data = JsonParser.parseString(Files.readString(dir.resolve("standin").resolve("server-data.json")))
                .getAsJsonObject();
        filesDir = dir.resolve("files").toAbsolutePath().normalize();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/graphql", this::handleGraphql);
        http.createContext("/activate/", this::handleActivate);
        http.createContext("/files/", this::handleFile);
        http.createContext("/logs", this::handleLogs);
        http.createContext("/", ex -> send(ex, 404, "text/plain", bytes("not found")));
        http.start();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    /** Every line posted to /logs so far, in order. */
    public List<String> logLines() { return List.copyOf(logLines); }

    /** How many POST /graphql requests named this operation have come in so far. */
    public int requests(String operationName) {
        AtomicInteger n = requests.get(operationName);
        return n == null ? 0 : n.get();
    }

    /** The variables of the last POST /graphql request named this operation, null before one comes in. */
    public JsonObject lastVariables(String operationName) { return lastVariables.get(operationName); }

    // ---------------------------------------------------------------- HTTP handlers

    private void handleGraphql(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", bytes("POST only")); return; }
        JsonObject req;
        try {
            req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", bytes(GSON.toJson(errorBody("Request body is not a JSON object"))));
            return;
        }
        String op = str(req, "operationName");
        if (op != null) requests.computeIfAbsent(op, k -> new AtomicInteger()).incrementAndGet();
        JsonObject vars = req.has("variables") && req.get("variables").isJsonObject()
                ? req.getAsJsonObject("variables") : new JsonObject();
        if (op != null) lastVariables.put(op, vars);
        Map<String, Object> body;
        try {
            body = Map.of("data", answer(op, vars));
        } catch (GraphQLError e) {
            body = errorBody(e.getMessage());
        } catch (RuntimeException e) { // e.g. a variable of the wrong type
            body = errorBody("Bad request for " + op + ": " + e);
        }
        send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(body)));
    }

    private void handleActivate(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", bytes("POST only")); return; }
        String code = ex.getRequestURI().getPath().substring("/activate/".length());
        Activation a = activations.get(code);
        if (a == null) { send(ex, 404, "text/plain", bytes("unknown code " + code)); return; }
        a.confirmed = true;
        send(ex, 200, "text/plain", bytes("confirmed " + code));
    }

    private void handleFile(HttpExchange ex) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", bytes("GET only")); return; }
        String rel = URLDecoder.decode(ex.getRequestURI().getRawPath().substring("/files/".length()), StandardCharsets.UTF_8);
        Path f = filesDir.resolve(rel).normalize();
        if (!f.startsWith(filesDir) || !Files.isRegularFile(f)) { send(ex, 404, "text/plain", bytes("no file " + rel)); return; }
        String name = f.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    private void handleLogs(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) { send(ex, 405, "text/plain", bytes("POST only")); return; }
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String line : body.split("\\r?\\n")) {
            if (line.isBlank()) continue;
            logLines.add(line);
            System.out.println("[log" + (query == null ? "" : " " + query) + "] " + line);
        }
        send(ex, 202, "application/json", bytes("{}"));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] bytes(String s) { return s.getBytes(StandardCharsets.UTF_8); }

    private static Map<String, Object> errorBody(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errors", List.of(Map.of("message", message)));
        m.put("data", null);
        return m;
    }

    // ---------------------------------------------------------------- GraphQL operations

    private Object answer(String op, JsonObject v) {
        if (op == null) throw new GraphQLError("operationName is required");
        return switch (op) {
            case "getProperties" -> Map.of("properties", properties());
            case "getAppleTvAppBuilder" -> Map.of("getAppleTvAppBuilder", appBuilder(property(req(v, "propertyId"))));
            case "getPropertyConfig" -> Map.of("propertyConfig", propertyConfig(property(req(v, "propertyId"))));
            case "searchTours" -> Map.of("searchTours", searchTours(property(req(v, "propertyId"))));
            case "salesReportAllProperties" -> Map.of("salesReportAllProperties", salesReport(v));
            case "requestLoginWithActivationCode" -> Map.of("requestLoginWithActivationCode", requestCode(v));
            case "LoginWithActivationCode" -> Map.of("loginWithActivationCode", login(req(v, "code")));
            case "enabledDatesQuery" -> Map.of("enabledDates", enabledDates(v));
            case "ticketAvailabilityV2" -> Map.of("ticketAvailabilityV2", ticketAvailability(v));
            case "getEventSchedulesV2" -> Map.of("scheduleV2", schedules(v));
            default -> throw new GraphQLError("Unknown operation: " + op);
        };
    }

    private List<Object> properties() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("properties")) {
            JsonObject p = e.getAsJsonObject();
            out.add(obj("propertyId", str(p, "propertyId"), "id", str(p, "id"), "isActive", p.get("isActive"),
                    "name", str(p, "name"), "settings", idValues(p.getAsJsonArray("settings"))));
        }
        return out;
    }

    private Object appBuilder(JsonObject p) {
        JsonObject ab = p.getAsJsonObject("appBuilder").deepCopy();
        for (String k : List.of("primaryLogo", "secondaryLogo", "tertiaryLogo", "backgoundImage", "backgroundVideo")) {
            ab.addProperty(k, baseUrl() + "/files/" + str(ab, k));
        }
        return ab;
    }

    private Object propertyConfig(JsonObject p) {
        JsonObject c = p.getAsJsonObject("propertyConfig");
        return obj("id", str(c, "id"), "propertyId", str(p, "propertyId"), "settings", idValues(c.getAsJsonArray("settings")),
                "features", idValues(c.getAsJsonArray("features")), "templates", c.get("templates"));
    }

    private List<Object> searchTours(JsonObject p) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("tours")) {
            JsonObject t = e.getAsJsonObject();
            List<Object> values = new ArrayList<>();
            t.getAsJsonObject("info").entrySet().forEach(i -> values.add(obj("id", i.getKey(), "value", i.getValue())));
            out.add(obj("tourId", str(t, "tourId"), "bookingTypeId", t.get("bookingTypeId"), "privateEvent", t.get("privateEvent"),
                    "tourName", str(t, "tourName"), "permalink", str(t, "permalink"), "media", t.get("media"),
                    "localizedInfo", List.of(obj("locale", "en", "values", values))));
        }
        return out;
    }

    private List<Object> salesReport(JsonObject v) {
        long from = reqLong(v, "startDateTime"), to = reqLong(v, "endDateTime"), now = Instant.now().getEpochSecond();
        List<JsonObject> props = new ArrayList<>();
        if (v.has("propertyIds") && v.get("propertyIds").isJsonArray() && !v.getAsJsonArray("propertyIds").isEmpty()) {
            for (JsonElement id : v.getAsJsonArray("propertyIds")) if (!id.isJsonNull()) props.add(property(id.getAsString()));
        } else {
            data.getAsJsonArray("properties").forEach(e -> props.add(e.getAsJsonObject()));
        }
        List<Object> out = new ArrayList<>();
        for (JsonObject p : props) {
            ZoneId zone = zone(p);
            double total = 0, invoice = 0;
            if (to >= from) {
                LocalDate first = Instant.ofEpochSecond(from).atZone(zone).toLocalDate();
                LocalDate last = Instant.ofEpochSecond(to).atZone(zone).toLocalDate();
                checkRange(first, last);
                for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
                    for (JsonElement o : p.getAsJsonArray("salesOrders")) {
                        JsonArray order = o.getAsJsonArray();
                        long t = d.atTime(LocalTime.parse(order.get(0).getAsString())).atZone(zone).toEpochSecond();
                        if (t >= from && t < to && t <= now) {
                            total += order.get(1).getAsDouble();
                            invoice += order.get(2).getAsDouble();
                        }
                    }
                }
            }
            out.add(obj("propertyId", str(p, "propertyId"), "currency", str(p, "currency"),
                    "invoiceAmount", round2(invoice), "totalAmount", round2(total)));
        }
        return out;
    }

    private Object requestCode(JsonObject v) {
        req(v, "correlationId");
        JsonObject device = v.has("device") && v.get("device").isJsonObject() ? v.getAsJsonObject("device") : new JsonObject();
        String deviceId = str(device, "id");
        String code;
        do {
            code = String.format("%06d", random.nextInt(1_000_000));
        } while (activations.putIfAbsent(code, new Activation(code, deviceId == null || deviceId.isBlank() ? "device" : deviceId)) != null);
        return obj("warning", false, "error", false, "message", "Confirm this code on your phone", "id", code);
    }

    private Object login(String code) {
        Activation a = activations.get(code);
        if (a == null) throw new GraphQLError("Unknown activation code: " + code);
        return a.confirmed
                ? obj("error", false, "id", a.token(), "message", "Device signed in")
                : obj("error", true, "id", null, "message", "Code not confirmed yet");
    }

    private List<Object> enabledDates(JsonObject v) {
        JsonObject p = property(req(v, "propertyId"));
        JsonObject tour = tour(p, req(v, "bookingType"));
        LocalDate first = date(req(v, "startDate")), last = date(req(v, "endDate"));
        checkRange(first, last);
        Map<Integer, Map<Integer, List<Object[]>>> byYearMonth = new TreeMap<>();
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            List<Event> evs = departures(p, tour, d);
            int seats = evs.stream().mapToInt(Event::seatsLeft).sum();
            if (seats <= 0) continue;
            int web = evs.stream().mapToInt(Event::webLeft).sum();
            byYearMonth.computeIfAbsent(d.getYear(), y -> new TreeMap<>())
                    .computeIfAbsent(d.getMonthValue(), m -> new ArrayList<>())
                    .add(new Object[]{d.getDayOfMonth(), seats, web, minPrice(tour, d)});
        }
        List<Object> out = new ArrayList<>();
        byYearMonth.forEach((year, months) -> {
            List<Object> ms = new ArrayList<>();
            months.forEach((month, days) -> ms.add(obj("month", month,
                    "days", days.stream().map(x -> x[0]).toList(),
                    "availability", days.stream().map(x -> obj("availability", x[1], "channelAvailability", x[2],
                            "day", x[0], "price", x[3])).toList())));
            out.add(obj("year", year, "months", ms));
        });
        return out;
    }

    private Object ticketAvailability(JsonObject v) {
        JsonObject p = property(req(v, "propertyId"));
        JsonObject tour = tour(p, req(v, "bookingType"));
        LocalDate d = date(req(v, "date"));
        boolean withHash = flag(v, "withTicketsDataHash"), withVacancies = flag(v, "withVacancies");
        List<Integer> only = new ArrayList<>();
        if (v.has("tourEventId") && !v.get("tourEventId").isJsonNull()) only.add(v.get("tourEventId").getAsInt());
        if (v.has("tourEventIds") && v.get("tourEventIds").isJsonArray())
            v.getAsJsonArray("tourEventIds").forEach(e -> { if (!e.isJsonNull()) only.add(e.getAsInt()); });
        List<Event> evs = departures(p, tour, d).stream().filter(e -> only.isEmpty() || only.contains(e.id())).toList();
        String pid = str(p, "propertyId");
        boolean weekend = isWeekend(d);

        List<Object> products = new ArrayList<>();
        for (JsonElement e : tour.getAsJsonArray("tickets")) {
            JsonObject k = e.getAsJsonObject();
            products.add(obj("id", "prod-" + k.get("id").getAsInt(), "productId", k.get("id"),
                    "trackingLabel", str(k, "class").toLowerCase(), "pairedProducts", List.of(), "pairedProductsMinQuantity", null,
                    "dependentProducts", List.of(), "isDeleted", false, "settings", List.of(obj("id", "class", "value", str(k, "class"))),
                    "translations", List.of(obj("id", "en", "values", List.of(obj("id", "name", "value", str(k, "name"))))),
                    "media", List.of()));
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("productInfo", products);
        r.put("stops", List.of(obj("id", 1, "name", str(p, "meetingPoint"), "stopNumber", 1)));
        if (flag(v, "withPricelistTemplates")) {
            List<String> ids = products.stream().map(x -> (String) ((Map<?, ?>) x).get("id")).toList();
            r.put("pricelistTemplates", evs.stream().map(e -> obj("tourEventId", String.valueOf(e.id()),
                    "templates", List.of(obj("templateName", weekend ? "Weekend" : "Standard", "productIds", ids)))).toList());
        }
        List<Object> hashes = new ArrayList<>();
        List<Object> avail = new ArrayList<>();
        for (Event e : evs) {
            String hash = "td-" + e.bookingTypeId() + "-" + d + "-" + e.seatsLeft();
            List<Object> td = ticketsData(p, tour, d, e.seatsLeft());
            if (withHash && hashes.stream().noneMatch(h -> hash.equals(((Map<?, ?>) h).get("hashId"))))
                hashes.add(obj("hashId", hash, "ticketsData", td));
            long start = e.start().toEpochSecond(), end = e.end().toEpochSecond();
            Map<String, Object> a = obj("stopSellBeforeEventInMins", 15,
                    "costRateId", v.has("costRateId") && !v.get("costRateId").isJsonNull() ? v.get("costRateId").getAsInt() : 1,
                    "ruleApplied", weekend ? obj("ruleId", "wknd", "ruleName", "Weekend pricing") : null,
                    "eventTimes", obj("startTime", start, "endTime", end, "docksideDateTime", start - 1800, "endDocksideDateTime", end,
                            "sailDateTime", start, "dockDateTime", end, "disembarkDateTime", end + 600, "outDateTime", null,
                            "inUseDateTime", null, "location", obj("boardingLocation", str(p, "meetingPoint"),
                                    "disembarkingLocation", str(p, "meetingPoint"))),
                    "note", str(e.template(), "note"), "accountingFreeze", false,
                    "BookingTypeId", e.bookingTypeId(), "BookingTypeDescription", str(tour, "tourName"),
                    "TimedTicketTypeId", e.template().get("id").getAsInt(),
                    "TimedTicketTypeDescription", str(e.template(), "eventName") + " " + e.start().format(HM),
                    "StartDate", d.format(MDY), "StartTime", e.start().format(HM), "EndTime", e.end().format(HM),
                    "boardingTime", 30, "vacancy", e.seatsLeft(), "onHold", 0, "Capacity", e.capacity(),
                    "SeatsAvailable", e.seatsLeft(), "pricing", weekend ? "weekend" : "standard",
                    "fromStopId", 1, "toStopId", 1, "numberOfStop", 1, "duration", e.template().get("minutes").getAsInt(),
                    "eventStatus", str(e.template(), "eventStatus"), "peakHours", weekend, "eventRank", null,
                    "ticketsDataHash", hash, "isBlackout", false, "ticketsData", withHash ? null : td,
                    "meetingPoint", obj("meetingPoint", str(p, "meetingPoint"),
                            "meetingPointCoordinates", str(p, "meetingPointCoordinates"),
                            "meetingLocalDateTime", e.start().minusMinutes(30).toLocalDateTime().toString()));
            if (withVacancies) a.put("vacancies", vacanciesJson(e));
            if (flag(v, "withTourResources")) {
                String vessel = str(e.template(), "vessel");
                a.put("tourResources", List.of(obj("ResourceName", str(e.template(), "room1"),
                        "vesselId", vessel.isEmpty() ? null : "v-" + vessel.toLowerCase().replace(' ', '-'),
                        "deckId", "d-" + e.template().get("id").getAsInt(), "availableForGroups", true, "availableForIndy", true,
                        "deckName", str(e.template(), "room1"), "defaultForGroups", false, "defaultForIndy", true,
                        "vessel", obj("details", List.of(obj("id", "name", "value", vessel), obj("id", "capacity", "value",
                                String.valueOf(e.capacity())))), "vesselName", vessel)));
            }
            avail.add(a);
        }
        r.put("ticketsDataHashes", hashes);
        if (withVacancies) {
            r.put("vacancies", evs.stream().map(e -> obj("tourEventId", e.id(), "vacancies", List.of(
                    obj("id", "main", "value", String.valueOf(e.seatsLeft())), obj("id", "web", "value", String.valueOf(e.webLeft()))),
                    "channelVacancy", e.webLeft())).toList());
        }
        if (flag(v, "withAttendeeDetails")) {
            r.put("attendeeDetails", evs.stream().map(e -> obj("tourEventId", e.id(), "totalWeightAvailable", null,
                    "tourBoardingGroups", List.of(obj("weightAvailable", null, "seatsAvailable", String.valueOf(e.seatsLeft())))))
                    .toList());
        }
        r.put("ticketAvailability", avail);
        return r;
    }

    private Object schedules(JsonObject v) {
        JsonObject p = property(req(v, "propertyId"));
        req(v, "correlationId");
        ZoneId zone = zone(p);
        LocalDate today = LocalDate.now(zone);
        long from = v.has("startDate") && !v.get("startDate").isJsonNull() ? v.get("startDate").getAsLong()
                : today.atStartOfDay(zone).toEpochSecond();
        long to = v.has("endDate") && !v.get("endDate").isJsonNull() ? v.get("endDate").getAsLong()
                : today.plusDays(1).atStartOfDay(zone).toEpochSecond() - 1;
        String status = str(v, "eventStatus");
        long now = Instant.now().getEpochSecond();
        List<Event> evs = new ArrayList<>();
        if (to >= from) {
            LocalDate first = Instant.ofEpochSecond(from).atZone(zone).toLocalDate();
            LocalDate last = Instant.ofEpochSecond(to).atZone(zone).toLocalDate();
            checkRange(first, last);
            for (Event e : events(p, first, last)) {
                long s = e.start().toEpochSecond();
                if (s >= from && s <= to && (status == null || status.equals(str(e.template(), "eventStatus")))) evs.add(e);
            }
        }
        List<Object> schedule = new ArrayList<>(), attendees = new ArrayList<>();
        for (Event e : evs) {
            JsonObject t = e.template();
            int guides = Math.max(1, t.getAsJsonArray("guides").size());
            schedule.add(obj("guides", t.get("guides"), "eventInternalTitle", str(t, "eventInternalTitle"),
                    "eventName", str(t, "eventName"), "note", str(t, "note"), "room1", str(t, "room1"), "room2", str(t, "room2"),
                    "bartender", t.get("bartender"), "guideNotes", str(t, "guideNotes"), "guideCapacities", e.capacity() / guides,
                    "guideProjection", Math.max(1, (e.booked() + 29) / 30), "guideProcedures", str(t, "guideProcedures"),
                    "tourEventId", String.valueOf(e.id()), "bookingTypeId", e.bookingTypeId(),
                    "startDate", e.start().toEpochSecond(), "endDate", e.end().toEpochSecond(), "deleted", false,
                    "eventStatus", str(t, "eventStatus"), "totalCapacity", e.capacity(), "seatsAvailable", e.seatsLeft(),
                    "capacities", GSON.toJson(obj("main", e.capacity(), "web", e.webCapacity())),
                    "vacancies", vacanciesJson(e), "numberOfGuest", e.booked(), "type", str(t, "type")));
            long s = e.start().toEpochSecond();
            int scans = now >= s ? e.booked() : now >= s - 1800 ? e.booked() / 2 : 0;
            attendees.add(obj("tourEventId", e.id(), "totalPax", e.booked(), "totalSeats", e.capacity(),
                    "totalSeatsAvailable", e.seatsLeft(), "totalScans", scans, "checkinComplete", now >= s));
        }
        return obj("schedule", schedule, "attendeeDetails", attendees);
    }

    // ---------------------------------------------------------------- data helpers

    private JsonObject property(String id) {
        for (JsonElement e : data.getAsJsonArray("properties")) {
            if (e.getAsJsonObject().get("propertyId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new GraphQLError("Unknown property: " + id);
    }

    private static JsonObject tour(JsonObject p, String bookingType) {
        for (JsonElement e : p.getAsJsonArray("tours")) {
            if (e.getAsJsonObject().get("bookingTypeId").getAsString().equals(bookingType)) return e.getAsJsonObject();
        }
        throw new GraphQLError("Unknown booking type " + bookingType + " for property " + str(p, "propertyId"));
    }

    private static ZoneId zone(JsonObject p) { return ZoneId.of(str(p, "timeZone")); }

    /** All occurrences of the property's schedule templates on the local dates [first, last], by start time. */
    private static List<Event> events(JsonObject p, LocalDate first, LocalDate last) {
        ZoneId zone = zone(p);
        List<Event> out = new ArrayList<>();
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1)) {
            for (JsonElement e : p.getAsJsonArray("schedules")) {
                JsonObject t = e.getAsJsonObject();
                boolean runs = false;
                for (JsonElement day : t.getAsJsonArray("days")) runs |= day.getAsInt() == d.getDayOfWeek().getValue();
                if (!runs) continue;
                // "fromNow" (minutes) instead of "start": on every date at the time of day now, moved by that many minutes.
                ZonedDateTime start = t.has("fromNow")
                        ? d.atTime(LocalTime.now(zone).truncatedTo(ChronoUnit.MINUTES)).atZone(zone).plusMinutes(t.get("fromNow").getAsInt())
                        : d.atTime(LocalTime.parse(str(t, "start"))).atZone(zone);
                out.add(new Event(t, d, start, start.plusMinutes(t.get("minutes").getAsInt())));
            }
        }
        out.sort(Comparator.comparing((Event e) -> e.start().toEpochSecond()).thenComparing(Event::id));
        return out;
    }

    /** The tour's bookable departures on a date: not cancelled, not on a blackout date. */
    private static List<Event> departures(JsonObject p, JsonObject tour, LocalDate d) {
        String md = String.format("%02d-%02d", d.getMonthValue(), d.getDayOfMonth());
        for (JsonElement b : p.getAsJsonArray("blackoutDates")) if (b.getAsString().equals(md)) return List.of();
        int bt = tour.get("bookingTypeId").getAsInt();
        return events(p, d, d).stream().filter(e -> e.bookingTypeId() == bt && !e.cancelled()).toList();
    }

    private static List<Object> ticketsData(JsonObject p, JsonObject tour, LocalDate d, int seatsLeft) {
        double tax = p.get("taxPercentage").getAsDouble();
        List<Object> out = new ArrayList<>();
        int order = 1;
        for (JsonElement e : tour.getAsJsonArray("tickets")) {
            JsonObject k = e.getAsJsonObject();
            double price = price(k, d);
            out.add(obj("TicketId", k.get("id"), "TicketPrice", price, "IsTaxInclusive", false, "TaxPercentage", tax,
                    "Taxes", List.of(obj("TaxName", "Sales tax", "TaxPercentage", tax, "TaxIncluded", false)),
                    "TicketDescription", str(k, "name"), "AvailableOnline", true, "SortOrder", order++,
                    "TourProductClass", str(k, "class"), "TourProductSubclass", "", "availability", seatsLeft,
                    "availabilityPool", "main", "AffectsCapacity", 1, "packageInfo", null,
                    "advertisedPrice", GSON.toJson(obj("amount", price, "currency", str(p, "currency"))),
                    "ProductTypes", List.of(obj("id", "type", "value", "ticket")), "TourProductCategory", "Tour"));
        }
        return out;
    }

    private static double price(JsonObject ticket, LocalDate d) {
        return ticket.get(isWeekend(d) ? "weekendPrice" : "price").getAsDouble();
    }

    private static double minPrice(JsonObject tour, LocalDate d) {
        double min = Double.MAX_VALUE;
        for (JsonElement e : tour.getAsJsonArray("tickets")) min = Math.min(min, price(e.getAsJsonObject(), d));
        return min;
    }

    private static boolean isWeekend(LocalDate d) {
        return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    /** AWSJSON, sent as a string: booked seats per channel ("total"), as the app reads capacity - main.total. */
    private static String vacanciesJson(Event e) {
        int booked = e.booked(), web = e.webBooked();
        return GSON.toJson(obj("main", obj("total", booked, "public", booked - web), "web", obj("total", web, "public", web)));
    }

    private static List<Object> idValues(JsonArray items) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            JsonElement value = o.get("value");
            out.add(obj("id", str(o, "id"), "value", value == null || value.isJsonNull() ? null
                    : value.isJsonPrimitive() ? value.getAsString() : GSON.toJson(value)));
        }
        return out;
    }

    private static void checkRange(LocalDate first, LocalDate last) {
        if (ChronoUnit.DAYS.between(first, last) > MAX_DAYS) throw new GraphQLError("Date range wider than " + MAX_DAYS + " days");
    }

    private static LocalDate date(String s) {
        try {
            return s.contains("/") ? LocalDate.parse(s, MDY) : LocalDate.parse(s);
        } catch (DateTimeParseException e) {
            throw new GraphQLError("Bad date " + s + " (expected MM/dd/yyyy)");
        }
    }

    private static double round2(double x) { return Math.round(x * 100) / 100.0; }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String req(JsonObject v, String key) {
        String s = str(v, key);
        if (s == null) throw new GraphQLError("Variable $" + key + " is required");
        return s;
    }

    private static long reqLong(JsonObject v, String key) { return Long.parseLong(req(v, key)); }

    private static boolean flag(JsonObject v, String key) {
        return v.has(key) && !v.get(key).isJsonNull() && v.get(key).getAsBoolean();
    }

    /** An ordered map from alternating keys and values (values may be null). */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
