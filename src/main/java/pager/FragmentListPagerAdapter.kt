/*
 * Serves pages from a list of fragments kept in the order they were added, with the page count
 * taken from the list size.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter as M_2

class FragmentListPagerAdapter(fm: FragmentManager): M_2(fm, 1) {
    val fragments: ArrayList<Fragment> = ArrayList()

    /** Adds [fragment] as the next page. */
    fun add(fragment: Fragment) {
        fragments.add(fragment)
    }
    /**
     * The position must be below getCount.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
