/*
 * Turns function objects and providers into the lambda and LiveData types the view model needs.
 * Mappers are bound method references, and switches are lambdas that build or call a function
 * object for each input. The unchecked casts narrow those classes' return types to the LiveData
 * types asked for. Nothing here keeps state.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.GpsLocationResponse
import com.renlavik.android.logbook.model.vo.CurrentType
import com.renlavik.android.logbook.model.vo.PrivacyType
import com.renlavik.android.logbook.model.vo.Visibility
import com.renlavik.android.logbook.model.vo.WaveType
import com.renlavik.android.logbook.model.vo.WeatherType
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import io.reactivex.FlowableOnSubscribe
import kotlinx.coroutines.CoroutineScope
import xlet.android.librares.kotlin.utils.cloud.amazon.storage.UploadS3Task

/*
 * The transformations, sources and callbacks NewFenveTixDetailViewModel is built from: each one
 * hands on to its class in this package.
 */

/** A dive log id to its relation from the database (fetched from the server on the way). */
@Suppress("UNCHECKED_CAST")
internal fun fenveTixRelationSwitch(viewModel: NewFenveTixDetailViewModel): (String) -> LiveData<FenveTixRelation?> =
    { id -> FenveTixJoinSwitchMapFunction(viewModel).apply(id) as LiveData<FenveTixRelation?> }

/** The dive time in milliseconds; 0 while there is no relation. */
internal fun fenveTixRelationToDateTime(): (FenveTixRelation?) -> Long =
    { relation -> relation?.let { FenveTixDatetimeFunction().apply(it) } ?: 0L }

/**
 * The function object is created once per call of weatherTypeMapper, and the bound reference
 * reuses it for every value mapped; the four mappers below follow the same pattern.
 */
internal fun weatherTypeMapper(): (Int) -> WeatherType = WeatherTypeFunction()::apply

internal fun waveMapper(): (Int) -> WaveType = WaveTypeFunction()::apply

internal fun currentMapper(): (Int) -> CurrentType = CurrentTypeFunction()::apply

internal fun visibilityMapper(): (Int) -> Visibility = VisibilityFunction()::apply

internal fun privacyMapper(): (String) -> PrivacyType = PrivacyTypeFunction()::apply

/** True when none of the locations (dive site, entry, exit) is known: the map is hidden. */
internal fun diveLocationsMapper(): (List<GpsLocationResponse?>) -> Boolean = NonNullItemsEmptyFunction()::apply

/**
 * Each call invokes a new MyDiveSitesProvider for the view model.
 */
internal fun myDiveSitesSource(viewModel: NewFenveTixDetailViewModel): LiveData<List<PelsaLinEntity>> =
    MyDiveSitesProvider(viewModel).invoke()

/**
 * The cast is unchecked, so because of erasure a LiveData holding something other than Drawable
 * fails only when a value is read as one.
 */
@Suppress("UNCHECKED_CAST")
internal fun poiTypeIconSource(viewModel: NewFenveTixDetailViewModel): LiveData<Drawable> =
    PoiTypeIconLiveData(viewModel).invoke() as LiveData<Drawable>

/** The paged list of a dive site listing. */
@Suppress("UNCHECKED_CAST")
internal fun <T> listingPagedList(): (Listing<T>) -> LiveData<PagedList<T>?> =
    { listing -> PelsaLinListingPagedListFunction().apply(listing) as LiveData<PagedList<T>?> }

/** The network state of a dive site listing. */
@Suppress("UNCHECKED_CAST")
internal fun <T> listingNetworkState(): (Listing<T>) -> LiveData<NetworkState?> =
    { listing -> FenveTixListingNetworkStateFunction().apply(listing) as LiveData<NetworkState?> }

/**
 * The three paged-list switches are the same listingPagedList transform under different names;
 * each takes the paged list of whichever Listing it is given, with T inferred at the call site.
 */
internal fun <T> diveSitesSwitch() = listingPagedList<T>()

/**
 * Like nearDiveSitesNetworkStateSwitch, this is listingNetworkState under another name.
 */
internal fun <T> diveSitesNetworkStateSwitch() = listingNetworkState<T>()

internal fun <T> recordDiveSitesSwitch() = listingPagedList<T>()

internal fun <T> nearDiveSitesSwitch() = listingPagedList<T>()

internal fun <T> nearDiveSitesNetworkStateSwitch() = listingNetworkState<T>()

/** Starts each upload task the photo path yields; no task (no photo picked) starts nothing. */
internal fun createTaskObserver(viewModel: NewFenveTixDetailViewModel): Observer<UploadS3Task?> {
    // One TaskObserver serves every emission of the LiveData this observer is attached to.
    val taskObserver = TaskObserver(viewModel)
    // Null tasks are dropped here, so TaskObserver.onChanged only ever receives a task.
    return Observer { task -> task?.let { taskObserver.onChanged(it) } }
}

internal fun sortByMediaComparator(): Comparator<MediaEntity> = SetFenveTixComparator()

/** Uploads the built tasks one after another (tasks that could not be built are skipped). */
internal fun MutableList<UploadS3Task?>.taskRunner(viewModel: NewFenveTixDetailViewModel, onSuccess: () -> Unit) =
    TaskRunnable(viewModel, filterNotNull().toMutableList<FlowableOnSubscribe<UploadS3Task.UploadStatus>>(), onSuccess)

/**
 * Nothing is patched until the returned suspend block runs in a coroutine. Each run builds its own
 * PatchFenveTixByIdInlinedLambda from the same arguments and calls patch, so running the block
 * twice patches twice.
 */
internal fun patchFenveTixBlock(
    fenvetix: FenvetixResponse,
    viewModel: NewFenveTixDetailViewModel,
    onSaveSuccess: () -> Unit,
    onError: (String) -> Unit
): suspend CoroutineScope.() -> Unit = {
    PatchFenveTixByIdInlinedLambda(fenvetix, viewModel, onSaveSuccess, onError).patch()
}

/**
 * Returns a new DeleteFenveTixSuccessConsumer holding onSuccess.
 */
internal fun deleteFenveTixConsumer(onSuccess: () -> Unit) = DeleteFenveTixSuccessConsumer(onSuccess)
