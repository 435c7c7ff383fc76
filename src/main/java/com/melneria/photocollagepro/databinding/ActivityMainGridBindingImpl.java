/*
 * Builds the concrete view binding for one screen. The public constructor has mapBindings walk the
 * root view into a 58-slot array, using sViewsWithIds to place views by id and sIncludes to place
 * two included layouts. The private constructor then casts the slots and hands 55 of them to the
 * ActivityMainGridBinding superclass. The two included layouts become child bindings, and every
 * invalidation, lifecycle and execution call is forwarded to them. No variables or observed fields
 * exist, so the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it along with the children's state.
 */
package com.melneria.photocollagepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainGridBindingImpl extends ActivityMainGridBinding {

    /**
     * Declares that the view in slot 0 contains two included layouts, whose bindings mapBindings
     * stores in slots 2 and 3. The three arrays must line up entry by entry, and the capacity of
     * 58 must equal the slot count the public constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot mapBindings stores that view in, covering slots 4 to 57; slots 0
     * to 3 hold the root, mainLayout and the two includes. For example, R.id.btn_save goes to slot
     * 42, which the private constructor casts to AppCompatImageButton. Each slot must be unique
     * and below 58, or a view lands in the wrong argument or outside the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(0, 
            new String[] {"sticker_bottom_sheet_dialog", "text_editor_dialog"},
            new int[] {2, 3},
            new int[] {com.melneria.photocollagepro.R.layout.sticker_bottom_sheet_dialog,
                com.melneria.photocollagepro.R.layout.text_editor_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // Entries run in slot order from 4 upward. Adding a view means adding an entry here,
        // raising 58 both in sIncludes and in the public constructor, and adding its cast to the
        // super call.
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.adviewContainter, 4);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.adView, 5);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bg_recyclerview_layout, 6);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bg_title1, 7);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_bg_rv_done, 8);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bg_color_recyclerview, 9);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bg_color_gradient_recyclerview, 10);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bg_pattern_recyclerview, 11);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bg_layout, 12);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bg_title, 13);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_bg_done, 14);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bgLayout, 15);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_bg_color, 16);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_bg_gradient, 17);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_bg_pattern, 18);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bedge_recyclerview_layout, 19);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bedge_title1, 20);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_bedge_done, 21);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_badge_cancel, 22);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.badge_preview, 23);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bedge_shape_recyclerview, 24);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.line3, 25);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bedge_color_recyclerview, 26);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratio_layout, 27);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratioTitile, 28);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_ratio_done, 29);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratioLayout, 30);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratio_full, 31);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratio_square, 32);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratio_5_4, 33);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratio_16_9, 34);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_layout, 35);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_grid, 36);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_ratio, 37);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_background, 38);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_sticker, 39);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_badge, 40);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_text, 41);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_save, 42);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.collage_btn_layout, 43);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.personalize_textview, 44);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_personalize_done, 45);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.filter_recyclerview, 46);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.seekbar, 47);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_replace, 48);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_rotate, 49);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_flip_vertical, 50);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_flip_horizontal, 51);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_padding, 52);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_corner, 53);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.grid_recyclerview_layout, 54);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.grid_title, 55);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_grid_rv_done, 56);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.grid_recyclerview, 57);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Child binding taken from slot 2 for the sticker_bottom_sheet_dialog include; mboundView02 is
     * the text_editor_dialog one from slot 3. Both are dereferenced directly by invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings.
     */
    @Nullable
    private final com.melneria.photocollagepro.databinding.StickerBottomSheetDialogBinding mboundView01;
    @Nullable
    private final com.melneria.photocollagepro.databinding.TextEditorDialogBinding mboundView02;

    /**
     * Scans root once: mapBindings returns the 58-element array that the private constructor
     * unpacks, using the two static tables to decide where each view goes.
     */
    public ActivityMainGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments to super are positional, so their order must follow the superclass constructor's
     * parameters. Each cast must match the view actually found in that slot, or construction fails
     * with a ClassCastException. The 0 is the number of observed local fields, which is why
     * onFieldChange has nothing to handle.
     */
    private ActivityMainGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[56]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[47]
            );
        // Slot 1 has no entry in sViewsWithIds, so mainLayout was located by its view tag rather
        // than its id; the tag is cleared once it has been matched, as is the root's below.
        this.mainLayout.setTag(null);
        // Slot 0 is the root layout, which is kept privately because no public field exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.melneria.photocollagepro.databinding.StickerBottomSheetDialogBinding) bindings[2];
        // Registers the included binding as a child of this one in the base class.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.melneria.photocollagepro.databinding.TextEditorDialogBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // Attaches this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Requests the first binding pass. The field initializer leaves mDirtyFlags with all bits
        // set, and this call changes it to 1; either value is nonzero, so hasPendingBindings stays
        // true until executeBindings runs.
        invalidateAll();
    }

    /**
     * Only bit 0 is ever set, because executeBindings has no per-bit work of its own. The write is
     * synchronized because executeBindings and hasPendingBindings read or clear the flag under the
     * same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind so that the scheduled pass finds them
        // dirty too.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flag is nonzero or either child reports pending
     * work. The lock is released before the children are asked, so it is not held while calling
     * into them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored: both arguments are ignored and true is returned for any variableId,
     * including unknown ones.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to both included bindings after the base class records it, so all
     * three share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always false: the superclass was given 0 local fields, so no field change can be observed
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag first, under the lock invalidateAll uses, then runs any pending
     * bindings of the two children. This binding sets no view properties itself.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
