/*
 * Component entry point that fills a CreatePollFragment's injected members;
 * Hilt_CreatePollFragment casts its component to this type.
 */
package io.valleria.app.features.poll.create;

public interface CreatePollFragment_GeneratedInjector {
  void injectCreatePollFragment(CreatePollFragment createPollFragment);
}
