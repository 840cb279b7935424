package attributes;

/** Theme colour attributes, resolved against a view's theme. */
public final class ColorIds {
    public static final int surface = com.google.android.material.R.attr.colorSurface;

    private ColorIds() {
    }
}
