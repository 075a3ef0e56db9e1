/*
 * Serves a ViewPager2 one page per list item; each item must be a Fragment, or createFragment
 * throws ClassCastException.
 */
package app.creditcards

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentTabAdapter(
    private val items: ArrayList<*>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(index: Int): Fragment {
        return items[index] as Fragment
    }
}
