// Stand-in for the watch's radio: puts the watch (Watch) on Robolectric's Bluetooth shadows so that the
// app's real BLE libraries (Nordic BLE and scanner, RxAndroidBle) find it by a scan, connect to it and
// exchange its GATT traffic. Only works under Robolectric (the shadows are reached by reflection, as
// this code is compiled with the app, where Robolectric is not on the class path).
package stubs.watch;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * {@code WatchRadio.install(new Watch())} (from a test or the launcher, before the app scans) switches
 * the adapter on, names the watch's device, lets scans report it and answers every GATT connection to
 * it: the watch's service (1cd80001-...: write characteristic ...0002, notify characteristic ...0003),
 * writes handed to {@link Watch#answer} and its frames sent back as notifications. Callbacks arrive on
 * the main looper, as from a real stack.
 */
public final class WatchRadio {
    public static final UUID SERVICE = UUID.fromString("1cd80001-a11f-b999-ff4d-5ae5bd486fd0");
    public static final UUID WRITE = UUID.fromString("1cd80002-a11f-b999-ff4d-5ae5bd486fd0");
    public static final UUID NOTIFY = UUID.fromString("1cd80003-a11f-b999-ff4d-5ae5bd486fd0");
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private WatchRadio() {
    }

    public static Watch install(Watch watch) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        call(shadow(adapter), "setEnabled", new Class<?>[] {boolean.class}, true);
        BluetoothDevice device = adapter.getRemoteDevice(watch.address);
        Object shadowDevice = shadow(device);
        call(shadowDevice, "setName", new Class<?>[] {String.class}, watch.name);
        call(shadowDevice, "setCreatedBond", new Class<?>[] {boolean.class}, true);
        try {
            Class<?> interceptor = Class.forName("org.robolectric.shadows.ShadowBluetoothDevice$BluetoothGattConnectionInterceptor",
                    true, WatchRadio.class.getClassLoader());
            Object onConnect = Proxy.newProxyInstance(WatchRadio.class.getClassLoader(), new Class<?>[] {interceptor},
                    (proxy, method, args) -> {
                        if (method.getName().equals("onNewGattConnection")) attach(watch, (BluetoothGatt) args[0]);
                        return method.getDeclaringClass() == Object.class ? method.invoke(watch, args) : null;
                    });
            call(shadowDevice, "setGattConnectionInterceptor", new Class<?>[] {interceptor}, onConnect);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the watch stand-in needs Robolectric", e);
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        ScanRecord record = ScanRecord.parseFromBytes(advertisement(watch.name));
        // The scan result is made once, at install, with a fixed RSSI of -58 and that moment's
        // timestamp. A real advertiser's RSSI and timestamps change from one report to the next.
        call(shadow(scanner), "addScanResult", new Class<?>[] {ScanResult.class},
                new ScanResult(device, record, -58, SystemClock.elapsedRealtimeNanos()));
        return watch;
    }

    /** Flags, complete local name, the service UUID (128 bit). */
    static byte[] advertisement(String name) {
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        byte[] adv = new byte[3 + 2 + n.length + 2 + 16];
        int i = 0;
        adv[i++] = 2;
        adv[i++] = 0x01;
        adv[i++] = 0x06;
        adv[i++] = (byte) (n.length + 1);
        adv[i++] = 0x09;
        System.arraycopy(n, 0, adv, i, n.length);
        i += n.length;
        adv[i++] = 17;
        adv[i++] = 0x07;
        long lsb = SERVICE.getLeastSignificantBits(), msb = SERVICE.getMostSignificantBits();
        for (int k = 0; k < 8; k++) adv[i++] = (byte) (lsb >>> (8 * k));
        for (int k = 0; k < 8; k++) adv[i++] = (byte) (msb >>> (8 * k));
        return adv;
    }

    /** A new GATT client of the watch (from connectGatt): give it the service, our callback, and connect. */
    static void attach(Watch watch, BluetoothGatt gatt) {
        Object shadowGatt = shadow(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        // The notify characteristic reads back the watch's last frame; before any, its device info as
        // a SyncTime answer. (The app reads it once on connect, into whatever answer it is waiting for.)
        notify.setValue(watch.deviceInfo(Watch.SYNC_TIME));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        call(shadowGatt, "addDiscoverableService", new Class<?>[] {BluetoothGattService.class}, service);
        call(shadowGatt, "allowCharacteristicNotification", new Class<?>[] {BluetoothGattCharacteristic.class}, notify);
        BluetoothGattCallback app = (BluetoothGattCallback) call(shadowGatt, "getGattCallback", new Class<?>[0]);
        call(shadowGatt, "setGattCallback", new Class<?>[] {BluetoothGattCallback.class}, new Link(watch, gatt, app, notify));
        // The watch's own requests go out whether or not the app has written the notify
        // characteristic's CCCD. A real GATT server sends notifications only after the client
        // enables them there.
        watch.link = frame -> post(() -> {
            notify.setValue(frame);
            app.onCharacteristicChanged(gatt, notify, frame);
        });
        post(() -> call(shadowGatt, "notifyConnection", new Class<?>[] {String.class}, watch.address));
    }

    /**
     * Between the shadow and the app's callback: delivers each callback later on the main looper, and
     * after a write to the watch's write characteristic, notifies the watch's answer.
     */
    static final class Link extends BluetoothGattCallback {
        private final Watch watch;
        private final BluetoothGatt gatt;
        private final BluetoothGattCallback app;
        private final BluetoothGattCharacteristic notify;

        Link(Watch watch, BluetoothGatt gatt, BluetoothGattCallback app, BluetoothGattCharacteristic notify) {
            this.watch = watch;
            this.gatt = gatt;
            this.app = app;
            this.notify = notify;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            post(() -> app.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            post(() -> app.onCharacteristicRead(g, c, status));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            post(() -> app.onCharacteristicRead(g, c, value, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            // The watch answers as soon as the write completes. Its frames are queued right behind
            // the write callback, with none of the radio delay a real link has between them.
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            post(() -> app.onCharacteristicWrite(g, c, status));
            if (!WRITE.equals(c.getUuid())) return;
            // The answer frames reach the app even if it never enabled notifications through the
            // CCCD, which a real watch's stack would require.
            for (byte[] frame : watch.answer(value)) {
                post(() -> {
                    notify.setValue(frame);
                    app.onCharacteristicChanged(gatt, notify, frame);
                });
            }
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
            post(() -> app.onDescriptorRead(g, d, status, value));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            post(() -> app.onDescriptorWrite(g, d, status));
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            post(() -> app.onMtuChanged(g, mtu, status));
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            post(() -> app.onReadRemoteRssi(g, rssi, status));
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            post(() -> app.onPhyUpdate(g, txPhy, rxPhy, status));
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            post(() -> app.onPhyRead(g, txPhy, rxPhy, status));
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            post(() -> app.onReliableWriteCompleted(g, status));
        }

        @Override
        public void onServiceChanged(BluetoothGatt g) {
            post(() -> app.onServiceChanged(g));
        }
    }

    /** Later, on the main looper (looked up each time: each test has its own). */
    static void post(Runnable r) {
        // Every callback runs on the main looper, whatever Handler the app gave connectGatt. The
        // platform's BluetoothGatt runs callbacks on that Handler, or on a binder thread when none
        // was given.
        new Handler(Looper.getMainLooper()).post(r);
    }

    static Object shadow(Object instance) {
        try {
            Class<?> api = Class.forName("org.robolectric.shadow.api.Shadow", true, WatchRadio.class.getClassLoader());
            return api.getMethod("extract", Object.class).invoke(null, instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the watch stand-in needs Robolectric", e);
        }
    }

    static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method m = target.getClass().getMethod(name, types);
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(name, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }
}
