package io.valleria.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.valleria.app.R;
import io.valleria.app.core.ui.views.CurrentCallsView;

/**
 * View binding of res/layout/fragment_new_home_detail.xml.
 */
public final class FragmentNewHomeDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView homeSyncState;

  public final FrameLayout homeTabContainer;

  public final BottomNavigationView homeBottomNavigation;

  public final CurrentCallsView currentCalls;

  public final FloatingActionButton homeNewChat;

  private FragmentNewHomeDetailBinding(LinearLayout rootView, TextView homeSyncState, FrameLayout homeTabContainer,
      BottomNavigationView homeBottomNavigation, CurrentCallsView currentCalls, FloatingActionButton homeNewChat) {
    this.rootView = rootView;
    this.homeSyncState = homeSyncState;
    this.homeTabContainer = homeTabContainer;
    this.homeBottomNavigation = homeBottomNavigation;
    this.currentCalls = currentCalls;
    this.homeNewChat = homeNewChat;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNewHomeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewHomeDetailBinding bind(View rootView) {
    TextView homeSyncState = ViewBindings.findChildViewById(rootView, R.id.homeSyncState);
    FrameLayout homeTabContainer = ViewBindings.findChildViewById(rootView, R.id.homeTabContainer);
    BottomNavigationView homeBottomNavigation = ViewBindings.findChildViewById(rootView, R.id.homeBottomNavigation);
    CurrentCallsView currentCalls = ViewBindings.findChildViewById(rootView, R.id.mainCurrentCalls);
    FloatingActionButton homeNewChat = ViewBindings.findChildViewById(rootView, R.id.homeNewChat);
    if (homeSyncState == null || homeTabContainer == null || homeBottomNavigation == null || currentCalls == null || homeNewChat == null) {
      throw new NullPointerException("Missing required view in fragment_new_home_detail");
    }
    return new FragmentNewHomeDetailBinding((LinearLayout) rootView, homeSyncState, homeTabContainer, homeBottomNavigation, currentCalls, homeNewChat);
  }
}
