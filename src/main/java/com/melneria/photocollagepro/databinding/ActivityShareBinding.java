/*
 * Exposes the views of the activity_share layout as typed final fields: the shown image, the photo
 * layout, four share buttons, and the ad view with its container. The static inflate overloads
 * build a new view tree from R.layout.activity_share and return its binding. The bind overloads
 * wrap a view tree that was already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. That component stays null unless the app sets one with
 * DataBindingUtil.setDefaultComponent. The concrete subclass that fills the fields is picked by
 * the data binding library, so callers only ever see this type.
 */
package com.melneria.photocollagepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melneria.photocollagepro.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityShareBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final RelativeLayout adviewContainter;

    @NonNull
    public final AppCompatImageButton btnFacebook;

    @NonNull
    public final AppCompatImageButton btnInstagram;

    @NonNull
    public final AppCompatImageButton btnOther;

    @NonNull
    public final AppCompatImageButton btnWhatsapp;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final LinearLayout photoLayout;

    /**
     * Each view arrives already looked up and cast by the subclass. Because the fields are final,
     * they are fixed for the life of the binding. The local field count is handed straight to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AdView adView, RelativeLayout adviewContainter, AppCompatImageButton btnFacebook,
            AppCompatImageButton btnInstagram, AppCompatImageButton btnOther,
            AppCompatImageButton btnWhatsapp, AppCompatImageView image, LinearLayout photoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adviewContainter = adviewContainter;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnOther = btnOther;
        this.btnWhatsapp = btnWhatsapp;
        this.image = image;
        this.photoLayout = photoLayout;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters to
        // the new tree. With attachToRoot true, the new tree is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the same layout id, so all the overloads return the
        // same view tree shape.
        return (ActivityShareBinding)ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false leaves the returned root detached and without parent layout
        // parameters, so the caller must add it to a window or container.
        return (ActivityShareBinding)ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
    }

    public static ActivityShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view tree.
        return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
    }
}
