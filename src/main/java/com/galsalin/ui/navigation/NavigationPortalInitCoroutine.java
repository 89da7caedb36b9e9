/*
 * One-shot coroutine body that starts the first navigation load. If the view model's loadAllowed
 * flag is still false and the navigation store returns a session, it sets the flag and launches a
 * LoadNavigationJob. invoke builds a fresh instance through create and runs invokeSuspend at once;
 * invokeSuspend always returns Unit and never suspends.
 */
package com.galsalin.ui.navigation;

import androidx.lifecycle.y0_2;

import ff.Unit;

import gg.CoroutineScope;
import gg.g_2;

import kf.Continuation;

import lf.CoroutineSingletons;

import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;

import app.prefs.AppPrefs;

import vf.Function2;

@DebugMetadata(c = "com.galsalin.ui.navigation.NavigationPortalScreenKt$NavigationPortalScreen$1$1", f = "NavigationPortalScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class NavigationPortalInitCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NavigationViewModel viewModel;

    public NavigationPortalInitCoroutine(NavigationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object a, Continuation b) {
        return new NavigationPortalInitCoroutine(viewModel, b);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        NavigationPortalInitCoroutine ab = (NavigationPortalInitCoroutine) create((CoroutineScope) a, (Continuation) b);
        Unit unit = Unit.INSTANCE;
        ab.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ff.u_2.b(a);
        NavigationViewModel viewModel = this.viewModel;
        // The flag is set before the job is launched, so a later run of this body finds it true
        // and starts no second load. With a null session the flag stays false, so a later run can
        // try again.
        if (!viewModel.loadAllowed) {
            AppPrefs.Session session = viewModel.navigationStore.getSession();
            if (session != null) {
                viewModel.loadAllowed = true;
                g_2.c(y0_2.a(viewModel), null, new LoadNavigationJob(viewModel, session, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
