/*
 * Supplies a fixed, ordered list of 85 drawable resource IDs for grid choices: the eight pl_grids
 * drawables first, then grid_1 through grid_77 in numeric order.
 */
package com.melneria.photocollagepro.activity

import com.melneria.photocollagepro.R

/**
 * Implemented as a no-argument function type, so callers get the list by invoking the object
 * itself, as GridMainGridList(), instead of reading a property.
 */
internal object GridMainGridList : (() -> Array<Int>) {

    /**
     * Builds a new array on every call, so a caller may reorder or overwrite its copy without
     * changing what later calls return. Position is the only key: index 0 is pl_grids1, index 7 is
     * pl_grids8, index 8 is grid_1 and index 84 is grid_77. Inserting or removing an entry
     * therefore shifts every later index.
     */
    override fun invoke(): Array<Int> =
        arrayOf(
            R.drawable.pl_grids1,
            R.drawable.pl_grids2,
            R.drawable.pl_grids3,
            R.drawable.pl_grids4,
            R.drawable.pl_grids5,
            R.drawable.pl_grids6,
            R.drawable.pl_grids7,
            R.drawable.pl_grids8,
            R.drawable.grid_1,
            R.drawable.grid_2,
            R.drawable.grid_3,
            R.drawable.grid_4,
            R.drawable.grid_5,
            R.drawable.grid_6,
            R.drawable.grid_7,
            R.drawable.grid_8,
            R.drawable.grid_9,
            R.drawable.grid_10,
            R.drawable.grid_11,
            R.drawable.grid_12,
            R.drawable.grid_13,
            R.drawable.grid_14,
            R.drawable.grid_15,
            R.drawable.grid_16,
            R.drawable.grid_17,
            R.drawable.grid_18,
            R.drawable.grid_19,
            R.drawable.grid_20,
            R.drawable.grid_21,
            R.drawable.grid_22,
            R.drawable.grid_23,
            R.drawable.grid_24,
            R.drawable.grid_25,
            R.drawable.grid_26,
            R.drawable.grid_27,
            R.drawable.grid_28,
            R.drawable.grid_29,
            R.drawable.grid_30,
            R.drawable.grid_31,
            R.drawable.grid_32,
            R.drawable.grid_33,
            R.drawable.grid_34,
            R.drawable.grid_35,
            R.drawable.grid_36,
            R.drawable.grid_37,
            R.drawable.grid_38,
            R.drawable.grid_39,
            R.drawable.grid_40,
            R.drawable.grid_41,
            R.drawable.grid_42,
            R.drawable.grid_43,
            R.drawable.grid_44,
            R.drawable.grid_45,
            R.drawable.grid_46,
            R.drawable.grid_47,
            R.drawable.grid_48,
            R.drawable.grid_49,
            R.drawable.grid_50,
            R.drawable.grid_51,
            R.drawable.grid_52,
            R.drawable.grid_53,
            R.drawable.grid_54,
            R.drawable.grid_55,
            R.drawable.grid_56,
            R.drawable.grid_57,
            R.drawable.grid_58,
            R.drawable.grid_59,
            R.drawable.grid_60,
            R.drawable.grid_61,
            R.drawable.grid_62,
            R.drawable.grid_63,
            R.drawable.grid_64,
            R.drawable.grid_65,
            R.drawable.grid_66,
            R.drawable.grid_67,
            R.drawable.grid_68,
            R.drawable.grid_69,
            R.drawable.grid_70,
            R.drawable.grid_71,
            R.drawable.grid_72,
            R.drawable.grid_73,
            R.drawable.grid_74,
            R.drawable.grid_75,
            R.drawable.grid_76,
            R.drawable.grid_77
        )

}
