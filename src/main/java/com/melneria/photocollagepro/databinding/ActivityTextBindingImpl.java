/*
 * Builds the text-screen binding, whose layout nests text_editor_dialog as its own binding beside
 * the ad views. Construction maps the layout into a 4-slot array, keeps the nested binding, and
 * registers it as contained. After that, invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to the nested binding. This lets the inner editor refresh whenever
 * this binding does.
 */
package com.melneria.photocollagepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melneria.photocollagepro.R;

public class ActivityTextBindingImpl extends ActivityTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 4 slots. The include entry says the view in slot 0 contains one include,
        // text_editor_dialog, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"text_editor_dialog"},
            new int[] {1},
            new int[] {com.melneria.photocollagepro.R.layout.text_editor_dialog});
        // The ad views take slots 2 and 3, after the root at 0 and the include at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adviewContainter, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }
    @NonNull
    private final com.melneria.photocollagepro.databinding.TextEditorDialogBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public ActivityTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 1 holds a binding object rather than a view, because the include was listed in
        // sIncludes. setContainedBinding links it to this binding as its parent.
        this.mboundView0 = (com.melneria.photocollagepro.databinding.TextEditorDialogBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated as well, so both bindings refresh on the next rebind.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested editor counts as pending here, even when this binding's own
        // flag is already clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the nested binding follows the same lifecycle as this
        // one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flag first, then runs any pending work of the nested binding
        // through executeBindingsOn.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
