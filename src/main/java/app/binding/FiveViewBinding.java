/*
 * Binds four required child views of a caller-supplied root, found by id, into final fields;
 * unlike the other bindings it has no inflate method and keeps the root as a plain View without
 * casting it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

 public final class FiveViewBinding
   implements ViewBinding
 {
   @NonNull
   public final View rootView;
 
   @NonNull
   public final View viewOne;
 
   @NonNull
   public final View viewTwo;
 
   @NonNull
   public final View viewThree;
 
   @NonNull
   public final View viewFour;
 
   public FiveViewBinding(@NonNull View rootView, @NonNull View viewOne, @NonNull View viewTwo,
       @NonNull View viewThree, @NonNull View viewFour) {
     this.rootView = rootView;
     this.viewOne = viewOne;
     this.viewTwo = viewTwo;
     this.viewThree = viewThree;
     this.viewFour = viewFour;
   }
 
   @NonNull
   @Override
  public View getRoot() {
     return rootView;
   }
 
   /**
    * Checks the ids in order from viewOne to viewFour and stops at the first absent one, so the
    * exception names only that id even if several are missing.
    */
   @NonNull
   public static FiveViewBinding bind(@NonNull View rootView) {
         int id;
     // Leaves the block at the first required child that is missing.
     missingId: {
         id = ViewIds.viewOne;
       View viewOne = ViewBindings.findChildViewById(rootView, id);
       if (viewOne == null) {
         break missingId;
       }
 
         id = ViewIds.viewTwo;
       View viewTwo = ViewBindings.findChildViewById(rootView, id);
       if (viewTwo == null) {
         break missingId;
       }
 
         id = ViewIds.viewThree;
       View viewThree = ViewBindings.findChildViewById(rootView, id);
       if (viewThree == null) {
         break missingId;
       }
 
         id = ViewIds.viewFour;
       View viewFour = ViewBindings.findChildViewById(rootView, id);
       if (viewFour == null) {
         break missingId;
       }
 
       return new FiveViewBinding(rootView, viewOne, viewTwo, viewThree, viewFour);
     }
     // id still holds the value set just before the failed lookup, which is why every lookup
     // assigns it first.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
