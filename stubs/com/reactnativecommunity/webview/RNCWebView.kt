// Stand-in for react-native-webview's Android classes (com.reactnativecommunity.webview; not
// served by a registry): the view manager makes a platform WebView, the module registers under
// the name that the app's WebViewPackage gives it.
package com.reactnativecommunity.webview

import android.webkit.WebView
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.turbomodule.core.interfaces.TurboModule
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext

class RNCWebViewManager : SimpleViewManager<WebView>() {
    override fun getName() = "RNCWebView"

    override fun createViewInstance(reactContext: ThemedReactContext) = WebView(reactContext)
}

class RNCWebViewModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext), TurboModule {
    override fun getName() = "RNCWebViewModule"
}
