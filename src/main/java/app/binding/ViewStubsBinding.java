/*
 * Binds an already inflated FrameLayout that holds fifteen ViewStub placeholders and exposes each
 * one as a typed field. Only bind is offered, so inflation happens elsewhere. bind looks up the
 * stubs in numeric order, throws naming the first one missing, and casts the root only after all
 * fifteen are found. bind has to run before any stub is inflated, because an inflated ViewStub
 * removes itself from its parent and its lookup would then fail.
 */
package app.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.ViewIds;

public final class ViewStubsBinding implements ViewBinding {
  public final FrameLayout root;

  /**
   * Each field keeps the stub object itself. Once a stub is inflated it is no longer in the
   * hierarchy, so the field then refers to a detached view.
   */
  public final ViewStub viewStub1;

  public final ViewStub viewStub2;

  public final ViewStub viewStub3;

  public final ViewStub viewStub4;

  public final ViewStub viewStub5;

  public final ViewStub viewStub6;

  public final ViewStub viewStub7;

  public final ViewStub viewStub8;

  public final ViewStub viewStub9;

  public final ViewStub viewStub10;

  public final ViewStub viewStub11;

  public final ViewStub viewStub12;

  public final ViewStub viewStub13;

  public final ViewStub viewStub14;

  public final ViewStub viewStub15;

  /**
   * Stores the arguments as given, with no checks. bind checks each stub for null before it calls
   * this constructor.
   */
  public ViewStubsBinding(FrameLayout rootArg, ViewStub viewStub1Arg, ViewStub viewStub2Arg,
      ViewStub viewStub3Arg, ViewStub viewStub4Arg, ViewStub viewStub5Arg, ViewStub viewStub6Arg,
      ViewStub viewStub7Arg, ViewStub viewStub8Arg, ViewStub viewStub9Arg, ViewStub viewStub10Arg,
      ViewStub viewStub11Arg, ViewStub viewStub12Arg, ViewStub viewStub13Arg, ViewStub viewStub14Arg,
      ViewStub viewStub15Arg) {
    this.root = rootArg;
    this.viewStub1 = viewStub1Arg;
    this.viewStub2 = viewStub2Arg;
    this.viewStub3 = viewStub3Arg;
    this.viewStub4 = viewStub4Arg;
    this.viewStub5 = viewStub5Arg;
    this.viewStub6 = viewStub6Arg;
    this.viewStub7 = viewStub7Arg;
    this.viewStub8 = viewStub8Arg;
    this.viewStub9 = viewStub9Arg;
    this.viewStub10 = viewStub10Arg;
    this.viewStub11 = viewStub11Arg;
    this.viewStub12 = viewStub12Arg;
    this.viewStub13 = viewStub13Arg;
    this.viewStub14 = viewStub14Arg;
    this.viewStub15 = viewStub15Arg;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewStubsBinding bind(@NonNull View view) {
    int id;
    // Order matters only for reporting. With stubs 4 and 9 both absent, the checks break at
    // viewStub4, so the message names viewStub4's id and never reaches 9.
    missingId:
    {
      id = ViewIds.viewStub1;
      ViewStub viewStub1 = ViewBindings.findChildViewById(view, id);
      if (viewStub1 == null) {
        break missingId;
      }

      id = ViewIds.viewStub2;
      ViewStub viewStub2 = ViewBindings.findChildViewById(view, id);
      if (viewStub2 == null) {
        break missingId;
      }

      id = ViewIds.viewStub3;
      ViewStub viewStub3 = ViewBindings.findChildViewById(view, id);
      if (viewStub3 == null) {
        break missingId;
      }

      id = ViewIds.viewStub4;
      ViewStub viewStub4 = ViewBindings.findChildViewById(view, id);
      if (viewStub4 == null) {
        break missingId;
      }

      id = ViewIds.viewStub5;
      ViewStub viewStub5 = ViewBindings.findChildViewById(view, id);
      if (viewStub5 == null) {
        break missingId;
      }

      id = ViewIds.viewStub6;
      ViewStub viewStub6 = ViewBindings.findChildViewById(view, id);
      if (viewStub6 == null) {
        break missingId;
      }

      id = ViewIds.viewStub7;
      ViewStub viewStub7 = ViewBindings.findChildViewById(view, id);
      if (viewStub7 == null) {
        break missingId;
      }

      id = ViewIds.viewStub8;
      ViewStub viewStub8 = ViewBindings.findChildViewById(view, id);
      if (viewStub8 == null) {
        break missingId;
      }

      id = ViewIds.viewStub9;
      ViewStub viewStub9 = ViewBindings.findChildViewById(view, id);
      if (viewStub9 == null) {
        break missingId;
      }

      id = ViewIds.viewStub10;
      ViewStub viewStub10 = ViewBindings.findChildViewById(view, id);
      if (viewStub10 == null) {
        break missingId;
      }

      id = ViewIds.viewStub11;
      ViewStub viewStub11 = ViewBindings.findChildViewById(view, id);
      if (viewStub11 == null) {
        break missingId;
      }

      id = ViewIds.viewStub12;
      ViewStub viewStub12 = ViewBindings.findChildViewById(view, id);
      if (viewStub12 == null) {
        break missingId;
      }

      id = ViewIds.viewStub13;
      ViewStub viewStub13 = ViewBindings.findChildViewById(view, id);
      if (viewStub13 == null) {
        break missingId;
      }

      id = ViewIds.viewStub14;
      ViewStub viewStub14 = ViewBindings.findChildViewById(view, id);
      if (viewStub14 == null) {
        break missingId;
      }

      id = ViewIds.viewStub15;
      ViewStub viewStub15 = ViewBindings.findChildViewById(view, id);
      if (viewStub15 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes every lookup and then throws ClassCastException
      // here, not the missing-id exception.
      FrameLayout root = (FrameLayout) view;

      return new ViewStubsBinding(root, viewStub1, viewStub2, viewStub3, viewStub4, viewStub5,
          viewStub6, viewStub7, viewStub8, viewStub9, viewStub10, viewStub11, viewStub12, viewStub13,
          viewStub14, viewStub15);
    }
    // id holds the last id assigned, which is the one whose lookup returned null. getResourceName
    // turns it into the resource's package:type/name string.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
