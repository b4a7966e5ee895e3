/*
 * Shows a share screen for one fenveTix entry: a dive-profile line chart over a main photo, with a
 * horizontal strip of extra photos, and shares them as PNG images. onCreate passes the optional
 * arguments to the view model. onCreateView binds the layout, sets up the chart and observes
 * fenveTixRelation, which drives the chart data, the photo views and background bitmap loading.
 * The dark and light buttons redraw the chart with different fills. Sharing renders the photo
 * container to a bitmap, caches it with every preloaded bitmap, and sends all URIs in one
 * ACTION_SEND_MULTIPLE intent, while mIsSharing and progressBarV block repeat use.
 */
package com.renlavik.android.logbook.ui.main.home.socialShare

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentSocialShareBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.helper.ResizeMethod
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveEntry
import com.renlavik.android.logbook.ui.main.home.socialShare.adpater.SocialSharePhotoAdapter
import com.renlavik.android.logbook.util.CacheUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.FacebookSdk
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import xlet.android.librares.kotlin.utils.glide.setLocalUriToViewWithRoundedCornerAndCenterCrop
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@FragmentScope
class SocialShareFragment : BaseFragment(), Injectable {

    /**
     * Must be injected before onCreate first reads mViewModel, because the lazy initializer below
     * uses this factory on that first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access with no locking; that first access happens in onCreate on the main
     * thread, so later reads reuse the same instance.
     */
    internal val mViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, viewModelFactory).get(SocialShareViewModel::class.java) }

    lateinit var binding: FragmentSocialShareBinding

    /**
     * Set and cleared only in doShare; the share menu item checks it so that a second tap during a
     * running share does nothing.
     */
    private var mIsSharing = false

    /**
     * One slot per extra photo, excluding the first. loadBitmap reassigns it before requesting any
     * image, slots stay null until their bitmap arrives, and doShare reads it.
     */
    private lateinit var mBitmapArray: Array<Bitmap?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are optional; a null value leaves the matching view-model setter
        // uncalled.
        SocialShareFragmentArgs.fromBundle(requireArguments()).fromEvent?.let {
            mViewModel.setFromEvent(it)
        }

        SocialShareFragmentArgs.fromBundle(requireArguments()).fenveTixId?.let {
            mViewModel.setFenveTixId(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSocialShareBinding.inflate(inflater, container, false).apply {
            // Lets binding expressions observe the view model's LiveData for as long as this
            // fragment is alive.
            lifecycleOwner = this@SocialShareFragment
            viewModel = mViewModel

            toolbar.setNavigationOnClickListener { doBack() }
            // Only action_share is handled. It returns true even when a share is running, so the
            // tap is consumed and ignored.
            toolbar.menu
                .findItem(R.id.action_share)
                .setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_share -> {
                            if (!mIsSharing)
                                doShare()
                            return@setOnMenuItemClickListener true
                        }
                        else -> {
                            return@setOnMenuItemClickListener false
                        }
                    }
                }

            // Each tap adds another observer to fenveTixRelation. Every observer redraws the chart
            // with its own fill, so the last one to fire decides the result.
            setOnClickDark {
                mViewModel.setDarkMode(true)
                // Clearing first leaves the chart empty until the new observer fires; LiveData
                // sends its latest value to a newly added observer, so a loaded relation redraws
                // at once.
                linechart.clear()
                mViewModel.fenveTixRelation.observe(
                    viewLifecycleOwner, Observer { item ->
                        item?.let {
                            val entries = mViewModel.getDiveEntry(it)
                            val lineData = setChatData(entries, R.drawable.fade_dark)
                            updateChartData(lineData)
                        }
                    }
                )
            }

            setOnClickLight {
                mViewModel.setDarkMode(false)
                linechart.clear()
                mViewModel.fenveTixRelation.observe(
                    viewLifecycleOwner, Observer { item ->
                        item?.let {
                            val entries = mViewModel.getDiveEntry(it)
                            val lineData = setChatData(entries, R.drawable.fade_light)
                            updateChartData(lineData)
                        }
                    }
                )
            }

            // Swallow clicks while the progress overlay is shown
            progressBarV.setOnClickListener {}
        }

        // Runs after binding is assigned, because initChart reads binding.linechart.
        initChart()

        observeViewModel()

        return binding.root
    }

    /**
     * The first observer. It always uses the dark fill, and it is the only observer that stores
     * the relation in the view model and refreshes the photos, so each emission reloads the photo
     * bitmaps.
     */
    private fun observeViewModel() {
        mViewModel.fenveTixRelation.observe(
            viewLifecycleOwner, Observer {
                it?.let {
                    mViewModel.setFenveTix(it)
                    val entries = mViewModel.getDiveEntry(it)
                    val lineData = setChatData(entries, R.drawable.fade_dark)
                    updateChartData(lineData)
                    initViewData(it)
                }
            }
        )
    }

    /**
     * Mutates the given entries in place and returns null for an empty list, so updateChartData
     * then leaves the chart blank. Example: entries with y 0, 12.5 and 8 become 0, -12.5 and -8.
     */
    internal fun setChatData(entrys: List<DiveEntry>, fillResId: Int): LineData? {
        var lineData: LineData? = null
        if (entrys.isNotEmpty()) {
            // Depths are plotted downwards
            for (entry in entrys) {
                // Zero is skipped so it stays 0f instead of becoming -0f.
                if (entry.y != 0f) {
                    entry.y = -entry.y
                }
            }

            val dataSet = LineDataSet(entrys, "").apply {
                setDrawFilled(true)
                setDrawCircles(false)
                fillDrawable = ContextCompat.getDrawable(requireContext(), fillResId)
                color = Color.WHITE
                lineWidth = 1.5f
                setDrawHighlightIndicators(false)
                // Filling down to the left axis minimum shades the area between the line and the
                // bottom of the chart. The chart is looked up by id each time the fill is drawn.
                fillFormatter = IFillFormatter { _, _ ->
                    val chart = requireView().findViewById<LineChart>(R.id.lc_chart_dive_info)
                    chart.axisLeft.axisMinimum
                }
            }

            val dataSets = mutableListOf<ILineDataSet>()

            dataSets.add(dataSet)

            lineData = LineData(dataSets)
            lineData.setDrawValues(false)
        }
        return lineData
    }

    /**
     * Hides axes, labels, grid, legend and description, disables scaling, and removes offsets, so
     * the line spans the whole view edge to edge.
     */
    private fun initChart() {
        binding.linechart.apply {
            xAxis.apply {
                setAvoidFirstLastClipping(true)
                isEnabled = false
            }

            axisLeft.apply {
                setDrawLabels(false)
                setDrawGridLines(false)
                isEnabled = false
            }

            axisRight.isEnabled = false

            description.isEnabled = false

            legend.isEnabled = false

            setScaleXEnabled(false)

            setScaleYEnabled(false)

            // An empty message keeps the chart blank while its data is null.
            setNoDataText("")

            setViewPortOffsets(0f, 0f, 0f, 0f)

            setDrawBorders(false)
        }
    }

    /**
     * A null argument is accepted and clears the plotted data; invalidate forces the redraw.
     */
    internal fun updateChartData(lineData: LineData?) {
        binding.linechart.run {
            data = lineData
            invalidate()
        }
    }

    /**
     * The first media path fills the large photo, and the rest go to the horizontal list and are
     * preloaded for sharing. Example: three medias show index 0, and two paths go to the adapter
     * and to mBitmapArray. With one or no media, mBitmapArray gets size 0 and displayPhotos is not
     * called. A media with a null path throws here.
     */
    private fun initViewData(fenveTixRelation: FenveTixRelation) {
        val photoList = fenveTixRelation.medias.map { it.mediaPath!! }
        // An empty path is passed when there is no media.
        displaySelectedPhoto(if (photoList.isNotEmpty()) photoList[0] else "")
        if (photoList.size > 1) {
            val partPhotoList = photoList.toMutableList()
            partPhotoList.removeAt(0)
            mViewModel.displayPhotos(true)
            val photoAdapter = SocialSharePhotoAdapter(0, partPhotoList)
            requireView()
                .findViewById<RecyclerView>(R.id.device_details)
                .apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = photoAdapter
                }
            loadBitmap(partPhotoList)
        } else {
            loadBitmap(ArrayList())
        }
    }

    private fun displaySelectedPhoto(mediaPath: String) {
        binding
            .photo
            .setLocalUriToViewWithRoundedCornerAndCenterCrop(mediaPath, true, 0, null)
    }

    /**
     * Draws the view at its current laid-out size. The view must already have a nonzero width and
     * height, or createBitmap throws IllegalArgumentException.
     */
    internal fun convertViewToBitmap(tempView: View): Bitmap {
        val bitmap = Bitmap.createBitmap(tempView.width, tempView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        tempView.draw(canvas)
        return bitmap
    }

    /**
     * Each CustomTarget captures its own index i, so every bitmap lands in its own slot whatever
     * order the loads finish in. Each image is requested through s3Helper as a path bounded by
     * 1024 by 1024 with ResizeMethod.INSIDE.
     */
    private fun loadBitmap(photoPaths: List<String>) = GlobalScope.launch(Dispatchers.Main) {
        binding.progressBarV.visibility = View.VISIBLE
        mBitmapArray = arrayOfNulls(photoPaths.size)
        try {
            withContext(Dispatchers.IO) {
                for (i in 0 until photoPaths.size) {
                    Glide
                        .with(FacebookSdk.getApplicationContext())
                        .asBitmap()
                        .load(mViewModel.s3Helper.getImageHandlerPath(photoPaths[i], 1024, 1024, ResizeMethod.INSIDE))
                        .into(
                            object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                    mBitmapArray[i] = bitmap
                                }

                                // Nothing is done on clear; the slot keeps whatever bitmap it was
                                // given.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            }
                        )
                }
            }
        } catch (e: Exception) {
            // no-op
        }
        // Reached whether or not the loop threw, because the catch above only swallows the
        // exception.
        binding.progressBarV.visibility = View.GONE
    }

    /**
     * The order is: raise the flag, show progress, render and cache the composite, cache each
     * preloaded bitmap, then start the send. Any exception hides progress and resets the flag, and
     * no intent is sent.
     */
    private fun doShare() = GlobalScope.launch(Dispatchers.Main) {
        mIsSharing = true
        binding.progressBarV.visibility = View.VISIBLE
        try {
            val uris = withContext(Dispatchers.IO) {
                val uris = ArrayList<Uri>()
                // The rendered container is added first, so the composite image leads the shared
                // list.
                val bitmap = convertViewToBitmap(binding.photoContainer)
                val uri = CacheUtils().saveToCacheAndGetUri(context, bitmap)
                uris.add(uri)
                for (b in mBitmapArray) {
                    // Each extra image gets a name from the current time in milliseconds, while
                    // the composite uses CacheUtils' own default name.
                    uris.add(CacheUtils().saveToCacheAndGetUri(context, b, System.currentTimeMillis().toString()))
                }
                uris
            }

            binding.progressBarV.visibility = View.GONE

            Intent(Intent.ACTION_SEND_MULTIPLE).run {
                putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                // Lets the receiving app read the cached content URIs.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "image/png"
                startActivity(this)
            }

            // Cleared only after startActivity returns, so taps made before then stay blocked.
            mIsSharing = false
        } catch (e: Exception) {
            binding.progressBarV.visibility = View.GONE
            mIsSharing = false
        }
    }
}
