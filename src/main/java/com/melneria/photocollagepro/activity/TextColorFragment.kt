package com.melneria.photocollagepro.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.adapter.TextColorAdapter

/**
 * Lists the colour swatches in one row. A tap sets editText's text colour, where the Style tab's
 * row sets its shadow.
 */
class TextColorFragment(private val position: Int = 2, editText: EditText? = null) : Fragment() {

    // The fragment manager re-creates this fragment through its empty constructor after the
    // activity is re-created; editText is then the new host's edit_text.
    private val editText by lazy { editText ?: requireActivity().findViewById<EditText>(R.id.edit_text) }

    private val colors = arrayOf(R.drawable.color_0, R.drawable.color_1, R.drawable.color_2, R.drawable.color_3,
        R.drawable.color_4, R.drawable.color_5, R.drawable.color_6, R.drawable.color_7, R.drawable.color_8,
        R.drawable.color_9, R.drawable.color_10, R.drawable.color_11, R.drawable.color_12, R.drawable.color_13,
        R.drawable.color_14, R.drawable.color_15, R.drawable.color_16, R.drawable.color_17, R.drawable.color_18,
        R.drawable.color_19, R.drawable.color_20, R.drawable.color_21, R.drawable.color_22, R.drawable.color_23,
        R.drawable.color_24, R.drawable.color_25, R.drawable.color_26)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sticker_rv, container, false)
        // Item i of colorArray is the colour of swatch color_i.
        val names = requireContext().resources.getStringArray(R.array.colorArray)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = TextColorAdapter(colors, names, editText, false)
        return view
    }
}
