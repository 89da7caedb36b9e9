/*
 * Adapts an optional vf.a_2 action into another vf.a_2 whose invoke runs that action and returns
 * the shared i0_2.a value. The kind field picks a branch, but every branch does the same two
 * things: it reads one static from HomeComponents, NavigationScreens or ScreenDefaults, then
 * invokes the wrapped action. Only kind 2 calls the action without first checking it for null.
 */
package app.home;

import com.galsalin.ui.navigation.NavigationScreens;

import ff.i0_2;

import java.util.List;

import screens.ScreenDefaults;

public final class ActionCallback implements vf.a_2 {
    // Selects which call site this callback belongs to.
    public final int kind;
    /**
     * Wrapped callback. It may be null for every kind except 2, and it runs at most once per
     * invoke call.
     */
    public final vf.a_2 action;

    public ActionCallback(int kind, vf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        i0_2 unit = i0_2.a;
        vf.a_2 action = this.action;
        switch (kind) {
            case 0:
                {
                    List menuItems = HomeComponents.menuItems;
                    if (action != null) {
                        action.invoke();
                    }
                    return unit;
                }
            case 1:
                {
                    List routes = NavigationScreens.routes;
                    if (action != null) {
                        action.invoke();
                    }
                    return unit;
                }
            case 2:
                {
                    int itemCount = ScreenDefaults.itemCount;
                    // No null check here, so building this with kind 2 and a null action makes
                    // invoke throw NullPointerException.
                    action.invoke();
                    return unit;
                }
            case 3:
                {
                    int itemCount = ScreenDefaults.itemCount;
                    if (action != null) {
                        action.invoke();
                    }
                    return unit;
                }
            case 4:
                {
                    int itemCount = ScreenDefaults.itemCount;
                    if (action != null) {
                        action.invoke();
                    }
                    return unit;
                }
            // Any kind other than 0 to 4, including negative values, falls through to this branch.
            default:
                {
                    int itemCount = ScreenDefaults.itemCount;
                    if (action != null) {
                        action.invoke();
                    }
                    return unit;
                }
        }
    }
}
