package expo.modules;

import java.util.Arrays;
import java.util.List;

import emojipicker.EmojiPickerModule;
import expo.modules.kotlin.modules.Module;
import expo.modules.nativeextensions.ExpoNativeExtensionsModule;

/**
 * The autolinked list of the app's Expo modules, which ExpoModulesPackage registers.
 */
public class ExpoModulesPackageList {
  public static List<Class<? extends Module>> getModulesList() {
    return Arrays.<Class<? extends Module>>asList(
        ExpoNativeExtensionsModule.class,
        EmojiPickerModule.class);
  }
}
