package transitions;

import io.valleria.app.R;

/** The animations a screen's pages slide in and out with. */
public final class AnimIds {
    public static final int enter = R.anim.core_fragment_enter;
    public static final int exit = R.anim.core_fragment_exit;

    private AnimIds() {
    }
}
