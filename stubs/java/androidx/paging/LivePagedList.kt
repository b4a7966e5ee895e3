/*
 * Stand-in for the toLiveData extensions of androidx.paging:paging-runtime-ktx 2.1.2, which the
 * registry does not serve. Own plain code over LivePagedListBuilder (paging-runtime, served) with
 * the signatures the app calls.
 */
@file:JvmName("LivePagedListKt")

package androidx.paging

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.lifecycle.LiveData
import java.util.concurrent.Executor

/**
 * Builds a LiveData of PagedList from this factory with the given page size.
 */
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
): LiveData<PagedList<Value>> = toLiveData(
    PagedList.Config.Builder().setPageSize(pageSize).build(),
    initialLoadKey,
    boundaryCallback,
    fetchExecutor
)

/**
 * Builds a LiveData of PagedList from this factory with the given paging config.
 */
fun <Key : Any, Value : Any> DataSource.Factory<Key, Value>.toLiveData(
    config: PagedList.Config,
    initialLoadKey: Key? = null,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null,
    fetchExecutor: Executor = ArchTaskExecutor.getIOThreadExecutor()
): LiveData<PagedList<Value>> = LivePagedListBuilder(this, config)
    .setInitialLoadKey(initialLoadKey)
    .setBoundaryCallback(boundaryCallback)
    .setFetchExecutor(fetchExecutor)
    .build()
