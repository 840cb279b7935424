/*
 * Entry point the component is cast to in Hilt_SpaceBannerEditActivity.inject() to fill the
 * activity.
 */
package io.valleria.app.features.spaces.banner;

public interface SpaceBannerEditActivity_GeneratedInjector {
    void injectSpaceBannerEditActivity(SpaceBannerEditActivity activity);
}
