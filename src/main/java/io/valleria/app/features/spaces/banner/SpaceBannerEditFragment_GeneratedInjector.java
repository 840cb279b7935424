/*
 * Entry point the component is cast to in Hilt_SpaceBannerEditFragment.inject() to fill the
 * fragment.
 */
package io.valleria.app.features.spaces.banner;

public interface SpaceBannerEditFragment_GeneratedInjector {
    void injectSpaceBannerEditFragment(SpaceBannerEditFragment fragment);
}
