/*
 * Shows a full-screen wheel picker over an array of Optional options, with its image and title
 * taken from a PopupType. On done it passes the wheel's index to selectCallback. The wheel items
 * are the option title strings in array order, so that index lines up with types.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.DialogNewSingleTextBinding
import com.renlavik.android.logbook.model.vo.Optional
import com.renlavik.android.logbook.model.vo.PopupType
import com.renlavik.android.logbook.ui.FullScreenBaseDialogFragment
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

/**
 * Reports the selected index into types, not the item itself, so callers must index the same
 * array.
 * One the framework makes anew (after a rotation or a restore) has no options, popup or callback,
 * so it closes.
 */
class SetSelectDialog<in T : Optional>(
    private val currentType: T? = null,
    private val types: Array<T> = emptyArray<Optional>() as Array<T>,
    private val popupType: PopupType = PopupType.WEATHER,
    val selectCallback:  (Int) -> Unit = {}
) : FullScreenBaseDialogFragment() {



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A non-null saved state means the framework rebuilt the dialog, and a rebuilt one carries
        // only the default arguments.
        if (savedInstanceState != null) dismiss()
        val binding = DialogNewSingleTextBinding.inflate(inflater, container, false).apply {

            img.setImageResource(popupType.displayImgRes)
            title.text = getString(popupType.titleRes)
            // If the current option's title is the common default, the popup's own content text is
            // shown, and contentRes must then be non-null. Otherwise the current title is shown,
            // or the default string when currentType is null, since null never equals the default
            // resource.
            content.text =
                getString(if (currentType?.optionalTitleRes == R.string.lbl_common_default) popupType.contentRes!! else currentType?.optionalTitleRes ?: R.string.lbl_common_default)

            wheelview.apply {
                setCyclic(false)
                setItemsVisibleCount(types.size)
                setAdapter(ArrayWheelAdapter(types.map { getString(it.optionalTitleRes) }))
                // Options are matched by title resource, not by identity. The -1 fallback makes a
                // null currentType match no option, so indexOfFirst returns -1.
                currentItem = types.indexOfFirst { it.optionalTitleRes == (currentType?.optionalTitleRes ?: -1) }
            }

            done.setOnClickListener {
                selectCallback(wheelview.currentItem)
                this@SetSelectDialog.dismiss()
            }

            cancel.setOnClickListener {
                this@SetSelectDialog.dismiss()
            }

        }
        return binding.root
    }

}
