/*
 * Coroutine body steered by a refresh flag. When the flag is true and the navigation store returns
 * a session, it launches a ReloadNavigationJob. When the flag is false, it sets bannerLinks to
 * e0_2.s. invoke builds a fresh instance through create and runs invokeSuspend at once;
 * invokeSuspend always returns Unit without suspending.
 */
package com.galsalin.ui.navigation;

import androidx.lifecycle.y0_2;

import ff.Unit;

import gf.e0_2;

import gg.CoroutineScope;
import gg.g_2;

import kf.Continuation;

import lf.CoroutineSingletons;

import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;

import app.prefs.AppPrefs;

import vf.Function2;

@DebugMetadata(c = "com.galsalin.ui.navigation.NavigationPortalScreenKt$NavigationPortalScreen$2$1", f = "NavigationPortalScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class RefreshNavigationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean refresh;
    public final NavigationViewModel viewModel;

    // refresh comes after the continuation in the argument list, and create keeps that order.
    public RefreshNavigationCoroutine(NavigationViewModel viewModel, Continuation continuation, boolean refresh) {
        super(2, continuation);
        this.refresh = refresh;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object a, Continuation b) {
        boolean refresh = this.refresh;
        return new RefreshNavigationCoroutine(viewModel, b, refresh);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        RefreshNavigationCoroutine ab = (RefreshNavigationCoroutine) create((CoroutineScope) a, (Continuation) b);
        Unit unit = Unit.INSTANCE;
        ab.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ff.u_2.b(a);
        boolean refresh = this.refresh;
        NavigationViewModel viewModel = this.viewModel;
        // When refresh is true but there is no session, nothing is launched and bannerLinks keeps
        // its value.
        if (refresh) {
            AppPrefs.Session session = viewModel.navigationStore.getSession();
            if (session != null) {
                g_2.c(y0_2.a(viewModel), null, new ReloadNavigationJob(viewModel, session, null), 3);
            }
        } else {
            // This branch runs whether or not a session exists.
            viewModel.bannerLinks.setValue(e0_2.s);
        }
        return Unit.INSTANCE;
    }
}
