/*
 * Keeps the sign-in screen's state in a MutableStateFlow and its one-off messages in a
 * MutableSharedFlow, and the worker objects in this package can reach both. Each public action
 * checks its input first. When a check fails, it writes a localized errorMessage into the state.
 * Otherwise it launches a worker such as SignUpRunner in viewModelScope and hands it this view
 * model, so the worker can update state, emit messages and write AppPrefs. Construction loads the
 * saved website domains and mirrors the repository's host-search flag. The suspend helpers near
 * the end call the repository through withFailover with the saved session or null.
 */
package com.galsalin.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui2.AuthUiState
import com.galsalin.ui.GrpcFailoverExecutor as HostFailover
import com.galsalin.ui.AuthMessageText as VoucherText
import com.galsalin.ui.fromInfo
import com.galsalin.ui.isValidEmail
import com.galsalin.ui.isValidPassword
import com.galsalin.ui.passwordRuleMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.galsalin.prefs.AppPrefs

class AuthViewModel(
    val repository: HostFailover,
    val session: AppPrefs,
) : ViewModel() {
    /**
     * Public and mutable so the launched workers can write it directly; the UI reads uiStateFlow
     * instead.
     */
    val uiState = MutableStateFlow(AuthUiState())
    /**
     * With no replay and one extra buffer slot, tryEmit from the workers returns without
     * suspending while a slot is free. A message emitted while nothing is collecting is not kept.
     */
    val events = MutableSharedFlow<String>(extraBufferCapacity = 1)

    init {
        // Saved website domains are separated by U+0001.
        val domains = session.prefs.getString("website_domains", null)
            ?.trim()
            ?.takeIf { it.isNotBlank() }
            ?.split('\u0001')
            ?.map { it.trim() }
            ?.filter { it.isNotBlank() }
            ?.distinct()
            ?.takeIf { it.isNotEmpty() }
        // Only a non-empty list replaces the default websiteDomains of AuthUiState.
        if (domains != null) {
            uiState.update { it.copy(websiteDomains = domains) }
        }

        viewModelScope.launch {
            // Each host-search flag from the repository overwrites isFindingBestHost, so a newer
            // value replaces the last one instead of queuing behind it.
            repository.isFindingBestHost.collectLatest { event ->
                uiState.update { it.copy(isFindingBestHost = event) }
            }
        }
    }

    /**
     * Read-only views handed to the UI; all writes go through uiState and events.
     */
    val uiStateFlow: StateFlow<AuthUiState> = uiState.asStateFlow()
    val eventFlow: SharedFlow<String> = events.asSharedFlow()

    fun login(
        userId: String,
        password: String,
        domain: String?,
    ) {
        // Blank fields are checked before the password rule, so an empty user id with a weak
        // password shows the required-fields message. userId is passed on untrimmed.
        if (!userId.isBlank() && !password.isBlank()) {
            if (isValidPassword(password)) {
                viewModelScope.launch(
                    block = RefreshOrAuth(
                        viewModel = this,
                        userId = userId,
                        password = password,
                        domain = domain,
                    ),
                )
                // Returning here skips the rule-error update below, which is reached only when
                // isValidPassword rejects the password.
                return
            }
            uiState.update { it.copy(errorMessage = passwordRuleMessage()) }
        } else {
            uiState.update {
                it.copy(errorMessage = VoucherText.pickByLanguage("Username and password are required.", "请输入用户名和密码。"))
            }
        }
    }

    fun signUp(
        password: String,
        deviceId: String?,
        email: String?,
        referral: String?,
    ) {
        // Checks run in this order: blank password, password rule, device id, then email. Example:
        // a valid password with a blank device id and a malformed email reports the missing device
        // id, not the email.
        if (password.isBlank()) {
            uiState.update {
                it.copy(errorMessage = VoucherText.pickByLanguage("Password is required.", "请输入密码。"))
            }
        } else if (!isValidPassword(password)) {
            uiState.update { it.copy(errorMessage = passwordRuleMessage()) }
        } else if (!deviceId.isNullOrBlank()) {
            // An empty email is allowed; a given one must be valid.
            if (email == null || email.isBlank() || isValidEmail(email)) {
                viewModelScope.launch(
                    block = SignUpRunner(
                        viewModel = this,
                        password = password,
                        deviceId = deviceId,
                        email = email,
                        referral = referral,
                    ),
                )
                return
            }
            uiState.update {
                it.copy(errorMessage = VoucherText.pickByLanguage("Please enter a valid email.", "请输入有效的邮箱。"))
            }
        } else {
            uiState.update {
                it.copy(errorMessage = VoucherText.pickByLanguage("Missing device id.", "缺少设备 ID。"))
            }
        }
    }

    fun logout() {
        // No session or input check happens here; LogoutCoroutine gets this view model and does
        // all the work.
        viewModelScope.launch(block = LogoutCoroutine(viewModel = this))
    }

    fun startBackgroundSync() {
        // The three workers run as separate coroutines, and nothing here orders them or waits for
        // any of them to finish.
        viewModelScope.launch(block = ApiServersFetch(this))
        viewModelScope.launch(block = ApiServersSync(this))
        viewModelScope.launch(block = ApiServersApply(this))
    }

    fun refreshConfig() {
        viewModelScope.launch(block = AppConfigRefreshCoroutine(viewModel = this))
    }

    fun refreshRalsavoDefaults(onDone: () -> Unit) {
        viewModelScope.launch(block = RefreshRalsavoDefaultsContinuation(viewModel = this, onDone = onDone))
    }

    fun refreshUserProfile(deviceId: String?) {
        viewModelScope.launch(block = RefreshUserProfileContinuation(viewModel = this, password = deviceId))
    }

    fun refreshWebsiteDomains() {
        viewModelScope.launch(block = RefreshWebsiteDomainsContinuation(viewModel = this))
    }

    fun sendPasswordResetEmail(userId: String, password: String, onBack: () -> Unit) {
        // Only the id is trimmed and checked for blank. The second argument must pass
        // isValidPassword before ResetPasswordContinuation is launched with the trimmed id.
        val trimmedId = userId.trim()
        if (trimmedId.isBlank()) {
            uiState.update {
                it.copy(errorMessage = VoucherText.pickByLanguage("ID is required.", "请输入 ID。"))
            }
        } else {
            if (isValidPassword(password)) {
                viewModelScope.launch(
                    block = ResetPasswordContinuation(
                        viewModel = this,
                        userId = trimmedId,
                        email = password,
                        onBack = onBack,
                    ),
                )
                return
            }
            uiState.update { it.copy(errorMessage = passwordRuleMessage()) }
        }
    }

    fun requestPasswordReset(email: String, onBack: () -> Unit) {
        val trimmedEmail = email.trim()
        if (!isValidEmail(trimmedEmail)) {
            uiState.update {
                it.copy(errorMessage = VoucherText.pickByLanguage("Please enter a valid email.", "请输入有效的邮箱。"))
            }
            return
        }
        viewModelScope.launch(
            block = SendPasswordResetEmailContinuation(
                viewModel = this,
                email = trimmedEmail,
                onBack = onBack,
            ),
        )
    }

    fun checkAppUpdate(userId: String) {
        // A blank id returns silently and leaves no error message in the state.
        if (userId.isBlank()) return
        val versionName = "10.3.8".trim()
        viewModelScope.launch(block = AppUpdateCheck(this, userId, versionName))
    }

    fun createDeviceOnAppLaunch() {
        // Without a saved session, nothing is launched and no error is shown.
        val saved = session.getSession() ?: return
        viewModelScope.launch(block = CreateDeviceOnLaunch(this, saved))
    }

    // The web product page for the signed-in account; throws without a session (the caller toasts).
    suspend fun fetchProductPageUrl(language: String): String {
        val saved = session.getSession() ?: error("not signed in")
        // The product page request carries the saved session's token.
        return repository.withFailover(saved) { it.fetchProductPage(saved.token, language) }
    }

    // Reloads the account for the saved session; returns false without a session or on failure.
    suspend fun refreshSession(source: String): Boolean {
        val saved = session.getSession() ?: return false
        // Only the remote call sits inside runCatching. map does not catch, so an exception thrown
        // while saving or updating state reaches the caller instead of turning into false.
        return runCatching {
            repository.withFailover(saved, UserInfoCall(saved, source))
        }.map { info ->
            val userId = if (info.userId.isBlank()) saved.userId else info.userId
            val token = if (info.token.isBlank()) saved.token else info.token
            val membership = info.fromInfo()
            // Credentials are rewritten only when the id or token changed, but membership is saved
            // on every success.
            if (userId != saved.userId || token != saved.token) {
                session.saveCredentials(userId, token)
            }
            session.saveMembership(membership)
            // Only the account fields are replaced, and a blank email becomes null.
            uiState.update { state ->
                state.copy(
                    userId = userId,
                    email = info.email.takeIf { !it.isBlank() },
                    emailVerified = info.emailVerified,
                    membership = membership,
                )
            }
            true
        }.getOrDefault(false)
    }

    // Looks up the account id for the given input and remembers it; returns "" when nothing was found.
    suspend fun resolveAccountId(input: String?): String {
        if (input == null || input.isBlank()) return ""
        // Any failure of the lookup becomes an empty string. The result is trimmed before it is
        // checked and returned.
        val accountId = runCatching {
            repository.withFailover(null, AccountIdLookup(input))
        }.getOrDefault("").trim()
        // Nothing is remembered for an empty result, so a failed lookup leaves the saved login ids
        // as they were.
        if (!accountId.isBlank()) {
            val trimmedId = accountId.trim()
            session.saveLastLoginId(trimmedId)
            session.saveRememberedLogin(trimmedId)
        }
        return accountId
    }

    /** One-off messages MainActivity posts, such as the session-expired notice. */
    val messages = AuthMessages(events)

    /** MainActivity's name for the once-per-process update check. */
    fun checkVersion(installId: String) = checkAppUpdate(installId)

    /** MainActivity signs the user out under this name. */
    fun reloadProfile() = logout()

    /** The profile refresh under the names the refresh loops and sign-in call it by. */
    fun fetchUserProfile(deviceId: String) = refreshUserProfile(deviceId)

    /**
     * Runs the same profile refresh as refreshUserProfile with the given id.
     */
    fun resendVerification(deviceId: String) = refreshUserProfile(deviceId)

    /** After sign-in this device is registered the same way as on launch. */
    fun loadDeviceStatus() = createDeviceOnAppLaunch()

    /** Keeps the routing rule (Rule, global or direct; anything else reads back as Rule) and shows it. */
    fun updateRoutingRule(rule: String) {
        session.saveRoutingRule(rule)
        // The state takes the value read back from prefs rather than the argument, so the UI shows
        // the rule as it was stored.
        uiState.update { it.copy(routingRule = session.getRoutingRule()) }
    }

    /** Closes the signed-in account; without a saved session nothing is launched. */
    fun deleteAccount() {
        val saved = session.getSession() ?: return
        viewModelScope.launch { deleteAccount(saved) }
    }
}
