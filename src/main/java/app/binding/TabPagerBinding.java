/*
 * Inflates or binds a tab screen whose root is a ConstraintLayout holding a back button, a button,
 * a ViewPager2 and a TabLayout. inflate delegates to bind, which resolves the four children in
 * that order. bind throws a NullPointerException naming the first missing ID, then casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class TabPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Typed AppCompatImageButton, so the view under tabPagerBackButton must be that class or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    public final AppCompatImageButton backButton;
    public final Button button;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public TabPagerBinding(ConstraintLayout root, AppCompatImageButton backButton, Button button, ViewPager2 pager, TabLayout tabLayout) {
        this.root = root;
        this.backButton = backButton;
        this.button = button;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * addView is called only when attachToParent is true, so a null parent is fine only when
     * attachToParent is false. Because attachment comes first, an exception from bind leaves the
     * view attached.
     */
    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.tabPager, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static TabPagerBinding bind(View view) {
        int id;
        id = ViewIds.tabPagerBackButton;
        AppCompatImageButton backButton = ViewBindings.findChildViewById(view, id);
        if (backButton == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tabPagerButton;
        Button button = ViewBindings.findChildViewById(view, id);
        if (button == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.tabPagerPager;
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // If the pager and the tab layout are both missing, the pager is reported, since it is
        // searched third.
        id = ViewIds.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
        if (tabLayout == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The ConstraintLayout cast comes after all four lookups, so missing children are reported
        // before a wrong root type.
        return new TabPagerBinding((ConstraintLayout) view, backButton, button, pager, tabLayout);
    }
}
