/*
 * Builds FrameLayout.LayoutParams from sizes given in dp. Zero and positive sizes are converted
 * through DisplayUtils.dpToPxInt, while negative sizes pass through unchanged;
 * createRawLayoutParams skips conversion entirely.
 */
package app.display;

import android.widget.FrameLayout;

public final class LayoutFactory {
    public static final LayoutFactory INSTANCE = new LayoutFactory();

    /**
     * Negative values are the layout constants MATCH_PARENT (-1) and WRAP_CONTENT (-2), so
     * dpToPx(-2) stays -2 instead of being scaled, while 0 and positive values are converted.
     */
    public final int dpToPx(int dp) {
        if (dp < 0) {
            return dp;
        }
        return DisplayUtils.INSTANCE.dpToPxInt(dp);
    }

    public final FrameLayout.LayoutParams createLayoutParams(int widthDp, int heightDp) {
        return new FrameLayout.LayoutParams(dpToPx(widthDp), dpToPx(heightDp));
    }

    public final FrameLayout.LayoutParams createLayoutParamsWithGravity(int widthDp, int heightDp, int gravity) {
        return new FrameLayout.LayoutParams(dpToPx(widthDp), dpToPx(heightDp), gravity);
    }

    public final FrameLayout.LayoutParams createLayoutParamsWithMargins(
        int widthDp,
        int heightDp,
        int gravity,
        int marginLeftDp,
        int marginTopDp,
        int marginRightDp,
        int marginBottomDp
    ) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx(widthDp), dpToPx(heightDp), gravity);
        // Margins go straight to dpToPxInt, without the negative pass-through that width and
        // height get.
        DisplayUtils density = DisplayUtils.INSTANCE;
        layoutParams.setMargins(
            density.dpToPxInt(marginLeftDp),
            density.dpToPxInt(marginTopDp),
            density.dpToPxInt(marginRightDp),
            density.dpToPxInt(marginBottomDp)
        );
        return layoutParams;
    }

    public final FrameLayout.LayoutParams createRawLayoutParams(int width, int height, int gravity) {
        return new FrameLayout.LayoutParams(width, height, gravity);
    }
}
