/*
 * Registers the community WebView view manager and its native module with React Native. The name
 * "RNCWebViewModule" ties getModule to the info map: getModule builds the module only for that
 * exact name. The info provider describes it as a TurboModule that has constants, is not eagerly
 * initialised and cannot override an existing module.
 */
package app.webview;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativecommunity.webview.RNCWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewPackage extends TurboReactPackage {
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // A new manager instance is created on each call.
        List<ViewManager> list = new ArrayList<>();
        list.add(new RNCWebViewManager());
        return list;
    }

    @Override
    public NativeModule getModule(String name,
                                  ReactApplicationContext reactContext) {
        // The match is exact and case-sensitive; any other name yields null.
        if (name.equals("RNCWebViewModule")) {
            return new RNCWebViewModule(reactContext);
        } else {
            return null;
        }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // Each call of the provider builds a fresh map holding the single entry.
        return () -> {
            final Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
            boolean isTurboModule = true;
            moduleInfos.put(
                    "RNCWebViewModule",
                    new ReactModuleInfo(
                            "RNCWebViewModule",
                            "RNCWebViewModule",
                            false, // canOverrideExistingModule
                            false, // needsEagerInit
                            true, // hasConstants
                            false, // isCxxModule
                            isTurboModule // isTurboModule
                    ));
            return moduleInfos;
        };
    }
}
