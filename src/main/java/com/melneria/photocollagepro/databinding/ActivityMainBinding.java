/*
 * Gives typed access to the views of the activity_main layout, and creates that access either by
 * inflating the layout or by attaching to a view tree already inflated from it. Every static
 * inflate and bind overload ends in ViewDataBinding, which maps the view tree and returns the
 * concrete subclass. That subclass then calls the protected constructor, which stores each view in
 * a public final field. The fields are final and set only once, so a binding's view references
 * stay fixed for its whole life, and callers read them directly instead of looking views up by id.
 */
package com.melneria.photocollagepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneria.photocollagepro.R;
import com.google.android.gms.ads.AdView;

/**
 * The class is abstract, so an instance comes only from a subclass that supplies the mapped views.
 * Callers get one through inflate or bind, never through new.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The field is typed as AdView. The view mapped to this slot must be that class, or the cast in
   * ActivityMainBindingImpl fails with a ClassCastException.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout adviewContainter;

  @NonNull
  public final ImageView badgePreview;

  @NonNull
  public final RecyclerView bedgeColorRecyclerview;

  @NonNull
  public final RelativeLayout bedgeRecyclerviewLayout;

  @NonNull
  public final RecyclerView bedgeShapeRecyclerview;

  @NonNull
  public final TextView bedgeTitle1;

  @NonNull
  public final RecyclerView bgColorGradientRecyclerview;

  @NonNull
  public final RecyclerView bgColorRecyclerview;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final LinearLayoutCompat bgLayout1;

  @NonNull
  public final RecyclerView bgPatternRecyclerview;

  @NonNull
  public final RelativeLayout bgRecyclerviewLayout;

  @NonNull
  public final TextView bgTitle;

  @NonNull
  public final TextView bgTitle1;

  @NonNull
  public final AppCompatImageButton btnBackground;

  @NonNull
  public final AppCompatImageButton btnBadge;

  @NonNull
  public final AppCompatImageButton btnBadgeCancel;

  @NonNull
  public final AppCompatImageButton btnBedgeDone;

  @NonNull
  public final AppCompatImageButton btnBgColor;

  @NonNull
  public final AppCompatImageButton btnBgDone;

  @NonNull
  public final AppCompatImageButton btnBgGradient;

  @NonNull
  public final AppCompatImageButton btnBgPattern;

  @NonNull
  public final AppCompatImageButton btnBgRvDone;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatImageButton btnRatio;

  @NonNull
  public final AppCompatImageButton btnRatioDone;

  @NonNull
  public final AppCompatImageButton btnSave;

  @NonNull
  public final AppCompatImageButton btnSticker;

  @NonNull
  public final AppCompatImageButton btnText;

  @NonNull
  public final RecyclerView line3;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * The four ratio fields are typed AppCompatButton, unlike the AppCompatImageButton btn fields.
   * Button methods such as setText can therefore be called on them without a cast.
   */
  @NonNull
  public final AppCompatButton ratio169;

  @NonNull
  public final AppCompatButton ratio54;

  @NonNull
  public final AppCompatButton ratioFull;

  @NonNull
  public final RelativeLayout ratioLayout;

  @NonNull
  public final LinearLayoutCompat ratioLayout1;

  @NonNull
  public final AppCompatButton ratioSquare;

  @NonNull
  public final TextView ratioTitile;

  /**
   * The constructor takes the binding component, the root view and the number of observed local
   * fields for ViewDataBinding, then one resolved view for each field in declaration order. A
   * subclass must pass the views in exactly this order. Swapping two arguments of the same type,
   * such as two RecyclerViews, still compiles but stores the wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, RelativeLayout adviewContainter, ImageView badgePreview,
      RecyclerView bedgeColorRecyclerview, RelativeLayout bedgeRecyclerviewLayout,
      RecyclerView bedgeShapeRecyclerview, TextView bedgeTitle1,
      RecyclerView bgColorGradientRecyclerview, RecyclerView bgColorRecyclerview,
      RelativeLayout bgLayout, LinearLayoutCompat bgLayout1, RecyclerView bgPatternRecyclerview,
      RelativeLayout bgRecyclerviewLayout, TextView bgTitle, TextView bgTitle1,
      AppCompatImageButton btnBackground, AppCompatImageButton btnBadge,
      AppCompatImageButton btnBadgeCancel, AppCompatImageButton btnBedgeDone,
      AppCompatImageButton btnBgColor, AppCompatImageButton btnBgDone,
      AppCompatImageButton btnBgGradient, AppCompatImageButton btnBgPattern,
      AppCompatImageButton btnBgRvDone, LinearLayout btnLayout, AppCompatImageButton btnRatio,
      AppCompatImageButton btnRatioDone, AppCompatImageButton btnSave, AppCompatImageButton btnSticker,
      AppCompatImageButton btnText, RecyclerView line3, RelativeLayout mainLayout,
      AppCompatButton ratio169, AppCompatButton ratio54, AppCompatButton ratioFull,
      RelativeLayout ratioLayout, LinearLayoutCompat ratioLayout1, AppCompatButton ratioSquare,
      TextView ratioTitile) {
    // The base class must be set up before any field is assigned. It keeps the root view and uses
    // _localFieldCount to size its observer slots; ActivityMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.adviewContainter = adviewContainter;
    this.badgePreview = badgePreview;
    this.bedgeColorRecyclerview = bedgeColorRecyclerview;
    this.bedgeRecyclerviewLayout = bedgeRecyclerviewLayout;
    this.bedgeShapeRecyclerview = bedgeShapeRecyclerview;
    this.bedgeTitle1 = bedgeTitle1;
    this.bgColorGradientRecyclerview = bgColorGradientRecyclerview;
    this.bgColorRecyclerview = bgColorRecyclerview;
    this.bgLayout = bgLayout;
    this.bgLayout1 = bgLayout1;
    this.bgPatternRecyclerview = bgPatternRecyclerview;
    this.bgRecyclerviewLayout = bgRecyclerviewLayout;
    this.bgTitle = bgTitle;
    this.bgTitle1 = bgTitle1;
    this.btnBackground = btnBackground;
    this.btnBadge = btnBadge;
    this.btnBadgeCancel = btnBadgeCancel;
    this.btnBedgeDone = btnBedgeDone;
    this.btnBgColor = btnBgColor;
    this.btnBgDone = btnBgDone;
    this.btnBgGradient = btnBgGradient;
    this.btnBgPattern = btnBgPattern;
    this.btnBgRvDone = btnBgRvDone;
    this.btnLayout = btnLayout;
    this.btnRatio = btnRatio;
    this.btnRatioDone = btnRatioDone;
    this.btnSave = btnSave;
    this.btnSticker = btnSticker;
    this.btnText = btnText;
    this.line3 = line3;
    this.mainLayout = mainLayout;
    this.ratio169 = ratio169;
    this.ratio54 = ratio54;
    this.ratioFull = ratioFull;
    this.ratioLayout = ratioLayout;
    this.ratioLayout1 = ratioLayout1;
    this.ratioSquare = ratioSquare;
    this.ratioTitile = ratioTitile;
  }

  /**
   * This overload supplies DataBindingUtil's default component. With attachToRoot true, the
   * inflated tree is added to root; with false, root only provides layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and returns the binding made for it. The
    // generic cast is unchecked, so that layout must map to this binding class.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * This overload inflates with no parent. The result gets no container layout parameters and is
   * not attached, so the caller must place getRoot() in the hierarchy, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot are what leave the inflated tree detached in the
    // single-argument overload above.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_main instead of inflating a new tree, so the
   * fields point at views that are already on screen.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the lookup matches the view against activity_main. The cast then
    // assumes the returned binding belongs to this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
