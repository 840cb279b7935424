package io.valleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/**
 * View binding of res/layout/fragment_ftue_auth_use_case.xml, the choice of what a new account is for.
 */
public final class FragmentFtueAuthUseCaseBinding implements ViewBinding {
  private final ScrollView rootView;

  public final Button useCaseOptionOne;

  public final Button useCaseOptionTwo;

  public final Button useCaseOptionThree;

  public final Button useCaseSkip;

  private FragmentFtueAuthUseCaseBinding(ScrollView rootView) {
    this.rootView = rootView;
    this.useCaseOptionOne = rootView.findViewById(R.id.useCaseOptionOne);
    this.useCaseOptionTwo = rootView.findViewById(R.id.useCaseOptionTwo);
    this.useCaseOptionThree = rootView.findViewById(R.id.useCaseOptionThree);
    this.useCaseSkip = rootView.findViewById(R.id.useCaseSkip);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentFtueAuthUseCaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ftue_auth_use_case, parent, attachToParent);
    return new FragmentFtueAuthUseCaseBinding((ScrollView) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
  }
}
