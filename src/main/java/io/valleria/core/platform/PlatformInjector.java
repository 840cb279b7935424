/*
 * Static setters that write dependencies straight into fields of a VectorBaseActivity2, one field
 * per setter: the session holder, bug reporter, error formatter, navigator, rage-shake detector
 * and session listener. Each method only assigns its argument, with no null check and no required
 * order between calls. A field whose setter is never called keeps its default value, so the
 * injecting code must call every setter before the activity reads these fields. The fields must be
 * reachable from this package for the assignments to compile.
 */
package io.valleria.core.platform;

import io.valleria.app.core.di.ActiveSessionHolder;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.app.features.navigation.Navigator;

import io.valleria.app.features.rageshake.BugReporter;

import io.valleria.app.features.rageshake.RageShakeDetector;

import io.valleria.core.session.SessionListener;

/** Field injector for {@link VectorBaseActivity2}. */
public abstract class PlatformInjector implements dagger.MembersInjector {

  public static void setActiveSessionHolder(VectorBaseActivity2 instance,
      ActiveSessionHolder activeSessionHolder2) {
    instance.activeSessionHolder = activeSessionHolder2;
  }

  public static void setBugReporter(VectorBaseActivity2 instance, BugReporter bugReporter2) {
    instance.bugReporter = bugReporter2;
  }

  public static void setErrorFormatter(VectorBaseActivity2 instance,
      ErrorFormatter errorFormatter2) {
    instance.errorFormatter = errorFormatter2;
  }

  public static void setNavigator(VectorBaseActivity2 instance, Navigator navigator2) {
    instance.navigator = navigator2;
  }

  public static void setRageShake(VectorBaseActivity2 instance, RageShakeDetector rageShake2) {
    instance.rageShake = rageShake2;
  }

  public static void setSessionListener(VectorBaseActivity2 instance,
      SessionListener sessionListener2) {
    instance.sessionListener = sessionListener2;
  }
}
