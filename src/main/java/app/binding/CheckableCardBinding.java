/*
 * Wraps one inflated card layout and keeps typed references to its fourteen views, so callers need
 * no repeated lookups. Either inflate builds the layout from AppResourceIds.checkableCard and
 * passes the new root to bind, or bind is called directly on a view that is already inflated. bind
 * resolves thirteen descendant ids in a fixed order and builds the binding only when every one is
 * found. The first absent id ends the search with an exception that names it. All fields are final
 * and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.valleria.core.base.CheckableConstraintLayout;
import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckableCardBinding implements ViewBinding {
  /**
   * The root of the layout. bind takes it as given rather than looking it up, and getRoot returns
   * it.
   */
  public final FrameLayout root;
  public final ConstraintLayout header;
  public final ImageView image;
  public final TextView text1;
  public final TextView text2;
  public final CheckableConstraintLayout checkable;
  public final ImageView secondImage;
  public final TextView text3;
  public final ConstraintLayout footer;
  public final TextView text4;
  public final TextView text5;
  public final Button actionButton;
  public final TextView text6;
  public final TextView text7;

  /**
   * Stores the given views as they are, with no null checks. Going through bind is what guarantees
   * that each argument is non-null.
   */
  public CheckableCardBinding(FrameLayout root, ConstraintLayout header, ImageView image,
                              TextView text1, TextView text2, CheckableConstraintLayout checkable,
                              ImageView secondImage, TextView text3, ConstraintLayout footer,
                              TextView text4, TextView text5, Button actionButton, TextView text6,
                              TextView text7) {
    this.root = root;
    this.header = header;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.checkable = checkable;
    this.secondImage = secondImage;
    this.text3 = text3;
    this.footer = footer;
    this.text4 = text4;
    this.text5 = text5;
    this.actionButton = actionButton;
    this.text6 = text6;
    this.text7 = text7;
  }

  /**
   * Each lookup runs only if the previous one succeeded. When several views are absent, the
   * nesting order therefore decides which one is reported.
   */
  public static CheckableCardBinding bind(View root) {
    // Reassigned just before every lookup. After a failed lookup it still holds the id that was
    // not found, so the message below can name it.
    int id;
    id = ViewIds.header;
    ConstraintLayout header = ViewBindings.findChildViewById(root, id);
    if (header != null) {
      id = ViewIds.cardImage;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image != null) {
        id = ViewIds.text1;
        TextView text1 = ViewBindings.findChildViewById(root, id);
        if (text1 != null) {
          id = ViewIds.text2;
          TextView text2 = ViewBindings.findChildViewById(root, id);
          if (text2 != null) {
            id = ViewIds.checkable;
            CheckableConstraintLayout checkable = ViewBindings.findChildViewById(root, id);
            if (checkable != null) {
              id = ViewIds.secondImage;
              ImageView secondImage = ViewBindings.findChildViewById(root, id);
              if (secondImage != null) {
                id = ViewIds.text3;
                TextView text3 = ViewBindings.findChildViewById(root, id);
                if (text3 != null) {
                  id = ViewIds.footer;
                  ConstraintLayout footer = ViewBindings.findChildViewById(root, id);
                  if (footer != null) {
                    id = ViewIds.text4;
                    TextView text4 = ViewBindings.findChildViewById(root, id);
                    if (text4 != null) {
                      id = ViewIds.text5;
                      TextView text5 = ViewBindings.findChildViewById(root, id);
                      if (text5 != null) {
                        id = ViewIds.cardActionButton;
                        Button actionButton = ViewBindings.findChildViewById(root, id);
                        if (actionButton != null) {
                          id = ViewIds.text6;
                          TextView text6 = ViewBindings.findChildViewById(root, id);
                          if (text6 != null) {
                            id = ViewIds.text7;
                            TextView text7 = ViewBindings.findChildViewById(root, id);
                            if (text7 != null) {
                              // The cast throws ClassCastException if the given root is not a
                              // FrameLayout, even after all the children were found.
                              return new CheckableCardBinding((FrameLayout) root, header, image, text1, text2, checkable, secondImage, text3, footer, text4, text5, actionButton, text6, text7);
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
    // Reached only when some lookup returned null. For example, if the footer view is absent, id
    // still equals ViewIds.footer and its resource name is appended to the message; text4 through
    // text7 are never searched.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The view is inflated with parent but not attached, so parent can supply layout parameters. It
   * is added afterwards only when attachToParent is true. With attachToParent true and a null
   * parent, addView fails.
   */
  public static CheckableCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
    View root = inflater.inflate(AppResourceIds.checkableCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
