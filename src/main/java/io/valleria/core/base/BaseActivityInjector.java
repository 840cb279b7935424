/*
 * Dagger member-injection helpers for AbsBaseActivity: each static method assigns one dependency
 * straight to the matching activity field. None of them checks for null, so the activity must
 * already exist, and each field is only set once its helper has run.
 */
package io.valleria.core.base;

import io.valleria.app.features.configuration.VectorConfiguration;

import io.valleria.core.debug.DebugReceiver;

import io.valleria.app.features.VectorFeatures;

import io.valleria.core.mdm.MdmService;

import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.pin.PinLocker;
import io.valleria.core.settings.SettingsProvider;
import io.valleria.core.settings.VectorLocale2;
import io.valleria.core.settings.VectorPreferences;

import io.valleria.core.resources.BuildMeta;

import dagger.MembersInjector;

public abstract class BaseActivityInjector implements MembersInjector {
    /**
     * Assigns analyticsTracker; calling this again replaces the earlier value.
     */
    public static void injectAnalyticsTracker(AbsBaseActivity absBaseActivity, AnalyticsTracker analyticsTracker) {
        absBaseActivity.analyticsTracker = analyticsTracker;
    }

    /**
     * Assigns the build metadata to buildMeta.
     */
    public static void injectBuildMeta(AbsBaseActivity absBaseActivity, BuildMeta buildMeta) {
        absBaseActivity.buildMeta = buildMeta;
    }

    /**
     * Assigns debugReceiver.
     */
    public static void injectDebugReceiver(AbsBaseActivity absBaseActivity, DebugReceiver debugReceiver) {
        absBaseActivity.debugReceiver = debugReceiver;
    }

    /**
     * Stores a SettingsProvider in the field named fontScalePreferences; the field holds that
     * provider type.
     */
    public static void injectFontScalePreferences(AbsBaseActivity absBaseActivity, SettingsProvider settingsProvider) {
        absBaseActivity.fontScalePreferences = settingsProvider;
    }

    /**
     * Assigns mdmService.
     */
    public static void injectMdmService(AbsBaseActivity absBaseActivity, MdmService mdmService) {
        absBaseActivity.mdmService = mdmService;
    }

    /**
     * Assigns pinLocker.
     */
    public static void injectPinLocker(AbsBaseActivity absBaseActivity, PinLocker pinLocker) {
        absBaseActivity.pinLocker = pinLocker;
    }

    /**
     * Assigns vectorConfiguration.
     */
    public static void injectVectorConfiguration(AbsBaseActivity absBaseActivity, VectorConfiguration vectorConfiguration) {
        absBaseActivity.vectorConfiguration = vectorConfiguration;
    }

    /**
     * Assigns vectorFeatures.
     */
    public static void injectVectorFeatures(AbsBaseActivity absBaseActivity, VectorFeatures vectorFeatures) {
        absBaseActivity.vectorFeatures = vectorFeatures;
    }

    /**
     * Stores a VectorLocale2 in the field named vectorLocale.
     */
    public static void injectVectorLocale(AbsBaseActivity absBaseActivity, VectorLocale2 vectorLocale2) {
        absBaseActivity.vectorLocale = vectorLocale2;
    }

    /**
     * Assigns vectorPreferences.
     */
    public static void injectVectorPreferences(AbsBaseActivity absBaseActivity, VectorPreferences vectorPreferences) {
        absBaseActivity.vectorPreferences = vectorPreferences;
    }
}
