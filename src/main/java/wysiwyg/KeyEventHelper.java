/*
 * Static checks that classify a KeyEvent by key code: navigation keys are the directional codes,
 * and text-input keys are printable keys or space.
 */
package wysiwyg;

import android.view.KeyEvent;

public abstract class KeyEventHelper {
    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        return isDirectionalKeyCode(keyEvent);
    }

    public static final boolean isTextInputKey(KeyEvent keyEvent) {
        return isPrintableKeyCode(keyEvent);
    }

    /**
     * Both ranges are half-open, so codes 19 to 23 and 268 to 271 count as directional.
     */
    public static final boolean isDirectionalKeyCode(KeyEvent keyEvent) {
        // DPAD up, down, left, right and center
        if (19 <= keyEvent.getKeyCode() && keyEvent.getKeyCode() < 24) {
            return true;
        }
        // diagonal DPAD keys
        return 268 <= keyEvent.getKeyCode() && keyEvent.getKeyCode() < 272;
    }

    public static final boolean isPrintableKeyCode(KeyEvent keyEvent) {
        // 62 is the space key
        return keyEvent.isPrintingKey() || keyEvent.getKeyCode() == 62;
    }
}
