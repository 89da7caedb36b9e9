/*
 * Carries a target, up to three payloads and a timestamp, and run() performs one update picked by
 * kind. Kind 0 sets the current screen class and screen on a ServiceHolder's service, kind 1 hands
 * the payloads to an EventRecorder, and any other kind, such as the 2 fixed by the Bundle
 * constructor, sends a validated screen change to a ScreenTracker.
 */
package app.config;

import android.os.Bundle;

import java.util.Objects;

/** Runs one of several deferred screen or event updates, chosen by kind. */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final long timestamp;
    public final Object target;

    /**
     * Accepts any kind and any target unchecked; a kind other than 0 or 1 lands in the default
     * branch, whose cast of a String primary to Bundle throws ClassCastException.
     */
    public DeferredTask(Object target, String primary, String secondary, Object tertiary, long timestamp, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.timestamp = timestamp;
        this.target = target;
    }

    public DeferredTask(ScreenTracker target, Bundle primary, ScreenInfo secondary, ScreenInfo tertiary, long timestamp) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.timestamp = timestamp;

        // A null target throws here, so no kind-2 task with a null target is ever created even
        // though the other fields were already set.
        Objects.requireNonNull(target);

        this.target = target;
    }

    @Override
    public void run() {
        int kind = this.kind;

        switch (kind) {
            default:
                {
                    Bundle processedBundle = (Bundle) this.primary;
                    // Removes the two keys from the caller's Bundle object itself, before
                    // validation runs.
                    processedBundle.remove("screen_name");
                    processedBundle.remove("screen_class");

                    ScreenTracker target = (ScreenTracker) this.target;

                    // target.app must be a BugState or the cast throws; requireInitialized is
                    // checked before eventUtils is used.
                    EventUtils eventUtils = ((BugState) target.app).eventUtils;
                    BugState.requireInitialized(eventUtils);
                    Bundle bundle = eventUtils.validateParams("screen_view", processedBundle, null, false);
                    target.onScreenChange((ScreenInfo) this.secondary, (ScreenInfo) this.tertiary, this.timestamp, true, bundle);
                    return;
                }

            case 1:
                {
                    EventRecorder recorder = (EventRecorder) this.target;
                    String packageName = (String) this.primary;
                    String paramsStr = (String) this.secondary;
                    Object token = this.tertiary;

                    // The third payload is passed second, ahead of the two strings.
                    recorder.record(this.timestamp, token, packageName, paramsStr);
                    return;
                }

            case 0:
                {
                    String screenClass = (String) this.secondary;
                    ServiceHolder holder = (ServiceHolder) this.target;

                    String screenValue = (String) this.primary;
                    if (screenValue == null) {
                        ScreenService state = holder.service;
                        // The thread check runs before the shared fields are read or written.
                        state.scheduler().checkOnThread();

                        String previousClass = state.currentScreenClass;

                        // Only reset when no other screen class has been recorded.
                        if (previousClass == null || previousClass.equals(screenClass)) {
                            state.currentScreenClass = screenClass;
                            state.currentScreen = null;
                        }
                        return;
                    }

                    String screenName = (String) this.tertiary;

                    ScreenInfo screenInfo = new ScreenInfo(screenName, screenValue, this.timestamp);
                    ScreenService currentState = holder.service;
                    currentState.scheduler().checkOnThread();

                    String lastClass = currentState.currentScreenClass;

                    if (lastClass != null) {
                        lastClass.equals(screenClass);
                    }

                    // With a non-null first payload both fields are overwritten whatever class was
                    // recorded: a recorded "A" and a task class "B" leaves "B" and the new
                    // ScreenInfo.
                    currentState.currentScreenClass = screenClass;
                    currentState.currentScreen = screenInfo;
                    return;
                }
        }
    }
}
