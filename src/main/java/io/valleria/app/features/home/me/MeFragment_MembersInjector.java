/*
 * Fills the injected fields of a MeFragment from seven providers. injectMembers resolves each
 * provider in turn and hands the value to a static setter that writes the field directly. The
 * static setters can also be called on their own to set a single field. Because the setters assign
 * MeFragment fields by name, those fields must be visible from this package.
 */
package io.valleria.app.features.home.me;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.core.di.ActiveSessionHolder;
import io.valleria.app.features.rageshake.BugReporter;

import io.valleria.app.core.discover.DiscoverBridge;
import io.valleria.app.core.wallet.WalletBridge;
import io.valleria.app.features.permalink.PermalinkHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
    // One provider per injected field, each named after the field it fills.
    private final Provider<AvatarRenderer> avatarRendererProvider;

    private final Provider<ActiveSessionHolder> activeSessionHolderProvider;

    private final Provider<BugReporter> bugReporterProvider;

    private final Provider<PermalinkHandler> permalinkHandlerProvider;

    private final Provider<MeController> epoxyControllerProvider;

    private final Provider<DiscoverBridge> discoverBridgeProvider;

    private final Provider<WalletBridge> walletBridgeProvider;

    // Nothing is resolved here; the providers are only kept for later injectMembers calls.
    public MeFragment_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
            Provider<ActiveSessionHolder> activeSessionHolderProvider,
            Provider<BugReporter> bugReporterProvider,
            Provider<PermalinkHandler> permalinkHandlerProvider,
            Provider<MeController> epoxyControllerProvider,
            Provider<DiscoverBridge> discoverBridgeProvider,
            Provider<WalletBridge> walletBridgeProvider) {
        this.avatarRendererProvider = avatarRendererProvider;
        this.activeSessionHolderProvider = activeSessionHolderProvider;
        this.bugReporterProvider = bugReporterProvider;
        this.permalinkHandlerProvider = permalinkHandlerProvider;
        this.epoxyControllerProvider = epoxyControllerProvider;
        this.discoverBridgeProvider = discoverBridgeProvider;
        this.walletBridgeProvider = walletBridgeProvider;
    }

    @Override
    public void injectMembers(MeFragment instance) {
        // Each call resolves every provider again, so injecting the same fragment twice may assign
        // new objects, depending on each provider's scope. Fields are set in this fixed order, and
        // a provider that throws leaves all later fields untouched.
        injectAvatarRenderer(instance, avatarRendererProvider.get());
        injectActiveSessionHolder(instance, activeSessionHolderProvider.get());
        injectBugReporter(instance, bugReporterProvider.get());
        injectPermalinkHandler(instance, permalinkHandlerProvider.get());
        injectEpoxyController(instance, epoxyControllerProvider.get());
        injectDiscoverBridge(instance, discoverBridgeProvider.get());
        // Runs last, so a failure in any earlier provider stops before this field is set.
        injectWalletBridge(instance, walletBridgeProvider.get());
    }

    // Adapts javax.inject providers to dagger Provider and otherwise matches the other create overload.
    public static MembersInjector<MeFragment> create(
            javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
            javax.inject.Provider<ActiveSessionHolder> activeSessionHolderProvider,
            javax.inject.Provider<BugReporter> bugReporterProvider,
            javax.inject.Provider<PermalinkHandler> permalinkHandlerProvider,
            javax.inject.Provider<MeController> epoxyControllerProvider,
            javax.inject.Provider<DiscoverBridge> discoverBridgeProvider,
            javax.inject.Provider<WalletBridge> walletBridgeProvider) {
        return new MeFragment_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(activeSessionHolderProvider), Providers.asDaggerProvider(bugReporterProvider), Providers.asDaggerProvider(permalinkHandlerProvider), Providers.asDaggerProvider(epoxyControllerProvider), Providers.asDaggerProvider(discoverBridgeProvider), Providers.asDaggerProvider(walletBridgeProvider));
    }

    // Stores the providers unchanged; the parameter order here fixes which provider fills which
    // field.
    public static MembersInjector<MeFragment> create(
            Provider<AvatarRenderer> avatarRendererProvider,
            Provider<ActiveSessionHolder> activeSessionHolderProvider,
            Provider<BugReporter> bugReporterProvider,
            Provider<PermalinkHandler> permalinkHandlerProvider,
            Provider<MeController> epoxyControllerProvider,
            Provider<DiscoverBridge> discoverBridgeProvider,
            Provider<WalletBridge> walletBridgeProvider) {
        return new MeFragment_MembersInjector(avatarRendererProvider, activeSessionHolderProvider, bugReporterProvider, permalinkHandlerProvider, epoxyControllerProvider, discoverBridgeProvider, walletBridgeProvider);
    }

    // Each static setter writes straight into the fragment field with no null check, so passing
    // null clears that field.
    public static void injectActiveSessionHolder(MeFragment instance,
            ActiveSessionHolder activeSessionHolder) {
        instance.activeSessionHolder = activeSessionHolder;
    }

    public static void injectAvatarRenderer(MeFragment instance, AvatarRenderer avatarRenderer) {
        instance.avatarRenderer = avatarRenderer;
    }

    public static void injectBugReporter(MeFragment instance, BugReporter bugReporter) {
        instance.bugReporter = bugReporter;
    }

    public static void injectDiscoverBridge(MeFragment instance, DiscoverBridge discoverBridge) {
        instance.discoverBridge = discoverBridge;
    }

    public static void injectEpoxyController(MeFragment instance, MeController epoxyController) {
        instance.epoxyController = epoxyController;
    }

    public static void injectPermalinkHandler(MeFragment instance,
            PermalinkHandler permalinkHandler) {
        instance.permalinkHandler = permalinkHandler;
    }

    public static void injectWalletBridge(MeFragment instance, WalletBridge walletBridge) {
        instance.walletBridge = walletBridge;
    }
}
