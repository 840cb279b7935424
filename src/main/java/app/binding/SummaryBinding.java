/*
 * Binds a LinearLayout holding three required text views into final fields, either from an
 * existing view through bind or from a fresh unattached inflation through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.valleria.app.AppResourceIds;
import io.valleria.app.ViewIds;

public final class SummaryBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public SummaryBinding(LinearLayout rootLayout, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Looks up the three texts in order; the first one missing leaves its id in id and is named in
     * the exception. A root that is not a LinearLayout fails the cast with ClassCastException.
     */
    public static SummaryBinding bind(View view) {
        int id = ViewIds.summaryFirstText;
        TextView firstText = ViewBindings.findChildViewById(view, id);
        if (firstText != null) {
            id = ViewIds.summarySecondText;
            TextView secondText = ViewBindings.findChildViewById(view, id);
            if (secondText != null) {
                id = ViewIds.summaryThirdText;
                TextView thirdText = ViewBindings.findChildViewById(view, id);
                if (thirdText != null) {
                    return new SummaryBinding((LinearLayout) view, firstText, secondText, thirdText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    /**
     * Inflates without attaching so that bind receives the layout root instead of the parent;
     * parent must be non-null when attachToParent is true.
     */
    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(AppResourceIds.summaryLayout, parent, false);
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
