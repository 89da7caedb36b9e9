/*
 * Registers a lifecycle observer when invoked and returns the handle that pairs it with its owner.
 * invoke casts its argument to a disposable-effect scope but does not use it. It builds an
 * UpdateResumeObserver from the captured context, owner, state holder, prefs, downloader and
 * callback, and adds it to the owner's lifecycle. It then returns a ResumeObserverDisposable that
 * holds that same owner and observer.
 */
package app.vpn;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import app.prefs.AppPrefs;
import app.update.download.ApkDownloader;
import vf.Function1;
import vf.Function2;

public final class LifecycleObserverEffect implements Function1 {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final b1.u1_2 stateHolder;
    public final ApkDownloader apkDownloader;
    public final AppPrefs vpnRepository;
    public final Function2 onEvent;

    public LifecycleObserverEffect(Context context, LifecycleOwner lifecycleOwner, b1.u1_2 mutableState, AppPrefs appPrefs, ApkDownloader apkDownloader, Function2 function2) {
        this.lifecycleOwner = lifecycleOwner;
        this.apkDownloader = apkDownloader;
        this.context = context;
        this.vpnRepository = appPrefs;
        this.stateHolder = mutableState;
        this.onEvent = function2;
    }

    @Override // vf.Function1
    public final Object invoke(Object obj) {
        b1.u0_2 disposableEffectScope = (b1.u0_2) obj;
        boolean debug = MainActivityKt.debugEnabled;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        UpdateResumeObserver updateResumeObserver = new UpdateResumeObserver(this.context, lifecycleOwner, this.stateHolder, this.vpnRepository, this.apkDownloader, this.onEvent);
        lifecycleOwner.getLifecycle().addObserver(updateResumeObserver);
        // Each invoke creates and adds a new observer, and the returned object receives that exact
        // instance, so every registration gets its own disposable.
        return new ResumeObserverDisposable(lifecycleOwner, updateResumeObserver);
    }
}
