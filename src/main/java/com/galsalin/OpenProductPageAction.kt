/*
 * Wraps openProductPage as a () -> Unit that callers can store and fire later, reusing the prefs,
 * context, scope, loading flag and auth view model captured at construction.
 */
package com.galsalin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope

internal class OpenProductPageAction(
    private val appPrefs: AppPrefs,
    private val context: Context,
    private val actionScope: CoroutineScope,
    private val showProductPageLoading: MutableState<Boolean>,
    private val authVm: AuthViewModel,
) : () -> Unit {
    override fun invoke() {
        // Passing the MutableState object, not its value, lets openProductPage read and set the
        // live loading flag.
        openProductPage(
            appPrefs = appPrefs,
            context = context,
            scope = actionScope,
            isLoading = showProductPageLoading,
            authViewModel = authVm,
        )
    }
}
