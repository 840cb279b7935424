package io.valleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/**
 * View binding of res/layout/fragment_ftue_splash_carousel.xml, the splash with its carousel.
 */
public final class FragmentFtueSplashCarouselBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView splashCarousel;

  public final Button getStarted;

  public final Button alreadyHaveAccount;

  private FragmentFtueSplashCarouselBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.splashCarousel = rootView.findViewById(R.id.splashCarousel);
    this.getStarted = rootView.findViewById(R.id.splashCarouselGetStarted);
    this.alreadyHaveAccount = rootView.findViewById(R.id.splashCarouselAlreadyHaveAccount);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentFtueSplashCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ftue_splash_carousel, parent, attachToParent);
    return new FragmentFtueSplashCarouselBinding((LinearLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
  }
}
