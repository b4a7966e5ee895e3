/*
 * Holds already parsed advertisement fields and serves them through AdvertisementRecord without a
 * platform ScanRecord. Accessors return the stored objects as they are, so callers share the
 * lists, the map and the byte array.
 */
package scan;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import record.AdvertisementRecord;

public final class ScanResult implements AdvertisementRecord {
    public final byte[] bytes;
    public final String deviceName;
    public final SparseArray<byte[]> manufacturerData;
    public final Map<ParcelUuid, byte[]> serviceData;
    public final List<ParcelUuid> serviceUuids;
    public final List<ParcelUuid> solicitedUuids;

    /**
     * Arguments are stored without copying. The two UUID lists share a type, so swapping them
     * would compile and would silently exchange service and solicitation UUIDs.
     */
    public ScanResult(ArrayList serviceUuids, ArrayList solicitedUuids, SparseArray manufacturerData, HashMap serviceData, String deviceName, byte[] bytes) {
        this.serviceUuids = serviceUuids;
        this.solicitedUuids = solicitedUuids;
        this.manufacturerData = manufacturerData;
        this.serviceData = serviceData;
        this.deviceName = deviceName;
        this.bytes = bytes;
    }

    @Override // record.AdvertisementRecord
    public final byte[] getBytes() {
        return this.bytes;
    }

    @Override // record.AdvertisementRecord
    public final byte[] getManufacturerData(int id) {
        // SparseArray.get returns null for an id that has no entry.
        return this.manufacturerData.get(id);
    }

    @Override // record.AdvertisementRecord
    public final List<ParcelUuid> getServiceSolicitationUuids() {
        return this.solicitedUuids;
    }

    @Override // record.AdvertisementRecord
    public final String getDeviceName() {
        return this.deviceName;
    }

    @Override // record.AdvertisementRecord
    public final List<ParcelUuid> getServiceUuids() {
        return this.serviceUuids;
    }

    @Override // record.AdvertisementRecord
    public final byte[] getServiceData(ParcelUuid parcelUuid) {
        // A null UUID returns null without a map lookup, even though a HashMap could hold a null
        // key.
        if (parcelUuid == null) {
            return null;
        }
        return this.serviceData.get(parcelUuid);
    }
}
