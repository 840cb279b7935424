/*
 * Supplies build metadata through a single shared instance.
 */
package app.di2;

import io.valleria.core.resources.BuildMeta;

public final class BuildInfoModule {
   public static final BuildInfoModule instance = new BuildInfoModule();

   /**
    * Builds a new BuildMeta from fixed literals on every call, so repeated calls yield distinct
    * objects with the same values.
    */
   public final BuildMeta getBuildInfo() {
      return new BuildMeta(
              false,
              "io.example",
              false,
              "1.0.7",
              "878ad543",
              "2026-07-21 17:03:15 +0800",
              "main",
              "GooglePlay",
              "G",
              "GooglePlay"
      );
   }
}
