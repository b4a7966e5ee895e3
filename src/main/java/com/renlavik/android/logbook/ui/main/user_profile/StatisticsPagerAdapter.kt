/*
 * Fills the pages of a looping statistics pager. Every page uses the same layout, and each
 * StatisticsData item sets the text of that page's TextViews.
 */
package com.renlavik.android.logbook.ui.main.user_profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.renlavik.android.logbook.R

/**
 * When isInfinite is true, the looping pager base class wraps from the last page back to the
 * first.
 */
class StatisticsPagerAdapter(
    context: Context,
    itemList: List<StatisticsData>,
    isInfinite: Boolean
) : LoopingPagerAdapter<StatisticsData>(context, itemList, isInfinite) {

    /**
     * viewType is ignored, so every page gets the same layout. attachToRoot is false because the
     * base adapter adds the view itself.
     */
    override fun inflateView(
        viewType: Int,
        container: ViewGroup?,
        listPosition: Int
    ): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_user_profile_statistics, container, false)
    }

    /**
     * listPosition is used as a direct index into itemList, so it must lie in 0 until
     * itemList.size.
     */
    override fun bindView(
        convertView: View,
        listPosition: Int,
        viewType: Int
    ) {
        // Views are looked up again on every bind, with no cached holder, so each of these IDs
        // must exist in layout_user_profile_statistics.
        val title1 = convertView.findViewById<TextView>(R.id.title1TV)
        title1.text = itemList[listPosition].title1

        val content1 = convertView.findViewById<TextView>(R.id.content1TV)
        content1.text = itemList[listPosition].content1

        val title2 = convertView.findViewById<TextView>(R.id.title2TV)
        title2.text = itemList[listPosition].title2

        val content2 = convertView.findViewById<TextView>(R.id.content2TV)
        content2.text = itemList[listPosition].content2

        // Only pairs 2 and 4 have a unit view. Adding a unit to another pair needs a new field, a
        // view ID and a binding line.
        val unit2 = convertView.findViewById<TextView>(R.id.unit2TV)
        unit2.text = itemList[listPosition].unit2

        val title3 = convertView.findViewById<TextView>(R.id.title3TV)
        title3.text = itemList[listPosition].title3

        val content3 = convertView.findViewById<TextView>(R.id.content3TV)
        content3.text = itemList[listPosition].content3

        val title4 = convertView.findViewById<TextView>(R.id.title4TV)
        title4.text = itemList[listPosition].title4

        val content4 = convertView.findViewById<TextView>(R.id.content4TV)
        content4.text = itemList[listPosition].content4

        val unit4 = convertView.findViewById<TextView>(R.id.unit4TV)
        unit4.text = itemList[listPosition].unit4

        val title5 = convertView.findViewById<TextView>(R.id.title5TV)
        title5.text = itemList[listPosition].title5

        val content5 = convertView.findViewById<TextView>(R.id.content5TV)
        content5.text = itemList[listPosition].content5

        val title6 = convertView.findViewById<TextView>(R.id.title6TV)
        title6.text = itemList[listPosition].title6

        val content6 = convertView.findViewById<TextView>(R.id.content6TV)
        content6.text = itemList[listPosition].content6
    }
}
