package anim;

import io.valleria.app.R;

/** The app's animations that the code names: a screen's enter and exit, and the flipper's in and out. */
public abstract class AnimationIds {
    public static int enter = R.anim.core_fragment_enter;
    public static int exit = R.anim.core_fragment_exit;
    public static int flipperIn = R.anim.home_flipper_in;
    public static int flipperOut = R.anim.home_flipper_out;
}
