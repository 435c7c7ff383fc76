/*
 * Concrete binding for the shape screen's view tree. The public constructor lets mapBindings sort
 * the root's views into 40 slots, and the private constructor casts 37 of them into the fields of
 * ActivityMainShapeBinding. Slots 2 and 3 become child bindings for the included
 * sticker_bottom_sheet_dialog and text_editor_dialog layouts, and invalidation, lifecycle owner
 * and execution are forwarded to them. With no variables and no observed fields, mDirtyFlags is
 * the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.melneria.photocollagepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainShapeBindingImpl extends ActivityMainShapeBinding {

    /**
     * The root in slot 0 holds the two includes, whose bindings go to slots 2 and 3. The 40 must
     * equal the array size the public constructor gives mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 4 to 39. For example, R.id.image maps to 6, and the private
     * constructor casts bindings[6] to TouchImageView and passes it as the image argument.
     * R.id.ratio_layout (24) and R.id.ratioLayout (27) feed ratioLayout and ratioLayout1
     * respectively.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"sticker_bottom_sheet_dialog", "text_editor_dialog"},
            new int[] {2, 3},
            new int[] {com.melneria.photocollagepro.R.layout.sticker_bottom_sheet_dialog,
                com.melneria.photocollagepro.R.layout.text_editor_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.adviewContainter, 4);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.adView, 5);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.image, 6);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.frame_img, 7);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bg_recyclerview_layout, 8);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bg_title1, 9);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_bg_rv_done, 10);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bg_color_recyclerview, 11);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.shape_recyclerview_layout, 12);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.shape_title, 13);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_shape_rv_done, 14);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.shape_recyclerview, 15);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bedge_recyclerview_layout, 16);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bedge_title1, 17);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_bedge_done, 18);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_badge_cancel, 19);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.badge_preview, 20);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bedge_shape_recyclerview, 21);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.line3, 22);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.bedge_color_recyclerview, 23);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratio_layout, 24);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratioTitile, 25);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_ratio_done, 26);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratioLayout, 27);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratio_full, 28);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratio_square, 29);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratio_5_4, 30);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.ratio_16_9, 31);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_layout, 32);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_shape, 33);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_ratio, 34);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_background, 35);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_sticker, 36);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_badge, 37);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_text, 38);
        sViewsWithIds.put(com.melneria.photocollagepro.R.id.btn_save, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Child bindings from slots 2 and 3; every forwarding method below calls both.
     */
    @Nullable
    private final com.melneria.photocollagepro.databinding.StickerBottomSheetDialogBinding mboundView01;
    @Nullable
    private final com.melneria.photocollagepro.databinding.TextEditorDialogBinding mboundView02;

    /**
     * Scans root once: mapBindings fills a 40-element array from the id and include tables, and
     * the private constructor unpacks it.
     */
    public ActivityMainShapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parameter order of ActivityMainShapeBinding's constructor, from adView in
     * slot 5 first to shapeTitle in slot 13 last. A view of another type in a slot fails its cast
     * at construction. Passing 0 local fields means nothing is observed.
     */
    private ActivityMainShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[38]
            , (android.widget.ImageView) bindings[7]
            , (com.melneria.photocollagepro.utils.TouchImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // mainLayout comes from slot 1, which sViewsWithIds does not list, so it was matched by
        // its tag; that tag is then cleared, as is the root's.
        this.mainLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.melneria.photocollagepro.databinding.StickerBottomSheetDialogBinding) bindings[2];
        // Makes the include a child of this binding in the base class; the same is done for the
        // text editor include next.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.melneria.photocollagepro.databinding.TextEditorDialogBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        // Links this binding to root so it can be found from the view.
        setRootTag(root);
        // Requests the first binding pass. mDirtyFlags starts with all bits set from its
        // initializer and becomes 1 here, nonzero either way.
        invalidateAll();
    }

    /**
     * Sets bit 0 under the lock shared with executeBindings and hasPendingBindings, invalidates
     * both children, then requests one rebind that covers all three.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * True when this flag or either child is dirty; the lock covers only the read of mDirtyFlags.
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
     * Ignores both arguments and returns true for every variableId, since there is no variable to
     * store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Forwards the owner to both children after the base class takes it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false: with 0 local fields registered, no field change can reach this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the lock, then executes the pending bindings of the two children only;
     * no view of this layout is updated here.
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
