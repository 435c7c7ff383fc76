/*
 * Exposes the views of the activity_welcome_screen layout as typed final fields: four image
 * buttons (edit, free style, shape and view) plus the ad view and its container. The static
 * inflate overloads build a new view tree from R.layout.activity_welcome_screen and return its
 * binding. The bind overloads wrap a view tree that already exists. Overloads without a component
 * argument forward DataBindingUtil's default component to the component-taking overload. The
 * concrete subclass that resolves each view is chosen by the data binding library.
 */
package com.melneria.photocollagepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneria.photocollagepro.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityWelcomeScreenBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final RelativeLayout adviewContainter;

    @NonNull
    public final AppCompatImageButton btnEdit;

    @NonNull
    public final AppCompatImageButton btnFreeStyle;

    @NonNull
    public final AppCompatImageButton btnShape;

    @NonNull
    public final AppCompatImageButton btnView;

    /**
     * Views arrive already resolved by the subclass and are stored once in final fields. The local
     * field count goes unchanged to ViewDataBinding.
     */
    protected ActivityWelcomeScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AdView adView, RelativeLayout adviewContainter,
            AppCompatImageButton btnEdit, AppCompatImageButton btnFreeStyle,
            AppCompatImageButton btnShape, AppCompatImageButton btnView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adviewContainter = adviewContainter;
        this.btnEdit = btnEdit;
        this.btnFreeStyle = btnFreeStyle;
        this.btnShape = btnShape;
        this.btnView = btnView;
    }

    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the new tree
        // to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths finish here with the same layout id, so the returned tree always has
        // this shape.
        return (ActivityWelcomeScreenBinding)ViewDataBinding.<ActivityWelcomeScreenBinding>inflateInternal(inflater, R.layout.activity_welcome_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWelcomeScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent with false returns a detached root that has no parent layout parameters.
        return (ActivityWelcomeScreenBinding)ViewDataBinding.<ActivityWelcomeScreenBinding>inflateInternal(inflater, R.layout.activity_welcome_screen, null, false, component);
    }

    public static ActivityWelcomeScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to create for the given view.
        return (ActivityWelcomeScreenBinding)bind(component, view, R.layout.activity_welcome_screen);
    }
}
