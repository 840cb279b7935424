// Part of React Native's host stand-in (StandInReactHost.kt): the served module registry of the
// packages without its native half, which belongs to the JavaScript engine that is not here.
package com.facebook.react.runtime;

import com.facebook.jni.HybridData;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactPackageTurboModuleManagerDelegate;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

final class StandInModuleRegistry extends ReactPackageTurboModuleManagerDelegate {
  StandInModuleRegistry(ReactApplicationContext context, List<ReactPackage> packages) {
    super(context, packages);
  }

  @Override
  protected HybridData initHybrid() {
    return null;
  }
}
