/*
 * Inflates or wraps the layout fragment_qr_code_scanner and keeps its root, the code input and the
 * done button as public fields, so callers reach them without repeated lookups. inflate builds the
 * view tree and hands it to bind, which does the lookups. bind alone serves a tree that was
 * inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/** Binding of fragment_qr_code_scanner: the code read and the button that hands it on. */
public final class FragmentQrCodeScannerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final EditText userCodeInput;

    public final Button userCodeDone;

    public FragmentQrCodeScannerBinding(LinearLayout rootView, EditText userCodeInput, Button userCodeDone) {
        this.rootView = rootView;
        this.userCodeInput = userCodeInput;
        this.userCodeDone = userCodeDone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentQrCodeScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the only attaching is the explicit addView below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_qr_code_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQrCodeScannerBinding bind(View rootView) {
        // bind casts the root to LinearLayout and takes both children by id from beneath it.
        return new FragmentQrCodeScannerBinding((LinearLayout) rootView, rootView.findViewById(R.id.userCodeInput),
                rootView.findViewById(R.id.userCodeDone));
    }
}
