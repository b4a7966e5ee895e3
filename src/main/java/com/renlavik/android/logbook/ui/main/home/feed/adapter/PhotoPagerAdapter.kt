/*
 * Feeds a looping pager with photo pages. Each page inflates one photo row layout. Binding turns
 * the item's path into an image address through the S3 helper and loads that image remotely into
 * the row's image view.
 */
package com.renlavik.android.logbook.ui.main.home.feed.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.helper.ResizeMethod
import com.renlavik.android.logbook.helper.S3Helper

import xlet.android.librares.kotlin.utils.glide.setRemoteImageToView

class PhotoPagerAdapter(context: Context,
                        itemList: MutableList<String>,
                        isInfinite: Boolean,
                        private val s3Helper: S3Helper
) : LoopingPagerAdapter<String>(context, itemList, isInfinite) {

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return LayoutInflater.from(context).inflate(R.layout.row_viewpager_photo_dialog, container, false)
    }

    override fun bindView(convertView: View?, listPosition: Int, viewType: Int) {
        // A null view is skipped, and that page stays unbound.
        convertView?.let {
            val photo: ImageView = it.findViewById(R.id.photo)
            // Asks the helper for a 1024 by 1024 path with the INSIDE resize method, built from
            // the list entry at listPosition.
            photo.setRemoteImageToView(
                    s3Helper.getImageHandlerPath(itemList[listPosition], 1024, 1024, ResizeMethod.INSIDE),
                    null, null, false, null
            )
        }
    }
}
