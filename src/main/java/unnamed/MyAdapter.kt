/*
 * Supplies a tab pager with sticker pages, where each page is a StickerFragment built for its tab
 * index and handed the same StickerView, while the page count is whatever totalTabs holds.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melneria.photocollagepro.Sticker.StickerView
import com.melneria.photocollagepro.activity.StickerFragment

@Suppress("DEPRECATION")
internal class MyAdapter(private val myContext: Context, fm: FragmentManager, internal var totalTabs: Int, var stickerView: StickerView) : FragmentPagerAdapter(
    fm
) {
    override fun getItem(position: Int): Fragment {
        // Positions 0 to 5 pass their own index through, and any other position, such as 6 or 9,
        // falls back to index 6.
        return when (position) {
            0 -> StickerFragment(0,stickerView)
            1 -> StickerFragment(1,stickerView)
            2 -> StickerFragment(2,stickerView)
            3 -> StickerFragment(3,stickerView)
            4 -> StickerFragment(4,stickerView)
            5 -> StickerFragment(5,stickerView)
            else -> StickerFragment(6,stickerView)
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }
}
