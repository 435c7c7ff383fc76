/*
 * Gives typed access to the views of the activity_main_grid layout. Its fields cover every name in
 * ActivityMainBinding plus corner, flip, grid, padding, personalize, replace, rotate, filter and
 * seekbar views, and a second button row. Instances come from the static inflate and bind
 * overloads, which all resolve through ViewDataBinding and return a concrete subclass for this
 * layout. That subclass passes the resolved views to the protected constructor, which stores each
 * one once in a public final field. Callers then read views straight from those fields, and the
 * references do not change for the life of the binding.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melneria.photocollagepro.R;
import com.google.android.gms.ads.AdView;

/**
 * Shares many field names with ActivityMainBinding but not a supertype other than ViewDataBinding.
 * Code that handles both layouts cannot treat one binding as the other and must read each field
 * from the matching class.
 */
public abstract class ActivityMainGridBinding extends ViewDataBinding {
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

  /**
   * Fields are declared in alphabetical order, ignoring case, and the constructor takes its
   * parameters in the same order. A new field must go in the same position in both places.
   */
  @NonNull
  public final AppCompatImageButton btnCorner;

  @NonNull
  public final AppCompatImageButton btnFlipHorizontal;

  @NonNull
  public final AppCompatImageButton btnFlipVertical;

  @NonNull
  public final AppCompatImageButton btnGrid;

  @NonNull
  public final AppCompatImageButton btnGridRvDone;

  /**
   * btnLayout and collageBtnLayout are both LinearLayouts. Because they share a type, only their
   * constructor positions tell them apart.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatImageButton btnPadding;

  @NonNull
  public final AppCompatImageButton btnPersonalizeDone;

  @NonNull
  public final AppCompatImageButton btnRatio;

  @NonNull
  public final AppCompatImageButton btnRatioDone;

  @NonNull
  public final AppCompatImageButton btnReplace;

  @NonNull
  public final AppCompatImageButton btnRotate;

  @NonNull
  public final AppCompatImageButton btnSave;

  @NonNull
  public final AppCompatImageButton btnSticker;

  @NonNull
  public final AppCompatImageButton btnText;

  @NonNull
  public final LinearLayout collageBtnLayout;

  /**
   * One of the RecyclerView fields added in this class. A field of this type only holds the view;
   * any adapter or layout manager must be set on it by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView filterRecyclerview;

  @NonNull
  public final RecyclerView gridRecyclerview;

  @NonNull
  public final RelativeLayout gridRecyclerviewLayout;

  @NonNull
  public final TextView gridTitle;

  @NonNull
  public final RecyclerView line3;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView personalizeTextview;

  /**
   * The ratio choices here are AppCompatButtons, like those in ActivityMainBinding, while the
   * other btn fields are AppCompatImageButtons.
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
   * The only seek bar in either binding. AppCompatSeekBar extends SeekBar, so progress listeners
   * and getProgress work on it as on a plain SeekBar.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  /**
   * Takes the ViewDataBinding arguments, then 55 resolved views in field order, 16 more than
   * ActivityMainBinding. Two arguments of the same type, such as the many AppCompatImageButtons,
   * can be swapped without a compile error, so a subclass must match this order exactly.
   */
  protected ActivityMainGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      AppCompatImageButton btnBgRvDone, AppCompatImageButton btnCorner,
      AppCompatImageButton btnFlipHorizontal, AppCompatImageButton btnFlipVertical,
      AppCompatImageButton btnGrid, AppCompatImageButton btnGridRvDone, LinearLayout btnLayout,
      AppCompatImageButton btnPadding, AppCompatImageButton btnPersonalizeDone,
      AppCompatImageButton btnRatio, AppCompatImageButton btnRatioDone,
      AppCompatImageButton btnReplace, AppCompatImageButton btnRotate, AppCompatImageButton btnSave,
      AppCompatImageButton btnSticker, AppCompatImageButton btnText, LinearLayout collageBtnLayout,
      RecyclerView filterRecyclerview, RecyclerView gridRecyclerview,
      RelativeLayout gridRecyclerviewLayout, TextView gridTitle, RecyclerView line3,
      RelativeLayout mainLayout, TextView personalizeTextview, AppCompatButton ratio169,
      AppCompatButton ratio54, AppCompatButton ratioFull, RelativeLayout ratioLayout,
      LinearLayoutCompat ratioLayout1, AppCompatButton ratioSquare, TextView ratioTitile,
      AppCompatSeekBar seekbar) {
    // The base class is set up first, with its observer slots sized from _localFieldCount, before
    // any view field is assigned.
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
    this.btnCorner = btnCorner;
    this.btnFlipHorizontal = btnFlipHorizontal;
    this.btnFlipVertical = btnFlipVertical;
    this.btnGrid = btnGrid;
    this.btnGridRvDone = btnGridRvDone;
    this.btnLayout = btnLayout;
    this.btnPadding = btnPadding;
    this.btnPersonalizeDone = btnPersonalizeDone;
    this.btnRatio = btnRatio;
    this.btnRatioDone = btnRatioDone;
    this.btnReplace = btnReplace;
    this.btnRotate = btnRotate;
    this.btnSave = btnSave;
    this.btnSticker = btnSticker;
    this.btnText = btnText;
    this.collageBtnLayout = collageBtnLayout;
    this.filterRecyclerview = filterRecyclerview;
    this.gridRecyclerview = gridRecyclerview;
    this.gridRecyclerviewLayout = gridRecyclerviewLayout;
    this.gridTitle = gridTitle;
    this.line3 = line3;
    this.mainLayout = mainLayout;
    this.personalizeTextview = personalizeTextview;
    this.ratio169 = ratio169;
    this.ratio54 = ratio54;
    this.ratioFull = ratioFull;
    this.ratioLayout = ratioLayout;
    this.ratioLayout1 = ratioLayout1;
    this.ratioSquare = ratioSquare;
    this.ratioTitile = ratioTitile;
    // seekbar is the last parameter, in keeping with the alphabetical order of both the fields and
    // the parameters.
    this.seekbar = seekbar;
  }

  /**
   * Fills in DataBindingUtil's default component. attachToRoot decides whether the new tree is
   * added to root or only takes root's layout parameters.
   */
  @NonNull
  public static ActivityMainGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main_grid through inflateInternal. The unchecked generic cast
    // depends on that layout mapping to this binding class.
    return ViewDataBinding.<ActivityMainGridBinding>inflateInternal(inflater, R.layout.activity_main_grid, root, attachToRoot, component);
  }

  /**
   * Parentless form: the inflated tree is neither attached nor given container layout parameters,
   * and the caller places getRoot() wherever it is needed.
   */
  @NonNull
  public static ActivityMainGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false is what keeps the tree detached in the parentless form.
    return ViewDataBinding.<ActivityMainGridBinding>inflateInternal(inflater, R.layout.activity_main_grid, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_main_grid, so no new view tree is created.
   */
  public static ActivityMainGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.activity_main_grid ties the lookup to this layout. The cast assumes the
    // result is a binding of this class.
    return (ActivityMainGridBinding)bind(component, view, R.layout.activity_main_grid);
  }
}
