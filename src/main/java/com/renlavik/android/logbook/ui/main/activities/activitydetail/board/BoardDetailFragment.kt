/*
 * Shows the detail screen for a board activity by filling in the hooks of BaseChartFragment with
 * views from a BaseViewBinding and a BoardDetailViewModel scoped to this fragment. initViewModel
 * creates the view model and sets its chart types. inflateLayout hands that view model to the
 * binding. setupCharts posts the activity id from the arguments as the search query.
 * setupChartAppearance attaches a marker that reads the same view model's chart types. Both
 * inflateLayout and setupChartAppearance read boardDetailViewModel, so initViewModel has to run
 * before them or they pass null.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.board

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.activitydetail.AbstractDetailViewModel
import app.activitydetail.BaseChartFragment
import app.ui.activitydetail.ActivityDetailFragmentArgs
import app.databinding.BaseViewBinding
import app.logbook.marker.RoadLogMarkerView
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.charts.LineChart
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import model.types.ChartDataType

class BoardDetailFragment : BaseChartFragment() {

    private var binding: BaseViewBinding? = null
    private var boardDetailViewModel: BoardDetailViewModel? = null

    /**
     * Every view getter returns null until inflateLayout sets binding. The two pagers map to
     * firstPager and secondPager, and the summary, lap, media and photo lists map to firstList
     * through fourthList in that order.
     */
    override fun getViewModel(): AbstractDetailViewModel? = boardDetailViewModel
    override fun getPageViewPager(): ViewPager? = binding?.firstPager
    override fun getLineChart(): LineChart? = binding?.chart
    override fun getSummaryRecycler(): RecyclerView? = binding?.firstList
    override fun getLapRecycler(): RecyclerView? = binding?.secondList
    override fun getMediaRecycler(): RecyclerView? = binding?.thirdList
    override fun getPhotoRecycler(): RecyclerView? = binding?.fourthList
    override fun getPhotoViewPager(): ViewPager? = binding?.secondPager
    override fun getRootView(): View? = binding?.root

    override fun setupCharts() {
        arguments?.let {
            // Nothing is posted when the fragment has no arguments. postValue hands the id to the
            // main thread later instead of setting it at once.
            val args = ActivityDetailFragmentArgs.fromBundle(it)
            boardDetailViewModel?.searchQuery?.postValue(args.activityId)
        }
    }

    override fun setupChartAppearance() {
        // The cast requires the fragment's context to be a FragmentContextWrapper. The marker then
        // shares the chart and both chart type LiveData values with the view model.
        val mv = RoadLogMarkerView(context as FragmentContextWrapper)
        mv.chartView = binding?.chart
        mv.environment = environment
        mv.languageRepository = languageRepository
        mv.activityType = boardDetailViewModel?.activityTypeLiveData
        mv.mainChartDataType = boardDetailViewModel?.mainChartDataType
        mv.secondChartDataType = boardDetailViewModel?.secondChartDataType
        binding?.chart?.marker = mv
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_activity_detail_board,
            container,
            false
        )
        binding?.setViewModel(boardDetailViewModel)
        binding?.lifecycleOwner = viewLifecycleOwner
    }

    override fun initViewModel() {
        boardDetailViewModel = ViewModelProvider(this)[BoardDetailViewModel::class.java]
            .also {
                // ViewModelProvider(this) returns the same instance for as long as the fragment's
                // scope lives. Each run of initViewModel therefore resets the charts to HR and
                // SPEED, overwriting any earlier choice.
                it.mainChartDataType?.value = ChartDataType.HR
                it.secondChartDataType?.value = ChartDataType.SPEED
            }
    }
}
