/*
 * Binds a web page screen: a ConstraintLayout root holding an app bar, a WebView, a progress bar,
 * the bottom panel include and a toolbar. inflate uses R.layout.web_page2 rather than an
 * AppResourceIds entry, creates it unattached, optionally adds it to the parent, and calls bind.
 * bind finds the views in order, binds the panel include before the toolbar is searched, and
 * throws naming the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.ViewIds;
import io.valleria.app.R;

public final class WebPageBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final BottomPanelBinding includedState;
    public final MaterialToolbar toolbar;

    public WebPageBinding2(ConstraintLayout rootLayout, AppBarLayout appBarLayout, WebView webView,
            ProgressBar progressBar, BottomPanelBinding includedState, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.webView = webView;
        this.progressBar = progressBar;
        this.includedState = includedState;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Null parent and false, so the root is returned detached, and without a parent its layout
     * attributes are not turned into LayoutParams.
     */
    public static WebPageBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebPageBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left off so the inflater returns the layout root; addView below attaches it
        // when the caller asks.
        View root = inflater.inflate(R.layout.web_page2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order differs from the constructor's parameter order: the toolbar is searched
     * last, after the panel is bound, so a missing toolbar is reported only once the panel binding
     * has succeeded.
     */
    public static WebPageBinding2 bind(View view) {
        int id = ViewIds.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = ViewIds.webPageWebView;
            WebView webView = ViewBindings.findChildViewById(view, id);
            if (webView != null) {
                id = ViewIds.webPageProgress;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = ViewIds.bottomPanel;
                    View state = ViewBindings.findChildViewById(view, id);
                    if (state != null) {
                        BottomPanelBinding includedState = BottomPanelBinding.bind(state);
                        id = ViewIds.webPageToolbar;
                        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // The ConstraintLayout cast is made only here, after all lookups, so a
                            // wrong root type surfaces as ClassCastException rather than as the
                            // missing-view message.
                            return new WebPageBinding2((ConstraintLayout) view, appBarLayout, webView,
                                    progressBar, includedState, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
