/*
 * Component entry point that fills a CreatePollActivity's injected members;
 * Hilt_CreatePollActivity casts its component to this type.
 */
package io.valleria.app.features.poll.create;

public interface CreatePollActivity_GeneratedInjector {
  void injectCreatePollActivity(CreatePollActivity createPollActivity);
}
