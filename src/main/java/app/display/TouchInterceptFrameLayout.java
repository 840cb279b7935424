/*
 * A FrameLayout whose touch listener runs from dispatchTouchEvent, ahead of any child.
 * setOnTouchListener only stores the listener in touchListener and never reaches View's own
 * listener slot.
 */
package app.display;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchInterceptFrameLayout extends FrameLayout {
    public OnTouchListener touchListener;

    public TouchInterceptFrameLayout(Context context) {
        super(context);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT, so children added without params wrap in both dimensions.
        return new LayoutParams(-2, -2);
    }

    // The listener sees every event before the children and may consume it.
    @Override
    public boolean dispatchTouchEvent(final MotionEvent event) {
        OnTouchListener listener = touchListener;
        if (listener != null && listener.onTouch(this, event)) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        this.touchListener = listener;
    }
}
