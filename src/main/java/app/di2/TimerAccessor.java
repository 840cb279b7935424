/*
 * Returns the Clock from ProvidersModule.provideTimer; checkNotNull throws if it is null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.lib.core.utils.timer.Clock;

public abstract class TimerAccessor implements Factory<Clock> {
   public static Clock getTimer() {
      return Preconditions.checkNotNull(ProvidersModule.instance.provideTimer());
   }
}
