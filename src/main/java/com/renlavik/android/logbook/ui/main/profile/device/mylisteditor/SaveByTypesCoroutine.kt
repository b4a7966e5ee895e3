package com.renlavik.android.logbook.ui.main.profile.device.mylisteditor

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel.UiState
import v2.MyList

internal suspend fun MyListEditorViewModel.saveByTypes() {
    // Every exit path reaches endTransfer in the finally block, so the transfer is always closed.
    deviceRepository.beginTransfer()
    try {
        val newName = name.value.orEmpty()
        // A blank or over-15-character name throws IllegalArgumentException, which the catch maps
        // to the Saved state.
        require(newName.isNotEmpty())
        require(newName.length <= 15) {
            "my list name too long: current (${newName.length}), limit (15)"
        }
        val newType = requireNotNull(type.value)
        uiState.postValue(Event(UiState.Submitting))
        // No free slot gives 0; otherwise the next one, e.g. 4 becomes 5.
        val newSlot = deviceRepository.myListRepository.currentFreeSlot(newType).let { if (it == null) 0 else (it + 1) }
        val originalList = deviceRepository.myListRepository.getMyListsByTypeAsync(newType).toMutableList()
        var resultList: List<MyList> = originalList
        // An entry pending deletion is reused and keeps its own slot instead of the computed one.
        val newMyList = (pendingDelete.value ?: MyList()).copy(
            name = newName,
            type = newType,
            depth = depth.value,
            duration = duration.value,
            slot = pendingDelete.value?.slot ?: newSlot
        )
        // without a matching selection the new entry is appended
        val currentSlot = selectedId.value?.let { targetId -> originalList.indexOfFirst { it.id == targetId }.takeIf { it != -1 } } ?: originalList.size
        when {
            currentSlot < 0 -> resultList = listOf(newMyList)
            currentSlot >= originalList.size -> {
                // the list is full
                if (originalList.size + 1 >= 64) throw IndexOutOfBoundsException()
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
        // Any type other than 1, 2 or 3 leaves typeName null, so this throws and lands in the
        // generic failure path.
        val imagePayload = buildImagePayload(typeName!!, resultList)
        deviceRepository.writeMyLists(
            requests = listOf(imagePayload),
            progress = { sent, total -> listItems.postValue(Pair(sent.toInt(), total.toInt())) },
            callback = {
                deviceRepository.myListRepository.insertMyListAsync(newMyList)
                uiState.postValue(Event(UiState.Dismissed))
            }
        )
    } catch (e: IllegalArgumentException) {
        uiState.postValue(Event(UiState.Saved))
    } catch (e: IndexOutOfBoundsException) {
        uiState.postValue(Event(UiState.Deleting))
    } catch (e: Exception) {
        tc.e_2.a().c(e)
        uiState.postValue(Event(UiState.Failed(e)))
    } finally {
        deviceRepository.endTransfer()
    }
}
