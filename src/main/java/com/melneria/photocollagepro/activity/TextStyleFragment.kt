/*
 * Lets the user restyle a text field: a horizontal list of colour swatches, buttons for typeface
 * style and alignment, and a seek bar for text size. onCreateView inflates the layout, hands the
 * swatches and the field to TextColorAdapter, stores the buttons and seek bar in the lateinit
 * fields, and registers the fragment as their listener. onClick and onProgressChanged then change
 * editText directly. editText is resolved on first use, either from the constructor argument or
 * from the host activity, so the fragment must be attached before then.
 */
package com.melneria.photocollagepro.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.adapter.StickerAdapter
import com.melneria.photocollagepro.adapter.TextColorAdapter

class TextStyleFragment(private val position: Int = 0, editText: EditText? = null) : Fragment(),
    View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    // The fragment manager re-creates this fragment through its empty constructor after the
    // activity is re-created; editText is then the new host's edit_text.
    val editText by lazy { editText ?: requireActivity().findViewById<EditText>(R.id.edit_text) }

    /**
     * The 27 drawable IDs color_0 to color_26, passed to TextColorAdapter together with the string
     * array R.array.colorArray.
     */
    private val colors = arrayOf(
        R.drawable.color_0,
        R.drawable.color_1,
        R.drawable.color_2,
        R.drawable.color_3,
        R.drawable.color_4,
        R.drawable.color_5,
        R.drawable.color_6,
        R.drawable.color_7,
        R.drawable.color_8,
        R.drawable.color_9,
        R.drawable.color_10,
        R.drawable.color_11,
        R.drawable.color_12,
        R.drawable.color_13,
        R.drawable.color_14,
        R.drawable.color_15,
        R.drawable.color_16,
        R.drawable.color_17,
        R.drawable.color_18,
        R.drawable.color_19,
        R.drawable.color_20,
        R.drawable.color_21,
        R.drawable.color_22,
        R.drawable.color_23,
        R.drawable.color_24,
        R.drawable.color_25,
        R.drawable.color_26

    )
    private var adapter: RecyclerView.Adapter<StickerAdapter.ViewHolder>? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * The lateinit views are assigned here before the fragment registers as their listener, so
     * onClick and onProgressChanged never run before those fields are set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_style_rv, container, false)
        // Color Adapter
        val context: Context = requireContext()
        val names = context.resources.getStringArray(R.array.colorArray)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // This is the first use of editText, which resolves the lazy value; requireActivity
        // succeeds here because onCreateView only runs while the fragment is attached.
        recyclerView.adapter = TextColorAdapter(colors, names, editText, true)

        btn_normal = view.findViewById(R.id.btn_normal)
        btn_italic = view.findViewById(R.id.btn_italic)
        btn_bold = view.findViewById(R.id.btn_bold)
        btn_left_align = view.findViewById(R.id.btn_left_align)
        btn_center_align = view.findViewById(R.id.btn_center_align)
        btn_right_align = view.findViewById(R.id.btn_right_align)
        seekbar_font_size = view.findViewById(R.id.seekbar_font_size)

        btn_normal.setOnClickListener(this)
        btn_italic.setOnClickListener(this)
        btn_bold.setOnClickListener(this)
        btn_left_align.setOnClickListener(this)
        btn_center_align.setOnClickListener(this)
        btn_right_align.setOnClickListener(this)
        seekbar_font_size.setOnSeekBarChangeListener(this)

        return view
    }

    lateinit var seekbar_font_size: SeekBar
    lateinit var btn_normal: AppCompatButton
    lateinit var btn_italic: AppCompatButton
    lateinit var btn_bold: AppCompatButton
    lateinit var btn_left_align: ImageButton

    lateinit var btn_center_align: ImageButton
    lateinit var btn_right_align: ImageButton

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_normal -> {
                // A null typeface with NORMAL goes back to the default typeface and drops both the
                // current font and its style.
                editText.setTypeface(null, Typeface.NORMAL)
            }
            R.id.btn_italic -> {
                // The requested style replaces the current style rather than adding to it, so
                // pressing italic after bold gives italic, not bold italic.
                editText.setTypeface(editText.typeface, Typeface.ITALIC)
            }
            R.id.btn_bold -> {
                editText.setTypeface(editText.typeface, Typeface.BOLD)
            }
            R.id.btn_left_align -> {
                // Assigning gravity replaces every flag, so the vertical centring set by the
                // CENTER button is lost and the text moves back to the top.
                editText.gravity = Gravity.LEFT
            }
            R.id.btn_center_align -> {
                editText.gravity = Gravity.CENTER
            }
            R.id.btn_right_align -> {
                editText.gravity = Gravity.RIGHT
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // textSize is in sp and offset by 4. For example, progress 0 gives 4 sp and progress 20
        // gives 24 sp. fromUser is not checked, so changes made in code also resize the text.
        editText.textSize = (progress + 4).toFloat()
    }

    /**
     * Empty bodies, but OnSeekBarChangeListener requires both methods.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
