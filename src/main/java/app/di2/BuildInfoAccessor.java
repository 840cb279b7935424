/*
 * Returns the BuildMeta built by the shared BuildInfoModule instance; checkNotNull rejects a null
 * result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.core.resources.BuildMeta;

public abstract class BuildInfoAccessor implements Factory<BuildMeta> {
   public static BuildMeta getBuildInfo() {
      return Preconditions.checkNotNull(BuildInfoModule.instance.getBuildInfo());
   }
}
