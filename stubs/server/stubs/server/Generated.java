// Stand-in for the app's backend and the outside hosts its jobs fetch: plain generated data of the
// replacement server (dive sites, certifications, weather, tides, ephemeris, firmware, exports).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/** Deterministic generated data; nothing here is real-world content. */
final class Generated {
    private Generated() {
    }

    /** Public dive sites (poi_*), spread over a few regions. */
    static void addPois(List<JsonObject> out) {
        Object[][] sites = {
            {"North Reef Wall", "TW", "Kenting", "scuba", 21.95, 120.76},
            {"Harbour Arch", "TW", "Kenting", "scuba", 21.93, 120.74},
            {"Green Island East Slope", "TW", "Green Island", "scuba", 22.66, 121.50},
            {"Coral Garden", "PH", "Visayas", "scuba", 9.63, 123.80},
            {"Sardine Point", "PH", "Visayas", "free", 9.89, 123.37},
            {"Blue Channel", "JP", "Okinawa", "scuba", 26.45, 127.71},
            {"Deep Blue Hole", "EG", "Dahab", "free", 28.57, 34.54},
            {"Lighthouse Reef", "EG", "Dahab", "scuba", 28.50, 34.52},
            {"Kelp Forest Cove", "US", "California", "scuba", 36.62, -121.90},
            {"Quarry Lake", "DE", "Bavaria", "gauge", 48.14, 11.58},
        };
        int id = 1;
        for (Object[] s : sites) {
            JsonObject p = new JsonObject();
            p.addProperty("poi_id", String.valueOf(id++));
            p.addProperty("poi_name", (String) s[0]);
            p.addProperty("country_code", (String) s[1]);
            p.addProperty("poi_region", (String) s[2]);
            p.addProperty("poi_type", (String) s[3]);
            JsonObject g = new JsonObject();
            g.addProperty("latitude", (Double) s[4]);
            g.addProperty("longitude", (Double) s[5]);
            p.add("gps_location", g);
            p.addProperty("log_count", 0);
            out.add(p);
        }
    }

    /** The certification catalogue (/api/v1/metadatas/certifications). */
    static JsonArray certifications() {
        Object[][] rows = {
            {"1", "Open Water Association", "scuba", "Open Water Diver", "diver", "#1976D2"},
            {"2", "Open Water Association", "scuba", "Advanced Open Water Diver", "diver", "#1565C0"},
            {"3", "Open Water Association", "scuba", "Rescue Diver", "diver", "#0D47A1"},
            {"4", "Open Water Association", "scuba", "Divemaster", "pro", "#263238"},
            {"5", "Freediving Federation", "free", "Freediver Level 1", "diver", "#00796B"},
            {"6", "Freediving Federation", "free", "Freediver Level 2", "diver", "#00695C"},
            {"7", "Freediving Federation", "free", "Freediving Instructor", "pro", "#004D40"},
        };
        JsonArray a = new JsonArray();
        int order = 1;
        for (Object[] r : rows) {
            JsonObject c = new JsonObject();
            c.addProperty("certification_id", (String) r[0]);
            c.addProperty("organization_name", (String) r[1]);
            c.addProperty("certification_type", (String) r[2]);
            c.addProperty("certification_name", (String) r[3]);
            c.addProperty("certification_role", (String) r[4]);
            c.addProperty("organization_rank", r[2].equals("scuba") ? 1 : 2);
            c.addProperty("display_order", order);
            c.addProperty("certification_rank", order++);
            c.addProperty("background_color", (String) r[5]);
            c.addProperty("certification_color", "#FFFFFF");
            c.addProperty("organization_color", "#FFFFFF");
            c.addProperty("update_datetime", 1700000000L);
            a.add(c);
        }
        return a;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)) * 10) / 10.0;
    }

    /** Firmware file bytes for "<model>/<version>/<name>": a deterministic pattern, 8 KiB for app.bin, 3000 bytes (not whole blocks) otherwise. */
    static byte[] firmware(String path) {
        int size = path.endsWith("app.bin") ? 8192 : 3000;
        byte[] b = new byte[size];
        int seed = path.hashCode();
        for (int i = 0; i < size; i++) b[i] = (byte) (seed * 31 + i * 7 + (i >> 8));
        return b;
    }

    /**
     * u-blox AssistNow Online-like answer in MGA format: for "eph" one UBX MGA-GPS-EPH (class 0x13, id 0x00) per GPS
     * satellite and one MGA-GLO-EPH (0x13, 0x06) per GLONASS satellite of the asked systems, for "pos" an
     * MGA-INI-POS_LLH (0x13, 0x40) with the asked position and accuracy (pacc, m). With filteronpos only the
     * satellites that the orbits here put above the horizon (at most 10 GPS and 8 GLONASS) are sent, so an
     * answer stays within the 2048 bytes an M1 watch takes. Orbits are plain circles; nothing is real data.
     */
    static byte[] ephemeris(double lat, double lon, List<String> types, List<String> systems, boolean filterOnPos, int pacc) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        long now = Instant.now().getEpochSecond();
        long gpsWeekSecond = (now - 315964800L + 18) % (7 * 86400);
        long toe = gpsWeekSecond - gpsWeekSecond % 7200; // ephemerides are issued every 2 h
        double[] here = ecef(lat, lon, 6371.0);
        if (types.contains("eph") && systems.contains("gps")) {
            int sent = 0;
            for (int sv = 1; sv <= 32 && !(filterOnPos && sent >= 10); sv++) {
                double[] sat = orbit(26559.7, 55, sv * 60 % 360, sv * 37 % 360 + toe / 43082.0 * 360);
                if (filterOnPos && !visible(here, sat)) continue;
                ByteBuffer p = le(68).put((byte) 1).put((byte) 0).put((byte) sv).put((byte) 0)
                        .put((byte) 0).put((byte) 2).put((byte) 0).put((byte) 0) // fit interval, URA index, healthy, tgd
                        .putShort((short) (toe / 7200)).putShort((short) (toe / 16)); // iodc, toc
                p.position(24);
                p.putInt((int) ((sv * 37 % 360 - 180) / 180.0 * (1L << 31))); // m0, semicircles 2^-31
                p.position(32);
                p.putInt((int) (0.01 * (1L << 33))).putInt((int) (long) (Math.sqrt(26559.7e3) * (1L << 19))) // e, sqrtA
                        .putShort((short) (toe / 16)).putShort((short) 0) // toe, cic
                        .putInt((int) ((sv * 60 % 360 - 180) / 180.0 * (1L << 31))).putShort((short) 0).putShort((short) 0) // omega0
                        .putInt((int) (55 / 180.0 * (1L << 31))); // i0
                out.writeBytes(ubx(0x00, p.array()));
                sent++;
            }
        }
        if (types.contains("eph") && systems.contains("glo")) {
            int sent = 0;
            for (int sv = 1; sv <= 24 && !(filterOnPos && sent >= 8); sv++) {
                double node = (sv - 1) / 8 * 120, phase = (sv - 1) % 8 * 45 + toe / 40544.0 * 360;
                double[] sat = orbit(25510.0, 64.8, node, phase), next = orbit(25510.0, 64.8, node, phase + 0.01);
                if (filterOnPos && !visible(here, sat)) continue;
                double speed = 2 * Math.PI * 25510.0 / 40544.0 / Math.hypot(Math.hypot(next[0] - sat[0], next[1] - sat[1]), next[2] - sat[2]);
                ByteBuffer p = le(48).put((byte) 1).put((byte) 0).put((byte) sv).put((byte) 0)
                        .put((byte) 0).put((byte) 0).put((byte) 1).put((byte) 0); // FT, B (healthy), M (GLONASS-M), H
                for (int i = 0; i < 3; i++) p.putInt((int) Math.round(sat[i] * 2048)); // km, 2^-11
                for (int i = 0; i < 3; i++) p.putInt((int) Math.round((next[i] - sat[i]) * speed * (1 << 20))); // km/s, 2^-20
                p.position(35);
                p.put((byte) (((now + 3 * 3600) % 86400) / 900)); // tb, 15 min of Moscow day
                out.writeBytes(ubx(0x06, p.array()));
                sent++;
            }
        }
        if (types.contains("pos")) {
            ByteBuffer p = le(20).put((byte) 1).put((byte) 0).putShort((short) 0)
                    .putInt((int) Math.round(lat * 1e7)).putInt((int) Math.round(lon * 1e7)).putInt(0).putInt(pacc * 100);
            out.writeBytes(ubx(0x40, p.array()));
        }
        return out.toByteArray();
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** One UBX frame of class MGA (0x13): sync chars, class, id, length, payload, Fletcher checksum. */
    private static byte[] ubx(int id, byte[] payload) {
        byte[] frame = new byte[8 + payload.length];
        frame[0] = (byte) 0xB5;
        frame[1] = 0x62;
        frame[2] = 0x13;
        frame[3] = (byte) id;
        frame[4] = (byte) payload.length;
        frame[5] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, frame, 6, payload.length);
        int a = 0, b = 0;
        for (int i = 2; i < 6 + payload.length; i++) {
            a = (a + (frame[i] & 0xFF)) & 0xFF;
            b = (b + a) & 0xFF;
        }
        frame[frame.length - 2] = (byte) a;
        frame[frame.length - 1] = (byte) b;
        return frame;
    }

    /** A point at latitude/longitude (degrees) and radius r (km), earth-centred and earth-fixed. */
    private static double[] ecef(double lat, double lon, double r) {
        double la = Math.toRadians(lat), lo = Math.toRadians(lon);
        return new double[] {r * Math.cos(la) * Math.cos(lo), r * Math.cos(la) * Math.sin(lo), r * Math.sin(la)};
    }

    /** A satellite on a circular orbit of radius r (km), inclination, ascending node and phase (degrees). */
    private static double[] orbit(double r, double inclination, double node, double phase) {
        double i = Math.toRadians(inclination), n = Math.toRadians(node), u = Math.toRadians(phase);
        double x = Math.cos(u), y = Math.sin(u) * Math.cos(i), z = Math.sin(u) * Math.sin(i);
        return new double[] {r * (x * Math.cos(n) - y * Math.sin(n)), r * (x * Math.sin(n) + y * Math.cos(n)), r * z};
    }

    /** Whether a satellite is above the horizon of a place on the earth's surface. */
    private static boolean visible(double[] here, double[] sat) {
        return (sat[0] - here[0]) * here[0] + (sat[1] - here[1]) * here[1] + (sat[2] - here[2]) * here[2] > 0;
    }

    /**
     * A static map picture (PNG, w x h pixels): a plain sea-coloured sheet with a grid every 0.01 degree and a red
     * pin per marker, placed by Web Mercator around the camera (lat, lon, zoom) with tiles of the given size (Mapbox
     * 512, Google 256, doubled for @2x). No map data; the pins and the grid follow the request.
     */
    static byte[] staticMap(int w, int h, double lat, double lon, double zoom, double tile, List<double[]> markers) {
        w = Math.max(1, Math.min(w, 1280));
        h = Math.max(1, Math.min(h, 1280));
        double world = tile * Math.pow(2, zoom), cx = mercX(lon) * world, cy = mercY(lat) * world;
        int[] rgb = new int[w * h];
        java.util.Arrays.fill(rgb, 0xCFE3EE);
        double step = 0.01;
        for (double g = Math.floor((lon - 180 * w / world) / step) * step; g <= lon + 180 * w / world; g += step) {
            int x = (int) Math.round(mercX(g) * world - cx + w / 2.0);
            for (int y = 0; y < h && x >= 0 && x < w; y++) rgb[y * w + x] = 0xB4CCDA;
        }
        for (double g = Math.max(-85, Math.floor((lat - 90 * h / world) / step) * step); g <= Math.min(85, lat + 90 * h / world); g += step) {
            int y = (int) Math.round(mercY(g) * world - cy + h / 2.0);
            for (int x = 0; x < w && y >= 0 && y < h; x++) rgb[y * w + x] = 0xB4CCDA;
        }
        int r = Math.max(4, (int) (tile / 64));
        for (double[] m : markers) {
            double px = mercX(m[1]) * world - cx + w / 2.0, py = mercY(m[0]) * world - cy + h / 2.0;
            for (int y = (int) py - r; y <= py + r; y++) {
                for (int x = (int) px - r; x <= px + r; x++) {
                    if (x >= 0 && y >= 0 && x < w && y < h && (x - px) * (x - px) + (y - py) * (y - py) <= r * r) rgb[y * w + x] = 0xD32F2F;
                }
            }
        }
        return png(w, h, rgb);
    }

    private static double mercX(double lon) {
        return (lon + 180) / 360;
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /** A PNG file of 8-bit RGB pixels (0xRRGGBB), rows unfiltered, one zlib stream. */
    static byte[] png(int w, int h, int[] rgb) {
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                int c = rgb[y * w + x];
                raw[i++] = (byte) (c >> 16);
                raw[i++] = (byte) (c >> 8);
                raw[i++] = (byte) c;
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            d.write(raw);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** A WeatherAPI-style forecast.json: location, current, forecast.forecastday[].day / .hour[]. */
    static JsonObject forecast(double lat, double lng, int days) {
        long now = Instant.now().getEpochSecond();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        JsonObject loc = new JsonObject();
        loc.addProperty("name", String.format(Locale.ROOT, "Spot %.2f,%.2f", lat, lng));
        // A real WeatherAPI answer names the place's region and country and gives its own time
        // zone; here both names are always empty and tz_id is always UTC, so every "time" string
        // below is a UTC clock time, not the place's local time.
        loc.addProperty("region", "");
        loc.addProperty("country", "");
        loc.addProperty("lat", lat);
        loc.addProperty("lon", lng);
        loc.addProperty("tz_id", "UTC");
        loc.addProperty("localtime_epoch", now);
        double baseTemp = 28 - Math.abs(lat) * 0.4;
        JsonObject current = new JsonObject();
        current.addProperty("last_updated_epoch", now);
        current.addProperty("temp_c", round(baseTemp));
        // Current conditions are fixed here: always daytime and code 1000 whatever the hour, where
        // WeatherAPI reports the place's actual state at that moment.
        current.addProperty("is_day", 1);
        current.add("condition", condition(1000));
        JsonArray fdays = new JsonArray();
        for (int d = 0; d < days; d++) {
            LocalDate date = today.plusDays(d);
            long dayStart = date.atStartOfDay().toEpochSecond(ZoneOffset.UTC);
            JsonArray hours = new JsonArray();
            double max = -100, min = 100;
            for (int h = 0; h < 24; h++) {
                double t = round(baseTemp + 4 * Math.sin((h - 9) * Math.PI / 12) + d * 0.3);
                max = Math.max(max, t);
                min = Math.min(min, t);
                int rain = (int) ((h * 7 + d * 13) % 60);
                JsonObject hour = new JsonObject();
                hour.addProperty("time_epoch", dayStart + h * 3600L);
                hour.addProperty("time", date + String.format(Locale.ROOT, " %02d:00", h));
                hour.addProperty("temp_c", t);
                hour.addProperty("is_day", h >= 6 && h < 18 ? 1 : 0);
                hour.add("condition", condition(rain > 45 ? 1063 : rain > 25 ? 1003 : 1000));
                hour.addProperty("chance_of_rain", rain);
                hour.addProperty("will_it_rain", rain > 45 ? 1 : 0);
                hours.add(hour);
            }
            JsonObject day = new JsonObject();
            day.addProperty("maxtemp_c", max);
            day.addProperty("mintemp_c", min);
            day.addProperty("avgtemp_c", round((max + min) / 2));
            // Unlike WeatherAPI, which derives a day's rain chance and condition from that day's
            // forecast, this day block always holds 30 and code 1003, even when every hour of the
            // day says otherwise.
            day.addProperty("daily_chance_of_rain", 30);
            day.add("condition", condition(1003));
            JsonObject fd = new JsonObject();
            fd.addProperty("date", date.toString());
            fd.addProperty("date_epoch", dayStart);
            fd.add("day", day);
            fd.add("hour", hours);
            fdays.add(fd);
        }
        JsonObject forecast = new JsonObject();
        forecast.add("forecastday", fdays);
        JsonObject o = new JsonObject();
        o.add("location", loc);
        o.add("current", current);
        o.add("forecast", forecast);
        return o;
    }

    private static JsonObject condition(int code) {
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("text", code == 1000 ? "Sunny" : code == 1003 ? "Partly cloudy" : "Patchy rain possible");
        // WeatherAPI gives each condition an icon address; this stub leaves it empty, and any code
        // other than 1000 or 1003 gets the text of 1063.
        c.addProperty("icon", "");
        return c;
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** Tidal forecast for 3 days: {meta:{station:{name,lat,lng}}, data:[{height, type high|low, time ISO}]}. */
    static JsonObject tides(double lat, double lng) {
        JsonObject station = new JsonObject();
        station.addProperty("name", String.format(Locale.ROOT, "Station %.1f,%.1f", lat, lng));
        station.addProperty("lat", lat);
        station.addProperty("lng", lng);
        JsonObject meta = new JsonObject();
        meta.add("station", station);
        JsonArray data = new JsonArray();
        long start = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        long offset = (long) (Math.abs(lng) * 240) % 44700; // shifts the tide by place
        for (long t = start + offset; t < start + 3 * 86400; t += 22350) { // half a tidal cycle, 6 h 12.5 min
            boolean high = ((t - start - offset) / 22350) % 2 == 0;
            JsonObject x = new JsonObject();
            // A real tide forecast varies its heights from tide to tide and from station to
            // station; here every high is 1.2 and every low -0.9, and the station name and
            // position only echo the asked point.
            x.addProperty("height", high ? 1.2 : -0.9);
            x.addProperty("type", high ? "high" : "low");
            x.addProperty("time", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochSecond(t).atOffset(ZoneOffset.UTC)));
            data.add(x);
        }
        JsonObject o = new JsonObject();
        o.add("meta", meta);
        o.add("data", data);
        return o;
    }

    private static String iso(double epoch) {
        return DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond((long) epoch));
    }

    private static String xml(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** GPX 1.1 of activities: their tracks (lat/lon points) or start/end positions. */
    static String gpx(List<JsonObject> list) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<gpx version=\"1.1\" creator=\"logbook backend stand-in\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n");
        for (JsonObject a : list) {
            sb.append("  <trk>\n    <name>").append(xml(Api.str(a, "activity_type"))).append(' ').append(xml(Api.str(a, "activity_id")))
                    .append("</name>\n    <type>").append(xml(Api.str(a, "activity_type"))).append("</type>\n    <trkseg>\n");
            double start = Api.num(a, "start_time");
            if (a.has("tracks") && a.get("tracks").isJsonArray()) {
                for (var e : a.getAsJsonArray("tracks")) {
                    if (!e.isJsonObject()) continue;
                    JsonObject p = e.getAsJsonObject();
                    double lat = first(p, "lat", "latitude"), lon = first(p, "lon", "lng", "longitude");
                    if (Double.isNaN(lat) || Double.isNaN(lon)) continue;
                    double t = Api.num(p, "time");
                    sb.append(String.format(Locale.ROOT, "      <trkpt lat=\"%.6f\" lon=\"%.6f\"><time>%s</time></trkpt>\n",
                            lat, lon, iso(start + (Double.isNaN(t) ? 0 : t))));
                }
            }
            for (String k : new String[] {"start_position", "end_position", "entry_position", "exit_position"}) {
                if (!a.has(k) || !a.get(k).isJsonObject()) continue;
                JsonObject p = a.getAsJsonObject(k);
                double lat = first(p, "lat", "latitude"), lon = first(p, "lon", "lng", "longitude");
                if (Double.isNaN(lat) || Double.isNaN(lon)) continue;
                sb.append(String.format(Locale.ROOT, "      <trkpt lat=\"%.6f\" lon=\"%.6f\"><time>%s</time></trkpt>\n", lat, lon, iso(start)));
            }
            sb.append("    </trkseg>\n  </trk>\n");
        }
        return sb.append("</gpx>\n").toString();
    }

    private static double first(JsonObject o, String... keys) {
        for (String k : keys) {
            double v = Api.num(o, k);
            if (!Double.isNaN(v)) return v;
        }
        return Double.NaN;
    }

    /** UDDF 3.2 of dive logs: one dive each with date, max depth, duration and the depth samples. */
    static String uddf(List<JsonObject> list) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<uddf version=\"3.2.0\" xmlns=\"http://www.streit.cc/uddf/3.2/\">\n"
                + "  <generator><name>logbook backend stand-in</name></generator>\n"
                + "  <profiledata>\n    <repetitiongroup id=\"rg1\">\n");
        for (JsonObject a : list) {
            sb.append("      <dive id=\"dive").append(xml(Api.str(a, "activity_id"))).append("\">\n")
                    .append("        <informationbeforedive><datetime>").append(iso(Api.num(a, "start_time")))
                    .append("</datetime></informationbeforedive>\n        <samples>\n");
            if (a.has("dive_profiles") && a.get("dive_profiles").isJsonArray()) {
                for (var e : a.getAsJsonArray("dive_profiles")) {
                    if (!e.isJsonObject()) continue;
                    JsonObject p = e.getAsJsonObject();
                    double t = first(p, "profile_time", "time"), d = first(p, "depth", "pressure");
                    if (Double.isNaN(t) || Double.isNaN(d)) continue;
                    sb.append(String.format(Locale.ROOT, "          <waypoint><divetime>%.0f</divetime><depth>%.2f</depth></waypoint>\n", t, d));
                }
            }
            double max = Api.num(a, "max_depth"), dur = Api.num(a, "duration");
            sb.append("        </samples>\n        <informationafterdive>")
                    .append(Double.isNaN(max) ? "" : String.format(Locale.ROOT, "<greatestdepth>%.2f</greatestdepth>", max))
                    .append(Double.isNaN(dur) ? "" : String.format(Locale.ROOT, "<diveduration>%.0f</diveduration>", dur))
                    .append("</informationafterdive>\n      </dive>\n");
        }
        return sb.append("    </repetitiongroup>\n  </profiledata>\n</uddf>\n").toString();
    }
}
