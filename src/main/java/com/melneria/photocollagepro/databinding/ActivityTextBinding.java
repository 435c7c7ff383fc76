/*
 * Exposes the ad view and its container from the activity_text layout as typed final fields. It
 * offers the same inflate and bind entry points as the other layout bindings. The overloads
 * without a component argument pass DataBindingUtil's default component. Each path ends in
 * inflateInternal or bind with R.layout.activity_text, so every caller gets a binding for that one
 * layout.
 */
package com.melneria.photocollagepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneria.photocollagepro.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityTextBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final RelativeLayout adviewContainter;

    /**
     * Only the two ad views are public here. The included text editor binding is kept privately by
     * ActivityTextBindingImpl.
     */
    protected ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, RelativeLayout adviewContainter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adviewContainter = adviewContainter;
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments behave as in LayoutInflater: a non-null root gives
        // layout parameters, and true also adds the tree to it.
        return (ActivityTextBinding)ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a detached root that the caller must add to a container
        // itself.
        return (ActivityTextBinding)ViewDataBinding.<ActivityTextBinding>inflateInternal(inflater, R.layout.activity_text, null, false, component);
    }

    public static ActivityTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class the library builds for the given view.
        return (ActivityTextBinding)bind(component, view, R.layout.activity_text);
    }
}
