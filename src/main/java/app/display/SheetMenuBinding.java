/*
 * Wraps the root LinearLayout of sheet_menu. inflate builds it from the layout resource, and bind
 * wraps a view that already exists.
 */
package app.display;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.valleria.app.R;

/**
 * Holds the views of sheet_menu: only its root, which the menu fills with rows.
 */
public final class SheetMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SheetMenuBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root afterwards, so the binding always wraps the inflated
        // view. Passing attachToParent true with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.sheet_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetMenuBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws a ClassCastException here.
        return new SheetMenuBinding((LinearLayout) rootView);
    }
}
