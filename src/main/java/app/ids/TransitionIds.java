package app.ids;

import io.valleria.app.R;

/** The animations of a screen that slides into the settings' container and of the one it replaces. */
public final class TransitionIds {
    public static int enter = R.anim.core_fragment_enter;
    public static int exit = R.anim.core_fragment_exit;

    private TransitionIds() {
    }
}
