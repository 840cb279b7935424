/*
 * Backs the root settings screen: at construction it fills its state from the session and build
 * info (user profile, email, cache size, version text, password capability, an external profile
 * lookup), then reacts to screen actions. Moving between sub-screens keeps a stack of the
 * direct-access ids shown before, so a back press returns to the previous one and only dismisses
 * the screen when the stack is empty. Profile edits set isLoading, call the session's profile
 * service in a coroutine, clear isLoading afterwards, and post a Failure event on error. Screen
 * data goes through setState, while one-shot navigation and errors go through _viewEvents.
 */
package io.valleria.app.features.settings_v2

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import io.valleria.core.resources.BuildMeta
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.version.VersionProvider
import io.valleria.auth.api.session.Session
import io.valleria.common.event.SolsaFen
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.utils.TextUtils
import io.valleria.core.utils.calculateSize
import io.valleria.services.extensions.getMyUserId
import io.valleria.services.extensions.getUser
import io.valleria.services.flow.toFlowSession
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.matrix.toMatrixItemMember

class RootSettingsViewModel(
    val initialState: RootSettingsViewState,
    private val session: Session,
    private val context: Context,
    private var versionProvider: VersionProvider,
    private var buildMeta: BuildMeta
): EventViewModel<RootSettingsViewState, ViewMarker, RootSettingsViewEvents>(initialState) {

    /**
     * Ids of the screens left behind, pushed on open and popped on back. Example: starting at 0,
     * opening 2 then 5 leaves the stack as [0, 2] with 5 current, and back pops 2.
     */
    private val directAccessStack = Stack<Int>()

    /**
     * Several loaders launch coroutines or flows, so their state fields arrive independently and
     * not in this order.
     */
    init {
        observerAccountData()
        observeThreePids()
        initCacheData()
        initVersionsData()
        checkPassword()
        checkUserProfile()
    }

    /**
     * Casts every marker to RootSettingsAction, so any other ViewMarker type throws
     * ClassCastException here.
     */
    override fun handle(action: ViewMarker) {
        handle(action as RootSettingsAction)
    }

    fun handle(action: RootSettingsAction) {
        withState { viewState ->
            when (action) {
                is RootSettingsAction.OnBackPressed -> viewModelScope.launch {
                    // An empty stack means the first screen opened is showing, so back closes
                    // settings instead of navigating.
                    if (directAccessStack.isNotEmpty()) {
                        val directAccess = directAccessStack.pop()
                        setState {
                            copy(currentDirectAccess = directAccess)
                        }
                        _viewEvents.post(RootSettingsViewEvents.OpenDirectAccessSettings(directAccess))
                    } else {
                        _viewEvents.post(RootSettingsViewEvents.Dismiss)
                    }
                }

                is RootSettingsAction.OpenDirectAccessSettings -> {
                    viewModelScope.launch {
                        // Pushes the screen being left, read from the state snapshot taken when
                        // handle was called.
                        directAccessStack.push(viewState.currentDirectAccess)
                        setState {
                            copy(currentDirectAccess = action.directAccess)
                        }
                        // Waits until the new currentDirectAccess is applied, so anything reading
                        // state on the navigation event sees the target id.
                        awaitState()
                        _viewEvents.post(RootSettingsViewEvents.OpenDirectAccessSettings(action.directAccess))
                    }
                }

                is RootSettingsAction.UploadAvatar -> handleUploadAvatar(action.uri, action.fileName)
                is RootSettingsAction.ChangeDisplayName -> {
                    handleChangeName(action.newName)
                }

                is RootSettingsAction.UpdateIdentify -> {
                    setState {
                        copy(identityServer = action.identifyServer?.replace("https://", "")?.replace("/", ""))
                    }
                }
            }
        }
    }

    private fun checkPassword() {
        val capabilities = session.getServerInfo().capabilities
        // Whether the homeserver allows changing the password
        setState {
            copy(
                canChangePassword = capabilities.canChangePassword
            )
        }
    }

    private fun checkUserProfile() {
        withState { viewState ->
            viewModelScope.launch {
                // 将你的社交身份显示在设置界面
                val userName = session.getMyUserId().split(":")[0].replace("@", "")
                // The lookup uses the user id's localpart, so "@alice:server" gives "alice". Any
                // failure is swallowed, and userProfileDid changes only on success.
                runCatching {
                    val handle = "$userName.handles.example"
                    session.appConfigService.checkThirdProfile("https://handles.example", handle)
                }.onSuccess {
                    setState { copy(userProfileDid = it.did) }
                }
            }
        }
    }

    /**
     * Adds the size of the on-disk image cache directory to the session media cache size, both
     * read on the IO dispatcher.
     */
    private suspend fun getCacheSize(): Long {
        return withContext(Dispatchers.IO) {
            val glideCacheSize =
                calculateSize(File(context.cacheDir, "image_manager_disk_cache"))
            val coilCacheSize = session.mediaCache().sizeInBytes()
            return@withContext glideCacheSize + coilCacheSize
        }
    }

    private fun handleChangeName(value: String) {
        val myUserItem = session.getUser(session.getMyUserId())
        val oldDisplayName = myUserItem?.displayName.orEmpty()
        // An unchanged name skips both the request and the loading state. A missing user counts as
        // an empty name.
        if (oldDisplayName == value) return
        setState {
            copy(
                isLoading = true
            )
        }
        viewModelScope.launch {
            runCatching {
                session.profileService().setDisplayName(session.getMyUserId(), value)
            }.also {
                setState {
                    copy(isLoading = false)
                }
            }.onFailure {
                _viewEvents.post(RootSettingsViewEvents.Failure(it))
            }
        }
    }

    private fun handleUploadAvatar(uri: Uri, fileName: String) {
        setState {
            copy(
                isLoading = true
            )
        }
        viewModelScope.launch {
            runCatching {
                // Takes the MIME type from the text after the last dot. A name with no dot or an
                // unknown extension falls back to image/jpeg.
                session.profileService().uploadAvatar(session.getMyUserId(), uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "")) ?: "image/jpeg")
            }.also {
                setState {
                    copy(isLoading = false)
                }
            }.onFailure { throwable ->
                _viewEvents.post(RootSettingsViewEvents.Failure(throwable))
            }
        }
    }

    private fun initCacheData() {
        viewModelScope.launch {
            // Turns the byte total into a readable size string for the summary line.
            val value = TextUtils.formatFileSize(context, getCacheSize())
            setState {
                copy(cacheSummary = value)
            }
        }
    }

    private fun initVersionsData() {
        val value = buildString {
            append(versionProvider.getVersion(longFormat = false))
            // Debug builds add the build number and build date, each after a space, e.g. "1.2 345
            // <date>".
            if (buildMeta.isDebug) {
                append(" ")
                append(buildMeta.buildNumber)
                append(" ")
                append(buildMeta.buildDate)
            }
        }
        setState {
            copy(
                versionSummary = value
            )
        }
    }

    private fun observeThreePids() {
        session.toFlowSession().observeThreePids(true)
            .onEach {
                // Get only email Id
                val list = it.filterIsInstance<SolsaFen.Email>()
                // Only the first email three-pid is shown. With no email the field is cleared to
                // null.
                setState { copy(email = list.firstOrNull()?.email) }
            }
            .launchIn(viewModelScope)
    }

    private fun observerAccountData() {
        session.toFlowSession()
            .observeUser(session.getMyUserId()).execute {
                copy(
                    myMatrixItem = it.invoke()?.toData()?.let { user -> user.toMatrixItemMember() },
                    sessionAccountId = session.getMyUserId(),
                    homeServerUrl = session.homeServerUrl.replace("https://", "")
                        .replace("/", "")
                )
            }
    }

    /**
     * The injector supplies session, context and providers, and the caller supplies only the
     * initial state.
     */
    interface Factory : AssistedViewModelFactory<RootSettingsViewModel, RootSettingsViewState> {
        override fun create(initialState: RootSettingsViewState): RootSettingsViewModel
    }

    /**
     * Lets Mavericks build this view model through the Hilt-backed factory keyed by this class.
     */
    companion object : MavericksViewModelFactory<RootSettingsViewModel, RootSettingsViewState> by HiltMavericksViewModelFactory<RootSettingsViewModel, RootSettingsViewState>(
        RootSettingsViewModel::class.java
    )

}
