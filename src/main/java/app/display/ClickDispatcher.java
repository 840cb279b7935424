/*
 * Forwards each click to the stored ClickAction, together with the owning MiniAppWindow and the
 * clicked view; with a null callback, clicks are ignored.
 */
package app.display;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final MiniAppWindow owner;
    public final MiniAppWindow.ClickAction callback;

    public ClickDispatcher(MiniAppWindow owner, MiniAppWindow.ClickAction callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        MiniAppWindow.ClickAction action = callback;
        if (action == null) {
            return;
        }
        action.run(owner, view);
    }
}
