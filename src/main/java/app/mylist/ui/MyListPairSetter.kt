package app.mylist.ui

import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel

class MyListPairSetter(private val viewModel: MyListViewModel) :
    (Int, Int) -> Unit {
    /**
     * postValue allows calls from any thread, and rapid updates may merge into the last pair.
     */
    override fun invoke(p1: Int, p2: Int) {
        viewModel.progress.postValue(Pair(p1, p2))
    }
}
