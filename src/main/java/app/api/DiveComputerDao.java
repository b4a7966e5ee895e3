/*
 * Declares storage operations for DeviceInfo records on top of the BaseDao methods for that type,
 * most of them keyed by a string. Lookups come back as LiveData, as a plain list, or through a
 * Continuation. Several updates write a timestamp or mark a row as synced, deleted or uploaded.
 */
package app.api;

import api.response.BaseDao;
import app.dive.entity.DeviceInfo;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public abstract class DiveComputerDao implements BaseDao<DeviceInfo> {
    public abstract Object updateTimestamp(String key, long lastUseDatetime, Continuation<? super Unit> continuation);

    public abstract LiveData<java.util.List<DeviceInfo>> observeByKey(String key);

    /**
     * Returns the matching rows directly instead of as LiveData, so the caller waits for the read.
     */
    public abstract ArrayList<DeviceInfo> listByKey(String key);

    public abstract Object findByKey(String key, Continuation<? super DeviceInfo> continuation);

    public abstract Object updateByKey(String key, String name, long lastConnected, Continuation<? super Unit> continuation);

    /**
     * markSynced, markDeleted and markUploaded select rows by a numeric id and take a string
     * stamp, unlike the key-based methods.
     */
    public abstract void markSynced(long localId, String syncedAt);

    public abstract void markDeleted(long id, String now);

    public abstract void markUploaded(long id, String now);

    public abstract Object deleteByKey(String key, Continuation<? super Unit> continuation);
    public abstract Object replaceDiveComputer(Object item, Continuation<Object> continuation);

    public abstract Object ignoreDiveComputer(Object item, Continuation<Object> continuation);
}
