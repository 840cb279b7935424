/*
 * Declares a page's contract: show and hide, sending events and subscribing to them with an
 * ObjectFilter, data updates, lifecycle binding and a listener.
 */
package app.display;

import androidx.lifecycle.Lifecycle;

import org.json.JSONObject;

public interface MiniAppPage {

    void onShow();

    void sendEvent(String event, JSONObject data);

    void onHide();

    void subscribe(String event, ObjectFilter func);

    void updateData(JSONObject object);

    void bindLifecycle(Lifecycle lifecycle);

    void unbindLifecycle(Lifecycle lifecycle);

    void setListener(PageListener listener);
}
