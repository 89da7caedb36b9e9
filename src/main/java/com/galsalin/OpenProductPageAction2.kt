/*
 * Wraps openProductPage as a () -> Unit with the prefs, context, scope, loading flag and auth view
 * model fixed at construction; being private, it is usable only within this file.
 */
package com.galsalin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope

private class OpenProductPageAction2(
    private val appPrefs: AppPrefs,
    private val context: Context,
    private val actionScope: CoroutineScope,
    private val showProductPageLoading: MutableState<Boolean>,
    private val authVm: AuthViewModel,
) : () -> Unit {
    override fun invoke() {
        // The loading flag goes over as the MutableState itself, so openProductPage works on its
        // current value.
        openProductPage(
            appPrefs = appPrefs,
            context = context,
            scope = actionScope,
            isLoading = showProductPageLoading,
            authViewModel = authVm,
        )
    }
}
