/*
 * Shows a full-screen photo viewer: a ViewPager over the given media paths, loaded through an
 * S3Helper, plus a horizontal thumbnail list built by ShowPhotoAdapter. The two are linked both
 * ways: tapping a thumbnail moves the pager, and each page change is forwarded to the thumbnail
 * adapter. Both the opening position and the thumbnail taps add one to the list index before
 * setting the pager page.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentShowPhotoBinding
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.ui.BaseDialogFragment
import com.renlavik.android.logbook.ui.main.home.feed.adapter.PhotoPagerAdapter
import com.renlavik.android.logbook.ui.main.home.feed.adapter.ShowPhotoAdapter

// One the framework makes anew (after a rotation or a restore) has no photos; its back arrow closes it.
class ShowPhotoDialog(
    private val position: Int = 0,
    private val mediaPaths: List<String> = emptyList(),
    private val s3Helper: S3Helper = S3Helper.Builder().build()
) :
    BaseDialogFragment() {
    /**
     * Set in onCreateView and read by onViewCreated and its listeners, so nothing may touch it
     * before the view is inflated.
     */
    lateinit var binding: FragmentShowPhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.DialogTransparent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentShowPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda's position is the tapped thumbnail's index and shadows the constructor's. It
        // is turned into page index plus one, so tapping thumbnail 2 scrolls the pager to page 3.
        val photoAdapter = ShowPhotoAdapter(position, mediaPaths) { position ->
            binding.viewpager.setCurrentItem(position + 1, true)
        }
        // The pager gets a new mutable list built from mediaPaths, not the constructor's list
        // itself.
        binding.viewpager.adapter =
            PhotoPagerAdapter(
                binding.root.context,
                mediaPaths.toMutableList(),
                true,
                s3Helper
            )
        binding.viewpager.setCurrentItem(position + 1)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The pager's page position is forwarded as is, without the one-page shift applied
                // on the way in.
                photoAdapter.onPageSelected(position)
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.photoRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = photoAdapter
        }

    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Filling the screen and clearing the window background lets the viewer's own layout
            // cover the whole display.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
