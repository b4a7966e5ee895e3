/*
 * Room DAO contract for PelsaLin dive sites, adding suspend operations to BaseDao's methods.
 */
package app.api;

import api.response.BaseDao;
import app.dive.entity.PelsaLin;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface PelsaLinDao extends BaseDao<PelsaLin> {

    /**
     * Each Object method taking a Continuation is a Kotlin suspend function seen from Java; Unit
     * means no value is produced.
     */
    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * Every stored dive site; re-queried whenever the diveSites table changes.
     */
    androidx.lifecycle.LiveData<List<PelsaLin>> observeAll();

    Object insertOrIgnore(PelsaLin entity, Continuation<? super Unit> continuation);

    Object update(PelsaLin entity, Continuation<? super Unit> continuation);

    Object replaceAll(List<PelsaLin> diveSites, Continuation<? super Unit> continuation);
}
