// Backend stand-in: stands in for the app's servers (the *.example hosts). A JDK HttpServer on a
// free loopback port that serves the endpoints the app calls from the data files under
// stubs/backend-data/ and from state it keeps in memory. Point the app at it with the system
// property starfish.api.base (see pointAppHere()).
package com.cyralin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {

    /** The setting ApiClientFactory reads. */
    public static final String BASE_PROPERTY = "starfish.api.base";

    /** Codes the app tests for. */
    public static final int OK = 200;
    public static final int VIP_REQUIRED = 1008;
    public static final int WRONG_CODE = 1002;
    public static final int NOT_PAID = 5001;
    public static final int WRONG_CAPTCHA = 2002;
    public static final int CAPTCHA_REQUIRED = 2005;

    public final Path dataDir;
    public final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private HttpServer server;
    private ExecutorService executor;

    // ---- state kept in memory ----
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Account> accountsByUid = new LinkedHashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, List<JsonObject>> schedules = new HashMap<>();
    private final Map<String, String> backups = new HashMap<>();
    private final Map<String, List<JsonObject>> sleepReports = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<String> reports = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextId = 1000;
    private JsonObject appVersion;
    private final Map<String, JsonElement> cloudDetails = new HashMap<>();

    public static class Account {
        public String uid;
        public String token;
        public String mobile;
        public String wechat;
        public String nickname;
        public String avatar = "";
        public String gender = "0";
        public String birthday = "";
        public boolean vip;
        /** The membership renews itself (a test's own call sets it, with makeMember). */
        public boolean autoRenew;
        public long vipEndTime;
        /** Seconds. */
        public long created = System.currentTimeMillis() / 1000;
        /** Points earned after the sign-up reward, oldest first (PointLogBean rows). */
        public final List<JsonObject> points = new ArrayList<>();
    }

    public BackendServer() {
        this(Paths.get("stubs", "backend-data"));
    }

    public BackendServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    public synchronized BackendServer start() throws IOException {
        if (server != null) {
            return this;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            if (baseUrl().equals(System.getProperty(BASE_PROPERTY))) {
                System.clearProperty(BASE_PROPERTY);
            }
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Sends every request of ApiClientFactory here (sets the system property starfish.api.base). */
    public BackendServer pointAppHere() {
        System.setProperty(BASE_PROPERTY, baseUrl());
        return this;
    }

    /** Runs the stand-in on its own; prints its address. */
    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer().start();
        System.out.println(backend.baseUrl());
    }

    // ---- calls for tests (not reachable over HTTP) ----

    /** The SMS code last sent to this number, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The text of a captcha image handed out by common/getcaptcha. */
    public synchronized String captchaText(String id) {
        return captchas.get(id);
    }

    /** Makes a signed-in user a member until the given time (seconds). */
    public synchronized void makeMember(String uid, long vipEndSeconds) {
        Account account = accountsByUid.get(uid);
        if (account == null) {
            throw new IllegalArgumentException("no user " + uid);
        }
        account.vip = true;
        account.vipEndTime = vipEndSeconds;
    }

    /** Records points a user earned for a task at a time (seconds), as the points centre does. */
    public synchronized void addPoints(String uid, String task, String point, long createTime) {
        JsonObject o = new JsonObject();
        o.addProperty("create_time", createTime);
        o.addProperty("point", point);
        o.addProperty("task_detail", task);
        accountsByUid.get(uid).points.add(o);
    }

    /** Signs a number in without the SMS step (creating its account); the account holds the token. */
    public synchronized Account signIn(String mobile) {
        Account account = accountByMobile(mobile);
        if (account == null) {
            account = newAccount();
            account.mobile = mobile;
        }
        newToken(account);
        return account;
    }

    /** The account with this id, or null (deleted or never made). */
    public synchronized Account accountByUid(String uid) {
        return accountsByUid.get(uid);
    }

    public synchronized Account accountByMobile(String mobile) {
        for (Account account : accountsByUid.values()) {
            if (mobile.equals(account.mobile)) {
                return account;
            }
        }
        return null;
    }

    /**
     * Offers a new app version in the cloud module appver_update (the data file offers version
     * code 60, which the app treats as up to date; above 60 it offers the update).
     */
    public synchronized void offerAppVersion(int versionCode, String versionName, boolean force) {
        appVersion = new JsonObject();
        appVersion.addProperty("version_code", versionCode);
        appVersion.addProperty("new_version", versionName);
        appVersion.addProperty("force_update", force);
        appVersion.addProperty("update_content", "新版本 " + versionName);
    }

    /** Replaces the detail of a cloud module of cloud/config.json, as an operator changes it on the server. */
    public synchronized void setCloudDetail(String module, String detailJson) {
        cloudDetails.put(module, new JsonParser().parse(detailJson));
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Paths of the statistics calls received, in order ("report/click", ...). */
    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<JsonObject> schedules(String uid) {
        return new ArrayList<>(schedulesOf(uid));
    }

    public synchronized String backup(String uid) {
        return backups.get(uid);
    }

    // ---- HTTP ----

    public static class Call {
        public String method;
        public String path;
        public Map<String, String> query = new HashMap<>();
        public byte[] body;
        public String contentType;

        public String q(String name) {
            return query.get(name);
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Form fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            Map<String, String> map = new HashMap<>();
            parseQuery(text(), map);
            return map;
        }
    }

    public static class Reply {
        public int status = 200;
        public String contentType = "application/json; charset=utf-8";
        public byte[] body;

        public static Reply json(String text) {
            Reply reply = new Reply();
            reply.body = text.getBytes(StandardCharsets.UTF_8);
            return reply;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call();
            call.method = exchange.getRequestMethod();
            call.path = exchange.getRequestURI().getRawPath().replaceAll("^/+", "");
            call.path = URLDecoder.decode(call.path, "UTF-8");
            parseQuery(exchange.getRequestURI().getRawQuery(), call.query);
            call.body = readAll(exchange.getRequestBody());
            call.contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            reply = route(call);
        } catch (Exception e) {
            reply = Reply.json(gson.toJson(message(500, String.valueOf(e))));
            reply.status = 500;
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static final Pattern WEATHER = Pattern.compile("json/weather/([^/]+)\\.json");
    private static final Pattern HOLIDAY = Pattern.compile("json/calendar/holiday-(\\d{4})\\.json");
    private static final Pattern NEWS = Pattern.compile("ccms/[^/]+/[^/]+_(\\d+)_v\\d+\\.json");

    public synchronized Reply route(Call call) throws IOException {
        String p = call.path;
        Matcher m;
        if ((m = WEATHER.matcher(p)).matches()) return weather(m.group(1));
        if ((m = HOLIDAY.matcher(p)).matches()) return holiday(m.group(1));
        if ((m = NEWS.matcher(p)).matches()) return news(m.group(1));
        if (p.startsWith("h5/") || p.startsWith("files/")) return file(p);
        // a news row's address as the app opens it: its "mobile" part becomes "hx"
        if (p.startsWith("hx/")) return file("h5/" + p.substring(3));
        switch (p) {
            // static content
            case "json/sleep/news.json": return ok(data("sleep/news.json"));
            case "json/dream/recommend.json": return dreamRecommend();
            case "json/constellation/fate.js": return fate();
            case "dream/query": return dreamQuery(call);
            case "appidfa_encryption/appidfa": return encrypt(call);
            case "v1/n/data/get": return cloud(call);
            // themes and skins
            case "skin/list": return skinList();
            case "skin/status": return skinStatus(call);
            case "theme/list": return themeList(call);
            case "theme/isowned": return themeOwned(call);
            // music
            case "music/freelist": return musicFree(call);
            case "music/list": return musicList(call);
            case "music/converted-list": return ok(new JsonArray());
            case "music/play": return musicPlay(call);
            case "ring/list": return ringList(call);
            // schedules
            case "schedule/list": return scheduleList(call);
            case "schedule/days": return scheduleDays(call);
            case "schedule/add": return scheduleAdd(call);
            case "schedule/update": return scheduleUpdate(call);
            // sleep
            case "sleep/report": return sleepReport(call);
            case "sleep/statistics": return sleepStatistics(call);
            // account
            case "common/getcaptcha": return captcha();
            case "common/getsmscode": return sendSms(call);
            case "common/verifysmscode": return verifySms(call);
            case "common/uploadimg": return uploadImage(call);
            case "account/mobilelogin": return mobileLogin(call);
            case "account/snslogin": return snsLogin(call);
            case "account/bindmobile": return bindMobile(call);
            case "account/changemobile": return changeMobile(call);
            case "account/bindsns": return bindSns(call);
            case "account/unbindsns": return unbindSns(call);
            case "account/getmainaccount": return mainAccount(call);
            case "account/destroy": return destroy(call);
            case "account/logout": return logout(call);
            case "user/info": return userInfo(call);
            case "user/editprofile": return editProfile(call);
            case "user/feedback": return feedback(call);
            case "user/backupremind": return backup(call);
            // store and membership: unpaid
            case "store/goods/vip-sale-list": return ok(data("store/vip-sale-list.json"));
            case "store/buy": return Reply.json(gson.toJson(message(NOT_PAID, "支付暂不可用")));
            case "store/contract/vip/unsign": return unsign(call);
            case "vip/info": return vipInfo(call);
            case "point/log": return pointLog(call);
            default:
                if (p.startsWith("report/")) {
                    reports.add(p);
                    return ok(JsonNull.INSTANCE);
                }
                Reply reply = Reply.json(gson.toJson(message(404, "not found: " + p)));
                reply.status = 404;
                return reply;
        }
    }

    // ---- replies ----

    private JsonObject message(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** BaseResponse shape: code, message, result. */
    private Reply ok(Object result) {
        JsonObject o = message(OK, "success");
        o.add("result", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
        return Reply.json(gson.toJson(o));
    }

    private Reply fail(int code, String text) {
        JsonObject o = message(code, text);
        o.add("result", JsonNull.INSTANCE);
        return Reply.json(gson.toJson(o));
    }

    private Reply unauthorized() {
        Reply reply = fail(401, "登录失效");
        reply.status = 401;
        return reply;
    }

    // ---- data files ----

    /** A data file's text with ${BASE} replaced by this server's address. */
    public String dataText(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8)
                .replace("${BASE}", baseUrl());
    }

    private JsonElement data(String name) throws IOException {
        return new JsonParser().parse(dataText(name));
    }

    private Reply file(String path) throws IOException {
        Matcher m = Pattern.compile("files/skin/([^/]+)\\.zip").matcher(path);
        if (m.matches()) {
            return skinZip(m.group(1));
        }
        if (path.startsWith("files/upload/") && uploads.containsKey(path)) {
            Reply reply = new Reply();
            reply.contentType = "image/png";
            reply.body = uploads.get(path);
            return reply;
        }
        Path file = dataDir.resolve(path).normalize();
        if (!file.startsWith(dataDir.normalize()) || !Files.isRegularFile(file)) {
            Reply reply = fail(404, "not found");
            reply.status = 404;
            return reply;
        }
        Reply reply = new Reply();
        String name = file.getFileName().toString();
        reply.contentType = name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        reply.body = Files.readAllBytes(file);
        return reply;
    }

    // ---- weather and holidays ----

    /**
     * Builds today's and tomorrow's 24 hourly entries and the daily forecast from the city's data
     * file, dated from the current day.
     */
    private Reply weather(String code) throws IOException {
        if (!Files.isRegularFile(dataDir.resolve("weather/" + code + ".json"))) {
            Reply reply = fail(404, "no weather for " + code);
            reply.status = 404;
            return reply;
        }
        JsonObject city = data("weather/" + code + ".json").getAsJsonObject();
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        JsonArray days = city.getAsJsonArray("days");
        JsonObject result = new JsonObject();
        result.add("today", hours(city.getAsJsonArray("today"), days.get(0).getAsJsonObject(), day.getTimeInMillis()));
        result.add("tomorrow", hours(city.getAsJsonArray("tomorrow"), days.get(1).getAsJsonObject(), day.getTimeInMillis() + 86400000L));
        JsonArray future = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        for (int i = 0; i < days.size(); i++) {
            JsonObject d = days.get(i).getAsJsonObject();
            Calendar c = (Calendar) day.clone();
            c.add(Calendar.DAY_OF_MONTH, i);
            JsonObject f = new JsonObject();
            f.addProperty("date", format.format(c.getTime()) + (i == 0 ? " 今天" : i == 1 ? " 明天" : ""));
            JsonArray dayIcons = new JsonArray();
            dayIcons.add(d.get("dayIcon").getAsInt());
            JsonArray nightIcons = new JsonArray();
            nightIcons.add(d.get("nightIcon").getAsInt());
            f.add("weatherDayIcons", dayIcons);
            f.add("weatherNightIcons", nightIcons);
            String dayStatus = d.get("day").getAsString();
            String nightStatus = d.get("night").getAsString();
            f.addProperty("judgeDayNightStr", dayStatus.equals(nightStatus) ? dayStatus : dayStatus + "转" + nightStatus);
            f.addProperty("blueCentigrade", d.get("low").getAsString());
            f.addProperty("redCentigrade", d.get("high").getAsString());
            f.addProperty("isextreme", d.has("extreme") && d.get("extreme").getAsBoolean());
            f.addProperty("weatherDayStatus", dayStatus);
            f.addProperty("weatherNightStatus", nightStatus);
            f.addProperty("ts", (int) (c.getTimeInMillis() / 1000));
            future.add(f);
        }
        result.add("future", future);
        return ok(result);
    }

    /** temps: 24 hourly temperatures; the condition comes from the day (6-17) or the night. */
    private JsonArray hours(JsonArray temps, JsonObject day, long midnight) {
        JsonArray list = new JsonArray();
        for (int h = 0; h < 24; h++) {
            boolean daytime = h >= 6 && h < 18;
            JsonObject o = new JsonObject();
            o.addProperty("hour", String.format(Locale.US, "%02d", h));
            o.addProperty("temp", temps.get(h).getAsString());
            o.addProperty("icon", day.get(daytime ? "dayIcon" : "nightIcon").getAsInt());
            o.addProperty("tq", day.get(daytime ? "day" : "night").getAsString());
            o.addProperty("isextreme", day.has("extreme") && day.get("extreme").getAsBoolean());
            o.addProperty("ts", (int) ((midnight + h * 3600000L) / 1000));
            list.add(o);
        }
        return list;
    }

    private Reply holiday(String year) throws IOException {
        String name = "holiday/holiday-" + year + ".json";
        if (!Files.isRegularFile(dataDir.resolve(name))) {
            return ok(new JsonArray());
        }
        return ok(data(name));
    }

    // ---- news, dreams, fortune ----

    private Reply news(String channel) throws IOException {
        JsonObject channels = data("news/channels.json").getAsJsonObject();
        JsonObject res = new JsonObject();
        res.addProperty("ctime", String.valueOf(System.currentTimeMillis() / 1000));
        res.addProperty("version", "11");
        res.addProperty("is_configure", false);
        res.addProperty("link_name", channel);
        JsonArray items = channels.has(channel) ? channels.getAsJsonArray(channel) : channels.getAsJsonArray("default");
        // "<channel>_count": the channel serves its items and then numbered copies of them up to that
        // count, enough for the app to page through (16 a page, 10 on a pull down)
        int count = channels.has(channel + "_count") ? channels.get(channel + "_count").getAsInt() : items.size();
        for (int n = items.size() + 1, base = items.size(); n <= count; n++) {
            JsonObject copy = items.get((n - 1) % base).getAsJsonObject().deepCopy();
            String rowkey = copy.get("rowkey").getAsString();
            copy.addProperty("rowkey", rowkey + "-" + n);
            copy.addProperty("title", copy.get("title").getAsString() + "（" + n + "）");
            copy.addProperty("url", copy.get("url").getAsString().replace(rowkey, rowkey + "-" + n));
            copy.addProperty("https_url", copy.get("https_url").getAsString().replace(rowkey, rowkey + "-" + n));
            items.add(copy);
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject();
            if (!o.has("pushdate")) {
                o.addProperty("pushdate", today);
            }
        }
        res.add("data", items);
        return Reply.json(gson.toJson(res));
    }

    private Reply dreamRecommend() throws IOException {
        JsonObject o = message(OK, "success");
        o.add("result", data("dream/recommend.json"));
        return Reply.json(gson.toJson(o));
    }

    /** Dreams whose title or text contains the word, page_no from 1. */
    private Reply dreamQuery(Call call) throws IOException {
        String word = call.q("word") == null ? "" : call.q("word").trim();
        int size = parseInt(call.q("page_size"), 20);
        int page = Math.max(1, parseInt(call.q("page_no"), 1));
        JsonArray hits = new JsonArray();
        if (!word.isEmpty()) {
            for (JsonElement e : data("dream/dreams.json").getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("title").getAsString().contains(word) || d.get("content").getAsString().contains(word)) {
                    hits.add(d);
                }
            }
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            pageItems.add(hits.get(i));
        }
        JsonObject o = message(OK, "success");
        o.add("result", pageItems);
        return Reply.json(gson.toJson(o));
    }

    /** JSONP: callback({...}). */
    private Reply fate() throws IOException {
        JsonObject signs = data("constellation/fate.json").getAsJsonObject();
        Date now = new Date();
        for (Map.Entry<String, JsonElement> sign : signs.entrySet()) {
            JsonObject today = sign.getValue().getAsJsonObject().getAsJsonObject("today");
            today.addProperty("datetime", new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(now));
            today.addProperty("date", Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(now)));
        }
        JsonObject o = message(OK, "success");
        o.add("result", signs);
        Reply reply = Reply.json("callback(" + gson.toJson(o) + ")");
        reply.contentType = "application/javascript; charset=utf-8";
        return reply;
    }

    private Reply encrypt(Call call) {
        Map<String, String> form = call.form();
        String idfa = form.get("idfa") == null ? "" : form.get("idfa");
        JsonObject o = new JsonObject();
        o.addProperty("encrypt", "standin-" + Integer.toHexString((form.get("appqid") + "/" + idfa).hashCode()));
        return Reply.json(gson.toJson(o));
    }

    /** Cloud configuration: answers each requested module code found in cloud/config.json. */
    private Reply cloud(Call call) throws IOException {
        JsonObject request = new JsonParser().parse(call.text()).getAsJsonObject();
        JsonObject config = data("cloud/config.json").getAsJsonObject();
        JsonObject result = new JsonObject();
        for (JsonElement code : request.getAsJsonObject("data_info").getAsJsonArray("module_codes")) {
            if (config.has(code.getAsString())) {
                result.add(code.getAsString(), config.get(code.getAsString()));
            }
            if (config.has(code.getAsString()) && cloudDetails.containsKey(code.getAsString())) {
                config.getAsJsonObject(code.getAsString()).add("detail", cloudDetails.get(code.getAsString()));
            }
            if ("appver_update".equals(code.getAsString()) && appVersion != null) {
                JsonObject detail = config.getAsJsonObject("appver_update").getAsJsonObject("detail");
                for (Map.Entry<String, JsonElement> e : appVersion.entrySet()) {
                    detail.add(e.getKey(), e.getValue());
                }
            }
        }
        return ok(result);
    }

    // ---- skins and themes ----

    private Reply skinList() throws IOException {
        JsonObject o = message(OK, "success");
        o.add("result", data("theme/skins.json"));
        return Reply.json(gson.toJson(o));
    }

    private JsonObject findById(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A skin with permission "1" is only for members; a cached copy as new as ours is applied. */
    private Reply skinStatus(Call call) throws IOException {
        JsonObject skin = findById(data("theme/skins.json").getAsJsonArray(), String.valueOf(call.q("skin_id")));
        if (skin == null) {
            return fail(404, "皮肤不存在");
        }
        if ("1".equals(skin.get("permission").getAsString()) && !isMember(call)) {
            return fail(VIP_REQUIRED, "开通会员后可使用");
        }
        int version = skin.get("min_visible_version_number").getAsInt();
        JsonObject result = new JsonObject();
        if (parseInt(call.q("min_compatible_version_number"), 0) >= version) {
            result.addProperty("is_allowed", false);
        } else {
            result.addProperty("is_allowed", true);
            JsonObject url = new JsonObject();
            url.addProperty("file", baseUrl() + "files/skin/" + skin.get("id").getAsString() + ".zip");
            url.addProperty("min_compatible_version_number", version);
            result.add("resource_url", url);
        }
        return ok(result);
    }

    /** The skin package: every file of backend-data/skin/ID/ (or skin/default/) in one zip. */
    private Reply skinZip(String id) throws IOException {
        Path dir = dataDir.resolve("skin/" + id);
        if (!Files.isDirectory(dir)) {
            dir = dataDir.resolve("skin/default");
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            List<Path> files = new ArrayList<>();
            try (java.util.stream.Stream<Path> stream = Files.list(dir)) {
                stream.forEach(files::add);
            }
            Collections.sort(files);
            for (Path file : files) {
                zip.putNextEntry(new ZipEntry(file.getFileName().toString()));
                zip.write(Files.readAllBytes(file));
                zip.closeEntry();
            }
        }
        Reply reply = new Reply();
        reply.contentType = "application/zip";
        reply.body = bytes.toByteArray();
        return reply;
    }

    /** cursor = index of the first theme; the next cursor is "" at the end. */
    private Reply themeList(Call call) throws IOException {
        JsonArray all = data("theme/themes.json").getAsJsonArray();
        int from = parseInt(call.q("cursor"), 0);
        int size = parseInt(call.q("page_size"), 20);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("cursor", from + size < all.size() ? String.valueOf(from + size) : "");
        result.add("list", list);
        return ok(result);
    }

    /** Free themes (tag "免费") belong to everyone; the others to members only. */
    private Reply themeOwned(Call call) throws IOException {
        JsonObject theme = findById(data("theme/themes.json").getAsJsonArray(), String.valueOf(call.q("theme_id")));
        if (theme == null) {
            return fail(404, "主题不存在");
        }
        if (!"免费".equals(theme.get("tag").getAsString()) && !isMember(call)) {
            return fail(VIP_REQUIRED, "开通会员后可使用");
        }
        JsonObject result = new JsonObject();
        result.add("source_url", theme.get("source_url"));
        result.add("thumb_url", theme.get("thumb_url"));
        return ok(result);
    }

    // ---- music ----

    private JsonArray music() throws IOException {
        return data("music/music.json").getAsJsonArray();
    }

    private Reply musicFree(Call call) throws IOException {
        int num = parseInt(call.q("num"), 10);
        JsonArray list = new JsonArray();
        for (JsonElement e : music()) {
            if (list.size() < num && "1".equals(e.getAsJsonObject().get("is_free").getAsString())) {
                list.add(e);
            }
        }
        return ok(list);
    }

    /** By type and subtype (either may be left out), paged from page_no 1. */
    private Reply musicList(Call call) throws IOException {
        String type = call.q("type") != null ? call.q("type") : call.q("music_type");
        String subtype = call.q("subtype");
        JsonArray hits = new JsonArray();
        for (JsonElement e : music()) {
            JsonObject o = e.getAsJsonObject();
            if ((type == null || type.isEmpty() || type.equals(o.get("type").getAsString()))
                    && (subtype == null || subtype.isEmpty() || subtype.equals(o.get("subtype").getAsString()))) {
                hits.add(o);
            }
        }
        return ok(page(hits, call));
    }

    private JsonArray page(JsonArray all, Call call) {
        int size = parseInt(call.q("page_size"), 20);
        int page = Math.max(1, parseInt(call.q("page_no"), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        return list;
    }

    /** Free music plays for everyone, the rest for members; the result is the play address. */
    private Reply musicPlay(Call call) throws IOException {
        for (JsonElement e : music()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("music_id").getAsString().equals(call.q("music_id"))) {
                if (!"1".equals(o.get("is_free").getAsString()) && !isMember(call)) {
                    return fail(VIP_REQUIRED, "开通会员后可收听");
                }
                return ok(o.get("url").getAsString());
            }
        }
        return fail(404, "音乐不存在");
    }

    private Reply ringList(Call call) throws IOException {
        return ok(page(data("music/rings.json").getAsJsonArray(), call));
    }

    // ---- users ----

    /**
     * The signed-in account: named by the query's token when one is sent (an unknown token names
     * none), else the account last signed in on the device (the signed mdid); a bare uid names none.
     */
    private Account account(Call call) {
        String token = call.q("token");
        if (token != null && !token.isEmpty()) {
            return accountsByToken.get(token);
        }
        String mdid = call.q("mdid");
        return mdid == null ? null : sessions.get(mdid);
    }

    private boolean isMember(Call call) {
        Account account = account(call);
        return account != null && account.vip && account.vipEndTime * 1000L > System.currentTimeMillis();
    }

    /** Whose data a call reads: the signed-in user, else "guest". */
    private String owner(Call call) {
        Account account = account(call);
        return account != null ? account.uid : "guest";
    }

    private Account newAccount() {
        Account account = new Account();
        account.uid = String.valueOf(nextId++);
        account.nickname = "用户" + account.uid;
        accountsByUid.put(account.uid, account);
        return account;
    }

    /** Signs the account in on the calling device. */
    private Reply signedIn(Call call, Account account) {
        newToken(account);
        if (call.q("mdid") != null) {
            sessions.put(call.q("mdid"), account);
        }
        return login(account);
    }

    private String newToken(Account account) {
        if (account.token != null) {
            accountsByToken.remove(account.token);
        }
        account.token = "t" + account.uid + "-" + Long.toHexString(System.nanoTime());
        accountsByToken.put(account.token, account);
        return account.token;
    }

    private JsonObject userinfo(Account account) {
        JsonObject o = new JsonObject();
        o.addProperty("id", account.uid);
        o.addProperty("nickname", account.nickname);
        o.addProperty("avatar", account.avatar);
        o.addProperty("gender", account.gender);
        o.addProperty("birthday", account.birthday);
        o.addProperty("mobile", account.mobile == null ? "" : account.mobile);
        boolean vip = account.vip && account.vipEndTime * 1000L > System.currentTimeMillis();
        o.addProperty("is_vip", vip);
        o.addProperty("vip_end_time", vip ? account.vipEndTime : 0);
        o.addProperty("vip_contract_channel", 0);
        o.addProperty("vip_is_auto_renew", vip && account.autoRenew);
        return o;
    }

    /** UserLoginData: result {token, userinfo, accounts}; platform 1 = phone, 2 = WeChat. */
    private Reply login(Account account) {
        JsonObject result = new JsonObject();
        result.addProperty("token", account.token);
        result.add("userinfo", userinfo(account));
        JsonArray accounts = new JsonArray();
        if (account.mobile != null) {
            accounts.add(linked(account, "1", account.mobile));
        }
        if (account.wechat != null) {
            accounts.add(linked(account, "2", account.nickname));
        }
        result.add("accounts", accounts);
        return ok(result);
    }

    private JsonObject linked(Account account, String platform, String nickname) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", account.uid);
        o.addProperty("platform", platform);
        o.addProperty("nickname", nickname);
        o.addProperty("avatar", account.avatar);
        o.addProperty("gender", account.gender);
        o.addProperty("status", "1");
        return o;
    }

    private Reply captcha() {
        String id = "cap" + (nextId++);
        String text = String.valueOf(1000 + Math.abs(id.hashCode()) % 9000);
        captchas.put(id, text);
        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        // the app draws it from base64
        try {
            result.addProperty("img", "data:image/png;base64," + java.util.Base64.getEncoder()
                    .encodeToString(Files.readAllBytes(dataDir.resolve("files/captcha.png"))));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return ok(result);
    }

    /** The code "sent" is kept for the number; a test reads it with smsCode(mobile). */
    private Reply sendSms(Call call) {
        String mobile = call.q("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail(1001, "手机号格式不正确");
        }
        String capid = call.q("capid");
        if (capid != null && !capid.isEmpty() && !String.valueOf(captchas.get(capid)).equals(call.q("capvalue"))) {
            return fail(WRONG_CAPTCHA, "图形验证码错误");
        }
        // asking again while a code is out needs the image captcha
        if ((capid == null || capid.isEmpty()) && smsCodes.containsKey(mobile)) {
            return fail(CAPTCHA_REQUIRED, "请填写图形验证码");
        }
        // four digits: the app's code boxes take four
        String code = String.format(Locale.US, "%04d", Math.abs((mobile + System.nanoTime()).hashCode()) % 10000);
        smsCodes.put(mobile, code);
        return ok("");
    }

    private boolean codeMatches(String mobile, String code) {
        return mobile != null && code != null && code.equals(smsCodes.get(mobile));
    }

    private Reply verifySms(Call call) {
        if (!codeMatches(call.q("mobile"), call.q("smscode"))) {
            return fail(WRONG_CODE, "验证码错误");
        }
        return ok("");
    }

    private Reply mobileLogin(Call call) {
        String mobile = call.q("mobile");
        if (!codeMatches(mobile, call.q("smscode"))) {
            return fail(WRONG_CODE, "验证码错误");
        }
        smsCodes.remove(mobile);
        Account account = accountByMobile(mobile);
        if (account == null) {
            account = newAccount();
            account.mobile = mobile;
        }
        return signedIn(call, account);
    }

    /** WeChat sign-in stand-in: the code names the WeChat account. */
    private Reply snsLogin(Call call) {
        String code = call.q("code");
        if (code == null || code.isEmpty()) {
            return fail(1003, "授权失败");
        }
        Account account = null;
        for (Account a : accountsByUid.values()) {
            if (code.equals(a.wechat)) {
                account = a;
            }
        }
        if (account == null) {
            account = newAccount();
            account.wechat = code;
            account.nickname = "微信用户" + account.uid;
        }
        return signedIn(call, account);
    }

    private Reply bindMobile(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        if (!codeMatches(call.q("mobile"), call.q("smscode"))) {
            return fail(WRONG_CODE, "验证码错误");
        }
        smsCodes.remove(call.q("mobile"));
        account.mobile = call.q("mobile");
        return login(account);
    }

    private Reply changeMobile(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        JsonObject body = new JsonParser().parse(call.text()).getAsJsonObject();
        String newMobile = body.get("newmobile").getAsString();
        if (!codeMatches(newMobile, body.has("smscode") ? body.get("smscode").getAsString() : null)) {
            return fail(WRONG_CODE, "验证码错误");
        }
        smsCodes.remove(newMobile);
        account.mobile = newMobile;
        return login(account);
    }

    private Reply bindSns(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        account.wechat = call.q("code") == null ? "wx" + account.uid : call.q("code");
        return login(account);
    }

    private Reply unbindSns(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        if (account.mobile == null) {
            return fail(1004, "请先绑定手机号");
        }
        account.wechat = null;
        return login(account);
    }

    private Reply mainAccount(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        JsonObject result = new JsonObject();
        result.addProperty("platform", account.mobile != null ? "1" : "2");
        result.addProperty("mobile", account.mobile == null ? "" : account.mobile);
        return ok(result);
    }

    private Reply destroy(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        // confirmed by phone: the code sent to its number
        if (call.q("smscode") != null && !codeMatches(account.mobile, call.q("smscode"))) {
            return fail(WRONG_CODE, "验证码错误");
        }
        // confirmed by WeChat: the code names its WeChat account (as at account/snslogin)
        if ("2".equals(call.q("platform")) && !String.valueOf(call.q("code")).equals(account.wechat)) {
            return fail(1003, "授权失败");
        }
        accountsByUid.remove(account.uid);
        accountsByToken.remove(account.token);
        sessions.values().removeIf(a -> a == account);
        return ok("");
    }

    /** Ends the device's session and the token sent. */
    private Reply logout(Call call) {
        Account account = account(call);
        if (account != null) {
            accountsByToken.remove(account.token);
            account.token = null;
            sessions.values().removeIf(a -> a == account);
        }
        return ok("");
    }

    private Reply userInfo(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        return login(account);
    }

    /** Profile fields come in the query: nickname, gender, birthday, avatar. */
    private Reply editProfile(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        if (call.q("nickname") != null) account.nickname = call.q("nickname");
        if (call.q("gender") != null) account.gender = call.q("gender");
        if (call.q("birthday") != null) account.birthday = call.q("birthday");
        if (call.q("avatar") != null) account.avatar = call.q("avatar");
        return ok(userinfo(account));
    }

    private Reply feedback(Call call) {
        JsonObject body = new JsonParser().parse(call.text()).getAsJsonObject();
        body.addProperty("owner", owner(call));
        feedback.add(body);
        return ok("");
    }

    /**
     * Keeps the uploaded image (the file part of a multipart body, or the whole body); the result
     * is the address it is served at.
     */
    private Reply uploadImage(Call call) {
        String path = "files/upload/" + (nextId++) + ".png";
        uploads.put(path, filePart(call));
        return ok(baseUrl() + path);
    }

    private static byte[] filePart(Call call) {
        String type = call.contentType == null ? "" : call.contentType;
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/") || at < 0) {
            return call.body;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so indexes into the text are indexes into the body.
        String text = new String(call.body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf(boundary);
        while (part >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", part);
            int next = text.indexOf("\r\n" + boundary, headersEnd + 4);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            if (text.substring(part, headersEnd).contains("filename=")) {
                return java.util.Arrays.copyOfRange(call.body, headersEnd + 4, next);
            }
            part = text.indexOf(boundary, next + 2);
        }
        return call.body;
    }

    /**
     * PointLogBean: the points the signed-in user earned, newest first, then the sign-up reward
     * (none for a guest); paged by page_no and page_size.
     */
    private Reply pointLog(Call call) {
        Account account = account(call);
        JsonArray list = new JsonArray();
        if (account != null) {
            for (int n = account.points.size() - 1; n >= 0; n--) {
                list.add(account.points.get(n));
            }
            JsonObject o = new JsonObject();
            o.addProperty("create_time", account.created);
            o.addProperty("point", "+10");
            o.addProperty("task_detail", "注册奖励");
            list.add(o);
        }
        return ok(page(list, call));
    }

    /** Ends the signed-in member's automatic renewal. */
    private Reply unsign(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        account.autoRenew = false;
        return ok(true);
    }

    private Reply vipInfo(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        JsonObject result = new JsonObject();
        boolean vip = account != null && isMember(call);
        result.addProperty("is_vip", vip);
        result.addProperty("vip_end_time", vip ? account.vipEndTime : 0);
        return ok(result);
    }

    // ---- schedules ----

    private List<JsonObject> schedulesOf(String owner) {
        List<JsonObject> list = schedules.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            schedules.put(owner, list);
        }
        return list;
    }

    /** The fields of a schedule from a JSON body or form fields. */
    private JsonObject scheduleFields(Call call) {
        JsonObject fields = new JsonObject();
        String type = call.contentType == null ? "" : call.contentType;
        if (type.contains("json")) {
            fields = new JsonParser().parse(call.text()).getAsJsonObject();
        } else {
            for (Map.Entry<String, String> e : call.form().entrySet()) {
                fields.addProperty(e.getKey(), e.getValue());
            }
        }
        return fields;
    }

    private static final String[] SCHEDULE_FIELDS = {"title", "priority", "begin_time", "end_time",
            "remind_switch", "remind_moment", "is_accomplish"};

    /** begin_time, end_time and remind_moment are seconds. */
    private Reply scheduleAdd(Call call) {
        JsonObject fields = scheduleFields(call);
        JsonObject s = new JsonObject();
        s.addProperty("schedule_id", String.valueOf(nextId++));
        for (String name : SCHEDULE_FIELDS) {
            if (fields.has(name) && !fields.get(name).isJsonNull()) {
                s.addProperty(name, fields.get(name).getAsString());
            }
        }
        if (!s.has("is_accomplish")) {
            s.addProperty("is_accomplish", "0");
        }
        schedulesOf(owner(call)).add(s);
        return ok(s);
    }

    /** status "-1" removes the schedule; otherwise each field sent replaces its value. */
    private Reply scheduleUpdate(Call call) {
        JsonObject fields = scheduleFields(call);
        String id = fields.has("schedule_id") ? fields.get("schedule_id").getAsString() : "";
        List<JsonObject> list = schedulesOf(owner(call));
        for (JsonObject s : list) {
            if (s.get("schedule_id").getAsString().equals(id)) {
                String status = fields.has("status") && !fields.get("status").isJsonNull() ? fields.get("status").getAsString() : "";
                if ("-1".equals(status)) {
                    list.remove(s);
                } else {
                    for (String name : SCHEDULE_FIELDS) {
                        if (fields.has(name) && !fields.get(name).isJsonNull()) {
                            s.addProperty(name, fields.get(name).getAsString());
                        }
                    }
                }
                return ok(JsonNull.INSTANCE);
            }
        }
        return fail(404, "日程不存在");
    }

    /**
     * Schedules of the day query_time (yyyyMMdd): beginning before its end and ending on or after
     * its start, by begin time; cursor is the index of the first, and page_size -1 (or 0) means all.
     */
    private Reply scheduleList(Call call) {
        long from = dayStart(call.q("query_time"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : schedulesOf(owner(call))) {
            long begin = parseLong(s.get("begin_time").getAsString(), 0);
            long end = s.has("end_time") ? parseLong(s.get("end_time").getAsString(), begin) : begin;
            if (begin < from + 24 * 3600 && end >= from) {
                hits.add(s);
            }
        }
        hits.sort((a, b) -> Long.compare(parseLong(a.get("begin_time").getAsString(), 0), parseLong(b.get("begin_time").getAsString(), 0)));
        int cursor = parseInt(call.q("cursor"), 0);
        int size = parseInt(call.q("page_size"), -1);
        int to = size <= 0 ? hits.size() : Math.min(hits.size(), cursor + size);
        JsonArray list = new JsonArray();
        for (int i = cursor; i < to; i++) {
            list.add(hits.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("cursor", to < hits.size() ? String.valueOf(to) : "");
        result.add("list", list);
        return ok(result);
    }

    /** Days (yyyyMMdd) of the month of query_time that have a schedule. */
    private Reply scheduleDays(Call call) {
        String month = call.q("query_time") == null ? "" : call.q("query_time");
        month = month.length() >= 6 ? month.substring(0, 6) : month;
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        JsonArray days = new JsonArray();
        for (JsonObject s : schedulesOf(owner(call))) {
            String day = format.format(new Date(parseLong(s.get("begin_time").getAsString(), 0) * 1000L));
            if (day.startsWith(month) && !days.contains(new com.google.gson.JsonPrimitive(day))) {
                days.add(day);
            }
        }
        return ok(days);
    }

    private long dayStart(String yyyyMMdd) {
        try {
            return new SimpleDateFormat("yyyyMMdd", Locale.US).parse(yyyyMMdd).getTime() / 1000;
        } catch (Exception e) {
            return 0;
        }
    }

    // ---- sleep ----

    /** The body is a list of sleep cycles, each a list of SleepDataBean (times in ms or s). */
    private Reply sleepReport(Call call) {
        JsonArray cycles = new JsonParser().parse(call.text()).getAsJsonArray();
        List<JsonObject> stored = sleepReports.computeIfAbsent(owner(call), k -> new ArrayList<>());
        JsonObject result = new JsonObject();
        for (JsonElement c : cycles) {
            JsonArray cycle = c.getAsJsonArray();
            if (cycle.size() == 0) {
                continue;
            }
            long begin = Long.MAX_VALUE;
            long end = 0;
            long longest = 0;
            for (JsonElement e : cycle) {
                JsonObject bean = e.getAsJsonObject();
                long b = millis(bean.get("begin_time").getAsLong());
                long en = millis(bean.get("end_time").getAsLong());
                begin = Math.min(begin, b);
                end = Math.max(end, en);
                longest = Math.max(longest, en - b);
            }
            JsonObject report = new JsonObject();
            report.addProperty("begin", begin);
            report.addProperty("end", end);
            report.addProperty("longest", longest);
            stored.add(report);
            String id = cycle.get(0).getAsJsonObject().has("sleep_cycle_id")
                    ? cycle.get(0).getAsJsonObject().get("sleep_cycle_id").getAsString() : String.valueOf(begin);
            result.addProperty(id, true);
        }
        return ok(result);
    }

    private static long millis(long t) {
        return t < 100000000000L ? t * 1000L : t;
    }

    /**
     * The last seven days, newest first, as the sleep tab reads them: the day as yyyyMMdd, seconds
     * asleep, the longest stretch in seconds, the time of waking in epoch seconds ("0" if none).
     */
    private Reply sleepStatistics(Call call) {
        List<JsonObject> stored = sleepReports.getOrDefault(owner(call), Collections.emptyList());
        JsonArray days = new JsonArray();
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 7; i++) {
            String day = dayFormat.format(c.getTime());
            long total = 0;
            long longest = 0;
            long getup = 0;
            for (JsonObject r : stored) {
                long end = r.get("end").getAsLong();
                if (dayFormat.format(new Date(end)).equals(day)) {
                    total += end - r.get("begin").getAsLong();
                    longest = Math.max(longest, r.get("longest").getAsLong());
                    getup = Math.max(getup, end);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("date", day);
            o.addProperty("total_sleep_time", String.valueOf(total / 1000));
            o.addProperty("max_sleep_time", String.valueOf(longest / 1000));
            o.addProperty("getup_time", String.valueOf(getup / 1000));
            days.add(o);
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return ok(days);
    }

    // ---- backup ----

    /** type "set" stores remind_setting for the signed-in user, "get" answers it ("" if none). */
    private Reply backup(Call call) {
        Account account = account(call);
        if (account == null) return unauthorized();
        JsonObject body = new JsonParser().parse(call.text()).getAsJsonObject();
        String type = body.has("type") ? body.get("type").getAsString() : "";
        if ("set".equals(type)) {
            backups.put(account.uid, body.has("remind_setting") && !body.get("remind_setting").isJsonNull()
                    ? body.get("remind_setting").getAsString() : "");
            return ok(JsonNull.INSTANCE);
        }
        if ("get".equals(type)) {
            String stored = backups.get(account.uid);
            return ok(stored == null ? "" : stored);
        }
        return fail(400, "unknown type " + type);
    }

    // ---- helpers ----

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                into.put(key, value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static long parseLong(String s, long fallback) {
        try {
            return Long.parseLong(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }
}
