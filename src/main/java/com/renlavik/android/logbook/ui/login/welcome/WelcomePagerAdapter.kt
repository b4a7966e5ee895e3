/*
 * Supplies the welcome slides to a looping pager. Each page inflates layout_welcome_slider, then
 * bindView fills its title and content text views from the WelcomeData string resources at that
 * list position.
 */
package com.renlavik.android.logbook.ui.login.welcome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.renlavik.android.logbook.R

class WelcomePagerAdapter(context: Context, itemList: List<WelcomeData>, isInfinite: Boolean)
    : LoopingPagerAdapter<WelcomeData>(context, itemList, isInfinite) {
    override fun inflateView(viewType: Int, container: ViewGroup?, listPosition: Int): View {
        // Passing false returns the inflated layout unattached, with the container used only for
        // its layout params.
        return LayoutInflater.from(context)
                .inflate(R.layout.layout_welcome_slider, container, false)
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // requireViewById throws if the layout lacks either id, instead of returning null.
        val title = ViewCompat.requireViewById<TextView>(convertView, R.id.tv_title)
        val content = ViewCompat.requireViewById<TextView>(convertView, R.id.tv_content)

        title.setText(itemList[listPosition].titleRes)
        content.setText(itemList[listPosition].contentRes)
    }
}
