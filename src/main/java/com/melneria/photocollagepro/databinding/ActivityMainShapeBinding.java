/*
 * Declares the typed holder for the views of layout activity_main_shape. It has 37 public final
 * fields, each set once by the protected constructor from a subclass that has already located the
 * views. Static inflate and bind factories pass that layout id to the base class and cast the
 * result back. The overloads without a component use DataBindingUtil's default component, and
 * those taking a component are deprecated. Callers read the fields directly after inflating or
 * binding.
 */
package com.melneria.photocollagepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass such as ActivityMainShapeBindingImpl, which supplies
 * every view to the constructor.
 */
public abstract class ActivityMainShapeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final android.widget.RelativeLayout adviewContainter;
    @NonNull
    public final android.widget.ImageView badgePreview;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bedgeColorRecyclerview;
    @NonNull
    public final android.widget.RelativeLayout bedgeRecyclerviewLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bedgeShapeRecyclerview;
    @NonNull
    public final android.widget.TextView bedgeTitle1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bgColorRecyclerview;
    @NonNull
    public final android.widget.RelativeLayout bgRecyclerviewLayout;
    @NonNull
    public final android.widget.TextView bgTitle1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnBadge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnBadgeCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnBedgeDone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnBgRvDone;
    @NonNull
    public final android.widget.LinearLayout btnLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnRatio;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnRatioDone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnShape;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnShapeRvDone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnSticker;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnText;
    @NonNull
    public final android.widget.ImageView frameImg;
    /**
     * Custom TouchImageView from the app's utils package; the subclass fills it from the view with
     * id image.
     */
    @NonNull
    public final com.melneria.photocollagepro.utils.TouchImageView image;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView line3;
    /**
     * Unlike most fields, this one is filled from a slot the subclass has no id entry for.
     */
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton ratio169;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton ratio54;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton ratioFull;
    /**
     * Holds the RelativeLayout with id ratio_layout, while ratioLayout1 holds the
     * LinearLayoutCompat with id ratioLayout; the two are easy to confuse.
     */
    @NonNull
    public final android.widget.RelativeLayout ratioLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ratioLayout1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton ratioSquare;
    @NonNull
    public final android.widget.TextView ratioTitile;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shapeRecyclerview;
    @NonNull
    public final android.widget.RelativeLayout shapeRecyclerviewLayout;
    @NonNull
    public final android.widget.TextView shapeTitle;
    /**
     * Parameters are positional and follow field order. A subclass must pass views in exactly this
     * order and with matching types, since every field is final and assigned only here.
     * _localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass
     * tracks; ActivityMainShapeBindingImpl passes 0.
     */
    protected ActivityMainShapeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView, android.widget.RelativeLayout adviewContainter
        , android.widget.ImageView badgePreview, androidx.recyclerview.widget.RecyclerView bedgeColorRecyclerview
        , android.widget.RelativeLayout bedgeRecyclerviewLayout, androidx.recyclerview.widget.RecyclerView bedgeShapeRecyclerview
        , android.widget.TextView bedgeTitle1, androidx.recyclerview.widget.RecyclerView bgColorRecyclerview
        , android.widget.RelativeLayout bgRecyclerviewLayout, android.widget.TextView bgTitle1
        , androidx.appcompat.widget.AppCompatImageButton btnBackground, androidx.appcompat.widget.AppCompatImageButton btnBadge
        , androidx.appcompat.widget.AppCompatImageButton btnBadgeCancel, androidx.appcompat.widget.AppCompatImageButton btnBedgeDone
        , androidx.appcompat.widget.AppCompatImageButton btnBgRvDone, android.widget.LinearLayout btnLayout
        , androidx.appcompat.widget.AppCompatImageButton btnRatio, androidx.appcompat.widget.AppCompatImageButton btnRatioDone
        , androidx.appcompat.widget.AppCompatImageButton btnSave, androidx.appcompat.widget.AppCompatImageButton btnShape
        , androidx.appcompat.widget.AppCompatImageButton btnShapeRvDone, androidx.appcompat.widget.AppCompatImageButton btnSticker
        , androidx.appcompat.widget.AppCompatImageButton btnText, android.widget.ImageView frameImg
        , com.melneria.photocollagepro.utils.TouchImageView image, androidx.recyclerview.widget.RecyclerView line3
        , android.widget.RelativeLayout mainLayout, androidx.appcompat.widget.AppCompatButton ratio169
        , androidx.appcompat.widget.AppCompatButton ratio54, androidx.appcompat.widget.AppCompatButton ratioFull
        , android.widget.RelativeLayout ratioLayout, androidx.appcompat.widget.LinearLayoutCompat ratioLayout1
        , androidx.appcompat.widget.AppCompatButton ratioSquare, android.widget.TextView ratioTitile
        , androidx.recyclerview.widget.RecyclerView shapeRecyclerview, android.widget.RelativeLayout shapeRecyclerviewLayout
        , android.widget.TextView shapeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adviewContainter = adviewContainter;
        this.badgePreview = badgePreview;
        this.bedgeColorRecyclerview = bedgeColorRecyclerview;
        this.bedgeRecyclerviewLayout = bedgeRecyclerviewLayout;
        this.bedgeShapeRecyclerview = bedgeShapeRecyclerview;
        this.bedgeTitle1 = bedgeTitle1;
        this.bgColorRecyclerview = bgColorRecyclerview;
        this.bgRecyclerviewLayout = bgRecyclerviewLayout;
        this.bgTitle1 = bgTitle1;
        this.btnBackground = btnBackground;
        this.btnBadge = btnBadge;
        this.btnBadgeCancel = btnBadgeCancel;
        this.btnBedgeDone = btnBedgeDone;
        this.btnBgRvDone = btnBgRvDone;
        this.btnLayout = btnLayout;
        this.btnRatio = btnRatio;
        this.btnRatioDone = btnRatioDone;
        this.btnSave = btnSave;
        this.btnShape = btnShape;
        this.btnShapeRvDone = btnShapeRvDone;
        this.btnSticker = btnSticker;
        this.btnText = btnText;
        this.frameImg = frameImg;
        this.image = image;
        this.line3 = line3;
        this.mainLayout = mainLayout;
        this.ratio169 = ratio169;
        this.ratio54 = ratio54;
        this.ratioFull = ratioFull;
        this.ratioLayout = ratioLayout;
        this.ratioLayout1 = ratioLayout1;
        this.ratioSquare = ratioSquare;
        this.ratioTitile = ratioTitile;
        this.shapeRecyclerview = shapeRecyclerview;
        this.shapeRecyclerviewLayout = shapeRecyclerviewLayout;
        this.shapeTitle = shapeTitle;
    }
    /**
     * Uses DataBindingUtil's default component. Following LayoutInflater's rules, root only
     * supplies layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static ActivityMainShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_main_shape through the base class and casts the result, relying
     * on the binding created for that layout id being this type.
     */
    @NonNull
    @Deprecated
    public static ActivityMainShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainShapeBinding)inflateInternal(inflater, com.melneria.photocollagepro.R.layout.activity_main_shape, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root gets no layout parameters from a container and
     * is not attached.
     */
    @NonNull
    public static ActivityMainShapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainShapeBinding)inflateInternal(inflater, com.melneria.photocollagepro.R.layout.activity_main_shape, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one, using
     * the default component.
     */
    public static ActivityMainShapeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainShapeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainShapeBinding)bind(component, view, com.melneria.photocollagepro.R.layout.activity_main_shape);
    }
}
