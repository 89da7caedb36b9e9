/*
 * Converts between RoutingMode and text. parseRoutingMode turns a stored string into a mode.
 * routingLabel and routingDescription look up a mode's title and explanation in the string
 * resources of the given Context. Both lookups map the same three modes, so adding a mode means
 * adding a case to parseRoutingMode and to both switches.
 */
package app.home;

import android.content.Context;

import com.galsalin.aox.R;
import com.google.android.gms.internal.measurement.tb_2;

public abstract class RoutingModeKt {
    /**
     * Only exact, case-sensitive matches are recognized. "global" gives Global, and "direct" gives
     * Direct only when allowDirect is true. Every other value, including "Global" or "DIRECT",
     * falls back to RuleBased.
     */
    public static final RoutingMode parseRoutingMode(String value, boolean allowDirect) {
        // A null value throws NullPointerException here instead of falling back to RuleBased.
        value.getClass();
        if(value.equals("global")) {
            return RoutingMode.Global;
        }

        if(value.equals("direct")) {
            if(allowDirect) {
                return RoutingMode.Direct;
            }

            // When allowDirect is false, a stored "direct" is turned into the rule-based default
            // rather than rejected.
            return RoutingMode.RuleBased;
        }

        return RoutingMode.RuleBased;
    }

    public static final String routingLabel(RoutingMode mode, Context ctx) {
        mode.getClass();
        ctx.getClass();
        switch(mode) {
            case RuleBased: {
                String string = ctx.getString(R.string.routing_smart);
                string.getClass();
                return string;
            }
            case Global: {
                String string2 = ctx.getString(R.string.routing_global);
                string2.getClass();
                return string2;
            }
            case Direct: {
                String string3 = ctx.getString(R.string.routing_direct);
                string3.getClass();
                return string3;
            }
            default: {
                // Runs only for a mode outside the three handled cases; it calls tb_2.r() and then
                // returns null.
                tb_2.r();
                return null;
            }
        }
    }

    public static final String routingDescription(RoutingMode mode, Context ctx) {
        // mode is not checked explicitly here, but switching on a null enum still throws
        // NullPointerException.
        ctx.getClass();
        switch(mode) {
            case RuleBased: {
                String string = ctx.getString(R.string.routing_desc_rule);
                string.getClass();
                return string;
            }
            case Global: {
                String string2 = ctx.getString(R.string.routing_desc_global);
                string2.getClass();
                return string2;
            }
            case Direct: {
                String string3 = ctx.getString(R.string.routing_desc_direct);
                string3.getClass();
                return string3;
            }
            default: {
                tb_2.r();
                return null;
            }
        }
    }
}
