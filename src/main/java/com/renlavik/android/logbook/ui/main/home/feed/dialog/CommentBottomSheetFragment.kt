/*
 * Bottom sheet of actions on one comment: edit and delete show only when isUserId is true, and
 * report always shows. Every option hands its clicked view and the comment to onClickListener,
 * then closes the sheet. The caller tells the options apart by the view it receives.
 */
package com.renlavik.android.logbook.ui.main.home.feed.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.renlavik.android.logbook.databinding.FragmentCommentBottomSheetBinding
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity
import com.renlavik.android.logbook.ui.BaseBottomSheetFragment

class CommentBottomSheetFragment(
        private val isUserId: Boolean,
        val comment: NewCommentEntity,
        val onClickListener: (View, NewCommentEntity) -> Unit
) : BaseBottomSheetFragment() {

    /**
     * Set in onCreateView, and reading it before then throws.
     */
    lateinit var binding: FragmentCommentBottomSheetBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommentBottomSheetBinding.inflate(inflater, container, false)

        binding.commentEdit.apply {
            setClicked(this)
            visibility = if (isUserId) View.VISIBLE else View.GONE
        }

        binding.commentDelete.apply {
            setClicked(this)
            visibility = if (isUserId) View.VISIBLE else View.GONE
        }
        setClicked(binding.commentReport)

        return binding.root
    }

    /**
     * The listener runs before dismiss, so the handler is called while the sheet is still showing.
     */
    private fun setClicked(textView: AppCompatTextView) {
        textView.setOnClickListener {
            onClickListener.invoke(it, comment)
            dismiss()
        }
    }
}
