/*
 * Contract that the view's component is cast to in inject, so it can fill a VectorInviteView's
 * fields.
 */
package io.valleria.app.features.invite;

public interface VectorInviteView_GeneratedInjector {
  void injectVectorInviteView(VectorInviteView vectorInviteView);
}
