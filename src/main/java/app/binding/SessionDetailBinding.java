/*
 * Maps the session_detail layout onto a ScrollView root holding an overview entry, a session info
 * view, a switch entry and a revoke button. inflate builds the tree and calls bind. bind resolves
 * the four children in order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.R;
import io.valleria.app.features.settings.devices.v2.list.SessionInfoView;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewEntrySwitchView;
import io.valleria.app.features.settings.devices.v2.overview.SessionOverviewEntryView;

public final class SessionDetailBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final Button revokeButton;

    @NonNull
    public final SessionInfoView sessionInfo;

    @NonNull
    public final SessionOverviewEntrySwitchView overviewSwitch;

    @NonNull
    public final SessionOverviewEntryView overviewEntry;

    /**
     * Parameters come in lookup order (overview entry, info, switch, button), not in field
     * declaration order.
     */
    public SessionDetailBinding(@NonNull ScrollView root,
            @NonNull SessionOverviewEntryView overviewEntry,
            @NonNull SessionInfoView sessionInfo,
            @NonNull SessionOverviewEntrySwitchView overviewSwitch,
            @NonNull Button revokeButton) {
        this.root = root;
        this.overviewEntry = overviewEntry;
        this.sessionInfo = sessionInfo;
        this.overviewSwitch = overviewSwitch;
        this.revokeButton = revokeButton;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static SessionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root. addView attaches it only when
        // requested.
        View root = inflater.inflate(R.layout.session_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionDetailBinding bind(@NonNull View rootView) {
        // Lookup order is sessionOverview, sessionInfo, sessionOverviewSwitch, revokeButton. Each
        // step stores its id so a null result can be reported.
        int id = R.id.sessionOverview;
        SessionOverviewEntryView overviewEntry =
                ViewBindings.findChildViewById(rootView, id);
        if (overviewEntry != null) {
            id = R.id.sessionInfo;
            SessionInfoView sessionInfo =
                    ViewBindings.findChildViewById(rootView, id);
            if (sessionInfo != null) {
                id = R.id.sessionOverviewSwitch;
                SessionOverviewEntrySwitchView overviewSwitch =
                        ViewBindings.findChildViewById(rootView, id);
                if (overviewSwitch != null) {
                    id = R.id.revokeButton;
                    Button revokeButton =
                            ViewBindings.findChildViewById(rootView, id);
                    if (revokeButton != null) {
                        // The root is cast only after all four children are found. A
                        // non-ScrollView root fails here with ClassCastException.
                        return new SessionDetailBinding((ScrollView) rootView, overviewEntry, sessionInfo,
                                overviewSwitch, revokeButton);
                    }
                }
            }
        }
        // Reports the resource name of the id that was being looked up when the chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
