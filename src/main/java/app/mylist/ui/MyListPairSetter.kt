/*
 * Progress callback that posts each (progress, total) pair to the view model's progress LiveData.
 */
package app.mylist.ui

import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel

class MyListPairSetter(private val viewModel: MyListViewModel) :
    (Int, Int) -> Unit {
    override fun invoke(progress: Int, total: Int) {
        // postValue allows calls from background threads.
        viewModel.progress.postValue(Pair(progress, total))
    }
}
