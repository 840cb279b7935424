/*
 * Declares the one call that injects a LinkHandlerActivity's members.
 */
package io.valleria.app.features.link;

public interface LinkHandlerActivity_GeneratedInjector {
  void injectLinkHandlerActivity(LinkHandlerActivity linkHandlerActivity);
}
