// Stand-in for the class that React Native's Gradle plug-in generates for an app
// (com.facebook.react.ReactNativeApplicationEntryPoint). The real one initialises SoLoader with
// React Native's merged native libraries and loads the new architecture. Those native libraries
// have no build for this JVM, so this one puts SoLoader and React Native's feature flags on the
// pure-Java paths that both libraries provide for running off a device (SoLoader's test mode,
// React Native's local feature-flag accessor), then loads the new architecture as the real one does.
package com.facebook.react;

import android.content.Context;

import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests;
import com.facebook.soloader.SoLoader;

public final class ReactNativeApplicationEntryPoint {
  private ReactNativeApplicationEntryPoint() {}

  public static void loadReactNative(Context context) {
    SoLoader.setInTestMode();
    ReactNativeFeatureFlagsForTests.INSTANCE.setUp();
    SoLoader.init(context, false);
    DefaultNewArchitectureEntryPoint.load();
  }
}
