/*
 * Wraps a dialog layout rooted at a LinearLayout and exposes its buttons, icon, text views and
 * layout as typed final fields. inflate creates the view tree and hands it to bind. bind looks up
 * each required child by id in a fixed order and either builds the binding or throws, naming the
 * first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

 public final class DialogButtonsBinding
   implements ViewBinding
 {
   /**
    * Root of the bound tree; bind passes the same LinearLayout here and to contentLayout, so both
    * fields refer to one view.
    */
   @NonNull
   public final LinearLayout rootLayout;
 
   @NonNull
   public final LinearLayout contentLayout;
 
   @NonNull
   public final Button firstButton;
 
   @NonNull
   public final Button secondButton;
 
   @NonNull
   public final TextView firstText;
 
   @NonNull
   public final ImageView iconView;
 
   @NonNull
   public final TextView secondText;
 
   @NonNull
   public final TextView thirdText;
 
   @NonNull
   public final TextView fourthText;
 
   public DialogButtonsBinding(@NonNull LinearLayout rootLayout,
       @NonNull LinearLayout contentLayout, @NonNull Button firstButton,
       @NonNull Button secondButton, @NonNull TextView firstText, @NonNull ImageView iconView,
       @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
     this.rootLayout = rootLayout;
     this.contentLayout = contentLayout;
     this.firstButton = firstButton;
     this.secondButton = secondButton;
     this.firstText = firstText;
     this.iconView = iconView;
     this.secondText = secondText;
     this.thirdText = thirdText;
     this.fourthText = fourthText;
   }
 
   @NonNull
   @Override
  public LinearLayout getRoot() {
     return rootLayout;
   }
 
   @NonNull
   public static DialogButtonsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating with attachToParent false returns the inflated root itself rather than parent,
     // while parent still supplies layout params; attaching is done by hand below.
     View root = inflater.inflate(AppResourceIds.dialogButtons, parent, false);
     if (attachToParent) {
       // When attachToParent is true, parent must be non-null, since addView is called on it
       // directly.
       parent.addView(root);
     }
     return bind(root);
   }
 
   @NonNull
   public static DialogButtonsBinding bind(@NonNull View rootView) {
         int id;
     // Leaves the block at the first required child that is missing.
     missingId: {
         // The root is cast before any child lookup, so a root that is not a LinearLayout fails
         // here with ClassCastException before any missing child is reported.
         LinearLayout contentLayout = (LinearLayout) rootView;
 
         // id is reassigned before each lookup so that, on a break, it holds the id of the child
         // that was missing.
         id = ViewIds.dialogFirstButton;
       Button firstButton = ViewBindings.findChildViewById(rootView, id);
       if (firstButton == null) {
         break missingId;
       }
 
         id = ViewIds.dialogSecondButton;
       Button secondButton = ViewBindings.findChildViewById(rootView, id);
       if (secondButton == null) {
         break missingId;
       }
 
         id = ViewIds.dialogFirstText;
       TextView firstText = ViewBindings.findChildViewById(rootView, id);
       if (firstText == null) {
         break missingId;
       }
 
         id = ViewIds.dialogIcon;
       ImageView iconView = ViewBindings.findChildViewById(rootView, id);
       if (iconView == null) {
         break missingId;
       }
 
         id = ViewIds.dialogSecondText;
       TextView secondText = ViewBindings.findChildViewById(rootView, id);
       if (secondText == null) {
         break missingId;
       }
 
         id = ViewIds.dialogThirdText;
       TextView thirdText = ViewBindings.findChildViewById(rootView, id);
       if (thirdText == null) {
         break missingId;
       }
 
         id = ViewIds.dialogFourthText;
       TextView fourthText = ViewBindings.findChildViewById(rootView, id);
       if (fourthText == null) {
         break missingId;
       }
 
       return new DialogButtonsBinding(contentLayout, contentLayout, firstButton, secondButton,
           firstText, iconView, secondText, thirdText, fourthText);
     }
     // Only reached after a break. For example, with only the icon absent, the three lookups
     // before it pass, the later text views are never checked, and the message names
     // ViewIds.dialogIcon.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
