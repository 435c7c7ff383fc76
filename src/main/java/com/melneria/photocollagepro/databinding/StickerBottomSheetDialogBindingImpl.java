/*
 * Fills the sticker-sheet binding by mapping its layout into a 5-slot array and casting each slot
 * into a field. The root card comes from slot 0 directly, so it needs no id entry. With no
 * variables or observed fields, the dirty flag is only set by invalidateAll and cleared by
 * executeBindings.
 */
package com.melneria.photocollagepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneria.photocollagepro.R;

public class StickerBottomSheetDialogBindingImpl extends StickerBottomSheetDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the four child ids to slots 1 to 4. The root takes slot 0, so 5 slots are requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_title1, 1);
        sViewsWithIds.put(R.id.btn_sticker_done, 2);
        sViewsWithIds.put(R.id.labLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    public StickerBottomSheetDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StickerBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is passed as stickerLayout. The other slots follow the map,
        // with the title at 1 and the pager at 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The root is reached through the public stickerLayout field, because there is no separate
        // private root field. Its layout tag is cleared before setRootTag records this binding on
        // it.
        this.stickerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id and stores nothing, since the layout declares no variables.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because no view expressions exist to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
