/*
 * Builds and maintains the "Me" screen state by merging a fixed set of local menus with content
 * observed from the session: account-data entries for menus, ads, wallet and balance, the user's
 * own profile item, and the application config. Each observer writes its result into MeViewState
 * through setState or execute, so the screen reacts to whichever source changes. Balance polling
 * is tied to the screen's lifecycle and to whether the Me tab is shown: SwitchDisplayMode and
 * onResume restart it, while onPause and onCleared stop it. Most observers run under bizJobs so
 * they can be stopped together on clearing.
 */
package io.valleria.app.features.home.me

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.HomeListDisplayMode
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.accountdata.model.AdsListContent
import io.valleria.auth.api.session.accountdata.model.MenuContent
import io.valleria.auth.api.session.accountdata.model.PreferencesMenusContent
import io.valleria.auth.api.session.sessionScope
import io.valleria.chat.api.session.config.AppConfigContent
import io.valleria.common.di.MoshiProvider
import io.valleria.common.utils.UrlUtils
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.services.flow.toFlowSession
import io.valleria.wallet.api.BalanceDto
import io.valleria.wallet.api.ListBalanceHistoryDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber
import app.matrix.toMatrixItem
import app.matrix.toMatrixItemMember
import io.valleria.core.resources.StringProvider
import io.valleria.app.R

class MeViewModel @AssistedInject constructor(
    @Assisted initialState: MeViewState,
    private val session: Session,
    private val stringProvider: StringProvider
) : EventViewModel<MeViewState, MeAction, BaseMarker>(initialState), DefaultLifecycleObserver {

    /**
     * Assisted factory that lets Hilt supply the session and string provider while Mavericks
     * passes in the initial state.
     */
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<MeViewModel, MeViewState> {
        override fun create(initialState: MeViewState): MeViewModel
    }

    companion object : MavericksViewModelFactory<MeViewModel, MeViewState> by HiltMavericksViewModelFactory<MeViewModel, MeViewState>(MeViewModel::class.java)

    /**
     * Handle for the current balance-polling cycle; it is replaced on every restart, so code that
     * reads it must expect a newer Job than the one it started with.
     */
    private var balanceJob: Job = Job()
    /**
     * Parent Job shared by the account-data and config observers so that onCleared can cancel them
     * all at once.
     */
    private var bizJobs = Job()

    /**
     * The observers start here, so state begins filling as soon as the view model is created,
     * before any action or lifecycle callback arrives.
     */
    init {
        initMenus()
        observerBalanceState()
        observeMeMatrixState()
        observeMenuContentState()
        observeWalletState()
        observeAdsContentState()
        observeAppConfigState()
    }

    override fun handle(action: MeAction) {
        when (action) {
            is MeAction.SwitchDisplayMode -> {
                // The Me view counts as shown only for the ME mode; any other mode marks it
                // hidden, and the restart below then stops polling.
                setState {
                    copy(
                        isMeViewShow = action.mode == HomeListDisplayMode.ME
                    )
                }
                resumeWalletProcess()
            }
        }
    }

    /**
     * Fixed menus defined in the app, built once at creation and kept in menusGroups, apart from
     * the server-provided menusFromAccountData.
     */
    private fun initMenus() {
        val menuGroups = listOf(
            listOf(
                MenuLocal.SCAN,
                MenuLocal.NAME_CARD,
                MenuLocal.INVITE
            ),
            listOf(
                MenuLocal.SETTING
            )
        )
        // groupId is the group index times 10, so SCAN, NAME_CARD and INVITE get 0 and SETTING
        // gets 10.
        val items = menuGroups.flatMapIndexed { index, group ->
            group.map { localMenu ->
                MenuVO(
                    titleRes = localMenu.title,
                    iconRes = localMenu.icon,
                    type = MenuType.VIEW,
                    url = null,
                    groupId = index * 10,
                    local = localMenu.value,
                    useTinColor = localMenu.useTinColor
                )
            }
        }
        setState {
            copy(menusGroups = items)
        }
    }

    private fun observeAdsContentState() {
        sessionScope(session).launch(Dispatchers.Main + bizJobs) {
            toFlowSession(session).observe("m.preferences.ads").execute {
                // it() gives a value only when the async result has succeeded; a missing event, a
                // failed result or a failed conversion all end as an empty ads list.
                val event = it()?.getOrNull()?.content
                val itemsContent = event.tryToModel<AdsListContent>()
                val items = itemsContent?.items.orEmpty()
                copy(
                    adsFromAccountData = items
                )
            }
        }
    }

    private fun observeAppConfigState() {
        viewModelScope.launch(Dispatchers.Main + bizJobs) {
            // Failures of the remote config fetch are swallowed by runCatching, so the observer
            // below keeps whatever config is already stored.
            runCatching {
                session.appConfigService.getAppConfigRemote(
                    UrlUtils.ensureTrailingSlash(stringProvider.getString(R.string.app_config_url))
                )
            }
        }

        sessionScope(session).launch(Dispatchers.Main + bizJobs) {
            // distinctUntilChanged drops repeated identical config values before they reach the
            // state, and walletLink becomes null whenever the config or its walletPage is absent.
            session.appConfigService.getConfigsLiveData("m.application", null)
                .distinctUntilChanged()
                .asFlow()
                .execute {
                    val event = it()?.getOrNull()
                    val config = event?.tryToModel<AppConfigContent>()
                    copy(
                        walletLink = config?.walletPage?.link
                    )
                }
        }
    }

    private fun observeMeMatrixState() {
        // Maps the current user's profile to a member item; while the value is not available,
        // myMatrixItem is set to null.
        toFlowSession(session).observeMatrix(session.myUserId).execute {
            val matrixItem = it()?.toMatrixItem()?.toMatrixItemMember()
            copy(myMatrixItem = matrixItem)
        }
    }

    private fun observeMenuContentState() {
        sessionScope(session).launch(Dispatchers.Main + bizJobs) {
            toFlowSession(session).observe("m.setting.menus").execute {
                val event = it()?.getOrNull()?.content
                val itemsContent = event.tryToModel<PreferencesMenusContent>()
                // Each entry is turned into a MenuVO, and the filter keeps only entries whose
                // local key is null or equals one of the MenuLocal values.
                val menuItems = itemsContent?.items?.map {
                    it.toVo()
                }?.filter { item ->
                    item.local == null || MenuLocal.entries.any { menuLocal ->
                        menuLocal.value == item.local
                    }
                }.orEmpty()
                copy(menusFromAccountData = menuItems)
            }
        }
    }

    private fun observeWalletState() {
        sessionScope(session).launch(Dispatchers.Main + bizJobs) {
            toFlowSession(session).observe("m.preferences.wallet").execute {
                val event = it()?.getOrNull()?.content
                val walletMenuContent = event.tryToModel<PreferencesMenusContent>()
                // Only the first item of the wallet preferences list is used; an empty or missing
                // list sets walletContent to null.
                val walletMenu = walletMenuContent?.items?.firstOrNull()
                copy(walletContent = walletMenu)
            }
        }
    }

    /**
     * Balance and history reach the state from these observed account-data entries, not from the
     * calls made in startBalanceUpdates.
     */
    private fun observerBalanceState() {
        sessionScope(session).launch {
            toFlowSession(session).observe("m.wallet_balance").execute {
                val body = it()?.getOrNull()?.content
                val balance = body.tryToModel<BalanceDto>()
                copy(
                    balanceDto = balance
                )
            }

            toFlowSession(session).observe("m.wallet_history").execute {
                val body = it()?.getOrNull()?.content
                val histories = body.tryToModel<ListBalanceHistoryDto>()
                copy(
                    balanceHistoryDto = histories
                )
            }
        }
    }

    /**
     * Cancels any running cycle before starting a new one, so repeated resumes or mode switches
     * leave at most one polling cycle active.
     */
    private fun resumeWalletProcess() {
        balanceJob.cancel()
        val job = Job()
        balanceJob = job
        viewModelScope.launch(Dispatchers.IO + job) {
            awaitState()
            withState {
                // A newer restart may have replaced balanceJob while this one waited for state;
                // the identity check makes the older launch do nothing.
                if (job !== balanceJob) return@withState
                if (it.isMeViewShow) {
                    startBalanceUpdates()
                } else {
                    job.cancel()
                }
            }
        }
    }

    private fun startBalanceUpdates() {
        // Launched as a child of balanceJob as it is at call time, so cancelling that Job in
        // onPause or a later restart ends this loop at its next delay.
        viewModelScope.launch(Dispatchers.IO + balanceJob) {
            while (isActive) {
                // Each round, roughly every 10 seconds, requests balance and history only while
                // the session repository reports an active session; otherwise it just waits.
                if (session.sessionRepository.isSessionActive()) {
                    session.sessionRepository.getBalance()
                    session.sessionRepository.getListBalanceHistory()
                }
                delay(10_000)
            }
        }
    }

    /**
     * Matches the server's locale field against MenuLocal values; if none matches, titleRes,
     * iconRes and local stay null and the server title and iconUrl are used instead. A missing
     * groupId becomes 0.
     */
    private fun MenuContent.toVo(): MenuVO {
        val localMenu = MenuLocal.entries.firstOrNull { it.value == locale }
        return MenuVO(
            title = title,
            url = url,
            titleRes = localMenu?.title,
            iconUrl = iconUrl,
            iconRes = localMenu?.icon,
            type = MenuType.fromString(type),
            groupId = groupId ?: 0,
            local = localMenu?.value
        )
    }

    override fun onCleared() {
        super.onCleared()
        balanceJob.cancel() // 确保在清理时取消协程
        bizJobs.cancel()
    }

    /**
     * Polling stops when the screen pauses; onResume starts a fresh cycle, which runs only if the
     * Me view is still shown.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        balanceJob.cancel()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumeWalletProcess()
    }
}

// Converts a JSON-like map into T with Moshi; yields null when the conversion fails.
private inline fun <reified T> Map<*, *>?.tryToModel(): T? {
    val adapter = MoshiProvider.providesMoshi().adapter(T::class.java)
    return try {
        adapter.fromJsonValue(this)
    } catch (e: Throwable) {
        Timber.e(e, "To model failed : $e")
        null
    }
}
