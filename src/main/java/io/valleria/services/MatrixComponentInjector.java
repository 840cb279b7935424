/*
 * Eighteen static setters that assign dependencies into fields of a ValleRiaServices instance, one
 * field per setter, with no null checks and no required order. A field whose setter is not called
 * keeps its default value. Most setter names match neither the field they write nor the type they
 * take, so when wiring or changing a dependency, find the setter by its parameter type and the
 * field in its body, not by its name.
 */
package io.valleria.services;

import auth.AppleAuthProvider;

import auth.AuthManager2;

import org.gallarel.android.sdk.api.auth.AuthenticationService;

import auth.AuthProvider;

import auth.HomeServerHistoryService;

import auth.SessionProvider;

import auth.TwitterAuthProvider;

import useragent.UserAgentHolder;

import cloud.CloudFunctionService;

import debug.DebugService;

import io.valleria.common.network.ApiInterceptor;

import io.valleria.common.utils.LifecycleAwareComponent;

import org.gallarel.android.sdk.internal.worker.MatrixWorkerFactory;

import org.gallarel.olm.OlmManager;

import raw.RawService;

import security.SecureStorageService;

import session.SessionManager;

import storage.LightweightSettingsStorage;
import dagger.MembersInjector;

/** Field injector for {@link ValleRiaServices}. */
public abstract class MatrixComponentInjector implements MembersInjector {

  /**
   * Takes an ApiInterceptor and stores it in networkManager.
   */
  public static void setNetworkClient(ValleRiaServices instance, ApiInterceptor networkClient) {
    instance.networkManager = networkClient;
  }

  /**
   * Despite the method name, this sets appleAuth from an AppleAuthProvider.
   */
  public static void setSyncProcessor(ValleRiaServices instance, AppleAuthProvider appleAuth) {
    instance.appleAuth = appleAuth;
  }

  /**
   * Sets authUserManager from an AuthManager2.
   */
  public static void setSessionStore(ValleRiaServices instance, AuthManager2 authUserManager) {
    instance.authUserManager = authUserManager;
  }

  /**
   * Sets authenticationService.
   */
  public static void setBackgroundSync(ValleRiaServices instance,
      AuthenticationService authenticationService) {
    instance.authenticationService = authenticationService;
  }

  public static void setUtilsHelper(ValleRiaServices instance,
      LifecycleAwareComponent backgroundDetectionObserver) {
    instance.backgroundDetectionObserver = backgroundDetectionObserver;
  }

  /**
   * Sets cloudFunction, whose type here is SessionProvider.
   */
  public static void setRoomStore(ValleRiaServices instance, SessionProvider cloudFunction) {
    instance.cloudFunction = cloudFunction;
  }

  public static void setNotificationHandler(ValleRiaServices instance,
      CloudFunctionService cloudFunctionService) {
    instance.cloudFunctionService = cloudFunctionService;
  }

  public static void setDataStore(ValleRiaServices instance, DebugService debugService) {
    instance.debugService = debugService;
  }

  /**
   * Sets googleAuth from a generic AuthProvider.
   */
  public static void setOutbox(ValleRiaServices instance, AuthProvider googleAuth) {
    instance.googleAuth = googleAuth;
  }

  public static void setInboxSync(ValleRiaServices instance,
      HomeServerHistoryService homeServerHistoryService) {
    instance.homeServerHistoryService = homeServerHistoryService;
  }

  public static void setLoginHandler(ValleRiaServices instance,
      LightweightSettingsStorage lightweightSettingsStorage) {
    instance.lightweightSettingsStorage = lightweightSettingsStorage;
  }

  public static void setWorkerFactory(ValleRiaServices instance,
      MatrixWorkerFactory matrixWorkerFactory) {
    instance.matrixWorkerFactory = matrixWorkerFactory;
  }

  public static void setOlmManager(ValleRiaServices instance, OlmManager olmManager) {
    instance.olmManager = olmManager;
  }

  /**
   * Sets rawService from a RawService.
   */
  public static void setCryptoStore(ValleRiaServices instance, RawService rawService) {
    instance.rawService = rawService;
  }

  /**
   * Sets secureStorageService.
   */
  public static void setKeyBackup(ValleRiaServices instance,
      SecureStorageService secureStorageService) {
    instance.secureStorageService = secureStorageService;
  }

  /**
   * Sets sessionManager from a SessionManager.
   */
  public static void setPushGateway(ValleRiaServices instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Sets twitterAuth from a TwitterAuthProvider.
   */
  public static void setJobScheduler(ValleRiaServices instance, TwitterAuthProvider twitterAuth) {
    instance.twitterAuth = twitterAuth;
  }

  /**
   * Sets userAgentHolder.
   */
  public static void setEventDispatcher(ValleRiaServices instance, UserAgentHolder userAgentHolder) {
    instance.userAgentHolder = userAgentHolder;
  }
}
