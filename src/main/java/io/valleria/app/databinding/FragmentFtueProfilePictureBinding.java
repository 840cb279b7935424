package io.valleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;

/**
 * View binding of res/layout/fragment_ftue_profile_picture.xml.
 */
public final class FragmentFtueProfilePictureBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView profilePictureView;

  public final Button profilePictureChoose;

  public final Button profilePictureSave;

  public final Button profilePictureSkip;

  private FragmentFtueProfilePictureBinding(LinearLayout rootView, ImageView profilePictureView, Button profilePictureChoose,
      Button profilePictureSave, Button profilePictureSkip) {
    this.rootView = rootView;
    this.profilePictureView = profilePictureView;
    this.profilePictureChoose = profilePictureChoose;
    this.profilePictureSave = profilePictureSave;
    this.profilePictureSkip = profilePictureSkip;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFtueProfilePictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ftue_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFtueProfilePictureBinding bind(View rootView) {
    ImageView picture = ViewBindings.findChildViewById(rootView, R.id.profilePictureView);
    Button choose = ViewBindings.findChildViewById(rootView, R.id.profilePictureChoose);
    Button save = ViewBindings.findChildViewById(rootView, R.id.profilePictureSave);
    Button skip = ViewBindings.findChildViewById(rootView, R.id.profilePictureSkip);
    if (picture == null || choose == null || save == null || skip == null) {
      throw new NullPointerException("Missing required view in fragment_ftue_profile_picture");
    }
    return new FragmentFtueProfilePictureBinding((LinearLayout) rootView, picture, choose, save, skip);
  }
}
