/*
 * Feeds a ViewPager2 from a list of fragments that already exist. createFragment returns the list
 * entry at each position, and the page count is the list size.
 */
package loan.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LoanPagerAdapter : FragmentStateAdapter {

    private var items: ArrayList<Fragment>

    constructor(list: ArrayList<Fragment>, fm: FragmentManager, lifecycle: Lifecycle) : super(fm, lifecycle) {
        this.items = list
    }


    override fun createFragment(position: Int): Fragment {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
