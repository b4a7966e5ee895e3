package app.api;

import app.dive.entity.TideEntity;
import o1.c0_2;

import java.util.List;

/**
 * TideDaoImpl implements this over the tide table. getTideByIdAndMac returns null when no row
 * matches.
 */
public interface DiveSearchDao {

    void insert(TideEntity tide);

    c0_2 observeById(long tideId);

    TideEntity getTideByIdAndMac(long tideId, String macAddress);

    void deleteByIds(List<Long> tideIds);

    c0_2 observeByMac(String macAddress);

}
