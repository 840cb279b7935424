/*
 * Binds a summary card with label, value and unit texts and three LinearLayout rows. bind keeps
 * the root as a plain View. inflateInto inflates the card into a required parent and binds against
 * that parent, so the parent becomes the binding's root.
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

public final class SummaryCardBinding implements ViewBinding {
    /**
     * This is the view given to bind. When the binding comes from inflateInto, it is the parent
     * ViewGroup rather than a newly inflated view.
     */
    public final View rootView;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView unitText;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;

    public SummaryCardBinding(View root, TextView label, TextView value,
                               TextView unit, LinearLayout firstRow,
                               LinearLayout secondRow, LinearLayout thirdRow) {
        rootView = root;
        labelText = label;
        valueText = value;
        unitText = unit;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Checks the label, value, unit and then the first, second and third rows. A null result at
     * any step exits the labeled block with id set to that step's ID.
     */
    public static SummaryCardBinding bind(View root) {
        int id;
        missingId:
        {
            id = ViewIds.summary_label;
            TextView label = ViewBindings.findChildViewById(root, id);
            if (label != null) {
                id = ViewIds.summary_value;
                TextView value = ViewBindings.findChildViewById(root, id);
                if (value != null) {
                    id = ViewIds.summary_unit;
                    TextView unit = ViewBindings.findChildViewById(root, id);
                    if (unit != null) {
                        id = ViewIds.summary_first_row;
                        LinearLayout row1 = ViewBindings.findChildViewById(root, id);
                        if (row1 != null) {
                            id = ViewIds.summary_second_row;
                            LinearLayout row2 = ViewBindings.findChildViewById(root, id);
                            if (row2 != null) {
                                id = ViewIds.summary_third_row;
                                LinearLayout row3 = ViewBindings.findChildViewById(root, id);
                                if (row3 != null) {
                                    // No cast is done, so any View type is accepted as the root.
                                    return new SummaryCardBinding(root, label, value, unit, row1, row2,
                                            row3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the label, value and unit exist but the second row does not, id is
        // summary_second_row, and the third row is never looked up.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A null parent throws immediately with the message "parent". Otherwise the layout is inflated
     * and attached to parent, and bind then runs against parent.
     */
    public static SummaryCardBinding inflateInto(LayoutInflater inflater,
            ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(AppResourceIds.summary_card, parent);
        return bind(parent);
    }
}
