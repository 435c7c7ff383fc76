/*
 * Resolves every view reference of activity_main in one walk over the root's tree, then handles
 * rebinding for itself and for two included layouts. The static tables sIncludes and sViewsWithIds
 * tell mapBindings which slot of a 42-entry array each view or included binding goes into. The
 * private constructor reads those slots by index and passes them to ActivityMainBinding. Rebinding
 * runs in a fixed order: invalidateAll marks this binding and both children dirty and requests a
 * rebind, and executeBindings clears the flag and runs the children's pending work.
 * executeBindings evaluates nothing of its own, so all binding work visible here happens in the
 * included bindings.
 */
package com.melneria.photocollagepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Besides the inherited view fields, this class holds the two included bindings and a single
 * dirty-flag word as its own state.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 42 is the total slot count: index 0 is the root, 1 is mainLayout, 2 and 3 are the
        // included bindings, and 4 through 41 are the id-mapped views. It must equal the count the
        // constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Both layouts are included directly under slot 0, the root. The three arrays are
        // parallel, so sticker_bottom_sheet_dialog pairs with slot 2 and text_editor_dialog with
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"sticker_bottom_sheet_dialog", "text_editor_dialog"},
            new int[] {2, 3},
            new int[] {com.melneria.photocollagepro.R.layout.sticker_bottom_sheet_dialog, com.melneria.photocollagepro.R.layout.text_editor_dialog});
        // Maps each view id to its slot. For example, R.id.adView maps to 5, and the constructor
        // reads bindings[5] as the AdView argument. Each id may appear only once, because a second
        // put for the same key replaces the first slot.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_ratio, 36);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_background, 37);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_sticker, 38);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_badge, 39);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_text, 40);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_save, 41);
    }
    /**
     * Slot 0, the root RelativeLayout. It is kept privately because ActivityMainBinding has no
     * field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The included binding from slot 2. Like the one from slot 3, it is registered as a child so
     * that invalidation, lifecycle changes and binding passes reach it.
     */
    @NonNull
    private final com.melneria.photocollagepro.databinding.StickerBottomSheetDialogBinding mboundView01;
    @NonNull
    private final com.melneria.photocollagepro.databinding.TextEditorDialogBinding mboundView02;

    /**
     * This public constructor first has mapBindings fill the 42-slot array from the two tables.
     * Every view lookup therefore finishes before any field is assigned.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding observes no objects. Each argument is cast
        // from the slot given for its id in sViewsWithIds, except mainLayout, which comes from
        // slot 1.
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
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (android.widget.TextView) bindings[28]
            );
        // Slots 0 and 1 are not in sViewsWithIds; mapping finds them through their tags. Clearing
        // those tags afterwards leaves the views' tags free for app use.
        this.mainLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.melneria.photocollagepro.databinding.StickerBottomSheetDialogBinding) bindings[2];
        // Links the child to this binding as its container, so the child's work runs as part of
        // this binding's passes.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.melneria.photocollagepro.databinding.TextEditorDialogBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // Tags the root with this binding, so a later bind lookup on the root view finds this
        // instance instead of creating another.
        setRootTag(root);
        // Starts fully dirty, so the first pass also runs both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and any non-zero value means a pass is pending. This
                // write, like the reads and clears in the other methods, happens under this
                // object's lock.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated after the lock is released, so their own locking never
        // nests inside this one.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked first, under the lock. The children are asked
            // only if that flag is clear, and either child being dirty makes the answer true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // After the base class stores the owner, the same owner is passed to both included
        // bindings, so lifecycle-aware observation in them follows this binding's owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a change reported for an observed field never triggers a rebind from
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the children run. An invalidateAll that arrives during
            // their pass therefore sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work within this pass, the sticker layout first and
        // then the text editor layout.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
