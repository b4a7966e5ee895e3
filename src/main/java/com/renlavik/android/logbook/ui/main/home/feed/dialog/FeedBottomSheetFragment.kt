/*
 * Bottom sheet of actions on one feed post: edit appears only when the post's user id equals
 * userId, and report always appears. Both options pass the clicked view and the post's fenveTix
 * value to onClickListener, then close the sheet.
 */
package com.renlavik.android.logbook.ui.main.home.feed.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renlavik.android.logbook.databinding.DialogFeedBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment

class FeedBottomSheetFragment(
        private val userId: String,
        private val feedRelation: FeedRelation,
        private val onClickListener: (View, FenvetixEntity?) -> Unit
) : BaseBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogFeedBinding.inflate(inflater, container, false)

        // Only the feed's owner may edit it
        binding.feedEdit.apply {
            // A null user makes the ids unequal, so edit stays hidden.
            visibility = if (feedRelation.user?.id != userId) View.GONE else View.VISIBLE
            setOnClickListener {
                // The value may be null, and handlers receive it as FenvetixEntity?.
                onClickListener.invoke(it, feedRelation.fenveTix)
                dismiss()
            }
        }

        binding.feedReport.setOnClickListener {
            onClickListener.invoke(it, feedRelation.fenveTix)
            dismiss()
        }

        return binding.root
    }
}
