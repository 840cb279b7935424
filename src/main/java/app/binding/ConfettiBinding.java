/*
 * Binds the confetti layout, keeping typed references to the root ConstraintLayout and sixteen of
 * its descendants. These include four spacers, a barrier, two guidelines and two groups that only
 * shape the layout, plus a CompatKonfetti view. inflate creates the layout from
 * AppResourceIds.confetti and hands the new root to bind. bind requires every one of the sixteen
 * ids to be found, checked in a fixed order, and otherwise throws naming the first one missing.
 * The layout-only helpers are therefore as mandatory as the visible widgets.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import io.valleria.app.core.ui.views.CompatKonfetti;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfettiBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is not looked up; it is cast from the view given to bind.
   */
  public final ConstraintLayout root;
  public final ImageView icon;
  public final Button button;
  public final Space spacerFirst;
  public final Space spacerSecond;
  public final Space spacerThird;
  public final Space spacerFourth;
  public final TextView title;
  public final Button buttonPrimary;
  public final Button buttonSecondary;
  public final TextView subtitle;
  /**
   * Barrier, Guideline and Group are ConstraintLayout helpers that are views themselves, so the
   * same child lookup finds them and fails the bind when they are absent.
   */
  public final Barrier barrier;
  public final Guideline guidelineStart;
  public final Guideline guidelineEnd;
  public final Group groupFirst;
  public final Group groupSecond;
  public final CompatKonfetti confetti;

  /**
   * Assigns every argument unchecked. Non-null values are guaranteed only when the instance comes
   * from bind.
   */
  public ConfettiBinding(ConstraintLayout root, ImageView icon, Button button, Space spacerFirst,
                         Space spacerSecond, Space spacerThird, Space spacerFourth, TextView title,
                         Button buttonPrimary, Button buttonSecondary, TextView subtitle,
                         Barrier barrier, Guideline guidelineStart, Guideline guidelineEnd,
                         Group groupFirst, Group groupSecond, CompatKonfetti confetti) {
    this.root = root;
    this.icon = icon;
    this.button = button;
    this.spacerFirst = spacerFirst;
    this.spacerSecond = spacerSecond;
    this.spacerThird = spacerThird;
    this.spacerFourth = spacerFourth;
    this.title = title;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.subtitle = subtitle;
    this.barrier = barrier;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.confetti = confetti;
  }

  /**
   * Searches below root for each id, checking icon first and confetti last. When several views are
   * absent, the nested order decides which id the error names.
   */
  public static ConfettiBinding bind(View root) {
    // Set before each lookup so that, once a lookup returns null, it still holds the failing id
    // for the message.
    int id;
    id = ViewIds.confettiIcon;
    ImageView icon = ViewBindings.findChildViewById(root, id);
    if (icon != null) {
      id = ViewIds.confettiButton;
      Button button = ViewBindings.findChildViewById(root, id);
      if (button != null) {
        id = ViewIds.spacerFirst;
        Space spacerFirst = ViewBindings.findChildViewById(root, id);
        if (spacerFirst != null) {
          id = ViewIds.spacerSecond;
          Space spacerSecond = ViewBindings.findChildViewById(root, id);
          if (spacerSecond != null) {
            id = ViewIds.spacerThird;
            Space spacerThird = ViewBindings.findChildViewById(root, id);
            if (spacerThird != null) {
              id = ViewIds.spacerFourth;
              Space spacerFourth = ViewBindings.findChildViewById(root, id);
              if (spacerFourth != null) {
                id = ViewIds.confettiTitle;
                TextView title = ViewBindings.findChildViewById(root, id);
                if (title != null) {
                  id = ViewIds.buttonPrimary;
                  Button buttonPrimary = ViewBindings.findChildViewById(root, id);
                  if (buttonPrimary != null) {
                    id = ViewIds.buttonSecondary;
                    Button buttonSecondary = ViewBindings.findChildViewById(root, id);
                    if (buttonSecondary != null) {
                      id = ViewIds.confettiSubtitle;
                      TextView subtitle = ViewBindings.findChildViewById(root, id);
                      if (subtitle != null) {
                        id = ViewIds.barrier;
                        Barrier barrier = ViewBindings.findChildViewById(root, id);
                        if (barrier != null) {
                          id = ViewIds.guidelineStart;
                          Guideline guidelineStart = ViewBindings.findChildViewById(root, id);
                          if (guidelineStart != null) {
                            id = ViewIds.guidelineEnd;
                            Guideline guidelineEnd = ViewBindings.findChildViewById(root, id);
                            if (guidelineEnd != null) {
                              id = ViewIds.groupFirst;
                              Group groupFirst = ViewBindings.findChildViewById(root, id);
                              if (groupFirst != null) {
                                id = ViewIds.groupSecond;
                                Group groupSecond = ViewBindings.findChildViewById(root, id);
                                if (groupSecond != null) {
                                  id = ViewIds.confetti;
                                  CompatKonfetti confetti = ViewBindings.findChildViewById(root, id);
                                  if (confetti != null) {
                                    // The cast throws ClassCastException if the root is not a
                                    // ConstraintLayout, and this is checked only after all sixteen
                                    // lookups succeed.
                                    return new ConfettiBinding((ConstraintLayout) root, icon, button, spacerFirst, spacerSecond, spacerThird, spacerFourth, title, buttonPrimary, buttonSecondary, subtitle, barrier, guidelineStart, guidelineEnd, groupFirst, groupSecond, confetti);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if guidelineEnd is the first id not found, id still equals ViewIds.guidelineEnd
    // and the message ends with that id's resource name. groupFirst, groupSecond and confetti are
    // never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching so that parent can still provide layout parameters, then adds the
   * view only when asked. Passing attachToParent true with a null parent makes addView fail.
   */
  public static ConfettiBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.confetti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same object stored in root, typed as the ConstraintLayout cast in bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
