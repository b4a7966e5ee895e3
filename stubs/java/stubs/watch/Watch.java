// Stand-in for the watch (the M1 / M2 dive computer the app talks to over BLE): the device's side of
// the protocol in device/protocol, answered from a memory of its own. WatchRadio carries its frames.
package stubs.watch;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Consumer;

/**
 * The watch: a name ("M1-..." or "M2-..."; M2 speaks 68-byte frames, M1 20-byte ones), an address,
 * a flash memory (unwritten bytes read 0xFF), its settings and device info. {@link #answer} takes
 * one frame the app wrote and gives the frames the watch notifies back, in order.
 */
public class Watch {
    // command ids (ProtocolCommand)
    static final int SYNC_START = 1010, SYNC_TIME = 1013, SYNC_END = 1020;
    static final int GET_DEVICE_DATA = 1203, GET_CHECKSUM = 1204, DATA_INFO_REQUEST = 1205, DATA_INFO_RESPONSE = 1206,
            ACCESS_DATA_BLOCK = 1207;
    static final int SEND_MSG_DATA = 1302, SEND_MSG_INFO = 1303, MSG_INFO_RESPONSE = 1304;
    static final int BOOT_FILE = 1400, SET_FILE_REQUEST = 1401, SET_FILE_RESPONSE = 1402;
    static final int GET_HR_ZONES = 2000, SET_HR_ZONES = 2001, GET_PERSONAL_INFO = 2010, SET_PERSONAL_INFO = 2011,
            GET_GOALS = 2020, SET_GOALS = 2021, SAVE_HEALTH_DATA = 2022;
    static final int UPLOAD_CUSTOM_WATCHFACE = 2030, SET_CUSTOM_WATCHFACE_DETAIL = 2031, SET_IN_USE_WATCHFACE = 2032,
            GET_IN_USE_WATCHFACE = 2033, SET_RESET_WATCHFACE = 2034;
    /** Requests a watch makes on its own: a sync of its logs (SyncStart), the weather (RequestWeatherData). */
    public static final int REQUEST_SYNC = SYNC_START, REQUEST_WEATHER = 2040;
    static final int REPLY_WEATHER_DATA = 2041, REPLY_TIDAL_DATA = 2051, SET_GPS = 2060, RESET_DEVICE = 9000;

    /** Where the watch keeps its logs (the replacement server's headerInfo/...Header point here). */
    public static final int HEADER_ADDR = 0x00100000, HEADER_RECORD = 32, LOG_BASE = 0x00110000, LOG_SIZE = 0x1000;
    public static final int MYLIST_ADDR = 0x00180000, DAYTRACK_ADDR = 0x00200000, SLEEP_ADDR = 0x00210000,
            HEARTRATE_ADDR = 0x00220000;

    private static final int PAGE = 4096;

    public final String name;
    public final String address;
    public final boolean m2;
    /**
     * These are fixed values that change only when a test assigns them, so, unlike a real watch,
     * the battery never drains.
     */
    public String serial = "00012345";
    public String firmware = "1100";
    public int battery = 85;

    /** What the app set last, as the payload bytes 4.. of the frame it wrote (the getters answer with them). */
    public final Map<Integer, byte[]> settings = new HashMap<>();
    public int watchface;
    /** The alert switches (bit 0 alarm .. bit 5 e-mail); an M2 watch answers SyncStart with them at 20. */
    public int settingsFlags;
    /**
     * This clock never runs. It keeps the seconds from the last SyncTime, where a real watch would
     * go on counting from them.
     */
    public long time;
    public int timeZoneMinutes;
    /** Every frame the app wrote, oldest first. */
    public final List<byte[]> received = new ArrayList<>();

    /** Where the radio carries the watch's own notifications, while the app is connected (WatchRadio sets it). */
    Consumer<byte[]> link;

    private final TreeMap<Integer, byte[]> pages = new TreeMap<>();
    private final TreeMap<Integer, byte[]> pending = new TreeMap<>();

    public Watch() {
        this("M1-STANDIN", "C0:FF:EE:00:00:01");
    }

    public Watch(String name, String address) {
        this.name = name;
        this.address = address;
        this.m2 = name.regionMatches(true, 0, "M2-", 0, 3);
        settings.put(GET_GOALS, shorts(7, 10, 10, 23 * 60, 7 * 60));
        settings.put(GET_HR_ZONES, shorts(100, 120, 140, 160, 175, 190));
        ByteBuffer info = le(ByteBuffer.allocate(16)).putShort((short) 1).putShort((short) 1990).putShort((short) 6)
                .putShort((short) 15).putFloat(175f).putFloat(70f);
        settings.put(GET_PERSONAL_INFO, info.array());
        // A real watch's memory holds what it recorded. Every new Watch here starts with the same
        // made-up data, dated against the host clock at construction. There are two logs, started
        // two days and one day before then, and one day of health tracks.
        fillSampleLogs();
    }

    /** Frame size: 20 bytes on M1, 68 on M2; the payload starts at byte 4. */
    public int frameSize() {
        return m2 ? 68 : 20;
    }

    /** Bytes carried by one data chunk (AccessDataBlock). */
    public int chunkSize() {
        return m2 ? 64 : 16;
    }

    /** Reads the watch's memory; bytes never written read 0xFF like erased flash. */
    public byte[] read(int addr, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            byte[] page = pages.get((addr + i) / PAGE);
            out[i] = page == null ? (byte) 0xFF : page[(addr + i) % PAGE];
        }
        return out;
    }

    public void write(int addr, byte[] data) {
        for (int i = 0; i < data.length; i++) {
            byte[] page = pages.computeIfAbsent((addr + i) / PAGE, k -> {
                byte[] p = new byte[PAGE];
                Arrays.fill(p, (byte) 0xFF);
                return p;
            });
            page[(addr + i) % PAGE] = data[i];
        }
    }

    /** The watch's answer to one frame the app wrote: zero or more notification frames. */
    public synchronized List<byte[]> answer(byte[] frame) {
        received.add(frame.clone());
        List<byte[]> out = new ArrayList<>();
        if (frame.length < 4) return out;
        ByteBuffer in = le(ByteBuffer.wrap(frame));
        int id = in.getShort(0) & 0xFFFF;
        switch (id) {
            case SYNC_TIME:
                time = in.getInt(4) & 0xFFFFFFFFL;
                timeZoneMinutes = -in.getInt(8);
                out.add(deviceInfo(SYNC_TIME));
                break;
            case SYNC_START:
                // a settings write (writeSettings) carries one byte, the settings flags, and is not answered
                if ((frame[3] & 0xFF) > 0) settingsFlags = frame[4] & 0xFF;
                else out.add(deviceInfo(SYNC_START));
                break;
            case GET_DEVICE_DATA:
                readBlock(in.getInt(4), in.getInt(8), out);
                break;
            case ACCESS_DATA_BLOCK: {
                int size = Math.min(frame[3] & 0xFF, frameSize() - 4);
                pending.put(frame[2] & 0xFF, Arrays.copyOfRange(frame, 4, 4 + size));
                break;
            }
            case DATA_INFO_REQUEST:
                out.add(withInt(DATA_INFO_RESPONSE, commitBlock(in.getInt(4), in.getInt(8), in.getInt(16)) ? 1 : 0));
                break;
            case SET_FILE_REQUEST:
                out.add(withInt(SET_FILE_RESPONSE, commitBlock(-1, in.getInt(8), in.getInt(16)) ? 1 : 0));
                break;
            case BOOT_FILE:
                // BootFile (nothing after @4) asks whether the watch restarted into its boot loader;
                // SendGpsData (@4 expiry, @8 length) only announces the ephemeris just written.
                if (in.getInt(8) == 0) out.add(withInt(BOOT_FILE, 1));
                break;
            case SEND_MSG_INFO:
                out.add(withInt(MSG_INFO_RESPONSE, 1));
                break;
            case GET_GOALS:
            case GET_PERSONAL_INFO:
            case GET_HR_ZONES:
                out.add(frame(id, settings.get(id)));
                break;
            case SET_GOALS:
            case SET_PERSONAL_INFO:
            case SET_HR_ZONES:
                settings.put(id - 1, Arrays.copyOfRange(frame, 4, frame.length));
                out.add(withInt(id, 1));
                break;
            case GET_IN_USE_WATCHFACE:
                out.add(withInt(GET_IN_USE_WATCHFACE, watchface));
                break;
            case SET_IN_USE_WATCHFACE:
                watchface = in.getInt(4);
                break;
            case SET_RESET_WATCHFACE:
                watchface = 0;
                break;
            case SAVE_HEALTH_DATA:
            case SET_GPS:
                out.add(withInt(id, 1));
                break;
            case RESET_DEVICE:
                pending.clear();
                break;
            default:
                // SyncEnd, SendMsgData, watch-face details and uploads, weather/tide replies: write only.
                break;
        }
        return out;
    }

    /**
     * The watch asks the app, as a real watch does with a notification of its own: a request frame with
     * no payload (REQUEST_WEATHER, REQUEST_SYNC). Nothing goes out while no app is connected.
     */
    public void request(int id) {
        if (link != null) link.accept(frame(id, null));
    }

    /** GetDeviceData: the block as data chunks (index in byte 2, size in byte 3), then its checksum frame. */
    private void readBlock(int addr, int length, List<byte[]> out) {
        int chunk = chunkSize();
        int count = Math.max(length / chunk, length > 0 ? 1 : 0);
        byte[] data = read(addr, length);
        int sum = 0;
        for (int i = 0; i < count; i++) {
            int size = Math.min(chunk, length - i * chunk);
            byte[] f = frame(ACCESS_DATA_BLOCK, Arrays.copyOfRange(data, i * chunk, i * chunk + size));
            f[2] = (byte) i;
            f[3] = (byte) size;
            for (int k = 4; k < f.length; k++) sum += f[k] & 0xFF;
            out.add(f);
        }
        out.add(withInt(GET_CHECKSUM, sum));
    }

    /** DataInfoRequest / SetFileRequest: the chunks written since the last one, checked against their sum. */
    private boolean commitBlock(int addr, int length, int checksum) {
        int chunk = chunkSize();
        byte[] data = new byte[Math.max(length, 0)];
        int sum = 0;
        for (Map.Entry<Integer, byte[]> e : pending.entrySet()) {
            byte[] part = e.getValue();
            for (byte b : part) sum += b & 0xFF;
            int at = e.getKey() * chunk;
            if (at < data.length) System.arraycopy(part, 0, data, at, Math.min(part.length, data.length - at));
        }
        pending.clear();
        if (sum != checksum) return false;
        if (addr >= 0) write(addr, data);
        return true;
    }

    /** Device info as SyncTime / SyncStart answer it: @4 model, @6 serial, @14 firmware, @18 battery, @19 logs to sync. */
    byte[] deviceInfo(int id) {
        ByteBuffer p = le(ByteBuffer.allocate(frameSize() - 4));
        p.put(ascii(m2 ? "M2" : "M1", 2)).put(ascii(serial, 8)).put(ascii(firmware, 4));
        p.put((byte) battery).put((byte) (hasLogs() ? 1 : 0));
        if (m2) {
            // @20 settings flags, @22/@24/@26 flash capacity / power / voltage, @30 and @34 counters, @36 short
            p.put((byte) settingsFlags).put((byte) 0).putShort((short) 512).putShort((short) 100).putShort((short) 3900);
            p.putShort((short) 0).putInt(0).putInt(0).putShort((short) 0);
        }
        byte[] f = frame(id, p.array());
        f[3] = (byte) (m2 ? 34 : 16);
        return f;
    }

    private boolean hasLogs() {
        return (read(HEADER_ADDR, 1)[0] & 0xFF) != 0xFF;
    }

    /**
     * Two logs in the log area and a day of health tracks, in the layouts the replacement server reads
     * (parseHeader, addDivelogs; M2 logs go to addActivities; addDayTracks, addSleepTracks,
     * addHeartrateTracks). Erased flash (0xFF) ends each list.
     */
    private void fillSampleLogs() {
        long now = System.currentTimeMillis() / 1000;
        for (int n = 0; n < 2; n++) {
            int start = (int) (now - 86400 * (2 - n));
            int mode = n == 0 ? 1 : 2;
            byte[] header = new byte[HEADER_RECORD];
            le(ByteBuffer.wrap(header)).put((byte) mode).put(new byte[3]).putInt(start);
            write(HEADER_ADDR + n * HEADER_RECORD, header);
            if (m2) {
                // @0 sport (1 run, 2 bike), @4 start, @8 duration s, @12 distance m, @16/@18 average/max
                // heart rate, @20 calories, @24 steps
                write(LOG_BASE + n * LOG_SIZE, le(ByteBuffer.allocate(28)).put((byte) mode).put(new byte[3]).putInt(start)
                        .putInt(45 * 60).putInt(n == 0 ? 7200 : 18000).putShort((short) 138).putShort((short) 171)
                        .putInt(n == 0 ? 520 : 610).putInt(n == 0 ? 8100 : 0).array());
                continue;
            }
            // @0 mode, @4 start, @8 duration s, @12 max depth cm, @14 min temperature 0.1 degC, @16 sample
            // interval s, @32 depth samples in cm
            ByteBuffer log = le(ByteBuffer.allocate(32 + 2 * 13));
            int depthMax = n == 0 ? 1850 : 1200;
            log.put((byte) mode).put(new byte[3]).putInt(start).putInt(12 * 60)
                    .putShort((short) depthMax).putShort((short) 215).putShort((short) 60);
            log.position(32);
            // Depths are a made-up half sine over 12 minutes, not recorded samples. For the first
            // log they rise from 0 to 1850 cm at minute 6 and fall back to 0 at minute 12.
            for (int t = 0; t <= 12; t++) log.putShort((short) (depthMax * Math.sin(Math.PI * t / 12)));
            write(LOG_BASE + n * LOG_SIZE, log.array());
        }
        int day = (int) (now - now % 86400);
        ByteBuffer steps = le(ByteBuffer.allocate(4 + 6 * 3)).putInt(day);
        ByteBuffer sleep = le(ByteBuffer.allocate(4 + 4 * 3)).putInt(day);
        ByteBuffer heart = le(ByteBuffer.allocate(4 + 4 * 3)).putInt(day);
        for (int k = 0; k < 3; k++) {
            // minute of day, then steps and calories / sleep stage / beats per minute
            steps.putShort((short) (8 * 60 + k * 30)).putShort((short) (900 + 150 * k)).putShort((short) (40 + 5 * k));
            sleep.putShort((short) (k * 90)).put((byte) (1 + k)).put((byte) 0);
            heart.putShort((short) (9 * 60 + k * 10)).putShort((short) (64 + 6 * k));
        }
        write(DAYTRACK_ADDR, steps.array());
        write(SLEEP_ADDR, sleep.array());
        write(HEARTRATE_ADDR, heart.array());
    }

    byte[] frame(int id, byte[] payload) {
        byte[] f = new byte[frameSize()];
        f[0] = (byte) id;
        f[1] = (byte) (id >> 8);
        int n = payload == null ? 0 : Math.min(payload.length, f.length - 4);
        if (n > 0) System.arraycopy(payload, 0, f, 4, n);
        f[3] = (byte) n;
        return f;
    }

    private byte[] withInt(int id, int value) {
        return frame(id, le(ByteBuffer.allocate(4)).putInt(value).array());
    }

    private static byte[] shorts(int... values) {
        ByteBuffer b = le(ByteBuffer.allocate(values.length * 2));
        for (int v : values) b.putShort((short) v);
        return b.array();
    }

    private static byte[] ascii(String s, int width) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.US_ASCII), width);
    }

    private static ByteBuffer le(ByteBuffer b) {
        return b.order(ByteOrder.LITTLE_ENDIAN);
    }
}
