/*
 * Lists one category of sticker drawables in a four-column grid and passes that list, with a
 * StickerView, to StickerAdapter. Seven fixed arrays of drawable ids hold the categories, and the
 * position kept in the arguments bundle picks which one onCreateView binds. The StickerView comes
 * from the constructor or, lazily, from the host activity's sticker_view, so the lookup waits
 * until the fragment is attached and its view is being built. Each onCreateView call builds a new
 * adapter over the same array.
 */
package com.melneria.photocollagepro.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melneria.photocollagepro.R
import com.melneria.photocollagepro.Sticker.StickerView
import com.melneria.photocollagepro.adapter.StickerAdapter

/**
 * Shows one sticker category in a grid. position picks the drawable array, and stickerView is
 * handed to StickerAdapter along with it. When the activity is re-created, the fragment manager
 * builds this fragment again through its empty constructor: position then comes back from the
 * fragment's saved arguments, and stickerView is the new host's sticker_view.
 */
class StickerFragment(position: Int = 0, stickerView: StickerView? = null) : Fragment() {

    /**
     * The bundle set here is replaced by the saved arguments when the fragment manager restores
     * the fragment, so the default 0 only applies to a fresh no-argument construction.
     */
    init { arguments = Bundle().apply { putInt("position", position) } }
    /**
     * A getter rather than a stored field, so every read goes back to the bundle. requireArguments
     * cannot throw here because init always sets the arguments.
     */
    private val position get() = requireArguments().getInt("position")
    /**
     * Lazy, so requireActivity is only called on first read, inside onCreateView, when the
     * fragment is attached. A read before attachment would throw.
     */
    val stickerView by lazy { stickerView ?: requireActivity().findViewById<StickerView>(R.id.sticker_view) }

    private lateinit var layoutManager: GridLayoutManager
    private lateinit var adapter: RecyclerView.Adapter<StickerAdapter.ViewHolder>

    /**
     * Category 0 has 28 ids, activity1 through activity28. Four columns give exactly seven full
     * rows.
     */
    private val stickers_1 = arrayOf(

            R.drawable.activity1, R.drawable.activity2, R.drawable.activity3, R.drawable.activity4, R.drawable.activity5, R.drawable.activity6, R.drawable.activity7,
            R.drawable.activity8, R.drawable.activity9, R.drawable.activity10, R.drawable.activity11, R.drawable.activity12, R.drawable.activity13, R.drawable.activity14,
            R.drawable.activity15, R.drawable.activity16, R.drawable.activity17, R.drawable.activity18, R.drawable.activity19, R.drawable.activity20, R.drawable.activity21,
            R.drawable.activity22, R.drawable.activity23, R.drawable.activity24, R.drawable.activity25, R.drawable.activity26, R.drawable.activity27, R.drawable.activity28

    )

    /**
     * Category 1 has 26 ids. In four columns that is six full rows and a seventh row holding two.
     */
    private val stickers_2 = arrayOf(

            R.drawable.celebration1, R.drawable.celebration2, R.drawable.celebration3, R.drawable.celebration4, R.drawable.celebration5, R.drawable.celebration6,
            R.drawable.celebration7, R.drawable.celebration8, R.drawable.celebration9, R.drawable.celebration10, R.drawable.celebration11, R.drawable.celebration12,
            R.drawable.celebration13, R.drawable.celebration14, R.drawable.celebration15, R.drawable.celebration16, R.drawable.celebration17, R.drawable.celebration18,
            R.drawable.celebration19, R.drawable.celebration20, R.drawable.celebration21, R.drawable.celebration22, R.drawable.celebration23, R.drawable.celebration24,
            R.drawable.celebration25, R.drawable.celebration26

    )

    /**
     * Category 2 has 58 ids: 28 babyemoji drawables followed by 30 bubble_sticker drawables, shown
     * as one grid in that order with 14 full rows and 2 left over.
     */
    private val stickers_3 = arrayOf(

            R.drawable.babyemoji1, R.drawable.babyemoji2, R.drawable.babyemoji3, R.drawable.babyemoji4, R.drawable.babyemoji5, R.drawable.babyemoji6, R.drawable.babyemoji7,
            R.drawable.babyemoji8, R.drawable.babyemoji9, R.drawable.babyemoji10, R.drawable.babyemoji11, R.drawable.babyemoji12, R.drawable.babyemoji13,
            R.drawable.babyemoji14, R.drawable.babyemoji15, R.drawable.babyemoji16, R.drawable.babyemoji17, R.drawable.babyemoji18, R.drawable.babyemoji19,
            R.drawable.babyemoji20, R.drawable.babyemoji21, R.drawable.babyemoji22, R.drawable.babyemoji23, R.drawable.babyemoji24, R.drawable.babyemoji25,
            R.drawable.babyemoji26, R.drawable.babyemoji27, R.drawable.babyemoji28, R.drawable.bubble_sticker_1, R.drawable.bubble_sticker_2, R.drawable.bubble_sticker_3,
            R.drawable.bubble_sticker_4, R.drawable.bubble_sticker_5, R.drawable.bubble_sticker_6, R.drawable.bubble_sticker_7, R.drawable.bubble_sticker_8, R.drawable.bubble_sticker_9,
            R.drawable.bubble_sticker_10, R.drawable.bubble_sticker_11, R.drawable.bubble_sticker_12, R.drawable.bubble_sticker_13, R.drawable.bubble_sticker_14, R.drawable.bubble_sticker_15,
            R.drawable.bubble_sticker_16, R.drawable.bubble_sticker_17, R.drawable.bubble_sticker_18, R.drawable.bubble_sticker_19, R.drawable.bubble_sticker_20, R.drawable.bubble_sticker_21,
            R.drawable.bubble_sticker_22, R.drawable.bubble_sticker_23, R.drawable.bubble_sticker_24, R.drawable.bubble_sticker_25, R.drawable.bubble_sticker_26, R.drawable.bubble_sticker_27,
            R.drawable.bubble_sticker_28, R.drawable.bubble_sticker_29, R.drawable.bubble_sticker_30


    )

    /**
     * Category 3 has 24 ids, six full rows of four.
     */
    private val stickers_4 = arrayOf(

            R.drawable.nature1, R.drawable.nature2, R.drawable.nature3, R.drawable.nature4, R.drawable.nature5, R.drawable.nature6,
            R.drawable.nature7, R.drawable.nature8, R.drawable.nature9, R.drawable.nature10, R.drawable.nature11, R.drawable.nature12,
            R.drawable.nature13, R.drawable.nature14, R.drawable.nature15, R.drawable.nature16, R.drawable.nature17, R.drawable.nature18,
            R.drawable.nature19, R.drawable.nature20, R.drawable.nature21, R.drawable.nature22, R.drawable.nature23, R.drawable.nature24
    )

    /**
     * Category 4 has 21 ids, five full rows with a single sticker in the last row.
     */
    private val stickers_5 = arrayOf(

            R.drawable.people1, R.drawable.people2, R.drawable.people3, R.drawable.people4, R.drawable.people5, R.drawable.people6, R.drawable.people7,
            R.drawable.people8, R.drawable.people9, R.drawable.people10, R.drawable.people11, R.drawable.people12, R.drawable.people13, R.drawable.people14,
            R.drawable.people15, R.drawable.people16, R.drawable.people17, R.drawable.people18, R.drawable.people19, R.drawable.people20, R.drawable.people21
    )

    /**
     * Category 5 has 60 ids, doodle_1 through doodle_60, fifteen full rows.
     */
    private val stickers_6 = arrayOf(

            R.drawable.doodle_1, R.drawable.doodle_2, R.drawable.doodle_3, R.drawable.doodle_4, R.drawable.doodle_5, R.drawable.doodle_6, R.drawable.doodle_7,
            R.drawable.doodle_8, R.drawable.doodle_9, R.drawable.doodle_10, R.drawable.doodle_11, R.drawable.doodle_12, R.drawable.doodle_13, R.drawable.doodle_14,
            R.drawable.doodle_15, R.drawable.doodle_16, R.drawable.doodle_17, R.drawable.doodle_18, R.drawable.doodle_19, R.drawable.doodle_20, R.drawable.doodle_21,
            R.drawable.doodle_22, R.drawable.doodle_23, R.drawable.doodle_24, R.drawable.doodle_25, R.drawable.doodle_26, R.drawable.doodle_27, R.drawable.doodle_28,
            R.drawable.doodle_29, R.drawable.doodle_30, R.drawable.doodle_31, R.drawable.doodle_32, R.drawable.doodle_33, R.drawable.doodle_34, R.drawable.doodle_35,
            R.drawable.doodle_36, R.drawable.doodle_37, R.drawable.doodle_38, R.drawable.doodle_39, R.drawable.doodle_40, R.drawable.doodle_41, R.drawable.doodle_42,
            R.drawable.doodle_43, R.drawable.doodle_44, R.drawable.doodle_45, R.drawable.doodle_46, R.drawable.doodle_47, R.drawable.doodle_48, R.drawable.doodle_49,
            R.drawable.doodle_50, R.drawable.doodle_51, R.drawable.doodle_52, R.drawable.doodle_53, R.drawable.doodle_54, R.drawable.doodle_55, R.drawable.doodle_56,
            R.drawable.doodle_57, R.drawable.doodle_58, R.drawable.doodle_59, R.drawable.doodle_60
    )

    /**
     * Category 6 has 65 ids joined from three groups in this order: 17 color_sticker, 28 food and
     * 20 lovesticker drawables. The grid shows no break between the groups, so food1 lands in the
     * second column of the fifth row.
     */
    private val stickers_7 = arrayOf(

            R.drawable.color_sticker_1, R.drawable.color_sticker_2, R.drawable.color_sticker_3, R.drawable.color_sticker_4, R.drawable.color_sticker_5, R.drawable.color_sticker_6,
            R.drawable.color_sticker_7, R.drawable.color_sticker_8, R.drawable.color_sticker_9, R.drawable.color_sticker_10, R.drawable.color_sticker_11, R.drawable.color_sticker_12,
             R.drawable.color_sticker_13, R.drawable.color_sticker_14, R.drawable.color_sticker_15, R.drawable.color_sticker_16, R.drawable.color_sticker_17,

            R.drawable.food1, R.drawable.food2, R.drawable.food3, R.drawable.food4, R.drawable.food5, R.drawable.food6, R.drawable.food7, R.drawable.food8, R.drawable.food9,
            R.drawable.food10, R.drawable.food11, R.drawable.food12, R.drawable.food13, R.drawable.food14, R.drawable.food15, R.drawable.food16, R.drawable.food17,
            R.drawable.food18, R.drawable.food19, R.drawable.food20, R.drawable.food21, R.drawable.food22, R.drawable.food23, R.drawable.food24, R.drawable.food25,
            R.drawable.food26, R.drawable.food27, R.drawable.food28,

            R.drawable.lovesticker1, R.drawable.lovesticker2, R.drawable.lovesticker3, R.drawable.lovesticker4, R.drawable.lovesticker5, R.drawable.lovesticker6,
            R.drawable.lovesticker7, R.drawable.lovesticker8, R.drawable.lovesticker9, R.drawable.lovesticker10, R.drawable.lovesticker11, R.drawable.lovesticker12,
            R.drawable.lovesticker13, R.drawable.lovesticker14, R.drawable.lovesticker15, R.drawable.lovesticker16, R.drawable.lovesticker17, R.drawable.lovesticker18,
            R.drawable.lovesticker19, R.drawable.lovesticker20

    )


    /**
     * Builds the grid each time the view is created: it inflates the sticker RecyclerView layout,
     * sets four columns and binds the array that position selects. Passing stickerView to the
     * adapter is the first read that triggers its lazy lookup.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sticker_rv, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        
        // The span count of 4 sets the row count for each category, for example 26 stickers fill
        // seven rows.
        recyclerView.layoutManager = GridLayoutManager(activity, 4)
        
        // Positions 0 to 6 map to stickers_1 through stickers_7. Any other value matches no
        // branch, so no adapter is set and the grid stays empty.
        when (position) {
            0 -> recyclerView.adapter = StickerAdapter(stickers_1, stickerView)
            1 -> recyclerView.adapter = StickerAdapter(stickers_2, stickerView)
            2 -> recyclerView.adapter = StickerAdapter(stickers_3, stickerView)
            3 -> recyclerView.adapter = StickerAdapter(stickers_4, stickerView)
            4 -> recyclerView.adapter = StickerAdapter(stickers_5, stickerView)
            5 -> recyclerView.adapter = StickerAdapter(stickers_6, stickerView)
            6 -> recyclerView.adapter = StickerAdapter(stickers_7, stickerView)


        }

        return view
    }
}
