/*
 * Exposes an Android ScanRecord through the AdvertisementRecord interface, passing every accessor
 * except one straight to the record. Service solicitation UUIDs come from the platform on API
 * level 29 and above. Below that level, the raw advertisement bytes are parsed with
 * ScanRecordParser and its solicitation list is returned.
 */
package scan;

import android.bluetooth.le.ScanRecord;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.List;

import ble.ScanRecordParser;
import record.AdvertisementRecord;

public final class PlatformScanResult implements AdvertisementRecord {
    public final ScanRecordParser recordParser;
    public final ScanRecord scanRecord;

    public PlatformScanResult(ScanRecord scanRecord, ScanRecordParser recordParser) {
        this.scanRecord = scanRecord;
        this.recordParser = recordParser;
    }

    @Override // record.AdvertisementRecord
    public final byte[] getBytes() {
        return this.scanRecord.getBytes();
    }

    @Override // record.AdvertisementRecord
    public final byte[] getManufacturerData(int id) {
        return this.scanRecord.getManufacturerSpecificData(id);
    }

    @Override // record.AdvertisementRecord
    public final String getDeviceName() {
        return this.scanRecord.getDeviceName();
    }

    @Override // record.AdvertisementRecord
    public final List<ParcelUuid> getServiceUuids() {
        return this.scanRecord.getServiceUuids();
    }

    @Override // record.AdvertisementRecord
    public final byte[] getServiceData(ParcelUuid parcelUuid) {
        return this.scanRecord.getServiceData(parcelUuid);
    }

    @Override // record.AdvertisementRecord
    public final List<ParcelUuid> getServiceSolicitationUuids() {
        if (Build.VERSION.SDK_INT >= 29) {
            return this.scanRecord.getServiceSolicitationUuids();
        }
        // Older platforms do not expose solicitation UUIDs, so parse the raw record.
        this.recordParser.getClass();
        // The parser field is only null-checked through getClass(). Parsing uses the static
        // ScanRecordParser.parse on the full record bytes, so every call parses the record again.
        return ScanRecordParser.parse(this.scanRecord.getBytes()).solicitationUuids;
    }
}
