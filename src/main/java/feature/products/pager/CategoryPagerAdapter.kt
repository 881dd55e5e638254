/*
 * Feeds a ViewPager2 with one ProductListFragment per string in categories, handing that string to
 * the fragment under the "category" argument key.
 */
package feature.products.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.product.list.ProductListFragment

class CategoryPagerAdapter(
    fragment: Fragment,
) :
    FragmentStateAdapter(fragment) {
    /**
     * Callers fill this list and then call notifyDataSetChanged; the page count and each page's
     * argument come from it.
     */
    val categories = arrayListOf<String>()
    override fun getItemCount(): Int {
        return categories.size
    }

    override fun createFragment(position: Int): ProductListFragment {
        return ProductListFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("category", categories[position])
            }
        }
    }

}
