/*
 * Binds a NestedScrollView-rooted layout holding an icon, a title, a subtitle and an included
 * member-detail sub-layout. bind casts the root as the scroll view, finds three views and the
 * included root in order, and hands that subtree to MemberDetailBinding.bind. The first missing id
 * throws an exception that names it. inflate builds the view from AppResourceIds.nestedScroll and
 * ends in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedScrollBinding implements ViewBinding {
  public final NestedScrollView root;
  /**
   * Same object as root, because bind passes the one cast for both.
   */
  public final NestedScrollView scrollView;
  public final ImageView icon;
  public final TextView titleText;
  public final TextView subtitleText;
  /**
   * Binding of the included member-detail views, made from the view found under
   * ViewIds.memberDetail.
   */
  public final MemberDetailBinding included;

  public NestedScrollBinding(NestedScrollView root, NestedScrollView scrollView, ImageView icon,
                             TextView titleText, TextView subtitleText,
                             MemberDetailBinding included) {
    this.root = root;
    this.scrollView = scrollView;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.included = included;
  }

  public static NestedScrollBinding bind(View root) {
    int id;
    // The root is used directly as the scroll view and is cast before any lookup. A root of
    // another type throws ClassCastException first.
    NestedScrollView scrollView = (NestedScrollView) root;
    id = ViewIds.scrollIcon;
    ImageView icon = ViewBindings.findChildViewById(root, id);
    if (icon != null) {
      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText != null) {
        id = ViewIds.subtitleText;
        TextView subtitleText = ViewBindings.findChildViewById(root, id);
        if (subtitleText != null) {
          id = ViewIds.memberDetail;
          View includedView = ViewBindings.findChildViewById(root, id);
          if (includedView != null) {
            // Exceptions from MemberDetailBinding.bind, such as one for a view missing in the
            // included layout, pass straight through.
            MemberDetailBinding included = MemberDetailBinding.bind(includedView);
            return new NestedScrollBinding(scrollView, scrollView, icon, titleText, subtitleText, included);
          }
        }
      }
    }
    // For example, a missing subtitle leaves id at ViewIds.subtitleText, so that name is reported
    // and the included view is never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching so parent can give layout parameters. It adds the view only when
   * attachToParent is true, which then needs a non-null parent.
   */
  public static NestedScrollBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.nestedScroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public NestedScrollView getRoot() {
    return root;
  }
}
