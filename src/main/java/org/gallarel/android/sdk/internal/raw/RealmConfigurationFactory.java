package org.gallarel.android.sdk.internal.raw;

import Fi.c_2;
import Fi.e_2;

import io.valleria.auth.database.AppConfigTask;

import io.realm.RealmConfiguration;

/**
 * Factory for creating RealmConfiguration.
 */
public abstract class RealmConfigurationFactory implements c_2 {
  /**
   * The raw Realm configuration depends on both the app config task and the BPS transactions task,
   * so both must be available first.
   */
  public static RealmConfiguration provideRawRealmConfiguration(AppConfigTask appConfigTask,
                                                                GetBpsTransactionsTask bpsTask) {
    return (RealmConfiguration) e_2.e(RawModule.provideRealmConfiguration(appConfigTask, bpsTask));
  }
}
