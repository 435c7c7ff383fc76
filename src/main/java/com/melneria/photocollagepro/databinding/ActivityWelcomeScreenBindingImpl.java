/*
 * Fills the welcome-screen binding by mapping its layout into a 7-slot array and casting each slot
 * to the matching field. The layout has no binding variables or observed fields. So invalidateAll
 * only sets one dirty bit, and executeBindings only clears it without touching any view.
 */
package com.melneria.photocollagepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneria.photocollagepro.R;

public class ActivityWelcomeScreenBindingImpl extends ActivityWelcomeScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the six ids take slots 1 to 6, and mapBindings is called
        // with a size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_edit, 1);
        sViewsWithIds.put(R.id.btn_free_style, 2);
        sViewsWithIds.put(R.id.btn_shape, 3);
        sViewsWithIds.put(R.id.btn_view, 4);
        sViewsWithIds.put(R.id.adviewContainter, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWelcomeScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the map above. For example, the ad view at slot 6 is passed first
        // because it is the first view parameter of the parent constructor.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on root so it can be
        // found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding, since there are no variables to track.
                // requestRebind schedules executeBindings.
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
            // Any variable is reported as set without being stored, because the layout declares
            // none.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag makes hasPendingBindings return false until the next
            // invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
