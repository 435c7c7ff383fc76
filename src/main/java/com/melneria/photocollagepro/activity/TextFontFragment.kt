/*
 * Shows the font names from the FontFamily string array in a vertical list. FontAdapter receives
 * the EditText, so a choice there acts on the text being edited. The EditText comes from the
 * constructor or, after re-creation through the empty constructor, lazily from the host's
 * edit_text.
 */
package com.melneria.photocollagepro.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.adapter.FontAdapter
import com.melneria.photocollagepro.adapter.StickerAdapter

class TextFontFragment(private val position: Int = 1, editText: EditText? = null) : Fragment() {

    // The fragment manager re-creates this fragment through its empty constructor after the
    // activity is re-created; editText is then the new host's edit_text.
    private val editText by lazy { editText ?: requireActivity().findViewById<EditText>(R.id.edit_text) }

    private lateinit var layoutManager: GridLayoutManager
    private lateinit var adapter: RecyclerView.Adapter<StickerAdapter.ViewHolder>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        
        val view = inflater.inflate(R.layout.fragment_sticker_rv, container, false)
        // context!! throws if the fragment is detached. onCreateView runs while attached, so the
        // array is read from the host's resources.
        val list = context!!.resources.getStringArray(R.array.FontFamily)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // One font per row, top to bottom in array order.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Reading editText here triggers its lazy lookup, at a point where requireActivity
        // succeeds.
        recyclerView.adapter = FontAdapter(list, editText)
        
        return view
    }

}
