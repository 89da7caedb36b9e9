package com.galsalin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.galsalin.prefs.AppPrefs
import com.galsalin.ui.AuthViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Zero-argument callback for openProductPage. The loading flag is a shared MutableState, so the
 * called function can switch it on and off visibly.
 */
private class OpenProductPageAction(
    private val appPrefs: AppPrefs,
    private val context: Context,
    private val actionScope: CoroutineScope,
    private val showProductPageLoading: MutableState<Boolean>,
    private val authVm: AuthViewModel,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "openProductPage",
    "VpnScreen\$openProductPage(Lcom/galsalin/prefs/AppPrefs;Landroid/content/Context;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Lcom/galsalin/ui/AuthViewModel;)V",
    0,
), () -> Unit {
    override fun invoke() {
        perform()
    }

    fun perform() {
        openProductPage(appPrefs, context, actionScope, showProductPageLoading, authVm)
    }
}
