/*
 * Collects one report and sends it. The page and its SelectTypeDialog share a single
 * FeedbackViewModel scoped to this fragment, so a type picked in the dialog reaches the type label
 * through feedbackType. Each edit of the text goes into feedbackContent, and isDataValid turns the
 * save item on and off. apiStatus then decides between closing the page and showing the error. The
 * object's type and id come from the navigation arguments and are only read when save is tapped.
 */
package com.renlavik.android.logbook.ui.main.feedback

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseDialogFragment
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.hideKeyboard
import com.renlavik.android.logbook.util.livedata.Status
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

/**
 * The report page (FeedbackFragmentArgs name what is reported): the type is chosen in
 * SelectTypeDialog, the text typed below it, and send (enabled once both are there) hands them to
 * FeedbackViewModel; a sent report is confirmed and the page closes.
 */
@FragmentScope
class FeedbackFragment : BaseFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * First access needs viewModelFactory already injected, or the lateinit read throws. NONE
     * skips locking, so the property must only be read on the main thread.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[FeedbackViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_feedback_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without a Bundle.
        val args = FeedbackFragmentArgs.fromBundle(requireArguments())
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val type = view.findViewById<TextView>(R.id.tv_feedback_type)
        toolbar.setNavigationOnClickListener { doBack() }
        // action_save, which the isDataValid observer below enables and disables, comes from this
        // menu.
        toolbar.inflateMenu(R.menu.general_save)
        toolbar.setOnMenuItemClickListener {
            hideKeyboard(view)
            // Both arguments are nullable, and a missing one is sent as an empty string.
            mViewModel.send(args.feedbackObjectType.orEmpty(), args.feedbackObjectId.orEmpty())
            true
        }
        type.setOnClickListener {
            SelectTypeDialog().show(childFragmentManager, SelectTypeDialog::class.java.simpleName)
        }
        view.findViewById<EditText>(R.id.tv_feedback_content).doAfterTextChanged {
            // A null Editable becomes a null value rather than an empty string.
            mViewModel.feedbackContent.value = it?.toString()
        }

        mViewModel.feedbackType.observe(viewLifecycleOwner, Observer { type.text = it.getDisplayString(requireContext()) })
        mViewModel.isDataValid.observe(viewLifecycleOwner, Observer {
            // findItem gives null if the menu lacks the item, and then nothing changes. Until
            // isDataValid has a first value, the item keeps the state it was inflated with.
            toolbar.menu.findItem(R.id.action_save)?.isEnabled = it
        })
        mViewModel.apiStatus.observe(viewLifecycleOwner, Observer {
            // Only SUCCESS and ERROR act. SUCCESS shows the confirmation and then closes the page.
            // ERROR shows the exception's text and leaves the page open for another try. Any other
            // status does nothing.
            when (it.status) {
                Status.SUCCESS -> {
                    Snackbar.make(view, R.string.lbl_feedback_popup_message, Snackbar.LENGTH_LONG)
                        .setMessageTextColor(Color.WHITE).show()
                    doBack()
                }
                Status.ERROR -> Snackbar.make(view, it.exception.toString(), Snackbar.LENGTH_LONG)
                    .setMessageTextColor(Color.WHITE).show()
                else -> Unit
            }
        })
    }

    /**
     * Single-choice list of the report types, opened on the current one; the choice goes to the
     * parent's FeedbackViewModel.
     */
    class SelectTypeDialog : BaseDialogFragment(), Injectable {
        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val mViewModel by lazy(LazyThreadSafetyMode.NONE) {
            // The dialog is shown with FeedbackFragment's childFragmentManager, so its parent is
            // that fragment and this returns the same FeedbackViewModel instance. Scoping to the
            // dialog itself would create a separate, unconnected one. requireParentFragment throws
            // if the dialog is shown without a parent fragment.
            ViewModelProvider(requireParentFragment(), viewModelFactory)[FeedbackViewModel::class.java]
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The labels keep feedbackOptionArray's order, so the tapped index `which` maps back
            // to the same option in setFeedbackTypeByOptionIndex. The preselected row is the index
            // getCurrentFeedbackType returns.
            val options = mViewModel.feedbackOptionArray.map { it.getDisplayString(requireContext()) }.toTypedArray()
            return AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(options, mViewModel.getCurrentFeedbackType()) { dialog, which ->
                    mViewModel.setFeedbackTypeByOptionIndex(which)
                    // There is no confirm button: a tap both chooses the type and closes the
                    // dialog.
                    dialog.dismiss()
                }
                .create()
        }
    }
}
