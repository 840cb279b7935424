/*
 * Binds a layout of three location-sharing option views and two dividers, inflated straight into a
 * caller's parent. inflate rejects a null parent, inflates into it and then binds the parent
 * itself. As a result, getRoot returns that parent rather than a view the layout created. bind
 * looks up the five children in order and throws with the name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.features.location.option.LocationSharingOptionView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class LocationSharingBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate, this is the caller's parent, typed only
   * as View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LocationSharingOptionView lsFirst;

  @NonNull
  public final LocationSharingOptionView lsSecond;

  @NonNull
  public final LocationSharingOptionView lsThird;

  /**
   * Plain View dividers; any view class under these IDs is accepted, because the lookup asks only
   * for View.
   */
  @NonNull
  public final View vDividerFirst;

  @NonNull
  public final View vDividerSecond;

  public LocationSharingBinding(@NonNull View rootView,
      @NonNull LocationSharingOptionView lsFirst, @NonNull LocationSharingOptionView lsSecond,
      @NonNull LocationSharingOptionView lsThird, @NonNull View vDividerFirst,
      @NonNull View vDividerSecond) {
    this.rootView = rootView;
    this.lsFirst = lsFirst;
    this.lsSecond = lsSecond;
    this.lsThird = lsThird;
    this.vDividerFirst = vDividerFirst;
    this.vDividerSecond = vDividerSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSharingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflated straight into the parent, which then serves as the root view.
    inflater.inflate(AppResourceIds.locationSharing, parent);
    // Because the search spans the whole parent, inflating twice into one parent can bind the
    // first copy's views for both bindings.
    return bind(parent);
  }

  @NonNull
  public static LocationSharingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.lsFirst;
      LocationSharingOptionView lsFirst = ViewBindings.findChildViewById(rootView, id);
      if (lsFirst == null) {
        break missingId;
      }

      id = ViewIds.lsSecond;
      LocationSharingOptionView lsSecond = ViewBindings.findChildViewById(rootView, id);
      if (lsSecond == null) {
        break missingId;
      }

      id = ViewIds.lsThird;
      LocationSharingOptionView lsThird = ViewBindings.findChildViewById(rootView, id);
      if (lsThird == null) {
        break missingId;
      }

      id = ViewIds.vDividerFirst;
      View vDividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (vDividerFirst == null) {
        break missingId;
      }

      id = ViewIds.vDividerSecond;
      View vDividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (vDividerSecond == null) {
        break missingId;
      }

      // Argument order must match the constructor: the first, second and third options, then the
      // two dividers; swapped arguments of the same type would still compile.
      return new LocationSharingBinding(rootView, lsFirst, lsSecond, lsThird, vDividerFirst,
          vDividerSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
