package drawables;

import io.valleria.app.R;

// The icons of a token's network pick in the token form (FormCaEditTextItem): checked, or not.
public abstract class CaIcons {
    public static int networkChecked = R.drawable.ic_checkbox_checked;
    public static int networkUnchecked = R.drawable.ic_checkbox_unchecked;
}
