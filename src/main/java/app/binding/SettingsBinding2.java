/*
 * Binds a settings screen whose root is a LinearLayout into final typed fields, including a nested
 * binding for a panel inside it. inflate and inflateInto both build the layout without attaching
 * it and pass the new root to bind. bind resolves seventeen required children in a fixed order,
 * hands the last of them to BottomPanelBinding.bind, and only then constructs the instance. The
 * first missing view ends binding with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SettingsBinding2 implements ViewBinding {
    /**
     * The LinearLayout root, cast from the view given to bind and returned by getRoot;
     * contentLayout, by contrast, is a child found by id.
     */
    public final LinearLayout rootLayout;
    public final LinearLayout contentLayout;
    public final SwitchMaterial switchOne;
    public final SwitchMaterial switchTwo;
    public final SwitchMaterial switchThree;
    public final SwitchMaterial switchFour;
    public final SwitchMaterial switchFive;
    public final TextInputEditText inputText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;
    public final TextView valueText;
    public final ProgressBar progressBar;
    public final ImageView iconImage;
    public final ScrollView scrollView;
    public final TextInputLayout inputLayout;
    public final MaterialToolbar toolbar;
    /**
     * A binding for the view found under ViewIds.settingsBottomPanel, built by
     * BottomPanelBinding.bind during this class's bind, so callers reach that panel's views
     * through it rather than through a plain View.
     */
    public final BottomPanelBinding headerBinding;

    /**
     * Stores all eighteen arguments unchanged; bind is what ensures they are non-null, so direct
     * callers must keep that rule themselves.
     */
    public SettingsBinding2(
            LinearLayout rootLayout,
            LinearLayout contentLayout,
            SwitchMaterial switchOne,
            SwitchMaterial switchTwo,
            SwitchMaterial switchThree,
            SwitchMaterial switchFour,
            SwitchMaterial switchFive,
            TextInputEditText inputText,
            TextView titleText,
            TextView subtitleText,
            View dividerView,
            TextView valueText,
            ProgressBar progressBar,
            ImageView iconImage,
            ScrollView scrollView,
            TextInputLayout inputLayout,
            MaterialToolbar toolbar,
            BottomPanelBinding headerBinding
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
        this.switchFive = switchFive;
        this.inputText = inputText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.valueText = valueText;
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.scrollView = scrollView;
        this.inputLayout = inputLayout;
        this.toolbar = toolbar;
        this.headerBinding = headerBinding;
    }

    /**
     * Every lookup goes through ViewBindings.findChildViewById, which searches the children of
     * view and their subtrees but not view itself. The checks are nested so each lookup runs only
     * after the previous one succeeds, which also fixes the order in which a missing view is
     * reported.
     */
    public static SettingsBinding2 bind(View view) {
        // id holds the id being tried; if the content layout and the first three switches are
        // found but the fourth is not, the method falls through with id equal to
        // ViewIds.settingsSwitchFour, and the message names that resource.
        int id = ViewIds.settingsContent;
        LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout != null) {
            id = ViewIds.settingsSwitchOne;
            SwitchMaterial switchOne = ViewBindings.findChildViewById(view, id);
            if (switchOne != null) {
                id = ViewIds.settingsSwitchTwo;
                SwitchMaterial switchTwo = ViewBindings.findChildViewById(view, id);
                if (switchTwo != null) {
                    id = ViewIds.settingsSwitchThree;
                    SwitchMaterial switchThree = ViewBindings.findChildViewById(view, id);
                    if (switchThree != null) {
                        id = ViewIds.settingsSwitchFour;
                        SwitchMaterial switchFour = ViewBindings.findChildViewById(view, id);
                        if (switchFour != null) {
                            id = ViewIds.settingsSwitchFive;
                            SwitchMaterial switchFive = ViewBindings.findChildViewById(view, id);
                            if (switchFive != null) {
                                id = ViewIds.settingsInputText;
                                // The edit text and the TextInputLayout looked up further down are
                                // found by separate ids, so each needs its own matching view in
                                // the layout.
                                TextInputEditText inputText = ViewBindings.findChildViewById(view, id);
                                if (inputText != null) {
                                    id = ViewIds.settingsTitle;
                                    TextView titleText = ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        id = ViewIds.settingsSubtitle;
                                        TextView subtitleText = ViewBindings.findChildViewById(view, id);
                                        if (subtitleText != null) {
                                            id = ViewIds.settingsDivider;
                                            View dividerView = ViewBindings.findChildViewById(view, id);
                                            if (dividerView != null) {
                                                id = ViewIds.settingsValue;
                                                TextView valueText = ViewBindings.findChildViewById(view, id);
                                                if (valueText != null) {
                                                    id = ViewIds.settingsProgressBar;
                                                    ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                                                    if (progressBar != null) {
                                                        id = ViewIds.settingsIcon;
                                                        ImageView iconImage = ViewBindings.findChildViewById(view, id);
                                                        if (iconImage != null) {
                                                            id = ViewIds.settingsScrollView;
                                                            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                            if (scrollView != null) {
                                                                id = ViewIds.settingsInputLayout;
                                                                TextInputLayout inputLayout = ViewBindings.findChildViewById(view, id);
                                                                if (inputLayout != null) {
                                                                    id = ViewIds.settingsToolbar;
                                                                    MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                                                                    if (toolbar != null) {
                                                                        id = ViewIds.settingsBottomPanel;
                                                                        // Found as a plain View because it only serves as
                                                                        // the root handed to the nested binding; typed
                                                                        // access comes from headerBinding.
                                                                        View headerRoot = ViewBindings.findChildViewById(view, id);
                                                                        if (headerRoot != null) {
                                                                            // Runs only after every other lookup has succeeded.
                                                                            // Any exception BottomPanelBinding.bind throws
                                                                            // leaves this method directly without reaching the
                                                                            // throw below, so its message comes from that class.
                                                                            BottomPanelBinding headerBinding = BottomPanelBinding.bind(headerRoot);
                                                                            // Casting view to LinearLayout throws
                                                                            // ClassCastException if the layout root is another
                                                                            // type, even with every child present.
                                                                            return new SettingsBinding2(
                                                                                    (LinearLayout) view,
                                                                                    contentLayout,
                                                                                    switchOne,
                                                                                    switchTwo,
                                                                                    switchThree,
                                                                                    switchFour,
                                                                                    switchFive,
                                                                                    inputText,
                                                                                    titleText,
                                                                                    subtitleText,
                                                                                    dividerView,
                                                                                    valueText,
                                                                                    progressBar,
                                                                                    iconImage,
                                                                                    scrollView,
                                                                                    inputLayout,
                                                                                    toolbar,
                                                                                    headerBinding
                                                                            );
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
                    }
                }
            }
        }
        // Reached after any failed null check; getResourceName turns the stored id into a readable
        // name, such as the bottom panel's name when only that lookup failed.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Entry point with no parent: inflateInto is called with null and false, so the layout is not
     * attached and gets no layout parameters generated from a parent.
     */
    public static SettingsBinding2 inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    /**
     * Inflates unattached because LayoutInflater.inflate returns the parent when it attaches, and
     * bind needs the new root; the manual addView attaches the view instead. Passing
     * attachToParent as true requires a non-null parent.
     */
    public static SettingsBinding2 inflateInto(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResourceIds.settingsLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
