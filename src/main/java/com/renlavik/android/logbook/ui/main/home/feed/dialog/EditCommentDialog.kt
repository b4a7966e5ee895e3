/*
 * Full-screen editor for one comment's text. It fills the field with the current content and shows
 * a counter against the 1000-character limit. On save it passes the comment id and the field's
 * text to onEdit, then closes. Cancel closes without calling onEdit.
 */
package com.renlavik.android.logbook.ui.main.home.feed.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.DialogCommentEditBinding
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity
import com.renlavik.android.logbook.ui.FullScreenBaseDialogFragment

class EditCommentDialog(
        private val comment: NewCommentEntity,
        private val onEdit: (String, String) -> Unit
) : FullScreenBaseDialogFragment() {

    private val maxLength = 1000

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through a wrapper with AppTheme, so the layout takes that theme's styling.
        val binding = DialogCommentEditBinding.inflate(LayoutInflater.from(
                ContextThemeWrapper(context, R.style.AppTheme)), container, false)

        // A null content starts the field empty.
        binding.commentText.setText(comment.content ?: "")
        binding.commentTextLayout.apply {
            isCounterEnabled = true
            counterMaxLength = maxLength
        }
        binding.commentSave.setOnClickListener {
            onEdit.invoke(comment.commentId, binding.commentText.text.toString())
            dismiss()
        }
        binding.commentCancel.setOnClickListener { dismiss() }
        return binding.root
    }
}
