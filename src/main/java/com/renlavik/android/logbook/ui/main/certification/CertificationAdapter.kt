/*
 * Shows a list of certification cards in a RecyclerView, optionally followed by an extra "add"
 * row. When the owner views the list outside edit mode, the adapter reports one more item than the
 * data holds, and that last position is bound to an add row. Every other position is bound to a
 * card, with colours and identity icons taken from its CertificationRelation. Replacing the list
 * or toggling edit mode triggers a full rebind, and clicks are passed back to the three callbacks.
 */
package com.renlavik.android.logbook.ui.main.certification

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation

class CertificationAdapter(
    val isOwner: Boolean,
    private val onItemClickListener: (View, CertificationRelation) -> Unit,
    private val onItemDeleteClickListener: (View, CertificationRelation) -> Unit,
    private val onItemAddClickListener: (View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * In edit mode the add row is dropped and every card shows its delete button.
	 */
	private var isEditMode = false

    private var dataList: List<CertificationRelation> = listOf()

    /**
     * The add row sits one past the last data index. For example, with 3 items, an owner and no
     * edit mode, positions 0 to 2 are cards and position 3 is the add row. With an empty list,
     * lastIndex is -1, so position 0 becomes the add row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!isEditMode && isOwner && position == dataList.lastIndex.plus(1)) {
            TYPE_ADD
        } else {
            TYPE_CERTIFICATION
        }
    }

    /**
     * This must agree with getItemViewType: the extra slot exists only under the same owner and
     * non-edit condition.
     */
    override fun getItemCount(): Int {
        return if (!isEditMode && isOwner) {
            dataList.size + 1
        } else {
            dataList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are recycled, so each one is reset first and leftover colours, icons or a
        // visible delete button from a previous card do not carry over.
        if (holder is CertificationViewHolder) {
            holder.clear()
            holder.onBind(position)
        }
        if (holder is AddViewHolder) {
            holder.onBind()
        }
    }

    /**
     * The list is swapped by reference and everything is rebound, so no per-item change animations
     * run.
     */
    internal fun updateDataToList(dataList: List<CertificationRelation>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

	internal fun isEditMode(isEditMode: Boolean) {
		this.isEditMode = isEditMode
		notifyDataSetChanged()
	}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_CERTIFICATION is inflated as the add row.
        return when (viewType) {
            TYPE_CERTIFICATION -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.row_certification,
                        parent,
                        false)
                CertificationViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.row_certification_add,
                        parent,
                        false)
                AddViewHolder(view)
            }
        }
    }

    inner class CertificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun clear() {
            itemView.findViewById<AppCompatTextView>(R.id.certificationTV).text = ""
            itemView.findViewById<AppCompatTextView>(R.id.certificationTV).setTextColor(Color.WHITE)
            itemView.findViewById<AppCompatTextView>(R.id.orgTV).text = ""
            itemView.findViewById<AppCompatTextView>(R.id.orgTV)
                    .setTextColor(Color.parseColor("#53333333"))
            itemView.findViewById<View>(R.id.bgV)
                    .setBackgroundColor(Color.parseColor("#E90172bc"))
            // A resource id of 0 clears the image.
            itemView.findViewById<ImageView>(R.id.identityIV).setImageResource(0)
            itemView.findViewById<ImageView>(R.id.identityBackIV).setImageResource(0)
            itemView.findViewById<RelativeLayout>(R.id.deleteV).visibility = View.GONE
        }

        fun onBind(position: Int) {
            val data = dataList[position].certification
            val certification = data.certificationName
            val certificationColor = data.certificationColor
            val organization = data.organizationName
            // This prefixes an alpha byte to the colour. For #333333 it yields #53333333, an
            // #AARRGGBB string that Color.parseColor accepts.
            val organizationColor = data.organizationColor.replace("#", "#53")
            val backgroundColor = data.backgroundColor.replace("#", "#E9")
            val frontPath = dataList[position].certificationDetail.frontPath
            val backPath = dataList[position].certificationDetail.backPath
            // An empty path selects the inactive icon, which marks the side that has no stored
            // image.
            val frontImage = if (frontPath.isEmpty()) {
                R.drawable.ic_identity_inactive
            } else {
                R.drawable.ic_identity
            }
            val backImage = if (backPath.isEmpty()) {
                R.drawable.ic_identityback_inactive
            } else {
                R.drawable.ic_identityback
            }
            // The click handlers look up dataList[position] when the click happens, so they read
            // whichever list is current at that moment.
            itemView.findViewById<RelativeLayout>(R.id.deleteV).setOnClickListener {
                onItemDeleteClickListener(itemView, dataList[position])
            }

            itemView.findViewById<View>(R.id.certificationLayout).setOnClickListener {
                onItemClickListener(itemView, dataList[position])
            }

            inflateDate(certification,
                    certificationColor,
                    organization,
                    organizationColor,
                    backgroundColor,
                    frontImage,
                    backImage)
        }

        /**
         * Every colour string reaching this method is parsed with Color.parseColor, which throws
         * on a malformed value.
         */
        private fun inflateDate(certification: String,
                                certificationColor: String,
                                organization: String,
                                organizationColor: String,
                                backgroundColor: String,
                                @DrawableRes frontImage: Int,
                                @DrawableRes backImage: Int) {
            with(itemView) {
                findViewById<AppCompatTextView>(R.id.certificationTV).text = certification
                findViewById<AppCompatTextView>(R.id.certificationTV)
                        .setTextColor(Color.parseColor(certificationColor))
                findViewById<AppCompatTextView>(R.id.orgTV).text = organization
                findViewById<AppCompatTextView>(R.id.orgTV)
                        .setTextColor(Color.parseColor(organizationColor))
                findViewById<View>(R.id.bgV).setBackgroundColor(Color.parseColor(backgroundColor))
                // Non-owners have both identity icons hidden rather than showing front and back
                // state.
                if (isOwner) {
                    findViewById<ImageView>(R.id.identityIV).setImageResource(frontImage)
                    findViewById<ImageView>(R.id.identityBackIV).setImageResource(backImage)
                } else {
                    findViewById<ImageView>(R.id.identityIV).visibility = View.GONE
                    findViewById<ImageView>(R.id.identityBackIV).visibility = View.GONE
                }
				// Only the visible state is set here, and clear() hides the delete button again
				// before each bind.
				if (isEditMode) {
					findViewById<RelativeLayout>(R.id.deleteV).visibility = View.VISIBLE
				}
			}
		}
	}

	inner class AddViewHolder(view: View) : RecyclerView.ViewHolder(view) {

		/**
		 * The whole row acts as the add button.
		 */
		fun onBind() {
			itemView.setOnClickListener {
				onItemAddClickListener(itemView)
			}
		}
	}

	companion object {

		/**
		 * These view type ids are shared between getItemViewType and onCreateViewHolder.
		 */
		private const val TYPE_CERTIFICATION = 0
		private const val TYPE_ADD = 1
	}
}
