/*
 * Builds session-level objects for the app's screens. SessionComponentImpl2 keeps a reference to
 * the application-wide AppComponent, and each create method assembles one use case, handler or
 * mapper from dependencies taken from that parent, either through AppComponent's static accessors
 * or by calling get() on one of its providers. Some factories call others, so one request can
 * construct a whole chain; for example, disposing poll history builds a repository, which builds a
 * data source. Each create method shown uses new on every call, though what the parent's providers
 * hand back is up to them.
 */
package app.di;

import call.CallManager;
import io.valleria.app.core.di.ActiveSessionHolder;
import core.DispatcherProvider;
import core.ScopeProvider;
import dagger.internal.Provider;
import io.valleria.app.core.session.SessionInitializer;
import io.valleria.app.core.session.clientinfo.DeleteMatrixClientInfoUseCase;
import io.valleria.app.core.session.clientinfo.DeleteUnusedClientInformationUseCase;
import io.valleria.app.core.session.clientinfo.SetMatrixClientInfoUseCase;
import io.valleria.app.features.call.dialpad.DialPadLookup;
import io.valleria.app.features.home.SetNewLoginAlertShownUseCase;
import io.valleria.app.features.home.SetUnverifiedSessionsAlertShownUseCase;
import io.valleria.app.features.media.domain.usecase.DownloadMediaUseCase;
import io.valleria.app.features.onboarding.DirectLoginUseCase;
import io.valleria.app.features.onboarding.RegistrationActionHandler;
import io.valleria.app.features.onboarding.RegistrationWizardActionDelegate;
import io.valleria.app.features.onboarding.UriFactory;
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryListCreator;
import io.valleria.app.features.roomprofile.polls.detail.ui.RoomPollDetailMapper;
import io.valleria.app.features.roomprofile.polls.list.data.RoomPollDataSource;
import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository;
import io.valleria.app.features.roomprofile.polls.list.domain.DisposePollHistoryUseCase;
import io.valleria.app.features.settings.devices.v2.rename.RenameSessionUseCase;
import io.valleria.app.features.settings.notifications.usecase.DisableNotificationsForCurrentSessionUseCase;
import io.valleria.app.features.settings.notifications.usecase.EnableNotificationsForCurrentSessionUseCase;
import io.valleria.core.notification.NotificationSink;
import io.valleria.core.voicebroadcast.recording.usecase.ResumeVoiceBroadcastUseCase;
import io.valleria.lib.core.utils.timer.Clock;
import modules.EncryptionDeviceSource;

/**
 * Abstract, so it cannot be instantiated itself; the session component is reached through its
 * nested static class.
 */
public abstract class ActivityInjectors {

  /**
   * The only constructor input is the parent component, and every factory below reads its shared
   * dependencies from it, so the parent must be passed in before any factory is used.
   */
  public static final class SessionComponentImpl2 extends ViewModelInjectorBase {
    /**
     * Assigned once in the constructor and read by every factory, which passes it to an accessor
     * or calls methods on it.
     */
    public final AppComponent parentComponent;

    public SessionComponentImpl2(AppComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    /**
     * Declared as raw Provider, so get() on such a field yields Object and callers must cast, as
     * the factories below do with the parent's providers.
     */
    public Provider createDirectRoomViewModelProvider;

    public Provider deleteClientInfoProvider;

    public Provider deleteUnusedClientProvider;

    public Provider dialPadLookupProvider;

    public Provider directLoginProvider;

    public Provider breadcrumbsViewModelProvider;

    public Provider disableNotificationsProvider;

    public Provider currenciesViewModelProvider;

    public Provider deviceVerificationInfoBottomSheetViewModelProvider;

    public Provider deviceListBottomSheetViewModelProvider;

    public Provider enableNotificationsProvider;

    public Provider bootstrapSharedViewModelProvider;

    public Provider sessionProvider;

    public Provider localePickerViewModelProvider;

    public Provider liveLocationMapViewModelProvider;

    public Provider endedPollProvider;

    public Provider matrixClientProvider;

    public Provider matrixClientProvider2;

    public Provider deleteMatrixProvider;

    public Provider registrationProvider;

    public Provider currentSessionProvider;

    public Provider clientInfoStore;

    public final DeleteMatrixClientInfoUseCase createDeleteMatrixClientInfoUseCase() {
      // The active session holder is fetched from the parent's provider at call time and cast from
      // Object. The SetMatrixClientInfoUseCase collaborator takes no arguments and is created
      // inline.
      return new DeleteMatrixClientInfoUseCase(
          (ActiveSessionHolder) AppComponent.getActiveSessionHolderProvider(parentComponent).get(),
          new SetMatrixClientInfoUseCase());
    }

    public final RegistrationActionHandler createRegistrationActionHandler() {
      // A new wizard delegate is built through createRegistrationWizardActionDelegate, so the
      // handler and its delegate both get the session store from the same parent accessor.
      // Dispatchers, scope and core service come from static providers, not from the parent.
      return new RegistrationActionHandler(
          createRegistrationWizardActionDelegate(),
          AppComponent.getSessionStore(parentComponent),
          DispatcherProvider.get(),
          ScopeProvider.get(),
          io.valleria.app.core.di.CoreServiceProvider.provideCoreService(),
          AppComponent.getAppPreferences(parentComponent));
    }

    public final RegistrationWizardActionDelegate createRegistrationWizardActionDelegate() {
      return new RegistrationWizardActionDelegate(AppComponent.getSessionStore(parentComponent));
    }

    public final DeleteUnusedClientInformationUseCase createDeleteUnusedClientInformationUseCase() {
      return new DeleteUnusedClientInformationUseCase(
          (ActiveSessionHolder) AppComponent.getActiveSessionHolderProvider(parentComponent).get());
    }

    public final DialPadLookup createDialPadLookup() {
      // Combines the parent's session and call manager with a helper from createDirectRoomHelper.
      // The CallManager cast throws ClassCastException if the parent's provider yields another
      // type.
      return new DialPadLookup(
          AppComponent.getMatrixSession(parentComponent),
          (CallManager) AppComponent.getCallManagerProvider(parentComponent).get(),
          createDirectRoomHelper());
    }

    public final RenameSessionUseCase createRenameSessionUseCase() {
      // Pairs the active session holder with the device refresh use case from
      // createRefreshDevicesUseCase.
      return new RenameSessionUseCase(
          (ActiveSessionHolder) AppComponent.getActiveSessionHolderProvider(parentComponent).get(),
          createRefreshDevicesUseCase());
    }

    public final DirectLoginUseCase createDirectLoginUseCase() {
      return new DirectLoginUseCase(
          AppComponent.getSessionStore(parentComponent),
          AppComponent.getAppPreferences(parentComponent),
          new UriFactory());
    }

    public final ResumeVoiceBroadcastUseCase createResumeVoiceBroadcastUseCase() {
      return new ResumeVoiceBroadcastUseCase(AppComponent.getMatrixSession(parentComponent));
    }

    public final RoomDirectoryListCreator createRoomDirectoryListCreator() {
      return new RoomDirectoryListCreator(
          createRoomEventCache(), AppComponent.getMatrixSession(parentComponent));
    }

    public final DisableNotificationsForCurrentSessionUseCase
    createDisableNotificationsForCurrentSessionUseCase() {
      // Both notification factories use createToggleNotificationsForCurrentSessionUseCase and the
      // parent's notification settings. Disable also takes the session settings, while enable
      // takes the push handler and push client instead.
      return new DisableNotificationsForCurrentSessionUseCase(
          AppComponent.getNotificationSettingsProvider(parentComponent),
          createToggleNotificationsForCurrentSessionUseCase(),
          AppComponent.getSessionSettingsProvider(parentComponent));
    }

    public final RoomPollDataSource createRoomPollDataSource() {
      return new RoomPollDataSource(
          (ActiveSessionHolder) AppComponent.getActiveSessionHolderProvider(parentComponent).get());
    }

    public final DisposePollHistoryUseCase createDisposePollHistoryUseCase() {
      // Builds a full chain on each call: this use case, then a new RoomPollRepository, then a new
      // RoomPollDataSource over the active session holder. Two calls therefore never share a
      // repository or a data source.
      return new DisposePollHistoryUseCase(createRoomPollRepository());
    }

    public final RoomPollDetailMapper createRoomPollDetailMapper() {
      // Assembles the mapper from three helper factories: poll responses, item view states and
      // ended-poll event ids.
      return new RoomPollDetailMapper(
          createPollResponseDataFactory(),
          createPollItemViewStateFactory(),
          createGetEndedPollEventIdUseCase());
    }

    public final DownloadMediaUseCase createDownloadMediaUseCase() {
      // The parent's crypto provider goes through EncryptionDeviceSource.get before use. The
      // notification sink and clock are cast from raw providers.
      return new DownloadMediaUseCase(
          EncryptionDeviceSource.get(AppComponent.getCryptoProvider(parentComponent)),
          AppComponent.getMatrixSession(parentComponent),
          (NotificationSink) AppComponent.getNotificationSinkProvider(parentComponent).get(),
          (Clock) AppComponent.getClockProvider(parentComponent).get());
    }

    public final RoomPollRepository createRoomPollRepository() {
      return new RoomPollRepository(createRoomPollDataSource());
    }

    public final EnableNotificationsForCurrentSessionUseCase
    createEnableNotificationsForCurrentSessionUseCase() {
      return new EnableNotificationsForCurrentSessionUseCase(
          AppComponent.getNotificationSettingsProvider(parentComponent),
          createToggleNotificationsForCurrentSessionUseCase(),
          createPushHandler(),
          createPushClient());
    }

    public final SetNewLoginAlertShownUseCase createSetNewLoginAlertShownUseCase() {
      // Reads the settings repository through an instance method on the parent rather than a
      // static accessor, so a null parent fails here with NullPointerException.
      return new SetNewLoginAlertShownUseCase(parentComponent.provideSettingsRepository());
    }

    public final SetUnverifiedSessionsAlertShownUseCase createSetUnverifiedSessionsAlertShownUseCase() {
      // Uses the same settings repository plus the parent's clock.
      return new SetUnverifiedSessionsAlertShownUseCase(
          parentComponent.provideSettingsRepository(),
          (Clock) AppComponent.getClockProvider(parentComponent).get());
    }

    public final SessionInitializer createSession() {
      // Uses the same crypto-derived value as createDownloadMediaUseCase together with the active
      // session holder.
      return new SessionInitializer(
          EncryptionDeviceSource.get(AppComponent.getCryptoProvider(parentComponent)),
          (ActiveSessionHolder) AppComponent.getActiveSessionHolderProvider(parentComponent).get());
    }
  }
}
