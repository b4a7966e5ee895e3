// Stand-in for the app's backend: the endpoints and in-memory state of the replacement server
// (own code for this project, not the real backend).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.regex.Matcher;
import stubs.server.Http.ApiError;
import stubs.server.Http.Reply;
import stubs.server.Http.Request;

/**
 * Endpoints and state. Every request is handled under one lock, so the state needs no finer care.
 * Answers: HTTP 200 + envelope code "0000000" on success; errors are an HTTP status plus the envelope
 * with a 7-digit code: 401 for a missing (1000401), invalid (1000402) or expired (1000403) token, 403
 * 1000158 when the account is gone or a refresh is refused, 404 1000101 unknown user, 400 1000102 wrong
 * password, 409 1000103 e-mail already registered, 404 1000104 unknown item, 400 1000100 missing
 * parameter, 400 1000105 not the owner.
 */
final class Api {
    static final long REFRESH_WINDOW = 30L * 24 * 3600;
    static final String LATEST_FIRMWARE = "1200";

    /** Watch memory map that headerInfo/parseHeader/mylistInfo/...Header point the app at. */
    static final int HEADER_ADDR = 0x00100000, HEADER_SIZE = 0x400, HEADER_RECORD = 32;
    static final int LOG_BASE = 0x00110000, LOG_SIZE = 0x1000;
    static final int MYLIST_ADDR = 0x00180000, MYLIST_SIZE = 0x1000;
    static final int DAYTRACK_ADDR = 0x00200000, SLEEP_ADDR = 0x00210000, HEARTRATE_ADDR = 0x00220000, TRACK_SIZE = 0x1000;

    final Jwt jwt = new Jwt();
    long tokenLifetime = 3600;
    private final String base;
    private final Http.Router router = new Http.Router();

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> activities = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final List<JsonObject> pois = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextUser = 1, nextActivity = 1001, nextComment = 1, nextNotification = 1, nextSite = 1, nextFeedback = 1;

    /** One account and everything stored for it. */
    static final class User {
        String uid;
        String email;
        String password;
        String socialKey;
        boolean deleted;
        JsonObject profile = new JsonObject();
        JsonObject goals;
        JsonObject zones;
        final List<JsonObject> certificationDetails = new ArrayList<>();
        final List<JsonObject> diveSites = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        final List<JsonObject> deviceEvents = new ArrayList<>();
        final List<JsonObject> pushTokens = new ArrayList<>();
        final List<JsonObject> searches = new ArrayList<>();
        final TreeMap<LocalDate, Health> health = new TreeMap<>();
    }

    /** Per-minute health values of one day (0 / -1 = no value). */
    static final class Health {
        final int[] steps = new int[1440];
        final int[] calories = new int[1440];
        final int[] heartRate = new int[1440];
        final int[] sleep = new int[1440];

        Health() {
            java.util.Arrays.fill(sleep, -1);
        }
    }

    Api(String base) {
        this.base = base;
        Generated.addPois(pois);
        routes();
    }

    synchronized Reply handle(Request r) {
        try {
            Http.Handler h = router.find(r);
            if (h == null) throw new ApiError(404, "1000404", "No such endpoint: " + r.method + " " + r.path);
            return h.handle(r);
        } catch (ApiError e) {
            return e.reply();
        }
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // users (UserApi)
        router.add("POST", "/api/v1/users/login", this::login);
        router.add("POST", "/api/v1/users/signup", this::signup);
        router.add("POST", "/api/v1/users/socialLogin", this::socialLogin);
        router.add("POST", "/api/v1/users/changePassword", this::changePassword);
        router.add("POST", "/api/v1/users/forgetPassword", this::forgetPassword);
        router.add("POST", "/api/v1/users/refreshToken", this::refreshToken);
        router.add("POST", "/api/v1/users/goals", this::postGoals);
        router.add("POST", "/api/v1/users/heartRateZones", this::postZones);
        router.add("POST", "/api/v1/users/certificationDetail", this::postCertificationDetail);
        router.add("POST", "/api/v1/users/requestAccountDeletion", this::requestAccountDeletion);
        router.add("POST", "/api/v1/users/addDivesite", this::addDiveSite);
        router.add("POST", "/api/v1/users/deleteDivesites/{user_id}", this::deleteDiveSites);
        router.add("GET", "/api/v1/users/{user_id}", this::getUser);
        router.add("PATCH", "/api/v1/users/{user_id}", this::patchUser);
        router.add("GET", "/api/v1/users/{user_id}/statistics", this::statistics);
        router.add("GET", "/api/v1/users/{user_id}/divesites", this::getDiveSites);
        router.add("GET", "/api/v1/users/{user_id}/goals", this::getGoals);
        router.add("GET", "/api/v1/users/{user_id}/evnoTor", this::getZones);
        router.add("GET", "/api/v1/users/{user_id}/weekActivitySummary", this::weekSummary);
        router.add("PATCH", "/api/v1/users/{user_id}/certificationDetail", this::patchCertificationDetail);
        router.add("DELETE", "/api/v1/users/{user_id}/certificationDetail/{certification_id}", this::deleteCertificationDetail);
        router.add("PATCH", "/api/v1/users/{user_id}/pelsalin/{pelsalinId}", this::patchDiveSite);
        // devices (DevicesService)
        router.add("POST", "/api/v1/devices", this::deviceEvent);
        router.add("GET", "/api/v1/devices/firmwareUpdate", this::firmwareInfo);
        router.add("GET", "/api/v1/devices/headerInfo", r -> memoryMap(r, "parseHeader", "scuba", HEADER_ADDR, HEADER_SIZE));
        router.add("GET", "/api/v1/devices/mylistInfo", this::mylistInfo);
        router.add("GET", "/api/v1/devices/daytrackHeader", r -> memoryMap(r, "addDayTracks", "daytrack", DAYTRACK_ADDR, TRACK_SIZE));
        router.add("GET", "/api/v1/devices/sleepHeader", r -> memoryMap(r, "addSleepTracks", "sleep", SLEEP_ADDR, TRACK_SIZE));
        router.add("GET", "/api/v1/devices/heartRateHeader", r -> memoryMap(r, "addHeartrateTracks", "heartrate", HEARTRATE_ADDR, TRACK_SIZE));
        router.add("POST", "/api/v1/devices/parseHeader", this::parseHeader);
        router.add("POST", "/api/v1/devices/addActivities", this::addActivities);
        router.add("POST", "/api/v2/devices/addDivelogs", this::addDivelogs);
        router.add("POST", "/api/v1/devices/addDivelogs", this::addDivelogs);
        router.add("POST", "/api/v1/devices/addDayTracks", this::addDayTracks);
        router.add("POST", "/api/v1/devices/addHeartrateTracks", this::addHeartRateTracks);
        router.add("POST", "/api/v1/devices/addSleepTracks", this::addSleepTracks);
        router.add("GET", "/api/v1/weather/tidalForecast", this::tides);
        // activities (ActivitiesService)
        router.add("GET", "/api/v1/activities/short", r -> activityList(r, false));
        router.add("GET", "/api/v2/activities/short", r -> activityList(r, true));
        router.add("GET", "/api/v1/activities/calendar/month", this::calendarMonth);
        router.add("GET", "/api/v1/activities/calendar/date", this::calendarDate);
        router.add("GET", "/api/v1/activities/roadlogs/{id}", r -> getActivity(r, "roadlog"));
        router.add("GET", "/api/v1/activities/swimlogs/{id}", r -> getActivity(r, "swimlog"));
        router.add("PATCH", "/api/v1/activities/roadlogs/{id}", r -> patchActivity(r, "roadlog"));
        router.add("PATCH", "/api/v1/activities/swimlogs/{id}", r -> patchActivity(r, "swimlog"));
        router.add("DELETE", "/api/v1/activities/roadlogs/{id}", r -> deleteActivity(r, "roadlog"));
        router.add("DELETE", "/api/v1/activities/swimlogs/{id}", r -> deleteActivity(r, "swimlog"));
        router.add("POST", "/api/v1/activities/bulkEditRoadlogs", r -> bulkEdit(r, "roadlog", "roadlog_ids"));
        router.add("POST", "/api/v1/activities/bulkEditSwimlogs", r -> bulkEdit(r, "swimlog", "obvelio_ids"));
        router.add("POST", "/api/v1/activities/like/{id}", this::like);
        // dive logs (DivelogsService)
        router.add("POST", "/api/v1/divelogs/new", this::newDivelog);
        router.add("GET", "/api/v1/divelogs/fenvetix/{id}", r -> getActivity(r, "divelog"));
        router.add("PATCH", "/api/v1/divelogs/{id}", r -> patchActivity(r, "divelog"));
        router.add("DELETE", "/api/v1/divelogs/{id}", r -> deleteActivity(r, "divelog"));
        router.add("POST", "/api/v1/divelogs/deleteMulti", this::deleteMulti);
        router.add("POST", "/api/v1/divelogs/bulkEdit", r -> bulkEdit(r, "divelog", "fenvetix_ids"));
        // comments, metadata, notifications, pois, searches, exports, feeds, feedbacks
        router.add("GET", "/api/v1/comments/activity/{id}", this::getComments);
        router.add("POST", "/api/v1/comments/activity/{id}", this::postComment);
        router.add("GET", "/api/v1/metadatas/certifications", r -> {
            auth(r);
            JsonObject o = new JsonObject();
            o.add("certifications", Generated.certifications());
            return Http.ok(o);
        });
        router.add("GET", "/api/v1/notifications", this::notifications);
        router.add("POST", "/api/v1/notifications/register", this::registerPush);
        router.add("GET", "/api/v1/notifications/unReadCount", this::unreadCount);
        router.add("POST", "/api/v1/notifications/readAll", this::readAll);
        router.add("DELETE", "/api/v1/notifications/deleteOne/{id}", this::deleteNotification);
        router.add("GET", "/api/v1/pois/divesites", this::poiDiveSites);
        router.add("POST", "/api/v1/searches/divesites", this::searchDiveSites);
        router.add("POST", "/api/v1/searches/activities", this::searchActivities);
        router.add("POST", "/api/v1/exports/gpx", this::exportGpx);
        router.add("POST", "/api/v1/exports/uddf", this::exportUddf);
        router.add("GET", "/api/v2/feeds/users/{userId}", this::userFeed);
        router.add("GET", "/api/v1/feeds/publicActivities", this::publicFeed);
        router.add("POST", "/api/v1/feedbacks", this::feedback);
        // health (HealthService)
        for (String kind : new String[] {"calories", "steps", "heartrate", "sleep"}) {
            for (String span : new String[] {"day", "week", "month"}) {
                router.add("GET", "/api/v1/health/{user_id}/" + kind + "/" + span, r -> health(r, kind, span));
            }
        }
        router.add("GET", "/api/v1/health/{user_id}/heartrate/hour", r -> health(r, "heartrate", "hour"));
        router.add("GET", "/api/v1/health/{user_id}/summaryToday", this::summaryToday);
        // fixed outside addresses (a setting or a hosts entry can point them here)
        // the photo domain (aws_s3_photo_domain) in front of the buckets: an uploaded object by its key, whatever its bucket
        router.add("GET", "/photos/**", r -> {
            for (Map.Entry<String, byte[]> e : uploads.entrySet()) {
                if (e.getKey().endsWith("/" + r.rest) && e.getKey().indexOf('/') == e.getKey().length() - r.rest.length() - 1) return new Reply(200, "image/jpeg", e.getValue());
            }
            throw notFound("photo");
        });
        router.add("GET", "/v1/forecast.json", this::weather);
        router.add("GET", "/GetOnlineData.ashx", this::ephemeris);
        router.add("GET", "/styles/v1/**", this::mapboxStatic);
        router.add("GET", "/maps/api/staticmap", this::googleStatic);
        router.add("GET", "/firmware/**", r -> Reply.bytes(Generated.firmware(r.rest)));
        // the S3 stand-in's transfers (TransferUtility: PUT, then GET, /s3/<bucket>/<key>) share the upload store
        router.add("PUT", "/s3/**", this::upload);
        // Every stored object comes back as image/jpeg, whatever type it was uploaded with. S3
        // returns the Content-Type given at upload time.
        router.add("GET", "/s3/**", r -> {
            byte[] b = uploads.get(r.rest);
            if (b == null) throw notFound("upload");
            return new Reply(200, "image/jpeg", b);
        });
        router.add("PUT", "/uploads/**", this::upload);
        router.add("POST", "/uploads/**", this::upload);
        router.add("GET", "/uploads/**", r -> {
            byte[] b = uploads.get(r.rest);
            if (b == null) throw notFound("upload");
            return new Reply(200, r.rest.endsWith(".jpg") || r.rest.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", b);
        });
    }

    // ---------------------------------------------------------------- tokens

    private long now() {
        return Instant.now().getEpochSecond();
    }

    private String token(User u) {
        long t = now();
        return jwt.mint(u.uid, t, t + tokenLifetime);
    }

    private static String bare(String header) {
        if (header == null) return "";
        String v = header.trim();
        if (v.regionMatches(true, 0, "Bearer ", 0, 7)) v = v.substring(7).trim();
        return v;
    }

    /** The signed-in user of the request, or the 401/403 answer. */
    private User auth(Request r) {
        String token = bare(r.authorization());
        if (token.isEmpty()) throw new ApiError(401, "1000401", "Authorization token missing");
        Jwt.Claims c = jwt.read(token);
        if (c == null) throw new ApiError(401, "1000402", "Invalid token");
        if (c.expired(now())) throw new ApiError(401, "1000403", "Token expired");
        User u = users.get(c.uid);
        if (u == null || u.deleted) throw new ApiError(403, "1000158", "Account is no longer valid, please sign in again");
        return u;
    }

    private Reply refreshToken(Request r) {
        String token = bare(r.authorization());
        Jwt.Claims c = jwt.read(token);
        if (c == null) throw new ApiError(403, "1000158", "Token cannot be refreshed, please sign in again");
        if (c.exp + REFRESH_WINDOW <= now()) throw new ApiError(403, "1000158", "Token too old to refresh, please sign in again");
        User u = users.get(c.uid);
        if (u == null || u.deleted) throw new ApiError(403, "1000158", "Account is no longer valid, please sign in again");
        JsonObject o = new JsonObject();
        o.addProperty("token", token(u));
        return Http.ok(o);
    }

    // ---------------------------------------------------------------- users

    private static ApiError notFound(String what) {
        return new ApiError(404, "1000104", "Not found: " + what);
    }

    private User byEmail(String email) {
        for (User u : users.values()) {
            if (!u.deleted && u.email != null && u.email.equalsIgnoreCase(email)) return u;
        }
        return null;
    }

    private User newUser(String email, String name, String password, String platform) {
        User u = new User();
        u.uid = String.valueOf(nextUser++);
        u.email = email;
        u.password = password;
        JsonObject p = u.profile;
        p.addProperty("user_id", u.uid);
        p.addProperty("user_name", name == null || name.isEmpty() ? email.split("@")[0] : name);
        p.addProperty("email", email);
        p.addProperty("profile_image_path", "");
        p.addProperty("status", "active");
        p.addProperty("role", "user");
        p.addProperty("email_verified", false);
        p.addProperty("register_platform", platform);
        p.addProperty("create_datetime", now());
        users.put(u.uid, u);
        notify(u, null, "SystemEvent", "Welcome to the logbook", new JsonArray(), new JsonObject());
        return u;
    }

    private JsonObject profile(User u) {
        JsonObject p = u.profile.deepCopy();
        JsonArray details = new JsonArray();
        JsonArray certs = new JsonArray();
        for (JsonObject d : u.certificationDetails) {
            details.add(d.deepCopy());
            for (JsonElement c : Generated.certifications()) {
                if (c.getAsJsonObject().get("certification_id").getAsString().equals(str(d, "certification_id"))) certs.add(c.getAsJsonObject().get("certification_id")); // the app reads the ids
            }
        }
        p.add("certification_details", details);
        p.add("certifications", certs);
        if (!u.certificationDetails.isEmpty()) {
            p.addProperty("certification_id", str(u.certificationDetails.get(u.certificationDetails.size() - 1), "certification_id"));
        }
        return p;
    }

    private JsonObject brief(User u) {
        JsonObject b = new JsonObject();
        b.addProperty("user_id", u.uid);
        b.add("user_name", u.profile.get("user_name"));
        b.add("profile_image_path", u.profile.get("profile_image_path"));
        return b;
    }

    private JsonObject tokenAndUser(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token(u));
        o.add("user", profile(u));
        return o;
    }

    private static JsonObject userWrap(JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("user", user);
        return o;
    }

    private Reply login(Request r) {
        String email = r.required("email");
        String password = r.required("password");
        User u = byEmail(email);
        if (u == null) throw new ApiError(404, "1000101", "No account with this e-mail");
        if (u.password == null || !u.password.equals(password)) throw new ApiError(400, "1000102", "Incorrect password");
        return Http.ok(tokenAndUser(u));
    }

    private Reply signup(Request r) {
        String email = r.required("email");
        String password = r.required("password");
        if (byEmail(email) != null) throw new ApiError(409, "1000103", "This e-mail is already registered");
        User u = newUser(email, r.param("user_name"), password, r.param("register_platform"));
        return Http.ok(tokenAndUser(u));
    }

    private Reply socialLogin(Request r) {
        String platform = r.required("social_platform");
        String socialId = r.required("social_id");
        r.required("access_token");
        String key = platform + ":" + socialId;
        String email = r.param("email");
        User u = null;
        for (User x : users.values()) {
            if (!x.deleted && key.equals(x.socialKey)) u = x;
        }
        if (u == null && email != null) u = byEmail(email);
        String type = "login";
        if (u == null) {
            u = newUser(email == null ? socialId + "@" + platform : email, null, null, platform);
            type = "signup";
        }
        u.socialKey = key;
        JsonObject o = tokenAndUser(u);
        o.addProperty("login_type", type);
        return Http.ok(o);
    }

    private Reply changePassword(Request r) {
        User u = auth(r);
        String old = r.param("oldPassword");
        String newPassword = r.required("newPassword");
        if (u.password != null && !u.password.equals(old)) throw new ApiError(400, "1000102", "Incorrect password");
        u.password = newPassword;
        return Http.ok(new JsonObject());
    }

    private Reply forgetPassword(Request r) {
        User u = byEmail(r.required("email"));
        if (u == null) throw new ApiError(404, "1000101", "No account with this e-mail");
        notify(u, null, "SystemEvent", "A password reset link was sent to your e-mail", new JsonArray(), new JsonObject());
        return Http.ok(new JsonObject());
    }

    private User pathUser(Request r, String param) {
        User u = users.get(r.required(param));
        if (u == null || u.deleted) throw new ApiError(404, "1000101", "No such user");
        return u;
    }

    private static void requireSelf(User me, User target) {
        if (me != target) throw new ApiError(400, "1000105", "Only the owner can change this");
    }

    private Reply getUser(Request r) {
        auth(r);
        return Http.ok(userWrap(profile(pathUser(r, "user_id"))));
    }

    private Reply patchUser(Request r) {
        User me = auth(r);
        User u = pathUser(r, "user_id");
        requireSelf(me, u);
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            String k = e.getKey();
            if (k.equals("user_id") || k.equals("email") || k.equals("certifications") || k.equals("certification_details")) continue;
            if (!e.getValue().isJsonNull()) u.profile.add(k, e.getValue());
        }
        return Http.ok(userWrap(profile(u)));
    }

    private Reply statistics(Request r) {
        auth(r);
        User u = pathUser(r, "user_id");
        int dives = 0, scuba = 0, free = 0, gauge = 0, posts = 0;
        double totalDepth = 0, maxDepth = 0, scubaMax = 0, freeMax = 0;
        double minTemp = Double.NaN, scubaMin = Double.NaN, freeMin = Double.NaN;
        long diveTime = 0, scubaTime = 0, freeTime = 0;
        for (JsonObject a : activities.values()) {
            if (!u.uid.equals(str(a, "_owner"))) continue;
            posts++;
            if (!"divelog".equals(str(a, "_kind"))) continue;
            dives++;
            String type = str(a, "activity_type");
            // a dive logged without a depth adds nothing (NaN would spoil every sum and maximum)
            double depth = Double.isNaN(num(a, "max_depth")) ? 0 : num(a, "max_depth");
            double temp = num(a, "min_temperature");
            long dur = (long) num(a, "duration");
            totalDepth += depth;
            maxDepth = Math.max(maxDepth, depth);
            diveTime += dur;
            if (!Double.isNaN(temp)) minTemp = Double.isNaN(minTemp) ? temp : Math.min(minTemp, temp);
            if (isFree(type)) {
                free++;
                freeMax = Math.max(freeMax, depth);
                freeTime += dur;
                if (!Double.isNaN(temp)) freeMin = Double.isNaN(freeMin) ? temp : Math.min(freeMin, temp);
            } else {
                if ("gauge".equalsIgnoreCase(type)) gauge++;
                else scuba++;
                scubaMax = Math.max(scubaMax, depth);
                scubaTime += dur;
                if (!Double.isNaN(temp)) scubaMin = Double.isNaN(scubaMin) ? temp : Math.min(scubaMin, temp);
            }
        }
        JsonObject s = new JsonObject();
        s.addProperty("user_id", u.uid);
        s.addProperty("fenvetix_count", String.valueOf(dives));
        s.addProperty("post_count", String.valueOf(posts));
        s.addProperty("following_count", "0");
        s.addProperty("follower_count", "0");
        s.addProperty("total_depth", fmt(totalDepth));
        s.addProperty("dive_time", String.valueOf(diveTime));
        s.addProperty("scuba_mode_count", String.valueOf(scuba));
        s.addProperty("freedive_mode_count", String.valueOf(free));
        s.addProperty("gauge_mode_count", String.valueOf(gauge));
        s.addProperty("scuba_summary_count", String.valueOf(scuba + gauge));
        s.addProperty("max_depth", fmt(maxDepth));
        s.addProperty("min_temperature", Double.isNaN(minTemp) ? "" : fmt(minTemp));
        s.addProperty("scuba_max_depth", fmt(scubaMax));
        s.addProperty("scuba_min_temperature", Double.isNaN(scubaMin) ? "" : fmt(scubaMin));
        s.addProperty("free_max_depth", fmt(freeMax));
        s.addProperty("free_min_temperature", Double.isNaN(freeMin) ? "" : fmt(freeMin));
        s.addProperty("scuba_dive_time", String.valueOf(scubaTime));
        s.addProperty("free_dive_time", String.valueOf(freeTime));
        return Http.ok(s);
    }

    private JsonObject goals(User u) {
        if (u.goals == null) {
            u.goals = new JsonObject();
            u.goals.addProperty("user_id", u.uid);
            u.goals.addProperty("week_train_goal", "3");
            u.goals.addProperty("calories", "500");
            u.goals.addProperty("steps", "8000");
            u.goals.addProperty("bed_time", "23:00");
            u.goals.addProperty("wake_time", "07:00");
            u.goals.addProperty("sleep_mins", "480");
        }
        return u.goals;
    }

    private JsonObject zones(User u) {
        if (u.zones == null) {
            u.zones = new JsonObject();
            u.zones.addProperty("user_id", u.uid);
            int[] z = {95, 114, 133, 152, 171, 190};
            for (int i = 0; i < z.length; i++) u.zones.addProperty("zone" + i, String.valueOf(z[i]));
        }
        return u.zones;
    }

    private Reply getGoals(Request r) {
        auth(r);
        JsonObject o = new JsonObject();
        o.add("goals", goals(pathUser(r, "user_id")).deepCopy());
        return Http.ok(o);
    }

    private Reply postGoals(Request r) {
        User u = auth(r);
        JsonObject g = goals(u);
        for (String k : new String[] {"week_train_goal", "calories", "steps", "bed_time", "wake_time", "sleep_mins"}) {
            String v = r.param(k);
            if (v != null) g.addProperty(k, v);
        }
        JsonObject o = new JsonObject();
        o.add("goals", g.deepCopy());
        return Http.ok(o);
    }

    private Reply getZones(Request r) {
        auth(r);
        JsonObject o = new JsonObject();
        o.add("hr_zones", zones(pathUser(r, "user_id")).deepCopy());
        return Http.ok(o);
    }

    private Reply postZones(Request r) {
        User u = auth(r);
        JsonObject z = zones(u);
        for (int i = 0; i <= 5; i++) {
            String v = r.param("zone" + i);
            if (v != null) z.addProperty("zone" + i, v);
        }
        JsonObject o = new JsonObject();
        o.add("hr_zones", z.deepCopy());
        return Http.ok(o);
    }

    private Reply weekSummary(Request r) {
        auth(r);
        User u = pathUser(r, "user_id");
        LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        long[] byCat = new long[6]; // scuba free run bike swim ski
        long[] dayDur = new long[7];
        int[] dayCount = new int[7];
        for (JsonObject a : activities.values()) {
            if (!u.uid.equals(str(a, "_owner"))) continue;
            LocalDate d = LocalDate.ofInstant(Instant.ofEpochSecond((long) num(a, "start_time")), ZoneOffset.UTC);
            int idx = (int) (d.toEpochDay() - monday.toEpochDay());
            if (idx < 0 || idx > 6) continue;
            long dur = (long) Math.max(0, num(a, "duration"));
            String kind = str(a, "_kind");
            String type = String.valueOf(str(a, "activity_type")).toLowerCase(Locale.ROOT);
            int cat;
            if ("divelog".equals(kind)) cat = isFree(type) ? 1 : 0;
            else if ("swimlog".equals(kind)) cat = 4;
            else if (type.equals("bike") || type.equals("weldevan")) cat = 3;
            else if (type.equals("ski") || type.equals("board")) cat = 5;
            else cat = 2;
            byCat[cat] += dur;
            dayDur[idx] += dur;
            dayCount[idx]++;
        }
        JsonObject s = new JsonObject();
        s.addProperty("user_id", u.uid);
        String[] names = {"scuba_time", "free_time", "run_time", "bike_time", "swim_time", "ski_time"};
        long total = 0;
        for (int i = 0; i < names.length; i++) {
            s.addProperty(names[i], String.valueOf(byCat[i]));
            total += byCat[i];
        }
        s.addProperty("total_time", String.valueOf(total));
        String[] days = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
        for (int i = 0; i < 7; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("date", monday.plusDays(i).toString());
            d.addProperty("count", dayCount[i]);
            d.addProperty("duration", dayDur[i]);
            s.add(days[i] + "_activity", d);
        }
        JsonObject o = new JsonObject();
        o.add("week_activity_summary", s);
        return Http.ok(o);
    }

    private Reply postCertificationDetail(Request r) {
        User u = auth(r);
        JsonObject d = new JsonObject();
        d.addProperty("certification_id", r.required("certification_id"));
        d.addProperty("front_path", r.param("front_path"));
        d.addProperty("back_path", r.param("back_path"));
        u.certificationDetails.removeIf(x -> str(d, "certification_id").equals(str(x, "certification_id")));
        u.certificationDetails.add(d);
        return Http.ok(userWrap(profile(u)));
    }

    private Reply patchCertificationDetail(Request r) {
        User me = auth(r);
        User u = pathUser(r, "user_id");
        requireSelf(me, u);
        JsonObject body = r.json();
        String id = str(body, "certification_id");
        if (id == null) throw new ApiError(400, "1000100", "Missing parameter: certification_id");
        JsonObject target = null;
        for (JsonObject d : u.certificationDetails) {
            if (id.equals(str(d, "certification_id"))) target = d;
        }
        if (target == null) {
            target = new JsonObject();
            u.certificationDetails.add(target);
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) target.add(e.getKey(), e.getValue());
        return Http.ok(userWrap(profile(u)));
    }

    private Reply deleteCertificationDetail(Request r) {
        User me = auth(r);
        User u = pathUser(r, "user_id");
        requireSelf(me, u);
        String id = r.required("certification_id");
        if (!u.certificationDetails.removeIf(d -> id.equals(str(d, "certification_id")))) throw notFound("certification " + id);
        return Http.ok(userWrap(profile(u)));
    }

    private Reply requestAccountDeletion(Request r) {
        User u = auth(r);
        u.deleted = true;
        return Http.ok(new JsonObject());
    }

    private static JsonObject gps(String lngLat) {
        JsonObject g = new JsonObject();
        if (lngLat == null) return g;
        String[] p = lngLat.split(",");
        try {
            g.addProperty("longitude", Double.parseDouble(p[0].trim()));
            g.addProperty("latitude", Double.parseDouble(p[1].trim()));
        } catch (RuntimeException e) {
            throw new ApiError(400, "1000100", "gps_location must be \"longitude,latitude\"");
        }
        return g;
    }

    private JsonObject sitesWrap(User u, JsonObject one) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        for (JsonObject s : u.diveSites) a.add(s.deepCopy());
        o.add("divesites", a);
        if (one != null) o.add("divesite", one.deepCopy());
        return o;
    }

    private Reply getDiveSites(Request r) {
        auth(r);
        return Http.ok(sitesWrap(pathUser(r, "user_id"), null));
    }

    private Reply addDiveSite(Request r) {
        User u = auth(r);
        JsonObject s = new JsonObject();
        s.addProperty("pelsalin_id", String.valueOf(nextSite++));
        s.addProperty("pelsalin_name", r.required("pelsalin_name"));
        s.addProperty("pelsalin_type", r.param("pelsalin_type"));
        s.add("gps_location", gps(r.param("gps_location")));
        s.addProperty("user_id", u.uid);
        s.addProperty("create_datetime", now());
        u.diveSites.add(s);
        return Http.ok(sitesWrap(u, s));
    }

    private Reply patchDiveSite(Request r) {
        User me = auth(r);
        User u = pathUser(r, "user_id");
        requireSelf(me, u);
        String id = r.required("pelsalinId");
        JsonObject site = u.diveSites.stream().filter(s -> id.equals(str(s, "pelsalin_id"))).findFirst()
                .orElseThrow(() -> notFound("dive site " + id));
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            if (e.getKey().equals("pelsalin_id") || e.getValue().isJsonNull()) continue;
            if (e.getKey().equals("gps_location") && e.getValue().isJsonPrimitive()) site.add("gps_location", gps(e.getValue().getAsString()));
            else site.add(e.getKey(), e.getValue());
        }
        return Http.ok(sitesWrap(u, site));
    }

    private Reply deleteDiveSites(Request r) {
        User me = auth(r);
        User u = pathUser(r, "user_id");
        requireSelf(me, u);
        Set<String> ids = idList(r.required("pelsalin_ids"));
        u.diveSites.removeIf(s -> ids.contains(str(s, "pelsalin_id")));
        return Http.ok(sitesWrap(u, null));
    }

    // ---------------------------------------------------------------- notifications

    /** Types and loc_args as the app's notification list reads them (LikeFenvetix/LikeActivity [name],
     * CommentFenvetix/CommentActivity [name, text], SystemEvent with its own body). */
    private void notify(User to, User from, String type, String body, JsonArray args, JsonObject payload) {
        JsonObject n = new JsonObject();
        n.addProperty("notification_id", String.valueOf(nextNotification++));
        n.addProperty("user_id", to.uid);
        n.addProperty("notification_type", type);
        n.addProperty("notification_body", body);
        n.addProperty("loc_key", type);
        n.add("loc_args", args);
        if (from != null) {
            payload.addProperty("user_id", from.uid);
            payload.add("user_name", from.profile.get("user_name"));
            payload.add("profile_image_path", from.profile.get("profile_image_path"));
        }
        n.add("payload", payload);
        n.addProperty("create_datetime", now());
        n.addProperty("read_flag", false);
        to.notifications.add(0, n);
    }

    private Reply notifications(Request r) {
        User u = auth(r);
        JsonObject o = page(u.notifications, r, "notifications");
        o.addProperty("unread_count", unread(u));
        return Http.ok(o);
    }

    private static int unread(User u) {
        int n = 0;
        for (JsonObject x : u.notifications) if (!x.get("read_flag").getAsBoolean()) n++;
        return n;
    }

    private Reply unreadCount(Request r) {
        User u = auth(r);
        JsonObject o = new JsonObject();
        o.addProperty("count", unread(u));
        return Http.ok(o);
    }

    private Reply readAll(Request r) {
        User u = auth(r);
        for (JsonObject n : u.notifications) n.addProperty("read_flag", true);
        return Http.ok(new JsonObject());
    }

    private Reply deleteNotification(Request r) {
        User u = auth(r);
        String id = r.required("id");
        if (!u.notifications.removeIf(n -> id.equals(str(n, "notification_id")))) throw notFound("notification " + id);
        return Http.ok(new JsonObject());
    }

    /** The push tokens registered for a user id (for a test's look at the state). */
    synchronized List<String> pushTokens(String uid) {
        List<String> out = new ArrayList<>();
        for (JsonObject t : users.get(uid).pushTokens) out.add(str(t, "token"));
        return out;
    }

    synchronized List<String> devices(String uid) {
        return new ArrayList<>(users.get(uid).devices.keySet());
    }

    private Reply registerPush(Request r) {
        User u = auth(r);
        String newToken = r.required("new_token");
        String old = r.param("old_token");
        u.pushTokens.removeIf(t -> str(t, "token").equals(old) || str(t, "token").equals(newToken));
        JsonObject t = new JsonObject();
        t.addProperty("token", newToken);
        t.addProperty("platform", r.param("platform"));
        t.addProperty("service", r.param("service"));
        u.pushTokens.add(t);
        return Http.ok(new JsonObject());
    }

    // ---------------------------------------------------------------- activities and dive logs

    private static final Set<String> INTERNAL = Set.of("_kind", "_owner");

    private static String idKey(String kind) {
        switch (kind) {
            case "divelog": return "fenvetix_id";
            case "swimlog": return "obvelio_id";
            default: return "roadlog_id";
        }
    }

    private static String wrapKey(String kind) {
        switch (kind) {
            case "divelog": return "fenvetix";
            case "swimlog": return "swimlog";
            default: return "roadlog";
        }
    }

    /** Keeps the derived summary fields (activity_id, activity_type, start_time, duration, distance) in step. */
    private static void normalize(JsonObject a) {
        String kind = str(a, "_kind");
        String id = str(a, idKey(kind));
        a.addProperty("activity_id", id);
        a.addProperty("id", id);
        a.addProperty("activity_kind", kind);
        if ("divelog".equals(kind)) {
            String t = str(a, "dive_type");
            a.addProperty("activity_type", t == null ? "scuba" : t);
        } else if (str(a, "activity_type") == null) {
            a.addProperty("activity_type", "swimlog".equals(kind) ? "pool" : "run");
        }
        double start = epoch(first(a, "dive_datetime", "activity_datetime", "start_time", "create_datetime"));
        a.addProperty("start_time", (long) start);
        // The app's activity row reads activity_datetime (its start), for dive logs as for the other kinds.
        a.addProperty("activity_datetime", (long) start);
        double dur = num(a, "dive_duration");
        if (Double.isNaN(dur)) dur = num(a, "activity_duration");
        if (!Double.isNaN(dur)) a.addProperty("duration", dur);
        // The app's activity row reads activity_duration, for dive logs as for the other kinds.
        if (!Double.isNaN(dur)) a.addProperty("activity_duration", (long) dur);
        double dist = num(a, "move_distance");
        if (!Double.isNaN(dist)) a.addProperty("distance", dist);
    }

    private JsonObject newActivity(User u, String kind, JsonObject body) {
        JsonObject a = body.deepCopy();
        String id = String.valueOf(nextActivity++);
        a.addProperty("_kind", kind);
        a.addProperty("_owner", u.uid);
        a.addProperty(idKey(kind), id);
        if (!a.has("create_datetime") || a.get("create_datetime").isJsonNull()) a.addProperty("create_datetime", now());
        a.addProperty("modify_datetime", now());
        if (!a.has("privacy") || a.get("privacy").isJsonNull()) a.addProperty("privacy", "public");
        normalize(a);
        activities.put(id, a);
        return a;
    }

    /** The outward copy of an activity for a viewer (user, counts and is_liked filled in). */
    private JsonObject view(JsonObject a, User viewer) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : a.entrySet()) if (!INTERNAL.contains(e.getKey())) v.add(e.getKey(), e.getValue().deepCopy());
        String id = str(a, "activity_id");
        User owner = users.get(str(a, "_owner"));
        if (owner != null) v.add("user", brief(owner));
        Set<String> l = likes.getOrDefault(id, Set.of());
        v.addProperty("like_count", l.size());
        v.addProperty("is_liked", viewer != null && l.contains(viewer.uid));
        v.addProperty("comment_count", comments.getOrDefault(id, List.of()).size());
        return v;
    }

    private JsonObject owned(User u, String id, String kind) {
        JsonObject a = activities.get(id);
        if (a == null || (kind != null && !kind.equals(str(a, "_kind")))) throw notFound((kind == null ? "activity" : kind) + " " + id);
        if (!u.uid.equals(str(a, "_owner"))) throw new ApiError(400, "1000105", "Only the owner can change this");
        return a;
    }

    private static boolean isPublic(JsonObject a) {
        String p = str(a, "privacy");
        return p == null || !Set.of("private", "only_me", "onlyme", "self").contains(p.toLowerCase(Locale.ROOT));
    }

    private boolean visible(JsonObject a, User viewer) {
        return isPublic(a) || viewer.uid.equals(str(a, "_owner"));
    }

    private Reply getActivity(Request r, String kind) {
        User u = auth(r);
        String id = r.required("id");
        JsonObject a = activities.get(id);
        if (a == null || !kind.equals(str(a, "_kind")) || !visible(a, u)) throw notFound(kind + " " + id);
        JsonObject o = new JsonObject();
        o.add(wrapKey(kind), view(a, u));
        o.addProperty(idKey(kind), id);
        return Http.ok(o);
    }

    private Reply patchActivity(Request r, String kind) {
        User u = auth(r);
        JsonObject a = owned(u, r.required("id"), kind);
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            String k = e.getKey();
            if (INTERNAL.contains(k) || k.equals(idKey(kind)) || k.equals("user") || e.getValue().isJsonNull()) continue;
            a.add(k, e.getValue());
        }
        a.addProperty("modify_datetime", now());
        normalize(a);
        JsonObject o = new JsonObject();
        o.add(wrapKey(kind), view(a, u));
        o.addProperty(idKey(kind), str(a, "activity_id"));
        return Http.ok(o);
    }

    private Reply deleteActivity(Request r, String kind) {
        User u = auth(r);
        String id = r.required("id");
        owned(u, id, kind);
        remove(id);
        return Http.ok(new JsonObject());
    }

    private void remove(String id) {
        activities.remove(id);
        comments.remove(id);
        likes.remove(id);
    }

    private Reply deleteMulti(Request r) {
        User u = auth(r);
        Set<String> ids = idList(r.required("fenvetix_ids"));
        for (String id : ids) owned(u, id, "divelog");
        for (String id : ids) remove(id);
        return Http.ok(new JsonObject());
    }

    private Reply bulkEdit(Request r, String kind, String idsField) {
        User u = auth(r);
        Set<String> ids = idList(r.required(idsField));
        List<JsonObject> targets = new ArrayList<>();
        for (String id : ids) targets.add(owned(u, id, kind));
        for (JsonObject a : targets) {
            for (Map.Entry<String, String> e : r.form.entrySet()) {
                if (e.getKey().equals(idsField) || e.getValue() == null || e.getValue().isEmpty()) continue;
                String v = e.getValue();
                if (e.getKey().equals("poi_id")) {
                    JsonObject poi = poi(v);
                    if (poi != null) a.add("poi", poi.deepCopy());
                    continue;
                }
                if (e.getKey().endsWith("_type") && v.matches("-?\\d+")) a.addProperty(e.getKey(), Integer.parseInt(v));
                else a.addProperty(e.getKey(), v);
            }
            a.addProperty("modify_datetime", now());
            normalize(a);
        }
        return Http.ok(new JsonObject());
    }

    private Reply newDivelog(Request r) {
        User u = auth(r);
        JsonObject body = r.json();
        body.remove("fenvetix_id");
        body.remove("user");
        JsonObject a = newActivity(u, "divelog", body);
        JsonObject o = new JsonObject();
        o.addProperty("fenvetix_id", str(a, "fenvetix_id"));
        o.add("fenvetix", view(a, u));
        return Http.ok(o);
    }

    private Reply like(Request r) {
        User u = auth(r);
        String id = r.required("id");
        JsonObject a = activities.get(id);
        if (a == null || !visible(a, u)) throw notFound("activity " + id);
        Set<String> l = likes.computeIfAbsent(id, k -> new HashSet<>());
        boolean liked = l.add(u.uid);
        if (!liked) l.remove(u.uid);
        User owner = users.get(str(a, "_owner"));
        if (liked && owner != null && owner != u) {
            JsonObject p = new JsonObject();
            p.addProperty("activity_id", id);
            p.addProperty("activity_type", str(a, "activity_type"));
            boolean dive = "divelog".equals(str(a, "_kind"));
            if (dive) p.addProperty("fenvetix_id", id);
            String name = u.profile.get("user_name").getAsString();
            JsonArray args = new JsonArray();
            args.add(name);
            notify(owner, u, dive ? "LikeFenvetix" : "LikeActivity", name + " liked your activity", args, p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("activity_id", id);
        o.addProperty("fenvetix_id", id);
        o.addProperty("like_count", l.size());
        o.addProperty("is_liked", liked);
        return Http.ok(o);
    }

    private List<JsonObject> sorted(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : activities.values()) if (keep.test(a)) out.add(a);
        out.sort(Comparator.comparingDouble((JsonObject a) -> num(a, "start_time")).reversed()
                .thenComparing(a -> -Long.parseLong(str(a, "activity_id"))));
        return out;
    }

    /** The types the app's filter does not offer (ActivityType.showOnFilter false), each under the offered type it lists them with. */
    private static final Map<String, String> FILTER_FAMILY = Map.of("gauge", "scuba", "freepool", "free", "zalmerex", "run", "weldevan", "bike", "board", "ski");

    /** filter / dive_types / sport_types: comma lists of activity types, or kind words (dive, sport, swim, all). */
    private static boolean matchesFilter(JsonObject a, String filter) {
        if (filter == null || filter.isBlank()) return true;
        String kind = str(a, "_kind");
        String type = String.valueOf(str(a, "activity_type")).toLowerCase(Locale.ROOT);
        for (String t : filter.toLowerCase(Locale.ROOT).split(",")) {
            t = t.trim();
            if (t.isEmpty() || t.equals("all") || t.equals(type) || t.equals(kind) || t.equals(FILTER_FAMILY.get(type))) return true;
            if ("divelog".equals(kind) && Set.of("dive", "diving", "divelogs", "fenvetix").contains(t)) return true;
            if (!"divelog".equals(kind) && Set.of("sport", "sports", "activity", "activities").contains(t)) return true;
            if ("swimlog".equals(kind) && t.startsWith("swim")) return true;
        }
        return false;
    }

    private Reply activityList(Request r, boolean v2) {
        User u = auth(r);
        Predicate<JsonObject> keep = a -> u.uid.equals(str(a, "_owner"));
        if (!v2) {
            String f = r.param("filter");
            keep = keep.and(a -> matchesFilter(a, f));
        } else {
            String dives = r.param("dive_types");
            String sports = r.param("sport_types");
            if (dives != null || sports != null) {
                keep = keep.and(a -> "divelog".equals(str(a, "_kind"))
                        ? dives != null && matchesFilter(a, dives) : sports != null && matchesFilter(a, sports));
            }
            keep = keep.and(range(r, "dive_time_min", "dive_time_max", "duration", "divelog"))
                    .and(range(r, "depth_min", "depth_max", "max_depth", "divelog"))
                    .and(range(r, "sport_time_min", "sport_time_max", "duration", "sport"))
                    .and(range(r, "distance_min", "distance_max", "distance", "sport"));
            String sites = r.param("pelsalin_ids");
            if (sites != null) {
                Set<String> ids = idList(sites);
                keep = keep.and(a -> a.has("poi") && a.get("poi").isJsonObject() && ids.contains(str(a.getAsJsonObject("poi"), "poi_id")));
            }
        }
        return Http.ok(page(views(sorted(keep), u), r, "activities"));
    }

    private static Predicate<JsonObject> range(Request r, String minKey, String maxKey, String field, String applies) {
        String min = r.param(minKey), max = r.param(maxKey);
        return a -> {
            boolean dive = "divelog".equals(str(a, "_kind"));
            if (dive != "divelog".equals(applies)) return true;
            double v = num(a, field);
            if (min != null && (Double.isNaN(v) || v < Double.parseDouble(min))) return false;
            return max == null || (!Double.isNaN(v) && v <= Double.parseDouble(max));
        };
    }

    private List<JsonObject> views(List<JsonObject> list, User viewer) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list) out.add(view(a, viewer));
        return out;
    }

    private static String ymd(JsonObject a) {
        return LocalDate.ofInstant(Instant.ofEpochSecond((long) num(a, "start_time")), ZoneOffset.UTC).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private Reply calendarMonth(Request r) {
        User u = auth(r);
        String month = digits(r.required("year_month"));
        String f = r.param("filter");
        TreeMap<String, int[]> days = new TreeMap<>();
        for (JsonObject a : sorted(a -> u.uid.equals(str(a, "_owner")) && matchesFilter(a, f))) {
            String d = ymd(a);
            if (!d.startsWith(month)) continue;
            int[] c = days.computeIfAbsent(d, k -> new int[3]);
            if (!"divelog".equals(str(a, "_kind"))) c[2]++;
            else if (isFree(str(a, "activity_type"))) c[1]++;
            else c[0]++;
        }
        JsonArray counts = new JsonArray();
        for (Map.Entry<String, int[]> e : days.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("year_month_date", e.getKey());
            c.addProperty("scuba_count", e.getValue()[0]);
            c.addProperty("free_count", e.getValue()[1]);
            c.addProperty("sport_count", e.getValue()[2]);
            counts.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("year_month", month);
        o.add("counts", counts);
        return Http.ok(o);
    }

    private Reply calendarDate(Request r) {
        User u = auth(r);
        String day = digits(r.required("year_month_date"));
        String f = r.param("filter");
        JsonArray list = new JsonArray();
        for (JsonObject a : sorted(a -> u.uid.equals(str(a, "_owner")) && matchesFilter(a, f) && ymd(a).equals(day))) list.add(view(a, u));
        JsonObject o = new JsonObject();
        o.addProperty("year_month_date", day);
        o.add("activities", list);
        return Http.ok(o);
    }

    // ---------------------------------------------------------------- comments, feeds, searches

    private Reply getComments(Request r) {
        User u = auth(r);
        String id = r.required("id");
        JsonObject a = activities.get(id);
        if (a == null || !visible(a, u)) throw notFound("activity " + id);
        JsonObject o = page(comments.getOrDefault(id, List.of()), r, "comments");
        o.addProperty("comment_count", comments.getOrDefault(id, List.of()).size());
        return Http.ok(o);
    }

    private Reply postComment(Request r) {
        User u = auth(r);
        String id = r.required("id");
        JsonObject a = activities.get(id);
        if (a == null || !visible(a, u)) throw notFound("activity " + id);
        JsonObject c = brief(u);
        c.add("user", brief(u));
        c.addProperty("comment_id", String.valueOf(nextComment++));
        c.addProperty("activity_id", id);
        c.addProperty("content", r.required("content"));
        c.addProperty("create_datetime", now());
        comments.computeIfAbsent(id, k -> new ArrayList<>()).add(0, c);
        User owner = users.get(str(a, "_owner"));
        if (owner != null && owner != u) {
            JsonObject p = new JsonObject();
            p.addProperty("comment_id", str(c, "comment_id"));
            p.addProperty("activity_id", id);
            p.addProperty("activity_type", str(a, "activity_type"));
            boolean dive = "divelog".equals(str(a, "_kind"));
            if (dive) p.addProperty("fenvetix_id", id);
            String name = u.profile.get("user_name").getAsString();
            JsonArray args = new JsonArray();
            args.add(name);
            args.add(str(c, "content"));
            notify(owner, u, dive ? "CommentFenvetix" : "CommentActivity", name + " commented: " + str(c, "content"), args, p);
        }
        JsonObject o = new JsonObject();
        o.add("comment", c.deepCopy());
        return Http.ok(o);
    }

    private Reply userFeed(Request r) {
        User me = auth(r);
        User u = pathUser(r, "userId");
        String f = r.param("filter");
        String privacy = r.param("privacy");
        List<JsonObject> list = sorted(a -> u.uid.equals(str(a, "_owner")) && visible(a, me) && matchesFilter(a, f)
                && (privacy == null || privacy.equalsIgnoreCase("all") || privacy.equalsIgnoreCase(str(a, "privacy"))));
        return Http.ok(page(views(list, me), r, "activities"));
    }

    private Reply publicFeed(Request r) {
        User me = auth(r);
        String f = r.param("filter");
        return Http.ok(page(views(sorted(a -> isPublic(a) && matchesFilter(a, f)), me), r, "activities"));
    }

    private JsonObject poi(String id) {
        for (JsonObject p : pois) if (id.equals(str(p, "poi_id"))) return p;
        return null;
    }

    private List<JsonObject> byDistance(List<JsonObject> list, String lngLat) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list) {
            JsonObject c = p.deepCopy();
            c.addProperty("log_count", (int) activities.values().stream()
                    .filter(a -> a.has("poi") && a.get("poi").isJsonObject() && str(p, "poi_id").equals(str(a.getAsJsonObject("poi"), "poi_id"))).count());
            out.add(c);
        }
        if (lngLat != null) {
            JsonObject here = gps(lngLat);
            double lat = here.get("latitude").getAsDouble(), lng = here.get("longitude").getAsDouble();
            for (JsonObject c : out) {
                JsonObject g = c.getAsJsonObject("gps_location");
                c.addProperty("distance", Generated.km(lat, lng, g.get("latitude").getAsDouble(), g.get("longitude").getAsDouble()));
            }
            out.sort(Comparator.comparingDouble(c -> c.get("distance").getAsDouble()));
        }
        return out;
    }

    private Reply poiDiveSites(Request r) {
        auth(r);
        return Http.ok(page(byDistance(pois, r.param("gps_location")), r, "pois"));
    }

    private Reply searchDiveSites(Request r) {
        User u = auth(r);
        String q = r.param("query");
        String needle = q == null ? "" : q.toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : pois) {
            String text = (str(p, "poi_name") + " " + str(p, "poi_region") + " " + str(p, "country_code")).toLowerCase(Locale.ROOT);
            if (text.contains(needle)) hits.add(p);
        }
        JsonObject s = new JsonObject();
        s.addProperty("query", q);
        s.addProperty("gps_location", r.param("gps_location"));
        s.addProperty("create_datetime", now());
        u.searches.add(0, s);
        return Http.ok(page(byDistance(hits, r.param("gps_location")), r, "pois"));
    }

    private Reply searchActivities(Request r) {
        User u = auth(r);
        String poiId = r.required("poi_id");
        String f = r.param("filter");
        List<JsonObject> list = sorted(a -> visible(a, u) && matchesFilter(a, f) && a.has("poi") && a.get("poi").isJsonObject()
                && poiId.equals(str(a.getAsJsonObject("poi"), "poi_id")));
        JsonObject s = new JsonObject();
        s.addProperty("poi_id", poiId);
        s.addProperty("create_datetime", now());
        u.searches.add(0, s);
        return Http.ok(page(views(list, u), r, "activities"));
    }

    private Reply feedback(Request r) {
        User u = auth(r);
        JsonObject f = new JsonObject();
        f.addProperty("feedback_id", String.valueOf(nextFeedback++));
        f.addProperty("user_id", u.uid);
        f.addProperty("feedback_type", r.param("feedback_type"));
        f.addProperty("feedback_content", r.required("feedback_content"));
        f.addProperty("feedback_object_type", r.param("feedback_object_type"));
        f.addProperty("feedback_object_id", r.param("feedback_object_id"));
        feedbacks.add(f);
        JsonObject o = new JsonObject();
        o.addProperty("feedback_id", str(f, "feedback_id"));
        return Http.ok(o);
    }

    private Reply exportGpx(Request r) {
        User u = auth(r);
        List<JsonObject> list = new ArrayList<>();
        for (String id : idList(r.required("activity_ids"))) {
            JsonObject a = activities.get(id);
            if (a == null || !visible(a, u)) throw notFound("activity " + id);
            list.add(a);
        }
        return Reply.text("application/gpx+xml; charset=utf-8", Generated.gpx(list));
    }

    private Reply exportUddf(Request r) {
        User u = auth(r);
        List<JsonObject> list = new ArrayList<>();
        for (String id : idList(r.required("fenvetix_ids"))) {
            JsonObject a = activities.get(id);
            if (a == null || !"divelog".equals(str(a, "_kind")) || !visible(a, u)) throw notFound("divelog " + id);
            list.add(a);
        }
        return Reply.text("application/xml; charset=utf-8", Generated.uddf(list));
    }

    // ---------------------------------------------------------------- devices

    private Reply deviceEvent(Request r) {
        User u = auth(r);
        String model = r.required("model");
        String serial = r.required("serial_no");
        String type = r.required("event_type");
        JsonObject ev = new JsonObject();
        ev.addProperty("model", model);
        ev.addProperty("serial_no", serial);
        ev.addProperty("firmware_version", r.param("firmware_version"));
        ev.addProperty("event_type", type);
        ev.addProperty("create_datetime", now());
        u.deviceEvents.add(ev);
        JsonObject d = u.devices.get(serial);
        if ("unpair".equals(type)) {
            u.devices.remove(serial);
        } else {
            if (d == null) {
                d = new JsonObject();
                d.addProperty("model", model);
                d.addProperty("serial_no", serial);
                d.addProperty("registration_datetime", now());
                u.devices.put(serial, d);
            }
            if (r.param("firmware_version") != null) d.addProperty("firmware_version", r.param("firmware_version"));
            d.addProperty("last_event", type);
            d.addProperty("last_event_datetime", now());
        }
        JsonObject o = new JsonObject();
        o.addProperty("latest_firmware_version", LATEST_FIRMWARE);
        o.addProperty("release_note", "Improved sync speed and battery life.");
        o.addProperty("registration_datetime", d == null ? now() : d.get("registration_datetime").getAsLong());
        return Http.ok(o);
    }

    private Reply firmwareInfo(Request r) {
        auth(r);
        String model = r.required("model");
        JsonArray files = new JsonArray();
        String[] names = {"app.bin", "res.bin"};
        int[] addrs = {0x00000000, 0x00080000};
        for (int i = 0; i < names.length; i++) {
            String path = model + "/" + LATEST_FIRMWARE + "/" + names[i];
            JsonObject f = new JsonObject();
            f.addProperty("file_path", base + "firmware/" + path);
            f.addProperty("address", addrs[i]);
            f.addProperty("size", Generated.firmware(path).length);
            f.addProperty("sequence", i + 1);
            files.add(f);
        }
        JsonObject o = new JsonObject();
        o.add("firmware_files", files);
        o.addProperty("firmware_version", LATEST_FIRMWARE);
        o.addProperty("release_note", "Improved sync speed and battery life.");
        return Http.ok(o);
    }

    private static JsonObject flash(String type, int addr, int size) {
        JsonObject f = new JsonObject();
        f.addProperty("type", type);
        f.addProperty("addr", addr);
        f.addProperty("size", size);
        return f;
    }

    /** A memory-map answer: one group (spi) for each array of flash regions in [groups]. */
    private static JsonObject header(String command, int count, JsonArray... groups) {
        JsonArray spis = new JsonArray();
        for (JsonArray flashes : groups) {
            JsonObject spi = new JsonObject();
            spi.addProperty("cb_send", flashes.size());
            spi.addProperty("command", command);
            spi.add("flash", flashes);
            spis.add(spi);
        }
        JsonObject o = new JsonObject();
        o.add("spi", spis);
        o.addProperty("tknum", count);
        o.addProperty("total", count);
        return o;
    }

    private Reply memoryMap(Request r, String command, String type, int addr, int size) {
        auth(r);
        r.required("model");
        JsonArray f = new JsonArray();
        f.add(flash(type, addr, size));
        return Http.ok(header(command, 1, f));
    }

    /** The watch's My List: one region of 64 records (64 bytes each) per dive type, read and rewritten by type. */
    private Reply mylistInfo(Request r) {
        auth(r);
        r.required("model");
        JsonArray f = new JsonArray();
        for (int code = 1; code <= 3; code++) f.add(flash(diveType(code), MYLIST_ADDR + (code - 1) * MYLIST_SIZE, MYLIST_SIZE));
        return Http.ok(header("mylist", 3, f));
    }

    private static String diveType(int code) {
        switch (code) {
            case 2: return "free";
            case 3: return "gauge";
            default: return "scuba";
        }
    }

    /**
     * Log headers: 32-byte records; byte 0 = mode (0/1 scuba, 2 free, 3 gauge), 0xFF = empty slot. One group (spi)
     * a log: the app reads and uploads each group as one log and counts the groups as the logs it downloaded.
     */
    private Reply parseHeader(Request r) {
        auth(r);
        r.required("model");
        List<JsonArray> groups = new ArrayList<>();
        for (int off = 0; off + HEADER_RECORD <= r.body.length && groups.size() < HEADER_SIZE / HEADER_RECORD; off += HEADER_RECORD) {
            int mode = r.body[off] & 0xFF;
            if (mode == 0xFF) continue;
            JsonArray flashes = new JsonArray();
            flashes.add(flash(diveType(mode), LOG_BASE + groups.size() * LOG_SIZE, LOG_SIZE));
            groups.add(flashes);
        }
        return Http.ok(header("addDivelogs", groups.size(), groups.toArray(new JsonArray[0])));
    }

    private static ByteBuffer le(byte[] b) {
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static long u32(byte[] b, int off) {
        return off + 4 <= b.length ? le(b).getInt(off) & 0xFFFFFFFFL : 0;
    }

    private static int u16(byte[] b, int off) {
        return off + 2 <= b.length ? le(b).getShort(off) & 0xFFFF : 0;
    }

    /**
     * Raw dive logs (LOG_SIZE each, or one shorter log): @0 mode, @4 u32 start (epoch s), @8 u32
     * duration s, @12 u16 max depth cm, @14 i16 min temperature 0.1 degC, @16 u16 sample interval s,
     * @32.. u16 depth samples in cm until 0xFFFF.
     */
    private Reply addDivelogs(Request r) {
        User u = auth(r);
        byte[] b = r.body;
        if (b.length == 0) throw new ApiError(400, "1000100", "Empty log data");
        JsonArray created = new JsonArray();
        int step = b.length > LOG_SIZE && b.length % LOG_SIZE == 0 ? LOG_SIZE : b.length;
        for (int off = 0; off < b.length; off += step) {
            byte[] log = java.util.Arrays.copyOfRange(b, off, Math.min(b.length, off + step));
            if ((log[0] & 0xFF) == 0xFF) continue;
            long start = u32(log, 4);
            JsonObject d = new JsonObject();
            d.addProperty("dive_type", diveType(log[0] & 0xFF));
            d.addProperty("dive_datetime", start == 0 || start == 0xFFFFFFFFL ? now() : start);
            d.addProperty("dive_duration", u32(log, 8));
            d.addProperty("max_depth", u16(log, 12) / 100.0);
            d.addProperty("min_temperature", (log.length >= 16 ? le(log).getShort(14) : 0) / 10.0);
            int interval = Math.max(1, u16(log, 16));
            d.addProperty("log_interval", interval);
            JsonArray profile = new JsonArray();
            for (int p = 32, t = 0; p + 2 <= log.length; p += 2, t += interval) {
                int cm = u16(log, p);
                if (cm == 0xFFFF) break;
                JsonObject s = new JsonObject();
                s.addProperty("profile_time", t);
                s.addProperty("depth", cm / 100.0);
                profile.add(s);
            }
            d.add("dive_profiles", profile);
            d.addProperty("divecomputer_model", r.param("model"));
            d.addProperty("firmware_version", r.param("firmware_version"));
            d.addProperty("publish_status", "draft");
            created.add(view(newActivity(u, "divelog", d), u));
        }
        JsonObject o = new JsonObject();
        o.add("divelogs", created);
        return Http.ok(o);
    }

    /**
     * Raw sport activity: @0 sport (1 run, 2 bike, 3 pool, 4 openwater, 5 ski, 6 zalmerex (indoor run),
     * 7 weldevan (indoor bike), 8 swimindoor, 9 board; the app's ActivityType server values), @4 u32 start (epoch s), @8 u32 duration s, @12 u32 distance m, @16 u16 avg HR, @18 u16
     * max HR, @20 u32 calories, @24 u32 steps.
     */
    private Reply addActivities(Request r) {
        User u = auth(r);
        byte[] all = r.body;
        if (all.length == 0) throw new ApiError(400, "1000100", "Empty activity data");
        String[] types = {"run", "run", "bike", "pool", "openwater", "ski", "zalmerex", "weldevan", "swimindoor", "board"};
        JsonArray list = new JsonArray();
        // one log a LOG_SIZE block, as addDivelogs reads them
        int step = all.length > LOG_SIZE && all.length % LOG_SIZE == 0 ? LOG_SIZE : all.length;
        for (int off = 0; off < all.length; off += step) {
            byte[] b = java.util.Arrays.copyOfRange(all, off, Math.min(all.length, off + step));
            if ((b[0] & 0xFF) == 0xFF) continue;
            int code = b[0] & 0xFF;
            String type = code < types.length ? types[code] : "run";
            boolean swim = Set.of("pool", "openwater", "swim", "swimindoor").contains(type);
            long start = u32(b, 4);
            JsonObject a = new JsonObject();
            a.addProperty("activity_type", type);
            a.addProperty("activity_datetime", start == 0 || start == 0xFFFFFFFFL ? now() : start);
            a.addProperty("activity_duration", u32(b, 8));
            a.addProperty("move_distance", u32(b, 12));
            a.addProperty("average_heartrate", u16(b, 16));
            a.addProperty("max_heartrate", u16(b, 18));
            a.addProperty("calories", u32(b, 20));
            a.addProperty("total_steps", u32(b, 24));
            a.addProperty("device_model", r.param("model"));
            a.addProperty("firmware_version", r.param("firmware_version"));
            list.add(view(newActivity(u, swim ? "swimlog" : "roadlog", a), u));
        }
        JsonObject o = new JsonObject();
        o.add("activities", list);
        return Http.ok(o);
    }

    private static LocalDate trackDate(byte[] b) {
        long s = u32(b, 0);
        return s == 0 || s == 0xFFFFFFFFL ? LocalDate.now(ZoneOffset.UTC) : LocalDate.ofInstant(Instant.ofEpochSecond(s), ZoneOffset.UTC);
    }

    private static JsonObject minuteValue(String key, int minute, int value) {
        JsonObject m = new JsonObject();
        m.addProperty(key, minute);
        m.addProperty("value", value);
        return m;
    }

    /** Day track: @0 u32 day (epoch s, 0 = today), then 6-byte records: u16 minute of day, u16 steps, u16 calories. */
    private Reply addDayTracks(Request r) {
        User u = auth(r);
        LocalDate day = trackDate(r.body);
        Health h = u.health.computeIfAbsent(day, k -> new Health());
        JsonArray blocks = new JsonArray(), steps = new JsonArray(), cal = new JsonArray();
        int index = 0;
        for (int off = 4; off + 6 <= r.body.length; off += 6) {
            int minute = u16(r.body, off);
            if (minute >= 1440) continue;
            h.steps[minute] = u16(r.body, off + 2);
            h.calories[minute] = u16(r.body, off + 4);
            JsonObject blk = new JsonObject();
            blk.addProperty("index", index++);
            blk.addProperty("minute", minute);
            blk.addProperty("steps", h.steps[minute]);
            blk.addProperty("calories", h.calories[minute]);
            blocks.add(blk);
            steps.add(minuteValue("minute", minute, h.steps[minute]));
            cal.add(minuteValue("minute", minute, h.calories[minute]));
        }
        JsonObject t = new JsonObject();
        t.addProperty("date", day.toString());
        t.add("blocks", blocks);
        t.add("steps", steps);
        t.add("calories", cal);
        JsonArray list = new JsonArray();
        list.add(t);
        JsonObject o = new JsonObject();
        o.add("day_track", list);
        return Http.ok(o);
    }

    /** Heart-rate track: @0 u32 day, then 4-byte records: u16 minute of day, u16 bpm. */
    private Reply addHeartRateTracks(Request r) {
        User u = auth(r);
        LocalDate day = trackDate(r.body);
        Health h = u.health.computeIfAbsent(day, k -> new Health());
        JsonArray records = new JsonArray();
        for (int off = 4; off + 4 <= r.body.length; off += 4) {
            int minute = u16(r.body, off);
            if (minute >= 1440) continue;
            h.heartRate[minute] = u16(r.body, off + 2);
            JsonObject rec = new JsonObject();
            rec.addProperty("time", hhmm(minute));
            rec.addProperty("heart_rate", h.heartRate[minute]);
            records.add(rec);
        }
        JsonObject t = new JsonObject();
        t.addProperty("date", day.toString());
        t.add("records", records);
        JsonArray list = new JsonArray();
        list.add(t);
        JsonObject o = new JsonObject();
        o.add("heartrate_track", list);
        return Http.ok(o);
    }

    /**
     * Sleep track: @0 u32 day, then 4-byte records: u16 minute of day, u8 stage (0 wake, 1 light, 2 deep, 3 rem), u8 unused.
     * Answers the day's night (date, time it began, duration in hours).
     */
    private Reply addSleepTracks(Request r) {
        User u = auth(r);
        LocalDate day = trackDate(r.body);
        Health h = u.health.computeIfAbsent(day, k -> new Health());
        JsonArray records = new JsonArray();
        for (int off = 4; off + 4 <= r.body.length; off += 4) {
            int minute = u16(r.body, off);
            int stage = r.body[off + 2] & 0xFF;
            if (minute >= 1440 || stage > 3) continue;
            h.sleep[minute] = stage;
            JsonObject rec = new JsonObject();
            rec.addProperty("minute", minute);
            rec.addProperty("stage", STAGES[stage]);
            records.add(rec);
        }
        JsonObject t = new JsonObject();
        t.addProperty("date", day.toString());
        t.add("records", records);
        // The night as the app reads it (SleepTrack): when sleep began (HH:mm) and the hours it lasted,
        // rounded up; a day with no minute asleep gives no track.
        int first = -1, last = -1;
        for (int m = 0; m < h.sleep.length; m++) if (h.sleep[m] > 0) { if (first < 0) first = m; last = m + 1; }
        JsonArray list = new JsonArray();
        if (first >= 0) {
            t.addProperty("time", hhmm(first));
            t.addProperty("duration", (last - first + 59) / 60);
            list.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("sleep_track", list);
        return Http.ok(o);
    }

    private static final String[] STAGES = {"wake", "light", "deep", "rem"};

    private Reply tides(Request r) {
        auth(r);
        JsonObject here = gps(r.required("gps_location"));
        return Reply.json(200, Generated.tides(here.get("latitude").getAsDouble(), here.get("longitude").getAsDouble()));
    }

    private Reply weather(Request r) {
        // Only a missing key is refused here, so any key that is present passes. The real forecast
        // service also rejects a key it does not know.
        if (r.param("key") == null) {
            JsonObject e = new JsonObject(), err = new JsonObject();
            err.addProperty("code", 1002);
            err.addProperty("message", "API key is invalid or not provided.");
            e.add("error", err);
            return Reply.json(401, e);
        }
        // Only "lat,lng" is understood, so a city name, postcode or other place text gets the 1006
        // answer below. The real forecast service looks those places up.
        String q = r.required("q");
        String[] p = q.split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(p[0].trim());
            lng = Double.parseDouble(p[1].trim());
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject(), err = new JsonObject();
            err.addProperty("code", 1006);
            err.addProperty("message", "No matching location found.");
            o.add("error", err);
            return Reply.json(400, o);
        }
        return Reply.json(200, Generated.forecast(lat, lng, Math.max(1, Math.min(10, r.intParam("days", 3)))));
    }

    private Reply ephemeris(Request r) {
        if (r.param("token") == null) return new Reply(403, "text/plain", "missing token".getBytes(StandardCharsets.UTF_8));
        double lat, lon;
        try {
            lat = Double.parseDouble(r.required("lat"));
            lon = Double.parseDouble(r.required("lon"));
        } catch (NumberFormatException e) {
            return new Reply(400, "text/plain", "bad position".getBytes(StandardCharsets.UTF_8));
        }
        List<String> types = List.of(String.valueOf(r.param("datatype")).split(","));
        List<String> systems = List.of(String.valueOf(r.param("gnss")).split(","));
        return Reply.bytes(Generated.ephemeris(lat, lon, types, systems, r.query.containsKey("filteronpos"), r.intParam("pacc", 300000)));
    }

    /** Mapbox Static Images: /styles/v1/{user}/{style}/static/[{overlay}/]{lon},{lat},{zoom}[,..]|auto/{w}x{h}[@2x]. */
    private Reply mapboxStatic(Request r) {
        // Any access_token that is present is accepted, unlike Mapbox, which answers 401 to a
        // token it does not know. A missing token is answered through ApiError here rather than
        // with Mapbox's own error body.
        if (r.param("access_token") == null) throw new ApiError(401, "1000401", "Not Authorized - No Token");
        String[] p = r.path.substring("/styles/v1/".length()).split("/"); // raw: an overlay may hold an encoded URL
        Matcher size = Pattern.compile("(\\d+)x(\\d+)(@2x)?").matcher(p[p.length - 1]);
        if (p.length < 5 || !"static".equals(p[2]) || !size.matches()) throw notFound("static map");
        int scale = size.group(3) != null ? 2 : 1;
        List<double[]> pins = new ArrayList<>();
        if (p.length > 5) {
            // Only the "(lon,lat)" pairs inside the overlay become pins. Each pair is stored as
            // {lat, lon}, and marker size, colour and label, as well as path and GeoJSON overlays,
            // are dropped, while Mapbox draws all of them.
            Matcher m = Pattern.compile("\\((-?[\\d.]+),(-?[\\d.]+)\\)").matcher(URLDecoder.decode(p[3], StandardCharsets.UTF_8));
            while (m.find()) pins.add(new double[] {Double.parseDouble(m.group(2)), Double.parseDouble(m.group(1))});
        }
        // Only longitude, latitude and zoom are read from the camera part, so a bearing or pitch
        // after the zoom is ignored. Mapbox rotates and tilts the map by them.
        String[] cam = p[p.length - 2].split(",");
        double lat, lon, zoom;
        // For "auto" the centre is the plain average of the pins and the zoom is fixed at 14,
        // unlike Mapbox, which fits the view to the overlays. For example, pins at latitudes 10
        // and 20 centre the map at latitude 15. With no pins the centre is 0,0.
        if ("auto".equals(cam[0])) {
            lat = pins.stream().mapToDouble(x -> x[0]).average().orElse(0);
            lon = pins.stream().mapToDouble(x -> x[1]).average().orElse(0);
            zoom = 14;
        } else {
            lon = Double.parseDouble(cam[0]);
            lat = Double.parseDouble(cam[1]);
            zoom = Double.parseDouble(cam[2]);
        }
        return new Reply(200, "image/png", Generated.staticMap(Integer.parseInt(size.group(1)) * scale,
                Integer.parseInt(size.group(2)) * scale, lat, lon, zoom, 512.0 * scale, pins));
    }

    /** Google Static Maps: ?center=lat,lng&zoom=z&size=WxH&markers=[style|]lat,lng[|lat,lng..]. */
    private Reply googleStatic(Request r) {
        // Any key that is present is accepted, while Google Static Maps rejects a key it does not
        // know.
        if (r.param("key") == null) throw new ApiError(403, "1000403", "The Google Maps Platform server rejected your request.");
        // The center must be numeric "lat,lng" and is required here, so an address center, which
        // Google geocodes, fails to parse. A request with only markers also fails, although Google
        // fits such a map to the markers. The scale parameter is ignored, whereas Google's scale=2
        // doubles the image's pixels.
        String[] c = r.required("center").split(","), size = r.required("size").split("x");
        List<double[]> pins = new ArrayList<>();
        // Only parts that are exactly "lat,lng" with no colon become pins. Style parts such as
        // "color:red" are skipped as Google treats them, but address markers are dropped, while
        // Google geocodes and draws them.
        for (String part : String.valueOf(r.param("markers")).split("\\|")) {
            String[] ll = part.split(",");
            if (ll.length == 2 && !part.contains(":")) pins.add(new double[] {Double.parseDouble(ll[0]), Double.parseDouble(ll[1])});
        }
        // The image is always PNG, whereas Google also honours the format parameter (for example
        // jpg or gif) and the maptype parameter.
        return new Reply(200, "image/png", Generated.staticMap(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()),
                Double.parseDouble(c[0]), Double.parseDouble(c[1]), r.intParam("zoom", 14), 256.0, pins));
    }

    /**
     * Any PUT or POST body is stored under the path after the route prefix without any check. A
     * later upload to the same path replaces the earlier bytes.
     */
    private Reply upload(Request r) {
        uploads.put(r.rest, r.body);
        JsonObject o = new JsonObject();
        o.addProperty("url", base + "uploads/" + r.rest);
        o.addProperty("size", r.body.length);
        return Http.ok(o);
    }

    // ---------------------------------------------------------------- health

    private static LocalDate date(String s) {
        String d = digits(s);
        if (d.length() < 8) throw new ApiError(400, "1000100", "Bad date: " + s);
        return LocalDate.parse(d.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
    }

    private static String hhmm(int minute) {
        return String.format(Locale.ROOT, "%02d:%02d", minute / 60, minute % 60);
    }

    private Health day(User u, LocalDate d) {
        Health h = u.health.get(d);
        return h == null ? new Health() : h;
    }

    private static int sum(int[] v) {
        int s = 0;
        for (int x : v) s += Math.max(0, x);
        return s;
    }

    private static int[] hrStats(int[] v) {
        int max = 0, min = 0, total = 0, n = 0;
        for (int x : v) {
            if (x <= 0) continue;
            max = Math.max(max, x);
            min = min == 0 ? x : Math.min(min, x);
            total += x;
            n++;
        }
        return new int[] {max, min, n == 0 ? 0 : total / n};
    }

    private static int[] sleepStats(int[] v) {
        int[] s = new int[4];
        for (int x : v) if (x >= 0) s[x]++;
        return s; // wake light deep rem (minutes)
    }

    private Reply health(Request r, String kind, String span) {
        auth(r);
        User u = pathUser(r, "user_id");
        JsonObject o = new JsonObject();
        if (span.equals("day") || span.equals("hour")) {
            LocalDate d = date(r.required("date"));
            Health h = day(u, d);
            o.addProperty("date", d.toString());
            switch (kind) {
                case "steps":
                case "calories": {
                    int[] v = kind.equals("steps") ? h.steps : h.calories;
                    o.addProperty("total", sum(v));
                    JsonArray recs = new JsonArray(), hours = new JsonArray();
                    for (int m = 0; m < 1440; m++) if (v[m] > 0) recs.add(minuteValue("minute", m, v[m]));
                    JsonArray items = new JsonArray();
                    for (int hr = 0; hr < 24; hr++) {
                        int t = sum(java.util.Arrays.copyOfRange(v, hr * 60, hr * 60 + 60));
                        hours.add(minuteValue("hour", hr, t));
                        JsonObject it = new JsonObject();
                        it.addProperty("hour", hr);
                        it.addProperty(kind, t);
                        items.add(it);
                    }
                    o.add("records", recs);
                    o.add("hours", hours);
                    o.add("items", items);
                    break;
                }
                case "heartrate": {
                    int[] s = hrStats(h.heartRate);
                    o.addProperty("max_hr", s[0]);
                    o.addProperty("min_hr", s[1]);
                    o.addProperty("avg_hr", s[2]);
                    o.addProperty("resting_hr", s[1]);
                    JsonArray recs = new JsonArray(), hours = new JsonArray();
                    for (int m = 0; m < 1440; m++) {
                        if (h.heartRate[m] <= 0) continue;
                        JsonObject rec = new JsonObject();
                        rec.addProperty("time", hhmm(m));
                        rec.addProperty("heart_rate", h.heartRate[m]);
                        recs.add(rec);
                    }
                    for (int hr = 0; hr < 24; hr++) {
                        int[] hs = hrStats(java.util.Arrays.copyOfRange(h.heartRate, hr * 60, hr * 60 + 60));
                        JsonObject x = new JsonObject();
                        x.addProperty("hour", hr);
                        x.addProperty("max_hr", hs[0]);
                        x.addProperty("min_hr", hs[1]);
                        x.addProperty("avg_hr", hs[2]);
                        hours.add(x);
                    }
                    o.add("records", span.equals("hour") ? hours : recs);
                    o.add("hours", hours);
                    // the app's items: one a slot (hour = 10 minutes, day = 1 hour) in order, its time, max and min
                    JsonArray items = new JsonArray();
                    for (int m = 0, step = span.equals("hour") ? 10 : 60; m < 1440; m += step) {
                        int[] hs = hrStats(java.util.Arrays.copyOfRange(h.heartRate, m, m + step));
                        JsonObject x = new JsonObject();
                        x.addProperty("time", hhmm(m));
                        x.addProperty("max_hr", hs[0]);
                        x.addProperty("min_hr", hs[1]);
                        items.add(x);
                    }
                    o.add("items", items);
                    o.add("hr_zones", hrZones(u, h.heartRate));
                    break;
                }
                default: {
                    int[] s = sleepStats(h.sleep);
                    putSleep(o, s);
                    JsonArray hours = new JsonArray(), items = new JsonArray();
                    for (int hr = 0; hr < 24; hr++) {
                        int[] hs = sleepStats(java.util.Arrays.copyOfRange(h.sleep, hr * 60, hr * 60 + 60));
                        if (hs[0] + hs[1] + hs[2] + hs[3] == 0) continue;
                        JsonObject x = new JsonObject();
                        x.addProperty("hour", hr);
                        putSleep(x, hs);
                        hours.add(x);
                        JsonObject it = new JsonObject();
                        it.addProperty("hour", hr);
                        it.addProperty("awake", hs[0]);
                        it.addProperty("light_sleep", hs[1]);
                        it.addProperty("deep_sleep", hs[2]);
                        it.addProperty("rem_sleep", hs[3]);
                        items.add(it);
                    }
                    o.add("records", hours);
                    o.add("items", items);
                    putSleepSpan(o, h.sleep);
                    o.addProperty("sleep_hours", (s[1] + s[2] + s[3]) / 60);
                }
            }
            return Http.ok(o);
        }
        LocalDate start = date(r.required("start_date"));
        int n = span.equals("week") ? 7 : start.lengthOfMonth() - start.getDayOfMonth() + 1;
        o.addProperty("start_date", start.toString());
        o.addProperty("end_date", start.plusDays(n - 1).toString());
        JsonArray days = new JsonArray(), items = new JsonArray();
        long total = 0;
        for (int i = 0; i < n; i++) {
            LocalDate d = start.plusDays(i);
            Health h = day(u, d);
            JsonObject x = new JsonObject(), it = new JsonObject();
            it.addProperty("day", span.equals("week") ? i : d.getDayOfMonth());
            it.addProperty("date", d.toString());
            items.add(it);
            x.addProperty("day", d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH));
            x.addProperty("date", d.toString());
            switch (kind) {
                case "steps":
                case "calories": {
                    int t = sum(kind.equals("steps") ? h.steps : h.calories);
                    x.addProperty("total", t);
                    it.addProperty("value", t);
                    total += t;
                    break;
                }
                case "heartrate": {
                    int[] s = hrStats(h.heartRate);
                    x.addProperty("time", d.toString());
                    x.addProperty("max_hr", s[0]);
                    x.addProperty("min_hr", s[1]);
                    x.addProperty("avg_hr", s[2]);
                    it.addProperty("time", d.toString());
                    it.addProperty("max_hr", s[0]);
                    it.addProperty("min_hr", s[1]);
                    break;
                }
                default: {
                    int[] s = sleepStats(h.sleep);
                    putSleep(x, s);
                    total += s[1] + s[2] + s[3];
                    it.addProperty("value", (s[1] + s[2] + s[3]) / 60);
                    it.addProperty("duration", s[1] + s[2] + s[3]);
                    putSleepSpan(it, h.sleep);
                }
            }
            days.add(x);
        }
        o.add("days", days);
        o.add("items", items);
        o.addProperty("total", total);
        o.addProperty("average", n == 0 ? 0 : total / n);
        if (kind.equals("heartrate")) {
            // the period's own highest, lowest and average heart rate, as the day's answer has them
            int[] all = new int[n * 1440];
            for (int i = 0; i < n; i++) System.arraycopy(day(u, start.plusDays(i)).heartRate, 0, all, i * 1440, 1440);
            int[] s = hrStats(all);
            o.addProperty("max_hr", s[0]);
            o.addProperty("min_hr", s[1]);
            o.addProperty("avg_hr", s[2]);
        }
        return Http.ok(o);
    }

    private static void putSleep(JsonObject o, int[] s) {
        o.addProperty("wake", s[0]);
        o.addProperty("light", s[1]);
        o.addProperty("deep", s[2]);
        o.addProperty("rem", s[3]);
        o.addProperty("total", s[1] + s[2] + s[3]);
    }

    /** start_time / end_time (HH:mm) of the day's first and last minute asleep; 00:00 both with no sleep. */
    private static void putSleepSpan(JsonObject o, int[] sleep) {
        int first = -1, last = -1;
        for (int m = 0; m < sleep.length; m++) if (sleep[m] > 0) { if (first < 0) first = m; last = m + 1; }
        o.addProperty("start_time", hhmm(Math.max(0, first)));
        o.addProperty("end_time", hhmm(Math.max(0, last) % 1440));
    }

    private JsonArray hrZones(User u, int[] hr) {
        JsonObject z = zones(u);
        int[] limits = new int[6];
        for (int i = 0; i < 6; i++) limits[i] = (int) num(z, "zone" + i);
        int[] minutes = new int[6];
        int n = 0;
        for (int x : hr) {
            if (x <= 0) continue;
            n++;
            int zone = 0;
            for (int i = 0; i < 6; i++) if (x >= limits[i]) zone = i;
            minutes[zone]++;
        }
        JsonArray a = new JsonArray();
        for (int i = 0; i < 6; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("zone_no", i);
            o.addProperty("value", limits[i]);
            o.addProperty("time", minutes[i] * 60);
            o.addProperty("percentage", n == 0 ? 0 : minutes[i] * 100 / n);
            a.add(o);
        }
        return a;
    }

    private Reply summaryToday(Request r) {
        auth(r);
        User u = pathUser(r, "user_id");
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Health h = day(u, today);
        int[] hr = hrStats(h.heartRate);
        int[] sl = sleepStats(day(u, today).sleep);
        JsonObject o = new JsonObject();
        o.addProperty("date", today.toString());
        o.addProperty("steps", sum(h.steps));
        o.addProperty("calories", sum(h.calories));
        o.addProperty("sleep_mins", sl[1] + sl[2] + sl[3]);
        o.addProperty("max_hr", hr[0]);
        o.addProperty("min_hr", hr[1]);
        o.addProperty("avg_hr", hr[2]);
        o.addProperty("resting_hr", hr[1]);
        // the names the app's SummaryToday reads
        o.addProperty("max_heart_rate", hr[0]);
        o.addProperty("avg_heart_rate", hr[2]);
        // today's activities and dive logs (by start_time): count, depths in whole metres, minutes, temperatures
        int count = 0, dives = 0;
        double deepest = 0, depths = 0, low = Double.NaN, high = Double.NaN;
        long seconds = 0;
        for (JsonObject a : activities.values()) {
            if (!u.uid.equals(str(a, "_owner")) || !LocalDate.ofEpochDay(Math.floorDiv((long) num(a, "start_time"), 86400)).equals(today)) continue;
            count++;
            if (!"divelog".equals(str(a, "_kind"))) continue;
            dives++;
            double depth = num(a, "max_depth"), t = num(a, "min_temperature"), t2 = num(a, "max_temperature");
            if (!Double.isNaN(depth)) { deepest = Math.max(deepest, depth); depths += depth; }
            seconds += (long) num(a, "duration");
            if (!Double.isNaN(t)) low = Double.isNaN(low) ? t : Math.min(low, t);
            if (Double.isNaN(t2)) t2 = t;
            if (!Double.isNaN(t2)) high = Double.isNaN(high) ? t2 : Math.max(high, t2);
        }
        o.addProperty("activity_count", count);
        o.addProperty("dive_count", dives);
        o.addProperty("max_depth", Math.round(deepest));
        o.addProperty("average_depth", dives == 0 ? 0 : Math.round(depths / dives));
        o.addProperty("total_dive_time", seconds / 60);
        if (!Double.isNaN(low)) o.addProperty("min_temperature", low);
        if (!Double.isNaN(high)) o.addProperty("max_temperature", high);
        o.add("goals", goals(u).deepCopy());
        return Http.ok(o);
    }

    // ---------------------------------------------------------------- helpers

    /** One page: cursor = index of the first item (end_cursor of the previous page), limit default 20. */
    private static JsonObject page(List<JsonObject> all, Request r, String key) {
        int from = Math.max(0, r.intParam("cursor", 0));
        int limit = r.intParam("limit", 20);
        if (limit <= 0) limit = 20;
        int to = Math.min(all.size(), from + limit);
        JsonArray items = new JsonArray();
        for (int i = from; i < to; i++) items.add(all.get(i).deepCopy());
        JsonObject info = new JsonObject();
        info.addProperty("has_next_page", to < all.size());
        info.addProperty("end_cursor", to < all.size() ? String.valueOf(to) : null);
        JsonObject o = new JsonObject();
        o.add(key, items);
        o.add("page_info", info);
        o.addProperty("total", all.size());
        return o;
    }

    /** Ids given as "1,2,3", "[1,2]" or "[\"1\",\"2\"]". */
    static Set<String> idList(String raw) {
        Set<String> out = new java.util.LinkedHashSet<>();
        String s = raw.trim();
        if (s.startsWith("[")) {
            try {
                for (JsonElement e : JsonParser.parseString(s).getAsJsonArray()) out.add(e.getAsString());
                return out;
            } catch (RuntimeException ignored) {
                s = s.replaceAll("[\\[\\]\"]", "");
            }
        }
        for (String p : s.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) return Double.NaN;
        JsonPrimitive p = e.getAsJsonPrimitive();
        try {
            return p.isNumber() ? p.getAsDouble() : Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return Double.NaN;
        }
    }

    private static JsonElement first(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return e;
        }
        return JsonNull.INSTANCE;
    }

    /** Epoch seconds from a number (seconds or milliseconds) or a date text; 0 when unknown. */
    static double epoch(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return 0;
        JsonPrimitive p = e.getAsJsonPrimitive();
        String s = p.getAsString().trim();
        try {
            double v = p.isNumber() ? p.getAsDouble() : Double.parseDouble(s);
            return v > 1e11 ? Math.floor(v / 1000) : v;
        } catch (NumberFormatException ignored) {
            // a date text
        }
        try {
            return OffsetDateTime.parse(s).toEpochSecond();
        } catch (RuntimeException ignored) {
            // next form
        }
        try {
            return LocalDateTime.parse(s.replace(' ', 'T')).toEpochSecond(ZoneOffset.UTC);
        } catch (RuntimeException ignored) {
            // next form
        }
        try {
            return LocalDate.parse(s.substring(0, Math.min(10, s.length()))).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        } catch (RuntimeException ignored) {
            return 0;
        }
    }

    private static boolean isFree(String type) {
        return type != null && type.toLowerCase(Locale.ROOT).startsWith("free");
    }

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }

    private static String fmt(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.1f", v);
    }
}
