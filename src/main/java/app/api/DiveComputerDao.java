package app.api;

import api.response.BaseDao;
import app.dive.entity.DeviceInfo;
import o1.c0_2;
import qi.l_2;
import ti.d_2;

import java.util.ArrayList;

/**
 * markSynced, markDeleted and markUploaded select by numeric id and take a timestamp string, while
 * the other methods select by key. listByKey returns synchronously.
 */
public abstract class DiveComputerDao implements BaseDao<DeviceInfo> {
    public abstract Object updateTimestamp(String key, long lastUseDatetime, d_2<? super l_2> continuation);

    public abstract c0_2 observeByKey(String key);

    public abstract ArrayList listByKey(String key);

    public abstract Object findByKey(String key, d_2<? super DeviceInfo> continuation);

    public abstract Object updateByKey(String key, String name, long lastConnected, d_2<? super l_2> continuation);

    public abstract void markSynced(long localId, String syncedAt);

    public abstract void markDeleted(long id, String now);

    public abstract void markUploaded(long id, String now);

    public abstract Object deleteByKey(String key, d_2<? super l_2> continuation);
}
