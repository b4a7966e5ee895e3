/*
 * Runs a home tab of dive logs with two views: a draft list that can enter an edit mode for
 * selecting entries, and a calendar whose days are coloured from a monthly summary, with a list
 * for the chosen day. onCreateView builds the binding and both adapters, onActivityCreated wires
 * listeners and the calendar and requests the current month, and observeViewModel maps
 * NewDiveLogsViewModel's LiveData onto the views. The two header buttons change meaning with edit
 * mode: outside it they toggle calendar mode or open syncing, and inside it they delete or export
 * the selection. Export writes UDDF text to the external cache and shares it through FileProvider;
 * on Android 9 and lower this can first go through a storage permission request, which uses the
 * stored fileName and uddfContent. The companion flag needUpdate lets other screens ask for a
 * server reload on the next onResume.
 */
package com.renlavik.android.logbook.ui.main.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentNewFenveTixBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.month.MonthResponse
import com.renlavik.android.logbook.model.dto.response.month.MonthWrappperResponse
import com.renlavik.android.logbook.repository.list.Status
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.DateAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.NewDraftFenveTixAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.calendar.MultipleDecorator
import com.renlavik.android.logbook.ui.main.home.fenvetix.calendar.SelectorDecorator
import com.renlavik.android.logbook.ui.main.home.fenvetix.calendar.SingleDecorator
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.DeleteDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.ExportDialog
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.datetime.getFormatDateTime
import com.renlavik.android.logbook.util.extentions.show
import com.google.android.material.snackbar.Snackbar
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import xlet.android.librares.kotlin.utils.navigation.navigate
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

@FragmentScope
class NewDiveLogsFragment : BaseFragment(), Injectable {

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance; onResume reads it and
         * clears it, so each request to set it triggers at most one reload.
         */
        var needUpdate = false

        /** Call form of the needUpdate setter, as the detail screen's helpers use it. */
        @JvmName("markNeedUpdate")
        fun setNeedUpdate(needUpdate: Boolean) {
            // The parameter has the same name as the property, so the companion's property must be
            // named through this.
            this.needUpdate = needUpdate
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var newDraftsAdapter: NewDraftFenveTixAdapter? = null
    private var dateListAdapter: DateAdapter? = null

    /**
     * Built on first use, and the factory is lateinit, so the first access must come after
     * injection. The adapter lambdas below read it only when they run, not when they are created.
     */
    private val mViewModel: NewDiveLogsViewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)
            .get(NewDiveLogsViewModel::class.java)
    }

    /**
     * Every later read of _value uses ?., so code that runs without a binding simply does nothing.
     */
    private val bindingHolder = AutoClearedBinding<FragmentNewFenveTixBinding>(this)
    lateinit var motionLayout: MotionLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNewFenveTixBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Stored before returning so onActivityCreated and showError can reach the views.
        bindingHolder._value = binding

        // The retry lambda reloads the drafts. Both adapters send item clicks to
        // onItemClickDraftsVH, so the tv_select check and the edit-mode check there apply to both
        // lists.
        newDraftsAdapter = NewDraftFenveTixAdapter(
            requireContext(),
            { mViewModel.retryNewDrafts() },
            this::onItemClickDraftsVH
        )
        dateListAdapter = DateAdapter(this::onItemClickDraftsVH)
        motionLayout = binding.constraint
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindingHolder._value?.let { binding ->
            binding.viewModel = mViewModel
            binding.createFenveTix.setOnClickListener { onItemCreateFenveTix() }
            binding.imgDate.setOnClickListener { onItemClickDate() }
            binding.syncFenvetix.setOnClickListener { onClickSyncFenvetix() }
            with(binding.draftList) {
                layoutManager = LinearLayoutManager(requireContext())
            }
            with(binding.dateList) {
                layoutManager = LinearLayoutManager(requireContext())
            }
            with(binding.draftList) {
                adapter = newDraftsAdapter
            }
            binding.dateList.adapter = dateListAdapter
            binding.calendarView.apply {
                // Tapping a day loads that day's logs into yearMonthDay, and paging to a month
                // loads its summary into yearMonth.
                setOnDateChangedListener { _, date, _ ->
                    mViewModel.getFenveTixWithDate(date)
                }
                setOnMonthChangedListener { _, day ->
                    mViewModel.getFenveTixWithMonth(day)
                }
                topbarVisible = false
                addDecorator(
                    SelectorDecorator(
                        resources.getDrawable(R.drawable.calendar_selector)
                    )
                )
            }
            // Asks for the summary of the month the calendar opens on, so days are coloured
            // without the user paging.
            mViewModel.getFenveTixWithMonth(binding.calendarView.currentDate)
            observeViewModel(binding)
        }
    }

    private fun observeViewModel(binding: FragmentNewFenveTixBinding) {
        mViewModel.newDrafts.observe(viewLifecycleOwner) {
            newDraftsAdapter?.submitList(it)
        }
        mViewModel.networkState.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.FAILED -> {
                    // On a failed network load the view model falls back to its local source.
                    // Other statuses are ignored.
                    mViewModel.localSource()
                }
                else -> {}
            }
        })
        mViewModel.onStartEdit.observe(viewLifecycleOwner) {
            newDraftsAdapter?.let { adapter ->
                adapter.setOnStartEdit(it)
                // Leaving edit mode clears the adapter's selection and the view model's click
                // data. Every row is redrawn in both directions so the selection controls appear
                // or disappear.
                if (!it) {
                    adapter.resetData()
                    mViewModel.resetClickItemData()
                }
                adapter.notifyDataSetChanged()
            }
        }
        mViewModel.yearMonth.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    // A null response gives a null list, and getFilterList then returns null for
                    // all three groups.
                    val list =
                        (it.value.response as MonthWrappperResponse<MonthResponse>?)?.monthSummary
                    // The three filters do not overlap. For example, scuba=2 and free=0 is blue
                    // only, scuba=0 and free=1 is aqua only, and scuba=1 and free=3 gets the
                    // two-colour decorator. A day with both counts at zero gets none.
                    val scubaDateList = getFilterList(list) { day -> day.scuba > 0 && day.free == 0 }
                    val freeDateList = getFilterList(list) { day -> day.free > 0 && day.scuba == 0 }
                    val scubaAndFreeList = getFilterList(list) { day -> day.scuba > 0 && day.free > 0 }

                    binding.calendarView.addDecorator(
                        SingleDecorator(
                            ContextCompat.getColor(requireContext(), R.color.atmos_blue),
                            scubaDateList
                        )
                    )
                    binding.calendarView.addDecorator(
                        SingleDecorator(
                            ContextCompat.getColor(requireContext(), R.color.atmos_aqua),
                            freeDateList
                        )
                    )
                    binding.calendarView.addDecorator(
                        MultipleDecorator(
                            ContextCompat.getColor(requireContext(), R.color.atmos_blue),
                            ContextCompat.getColor(requireContext(), R.color.atmos_aqua),
                            scubaAndFreeList
                        )
                    )
                }
                is ResultWrapper.GenericError -> {
                    Log.e("WEST", "onCreateView: ${it.message}")
                }
            }
        }
        mViewModel.yearMonthDay.observe(viewLifecycleOwner) {
            when (it) {
                is ResultWrapper.Success -> {
                    // The empty view shows only when divelogs is null. A non-null empty list hides
                    // it.
                    binding.dateEmptyGroup.visibility = if (it.value.response?.divelogs == null) View.VISIBLE else View.GONE
                    // Saves the day's response to the database before it is shown.
                    it.value.response?.let { response -> mViewModel.insertDayFenveTixToDB(response) }
                    dateListAdapter?.submitList(it.value.response?.divelogs)
                }
                is ResultWrapper.GenericError -> {
                    Log.e("WEST", "observeViewModel: ${it.message}")
                }
            }
        }
        mViewModel.showEmpty.observe(viewLifecycleOwner, Observer<Boolean> {
            binding.draftsEmptyGroup.visibility = if (it) View.VISIBLE else View.GONE
        })

        mViewModel.isCalendarMode.observe(viewLifecycleOwner) {
            if (it) {
                // Calendar mode moves the MotionLayout to its end state, and list mode moves it
                // back to the start.
                motionLayout.transitionToEnd()
            } else {
                motionLayout.transitionToStart()
            }
        }
    }

    /**
     * Keeps the days that pass the filter and turns each date string into a CalendarDay using the
     * year, month and day pattern. A null input returns null rather than an empty list.
     */
    private fun getFilterList(
        list: List<MonthResponse>?,
        filter: (MonthResponse) -> Boolean
    ): List<CalendarDay>? {
        return list?.filter {
            filter(it)
        }?.map {
            getFormatDateTime(it.date, "yyyyMMdd")
        }
    }

    override fun onResume() {
        super.onResume()
        if (needUpdate) {
            mViewModel.serverSource()
            // Cleared after the reload call, so returning to this screen again does not reload a
            // second time.
            needUpdate = false
        }
    }

    /**
     * The file name comes from the current time with a .uddf suffix. If createUddfFile returns
     * null because permission is pending, there is no cache directory or the write failed, nothing
     * is shared.
     */
    internal fun shareIntent(shareText: String) {
        val fileName = "ATMOS_Export_${
            SimpleDateFormat(
                "yyyyMddHHmmss",
                Locale.US
            )
                .format(Date())
        }.uddf"
        createUddfFile(fileName, shareText)?.let {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // The content URI travels as EXTRA_STREAM with a generic binary type, so any app
                // that accepts a file stream can receive it.
                putExtra(Intent.EXTRA_STREAM, it)
                type = "application/octet-stream"
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(Intent.createChooser(shareIntent, "diveLogs"))
        }
    }

    /**
     * The same request code is checked in both result callbacks below.
     */
    val WRITE_EXTERNAL_STORAGE_CODE = 1000
    /**
     * These hold the pending export so the permission callbacks can run it again after the request
     * returns.
     */
    private var fileName: String = ""
    private var uddfContent: String = ""

    private fun createUddfFile(fileName: String, content: String): Uri? {

        this.fileName = fileName
        this.uddfContent = content
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Writing to external storage needs the permission only up to Android 9
        if (!EasyPermissions.hasPermissions(requireActivity().applicationContext, *perms) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // The request does not block. This call then falls through to return null, and the
            // share continues in onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                requireActivity(),
                requireContext().getString(R.string.lbl_storage_permission),
                WRITE_EXTERNAL_STORAGE_CODE,
                *perms
            )
        } else {
            // Writes into the first external cache directory returned, when there is one.
            ContextCompat.getExternalCacheDirs(requireContext()).let {
                if (it.isNotEmpty()) {
                    val file = File(it[0]?.absolutePath, fileName)
                    val fos = FileOutputStream(file)
                    try {
                        val byteArray = content.toByteArray()
                        fos.write(byteArray)
                        fos.flush()
                        fos.close()

                    } catch (e: IOException) {
                        e.printStackTrace()
                        showError(e.localizedMessage)
                        return null
                    }

                    // The authority must match a FileProvider declared with this name; the file's
                    // path is given out only as this content URI.
                    return FileProvider.getUriForFile(
                        requireActivity(),
                        "com.renlavik.android.logbook.fileprovider",
                        file
                    )
                }
            }
        }
        // Reached when permission was requested or no cache directory was returned.
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == WRITE_EXTERNAL_STORAGE_CODE) {
            // Writes the file again from the stored name and content; the returned URI is not
            // shared from here.
            createUddfFile(fileName, uddfContent)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result so EasyPermissions can dispatch it to this fragment.
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )

        // Sharing resumes only if every permission was granted. An empty result, as on a cancelled
        // request, is ignored. shareIntent builds a new time-based file name.
        if (requestCode == WRITE_EXTERNAL_STORAGE_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            shareIntent(uddfContent)
        }
    }

    private fun onItemClickDraftsVH(view: View, fenveTixRelation: FenveTixRelation) {
        // A click on the tv_select view goes to the time-select search whatever the mode. The
        // adapter receives the selected logs the callback returns and redraws.
        if (view.id == R.id.tv_select) {
            mViewModel.searchTimeSelect(fenveTixRelation) { _, selectDiveLogs ->
                newDraftsAdapter?.let {
                    it.setSelectFenveTix(selectDiveLogs)
                    it.notifyDataSetChanged()
                }
            }
        } else if (mViewModel.onStartEdit.value!!.not()) {
            requireActivity().navigate(
                (HomeFragmentDirections.actionHomeToNewFenveTixDetail(fenveTixRelation.fenveTix._fenvetixId, "", "")))
        } else {
            mViewModel.selectFenveTix(fenveTixRelation)
        }
    }

    private fun onItemClickDate() {
        // In edit mode this button deletes the selected entries after the dialog confirms, and
        // shows an error when nothing is selected. Otherwise it switches calendar mode.
        if (mViewModel.onStartEdit.value!!) {
            if (mViewModel.selectItems.isNotEmpty()) {
                DeleteDialog(mViewModel.selectItems) {
                    mViewModel.deleteFenveTix()
                }.show(childFragmentManager)
            } else {
                showError("No Select Items")
            }
        } else {
            mViewModel.isOnCalendarMode()
        }
    }

    private fun onItemCreateFenveTix() {
        // In edit mode this button exports: once the dialog confirms, the view model sends the
        // selection to the server and the text it returns is shared as a file. Outside edit mode
        // it behaves like the sync button.
        if (mViewModel.onStartEdit.value!!) {
            if (mViewModel.selectItems.isNotEmpty()) {
                ExportDialog {
                    mViewModel.callShareToServer { shareIntent(it) }
                }.show(childFragmentManager)
            } else {
                showError("No Select Items")
            }
        } else {
            onClickSyncFenvetix()
        }
    }

    private fun showError(error: String) {
        // No snackbar is shown when the binding is gone.
        bindingHolder._value?.root?.let {
            Snackbar.make(it, error, Snackbar.LENGTH_LONG)
                .setMessageTextColor(Color.WHITE)
                .show()
        }
    }

    private fun onClickSyncFenvetix() {
        // Finds HomeFragment as the direct parent or the grandparent. With neither, the click does
        // nothing.
        when (val fragment = this.parentFragment) {
            is HomeFragment -> fragment.changeToConnectedDeviceFragment()
            else -> (fragment?.parentFragment as? HomeFragment)?.changeToConnectedDeviceFragment()
        }
    }
}
