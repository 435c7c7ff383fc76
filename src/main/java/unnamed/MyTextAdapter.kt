/*
 * Supplies a tab pager with style, font and colour pages for text, each given the shared EditText,
 * and building any page first hides the soft keyboard for that field.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.melneria.photocollagepro.activity.TextColorFragment
import com.melneria.photocollagepro.activity.TextFontFragment
import com.melneria.photocollagepro.activity.TextStyleFragment

@Suppress("DEPRECATION")
internal class MyTextAdapter(private val myContext: Context, fm: FragmentManager, internal var totalTabs: Int, var editText: EditText) : FragmentPagerAdapter(
    fm
) {
    override fun getItem(position: Int): Fragment {
        // Hide the soft keyboard when switching tabs
        if (editText != null) {
            val imm =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The window token ties the request to the window holding the EditText, and flag 0
            // adds no extra hide conditions.
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

        // Position 2 and every higher position produce a colour page, so a totalTabs above 3
        // repeats it.
        return when (position) {
            0 -> TextStyleFragment(0, editText)
            1 -> TextFontFragment(1, editText)
            else -> TextColorFragment(2, editText)
        }
    }

    override fun getCount(): Int {
        return totalTabs
    }
}
