/*
 * Glide's generated-module callbacks are handed to one MyAppGlideModule instance that the
 * constructor creates, so the options and components that class sets are the ones Glide uses.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

import io.valleria.application.MyAppGlideModule;

/**
 * What Glide's annotation processor generates for the app's AppGlideModule: Glide finds it by this
 * name and hands its options to MyAppGlideModule.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MyAppGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new MyAppGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  /**
   * Whether Glide also reads modules declared in the manifest is left to the app module.
   */
  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @NonNull
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // No module classes are excluded, so an empty set is returned.
    return Collections.emptySet();
  }
}
