/*
 * Shows photos full screen in a ViewPager with a page counter and a close button. The urls live in
 * ActivityPhotoViewModel and refresh the pager adapter when they change. Page changes go to
 * ActivityPhotoPageListener, and indexEvent sets the counter text.
 */
package com.renlavik.android.logbook.ui.main.activities.activityphoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import app.adapter.ActivityPhotoPagerAdapter
import app.ui.photo.ActivityPhotoPageListener
import com.renlavik.android.logbook.R

/**
 * An activity's photos full screen, one page a photo. The navigation arguments are the photo
 * urls ("photos") and the page to open ("photoIndex"); the counter shows the page shown.
 */
class ActivityPhotoFragment : Fragment() {

    var viewModel: ActivityPhotoViewModel? = null

    /**
     * One adapter per fragment instance, kept when the view is re-created.
     */
    private val photoAdapter = ActivityPhotoPagerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this).get(ActivityPhotoViewModel::class.java)
        val view = inflater.inflate(R.layout.fragment_activity_photo, container, false)
        val pager = view.findViewById<ViewPager>(R.id.photo_pager)
        val counter = view.findViewById<TextView>(R.id.tv_photo_index)
        pager.adapter = photoAdapter

        // The listener is called from the pager and once directly after the first jump, so the
        // starting page is reported even when the pager reports no change.
        val onPage = ActivityPhotoPageListener(this)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPage(position)
            }
        })

        viewModel?.photoUrls?.observe(viewLifecycleOwner, Observer { urls ->
            photoAdapter.photoUrls = urls
            photoAdapter.notifyDataSetChanged()
        })
        viewModel?.indexEvent?.observe(viewLifecycleOwner, Observer { event ->
            val index = event.peekContent()
            // peekContent reads the index without consuming the event: index 2 among 5 photos
            // shows "3/5".
            counter.text = "${index + 1}/${photoAdapter.count}"
        })
        view.findViewById<View>(R.id.iv_close).setOnClickListener { findNavController().navigateUp() }

        val args = arguments
        // The arguments apply only while photoUrls has no value, so a view re-created with the
        // same view model keeps its urls and does not jump back to photoIndex.
        if (args != null && viewModel?.photoUrls?.value == null) {
            // A missing "photos" array gives an empty list.
            viewModel?.photoUrls?.value = args.getStringArray("photos")?.toList() ?: emptyList()
            val index = args.getInt("photoIndex", 0)
            // false jumps to the page without animation.
            pager.setCurrentItem(index, false)
            onPage(index)
        }
        return view
    }
}
