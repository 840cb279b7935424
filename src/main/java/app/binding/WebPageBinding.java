/*
 * Inflates or binds a web page layout whose root is a LinearLayout holding an app bar, a toolbar
 * and a WebView. inflate delegates to bind, which finds the three children in that order and
 * throws a NullPointerException naming the first one missing. The root cast runs last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class WebPageBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    public final WebView webView;
    public WebPageBinding(LinearLayout root, AppBarLayout appBar, MaterialToolbar toolbar, WebView webView) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The view is inflated without attaching and added afterwards only on request, so parent must
     * be non-null when attachToParent is true.
     */
    public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResourceIds.webPage, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static WebPageBinding bind(View view) {
        int id;
        // These IDs are page-specific, unlike the shared appBar and toolbar IDs used by the form
        // and toolbar page bindings.
        id = ViewIds.webPageAppBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
        if (appBar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.webPageToolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        id = ViewIds.webView;
        WebView webView = ViewBindings.findChildViewById(view, id);
        if (webView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The LinearLayout cast runs after all three lookups, so a wrong root type is reported
        // only once every child has been found.
        return new WebPageBinding((LinearLayout) view, appBar, toolbar, webView);
    }
}
