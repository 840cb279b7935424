/*
 * Supplies FirebaseAnalytics, which takes no dependencies. create always returns the single
 * factory held in InstanceHolder, which is built when that holder class is first loaded. get
 * builds a new FirebaseAnalytics on every call.
 */
package io.valleria.app.features.analytics.impl;

import dagger.internal.Factory;

public final class FirebaseAnalytics_Factory implements Factory<FirebaseAnalytics> {
  @Override
  public FirebaseAnalytics get() {
    return newInstance();
  }

  public static FirebaseAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAnalytics newInstance() {
    return new FirebaseAnalytics();
  }

  public static final class InstanceHolder {
    static final FirebaseAnalytics_Factory INSTANCE = new FirebaseAnalytics_Factory();

    private InstanceHolder() {}
  }
}
