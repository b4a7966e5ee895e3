package app.api;

import api.response.BaseDao;
import app.dive.entity.PelsaLin;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * deleteAll is a suspend function that completes with Unit.
 */
public interface PelsaLinDao extends BaseDao<PelsaLin> {

    Object deleteAll(Continuation<? super Unit> continuation);
}
