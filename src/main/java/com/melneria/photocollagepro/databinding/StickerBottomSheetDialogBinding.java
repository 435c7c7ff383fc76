/*
 * Exposes the sticker sheet's views from sticker_bottom_sheet_dialog as typed final fields: a
 * title text, a done button, a tab layout, the root card and a view pager. The static inflate
 * overloads build a fresh tree from that layout. The bind overloads wrap a tree that already
 * exists. The overloads without a component argument pass DataBindingUtil's default component.
 * Each path ends with R.layout.sticker_bottom_sheet_dialog, so callers always receive a binding
 * for that layout, resolved by the subclass the library chooses.
 */
package com.melneria.photocollagepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melneria.photocollagepro.R;
import com.google.android.material.tabs.TabLayout;

public abstract class StickerBottomSheetDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView bgTitle1;

    @NonNull
    public final AppCompatImageButton btnStickerDone;

    @NonNull
    public final TabLayout labLayout;

    @NonNull
    public final CardView stickerLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Fields are assigned once from views the subclass has already found. stickerLayout is the
     * layout's root card, so it is also the view the binding itself wraps.
     */
    protected StickerBottomSheetDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView bgTitle1, AppCompatImageButton btnStickerDone,
            TabLayout labLayout, CardView stickerLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTitle1 = bgTitle1;
        this.btnStickerDone = btnStickerDone;
        this.labLayout = labLayout;
        this.stickerLayout = stickerLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static StickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters, and attachToRoot true also adds the new tree
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StickerBottomSheetDialogBinding)ViewDataBinding.<StickerBottomSheetDialogBinding>inflateInternal(inflater, R.layout.sticker_bottom_sheet_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static StickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false gives a detached root with no parent layout parameters, which
        // the caller must place itself.
        return (StickerBottomSheetDialogBinding)ViewDataBinding.<StickerBottomSheetDialogBinding>inflateInternal(inflater, R.layout.sticker_bottom_sheet_dialog, null, false, component);
    }

    public static StickerBottomSheetDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerBottomSheetDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id decides which binding class the library creates for the view.
        return (StickerBottomSheetDialogBinding)bind(component, view, R.layout.sticker_bottom_sheet_dialog);
    }
}
