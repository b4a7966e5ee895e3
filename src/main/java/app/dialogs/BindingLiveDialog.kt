/*
 * Shows a progress sheet whose stub content is bound as ProgressBarBinding and fed the pair
 * LiveData passed in.
 */
package app.dialogs

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LiveData
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.common.BindingHolder
import app.databinding.ProgressBarBinding

class BindingLiveDialog(
        liveData: MutableLiveData<Pair<Int, Int>>
) : BaseBottomSheetDialog() {

    /**
     * It is exposed as read-only LiveData, so values are set only through the MutableLiveData the
     * caller kept.
     */
    val liveData: LiveData<Pair<Int, Int>> = liveData

    // Holder
    val bindingHolder = BindingHolder<ProgressBarBinding>(this)

    /**
     * bindingHolder.binding stays null until the stub inflates. If bind returns null, nothing is
     * set. inflated!! throws when the view is null.
     */
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        (DataBindingUtil.bind<ProgressBarBinding>(inflated!!) as ProgressBarBinding?)?.apply {
            bindingHolder.binding = this
            setProgress(liveData)
            // Passes the view lifecycle owner so the binding follows the dialog's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
    }

}
