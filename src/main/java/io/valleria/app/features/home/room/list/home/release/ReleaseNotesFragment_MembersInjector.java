package io.valleria.app.features.home.room.list.home.release;

import providers.Provider2;
import providers.ProviderAdapter;

import injectors.MembersInjector;

public final class ReleaseNotesFragment_MembersInjector implements MembersInjector<ReleaseNotesFragment> {
  private final Provider2<ReleaseNotesCarouselController> carouselControllerProvider;

  public static MembersInjector<ReleaseNotesFragment> create(
      Provider2<ReleaseNotesCarouselController> carouselControllerProvider) {
    return new ReleaseNotesFragment_MembersInjector(carouselControllerProvider);
  }

  /**
   * javax.inject providers are wrapped with ProviderAdapter.wrap, so only Provider2 is stored.
   */
  public static MembersInjector<ReleaseNotesFragment> create(
      javax.inject.Provider<ReleaseNotesCarouselController> carouselControllerProvider) {
    return new ReleaseNotesFragment_MembersInjector(ProviderAdapter.wrap(carouselControllerProvider));
  }

  @Override
  public void injectMembers(ReleaseNotesFragment instance) {
    // The provider is asked on every injection. carouselController is assigned directly, so it
    // must stay visible to this package.
    injectCarouselController(instance, carouselControllerProvider.get());
  }

  public ReleaseNotesFragment_MembersInjector(
      Provider2<ReleaseNotesCarouselController> carouselControllerProvider) {
    this.carouselControllerProvider = carouselControllerProvider;
  }

  public static void injectCarouselController(ReleaseNotesFragment instance,
      ReleaseNotesCarouselController carouselController) {
    instance.carouselController = carouselController;
  }
}
