/*
 * Hands out four coroutine dispatchers, one of them a MainCoroutineDispatcher, so callers can pick
 * where their work runs.
 */
package app.api;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public interface ActivityRepository {
    CoroutineDispatcher single();

    MainCoroutineDispatcher main();

    CoroutineDispatcher io();

    CoroutineDispatcher background();
}
