/*
 * Injects the single ReleaseNotesCarouselController a ReleaseNotesFragment needs. The provider is
 * stored at construction and resolved only inside injectMembers, which passes the result to
 * injectCarouselController to write the fragment's field.
 */
package io.valleria.app.features.home.room.list.home.release;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReleaseNotesFragment_MembersInjector implements MembersInjector<ReleaseNotesFragment> {
  private final Provider<ReleaseNotesCarouselController> carouselControllerProvider;

  public static MembersInjector<ReleaseNotesFragment> create(
      Provider<ReleaseNotesCarouselController> carouselControllerProvider) {
    return new ReleaseNotesFragment_MembersInjector(carouselControllerProvider);
  }

  /**
   * javax.inject providers are wrapped with Providers.asDaggerProvider, so only dagger Provider is stored.
   */
  public static MembersInjector<ReleaseNotesFragment> create(
      javax.inject.Provider<ReleaseNotesCarouselController> carouselControllerProvider) {
    return new ReleaseNotesFragment_MembersInjector(Providers.asDaggerProvider(carouselControllerProvider));
  }

  @Override
  public void injectMembers(ReleaseNotesFragment instance) {
    // Calls get() once per injection, so each fragment receives whatever the provider returns at
    // that moment, a new or a shared controller depending on its binding.
    injectCarouselController(instance, carouselControllerProvider.get());
  }

  public ReleaseNotesFragment_MembersInjector(
      Provider<ReleaseNotesCarouselController> carouselControllerProvider) {
    this.carouselControllerProvider = carouselControllerProvider;
  }

  /**
   * Writes the fragment's field directly and can be called on its own to set a controller without
   * a provider.
   */
  public static void injectCarouselController(ReleaseNotesFragment instance,
      ReleaseNotesCarouselController carouselController) {
    instance.carouselController = carouselController;
  }
}
