/*
 * Shows a list of certifications as colored rows in a RecyclerView. updateDataToList swaps in the
 * whole list and redraws every row. onCreateViewHolder inflates a row layout, and onBind reads the
 * CertificationRelation at the bound position. onBind then derives the row's colors and identity
 * icons and passes them to inflateDate, which writes them into the row's views. isOwner decides
 * whether the icons appear, and a row click hands the row view and its relation to
 * onItemClickListener.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation

import kotlinx.android.synthetic.main.row_user_profile_certification.view.*

/**
 * User profile certification adapter.
 *
 * @property isOwner whether the identity card icons are shown on each item
 * @property onItemClickListener the click listener for certification item
 */
class UserProfileCertificationAdapter(
    val isOwner: Boolean,
    private val onItemClickListener: (View, CertificationRelation) -> Unit
) : RecyclerView.Adapter<UserProfileCertificationAdapter.CertificationViewHolder>() {

    // Holds the list reference passed to updateDataToList; getItemCount and every bind read from
    // it.
    private var dataList: List<CertificationRelation> = emptyList()

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: CertificationViewHolder, position: Int) {
        holder.onBind(position)
    }

    // Replaces the list in one step and redraws every row, so callers pass the full list each
    // time.
    internal fun updateDataToList(dataList: List<CertificationRelation>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificationViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_user_profile_certification, parent, false)
        return CertificationViewHolder(view)
    }

    inner class CertificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Resets the row's views to fixed default texts and colors; image resource 0 removes the
         * icon drawables.
         */
        fun clear() {
            itemView.certificationTV.text = ""
            itemView.certificationTV.setTextColor(Color.WHITE)
            itemView.orgTV.text = ""
            itemView.orgTV.setTextColor(Color.parseColor("#53333333"))
            itemView.bgV.setBackgroundColor(Color.parseColor("#E90172bc"))
            itemView.identityIV.setImageResource(0)
            itemView.identityBackIV.setImageResource(0)
        }

        fun onBind(position: Int) {
            val certification: CertificationEntity = dataList[position].certification
            val certificationName: String = certification.certificationName
            val certificationColor: String = certification.certificationColor
            val organizationName: String = certification.organizationName
            // prefix an alpha channel onto the colors
            val orgColor: String = certification.organizationColor.replace("#", "#53")
            val backgroundColor: String = certification.backgroundColor.replace("#", "#E9")
            val certificationDetail: CertificationDetailEntity = dataList[position].certificationDetail
            // An empty frontPath selects the inactive icon, while any non-empty path selects the
            // active one; the back icon follows the same rule with backPath.
            val identityFront: Int = if (certificationDetail.frontPath.isEmpty()) (R.drawable.ic_identity_inactive) else (R.drawable.ic_identity)
            val identityBack = if (certificationDetail.backPath.isEmpty()) R.drawable.ic_identityback_inactive else (R.drawable.ic_identityback)

            // The relation is looked up from dataList by the bound position when the click
            // happens.
            itemView.certificationRelativeLayout.setOnClickListener {
                onItemClickListener(itemView, dataList[position])
            }
            inflateDate(certificationName, certificationColor, organizationName, orgColor, backgroundColor, identityFront, identityBack)

        }

        private fun inflateDate(
            certificationName: String,
            certificationColor: String,
            orgName: String,
            orgColor: String,
            backgroundColor: String,
            identityFront: Int,
            identityBack: Int
        ) {
            itemView.certificationTV.text = certificationName
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // each color field must be a valid color string.
            itemView.certificationTV.setTextColor(Color.parseColor(certificationColor))

            itemView.orgTV.text = orgName
            itemView.orgTV.setTextColor(Color.parseColor(orgColor))
            itemView.bgV.setBackgroundColor(Color.parseColor(backgroundColor))

            // Non-owners get both icons removed from layout with GONE; owners get the front and
            // back drawables chosen in onBind.
            if (isOwner) {
                itemView.identityIV.setImageResource(identityFront)
                itemView.identityBackIV.setImageResource(identityBack)
            } else {
                itemView.identityIV.visibility = View.GONE
                itemView.identityBackIV.visibility = View.GONE
            }
        }
    }
}
