/*
 * Declares MyList storage on top of the BaseDao methods for that type. Every method except
 * observeAll is suspend-style and takes a Continuation, and several select or delete by type or by
 * lists of ids.
 */
package app.api;

import api.response.BaseDao;
import app.dive.entity.MyList;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface MyListDao extends BaseDao<MyList> {
    Object getByType(byte type, Continuation<? super List<MyList>> continuation);

    LiveData observeAll();

    Object deleteAll(Continuation<? super Unit> continuation);

    Object insertAll(List<MyList> lists, Continuation<? super Unit> continuation);

    Object update(MyList list, Continuation<? super Unit> continuation);

    /**
     * Returns Byte values, matching the byte-typed type that MyList rows are read with.
     */
    Object getDistinctTypesByIds(List<Long> ids, Continuation<? super List<Byte>> continuation);

    Object getMaxMemoryIndex(byte type, Continuation<? super Integer> continuation);

    Object getById(long id, Continuation<? super MyList> continuation);

    Object deleteByIds(List<Long> list, Continuation<? super Unit> continuation);
}
