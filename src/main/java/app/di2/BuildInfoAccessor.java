package app.di2;

import inject.Factory;
import inject.Preconditions;

import build.BuildMeta;

public abstract class BuildInfoAccessor implements Factory<BuildMeta> {
   public static BuildMeta getBuildInfo() {
      // The module's output goes through checkNotNull before it is handed out.
      return (BuildMeta) Preconditions.checkNotNull(BuildInfoModule.instance.getBuildInfo());
   }
}
