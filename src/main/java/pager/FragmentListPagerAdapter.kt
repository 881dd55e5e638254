package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.M_2

class FragmentListPagerAdapter(fm: FragmentManager): M_2(fm, 1) {
    val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * getItem indexes the list directly, so position must be below fragments.size.
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
