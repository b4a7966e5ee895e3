/*
 * Confirms deleting one comment. The delete option passes the comment's id to onDelete and closes
 * the sheet. Cancel only closes it, so onDelete is never called on cancel.
 */
package com.renlavik.android.logbook.ui.main.home.feed.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renlavik.android.logbook.databinding.DialogCommentDeleteBinding
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment

class DeleteCommentBottomSheetFragment(
        private val comment: NewCommentEntity,
        private val onDelete: (String) -> Unit
) : BaseBottomSheetFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DialogCommentDeleteBinding.inflate(inflater, container, false)
        binding.itemDelete.setOnClickListener {
            // Only the id leaves the sheet, not the whole comment entity.
            onDelete.invoke(comment.commentId)
            dismiss()
        }
        binding.itemCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
