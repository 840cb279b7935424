package com.facebook.react;

import android.app.Application;

import com.facebook.react.shell.MainReactPackage;

import app.edge.EdgeToEdgeReactPackage;
import app.keyboard.KeyboardControllerPackage;
import app.textinput.TextInputPackage;
import app.webview.WebViewPackage;
import com.callezo.walletsdk.TwoKeyWalletSDKPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The autolinked package list: React Native's own main package and the React Native packages of
 * the libraries that are in this build. The app appends its own package to the returned list.
 */
public class PackageList {
  private final Application application;

  public PackageList(ReactNativeHost reactNativeHost) {
    this(reactNativeHost.getApplication());
  }

  public PackageList(Application application) {
    this.application = application;
  }

  public Application getApplication() {
    return application;
  }

  public ArrayList<ReactPackage> getPackages() {
    return new ArrayList<>(Arrays.<ReactPackage>asList(
        new MainReactPackage(),
        new TextInputPackage(),
        new KeyboardControllerPackage(),
        new EdgeToEdgeReactPackage(),
        new WebViewPackage(),
        new TwoKeyWalletSDKPackage()));
  }
}
