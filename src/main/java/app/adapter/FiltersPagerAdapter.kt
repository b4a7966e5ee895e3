/*
 * Keeps the filter sheet's pages in two parallel lists filled by addFragment, so index i of
 * fragments and of titles always describes the same page and tab.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * The pages of the activity filters sheet (diving, sports), each with its tab title, in the order
 * they were added.
 */
class FiltersPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments = ArrayList<Fragment>()
    val titles = ArrayList<String>()

    /**
     * Add every page before the pager is attached, because nothing here notifies the adapter when
     * a page is added.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)
    }

    /** The page the pager shows, or null without a pager. */
    fun getActiveIndex(viewPager: ViewPager2?): Int? = viewPager?.currentItem

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the stored instance, not a new one; a position outside the list throws.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
