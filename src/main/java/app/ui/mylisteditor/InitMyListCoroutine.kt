package app.ui.mylisteditor

import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel
import app.dive.entity.MyList

/**
 * The VM-owned coroutine to retrieve the [MyList].
 */
object InitMyListCoroutine {
  suspend fun run(self: MyListEditorViewModel, myListId: Long) {
    // Set before the fetch, so selectedId holds the id even if fetching throws.
    self.selectedId.value = myListId
    // Fetch the list only for a stored id; otherwise start from an empty one
    val myList = when (myListId <= 0) {
      true -> MyList()
      else -> self.deviceRepository.myListDao.getById(myListId) ?: MyList()
    }
    self.pendingDelete.value = myList
    self.name.value = myList.name
    self.type.value = myList.type
    self.depth.value = myList.lat
    self.duration.value = myList.lng
    // Cleared only after every field is filled; a throwing fetch leaves busy unchanged.
    self.busy.value = false
  }
}
