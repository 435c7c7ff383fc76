/*
 * Exposes the views of the text_editor_dialog layout as typed final fields: a title, cancel and
 * done buttons, the edit text with its enclosing layouts, and a tab layout with a view pager. The
 * static inflate overloads create the tree from that layout. The bind overloads wrap an existing
 * tree. Overloads without a component argument pass DataBindingUtil's default component.
 * ActivityTextBindingImpl receives a binding of this type for its included editor, so any change
 * to these fields or to the layout also affects that screen.
 */
package com.melneria.photocollagepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melneria.photocollagepro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class TextEditorDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView bgTitle1;

    @NonNull
    public final AppCompatImageButton btnTextCancel;

    @NonNull
    public final AppCompatImageButton btnTextDone;

    @NonNull
    public final RelativeLayout editLayout;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RelativeLayout editTextLayout;

    @NonNull
    public final TabLayout textlabLayout;

    @NonNull
    public final ViewPager textviewPager;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Every view is stored once in a final field. The local field count goes straight to
     * ViewDataBinding.
     */
    protected TextEditorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bgTitle1, AppCompatImageButton btnTextCancel,
            AppCompatImageButton btnTextDone, RelativeLayout editLayout, EditText editText,
            RelativeLayout editTextLayout, TabLayout textlabLayout, ViewPager textviewPager,
            RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTitle1 = bgTitle1;
        this.btnTextCancel = btnTextCancel;
        this.btnTextDone = btnTextDone;
        this.editLayout = editLayout;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.textlabLayout = textlabLayout;
        this.textviewPager = textviewPager;
        this.topLayout = topLayout;
    }

    @NonNull
    public static TextEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the editor
        // tree to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here with the same layout id, so the returned tree always matches
        // this class's fields.
        return (TextEditorDialogBinding)ViewDataBinding.<TextEditorDialogBinding>inflateInternal(inflater, R.layout.text_editor_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static TextEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TextEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a detached root that the caller must place, for example
        // in a dialog.
        return (TextEditorDialogBinding)ViewDataBinding.<TextEditorDialogBinding>inflateInternal(inflater, R.layout.text_editor_dialog, null, false, component);
    }

    public static TextEditorDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TextEditorDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view it is given.
        return (TextEditorDialogBinding)bind(component, view, R.layout.text_editor_dialog);
    }
}
