/*
 * Inflates or wraps fragment_set_link and exposes its root, the two text inputs for the link's
 * label and address, and the save button. inflate creates the tree without attaching it and passes
 * it to bind, which does every lookup. Both entry points therefore end in the same check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_set_link: the link's text and address, and the save button.
 */
public final class FragmentSetLinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText text;

  @NonNull
  public final EditText link;

  @NonNull
  public final Button save;

  public FragmentSetLinkBinding(@NonNull LinearLayout rootView, @NonNull EditText text,
      @NonNull EditText link, @NonNull Button save) {
    this.rootView = rootView;
    this.text = text;
    this.link = link;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here, so the parent only supplies layout parameters for the new
    // root; addView attaches it when the caller asks.
    View root = inflater.inflate(io.valleria.app.R.layout.fragment_set_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetLinkBinding bind(@NonNull View rootView) {
    EditText text = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.setLinkText);
    EditText link = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.setLinkLink);
    Button save = ViewBindings.findChildViewById(rootView, io.valleria.app.R.id.setLinkSave);
    // One combined check follows all three lookups, so one absent view and several absent views
    // raise the same message.
    if (text == null || link == null || save == null) {
      throw new NullPointerException("Missing required view in fragment_set_link");
    }
    return new FragmentSetLinkBinding((LinearLayout) rootView, text, link, save);
  }
}
