/*
 * Saves the edited entry for one list type to the device, with auto sync paused for the whole run
 * and resumed in finally. The name and type are checked, the entry is merged into that type's
 * stored list, and an image payload is written. On completion the entry is stored locally and
 * Dismissed is posted, while exceptions become UI state events.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel.UiState
import app.dive.entity.MyList
import app.device.writeMyList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.coroutineScope

internal suspend fun MyListEditorViewModel.saveByTypes() {
    deviceRepository.pauseAutoSync()
    try {
        val newName = name.value.orEmpty()
        require(newName.isNotEmpty())
        // The name must be 1 to 15 characters. Either failure, like a null type below, throws
        // IllegalArgumentException, which is reported as Saved.
        require(newName.length <= 15) {
            "my list name too long: current (${newName.length}), limit (15)"
        }
        val newType = requireNotNull(type.value)
        uiState.postValue(Event(UiState.Submitting))
        // With a highest index of 4 this gives 5, and with no entries of this type it gives 0.
        val newSlot = deviceRepository.myListDao.getMaxMemoryIndex(newType).let { if (it == null) 0 else (it + 1) }
        val originalList = deviceRepository.myListDao.getByType(newType).toMutableList()
        var resultList: List<MyList> = originalList
        // A pending entry is reused with its own memory index; otherwise a fresh entry takes the
        // next slot.
        val newMyList = (pendingDelete.value ?: MyList()).copy(
            name = newName,
            type = newType,
            lat = depth.value,
            lng = duration.value,
            memoryIndex = pendingDelete.value?.memoryIndex ?: newSlot
        )
        // without a matching selection the new entry is appended
        val currentSlot = selectedId.value?.let { targetId -> originalList.indexOfFirst { it.id == targetId }.takeIf { it != -1 } } ?: originalList.size
        when {
            currentSlot < 0 -> resultList = listOf(newMyList)
            // With 62 stored entries the sum is 63 and the entry is appended; with 63 it is 64,
            // which throws and posts Deleting.
            currentSlot >= originalList.size -> {
                // the list is full
                if (originalList.size + 1 >= 64) throw IndexOutOfBoundsException()
                // resultList still refers to originalList, so this append and the replacement
                // below reach the payload.
                originalList.add(newMyList)
            }
            else -> originalList[currentSlot] = newMyList
        }
        val typeName = when (newType.toInt()) {
            1 -> "scuba"
            2 -> "free"
            3 -> "gauge"
            else -> null
        }
        // Types other than 1, 2 or 3 leave typeName null, so this throws and ends in Failed.
        val imagePayload = buildImagePayload(typeName!!, resultList)
        // coroutineScope and join keep the function suspended until the write finishes, so auto
        // sync is not resumed early.
        coroutineScope {
            writeMyList(
                deviceRepository,
                listOf(imagePayload),
                { sent, total -> listProgress.postValue(Pair(sent.toInt(), total.toInt())) },
                {
                    deviceRepository.myListDao.insertAll(listOf(newMyList))
                    uiState.postValue(Event(UiState.Dismissed))
                }
            ).join()
        }
    } catch (e: IllegalArgumentException) {
        uiState.postValue(Event(UiState.Saved))
    } catch (e: IndexOutOfBoundsException) {
        uiState.postValue(Event(UiState.Deleting))
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        uiState.postValue(Event(UiState.Failed(e)))
    } finally {
        deviceRepository.resumeAutoSync()
    }
}
