/*
 * Gives callers typed access to the eight views of an item_horse_list row: the swipe container,
 * the edit and delete panels, the horse panel, its image and its three text fields. It also offers
 * static factories to inflate that layout or attach to it. The factories without a component
 * delegate to their deprecated forms with DataBindingUtil's default component, and ViewDataBinding
 * builds the concrete subclass. The layout declares no variables, so the caller must set text and
 * images on these fields itself.
 */
package com.ralvaria.wsOnDemand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralvaria.wsOnDemand.R;

/**
 * Typed handles for item_horse_list: one horse row inside a swipe-reveal layout, with edit and
 * delete behind it.
 */
public abstract class ItemHorseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHorse;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutHorse;

  /**
   * The root view of the layout; every other field is found inside it.
   */
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtBreed;

  @NonNull
  public final TextView txtName;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass reorders its
   * slots to match.
   */
  protected ItemHorseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHorse, LinearLayout layoutDelete, LinearLayout layoutEdit,
      LinearLayout layoutHorse, SwipeRevealLayout swipeLayout, TextView txtAge, TextView txtBreed,
      TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHorse = imgHorse;
    this.layoutDelete = layoutDelete;
    this.layoutEdit = layoutEdit;
    this.layoutHorse = layoutHorse;
    this.swipeLayout = swipeLayout;
    this.txtAge = txtAge;
    this.txtBreed = txtBreed;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemHorseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root only for layout params unless attachToRoot is true, in which case the row is also
    // added to root.
    return ViewDataBinding.<ItemHorseListBinding>inflateInternal(inflater, R.layout.item_horse_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHorseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params on the swipe layout's XML element are not applied.
    return ViewDataBinding.<ItemHorseListBinding>inflateInternal(inflater, R.layout.item_horse_list, null, false, component);
  }

  @NonNull
  public static ItemHorseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHorseListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws if the view is not the root of an item_horse_list layout inflated with data binding.
    return (ItemHorseListBinding)bind(component, view, R.layout.item_horse_list);
  }
}
