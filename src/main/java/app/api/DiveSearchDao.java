/*
 * Declares TideEntity storage operations: insert, lookup by id and MAC, delete by ids, and two
 * LiveData observers.
 */
package app.api;

import app.dive.entity.TideEntity;
import androidx.lifecycle.LiveData;

import java.util.List;

public interface DiveSearchDao {

    void insert(TideEntity tide);

    LiveData observeById(long tideId);

    TideEntity getTideByIdAndMac(long tideId, String macAddress);

    void deleteByIds(List<Long> tideIds);

    LiveData observeByMac(String macAddress);

}
