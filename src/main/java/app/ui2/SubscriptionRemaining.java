/*
 * Works out which subscription tier is active now and how long it has left, returned as a
 * FlowState.
 */
package app.ui2;

import app.brisanix.SubscriptionInfo;

public abstract class SubscriptionRemaining {
    // Splits the seconds left until endTime into days, hours and minutes.
    public static final FlowState createRemainingTime(final FlowListener tier, final long startTime, final long endTime, final long now) {
        long remaining = endTime - now;
        if(remaining < 0L) {
            remaining = 0;
        }

        // For remaining 90061: days 90061 / 86400 = 1, hours 3661 / 3600 = 1, minutes 90061 % 3600
        // / 60 = 1; 0xE10 is 3600, 0x3C is 60, and leftover seconds are dropped.
        return new FlowState(tier, ((int)(remaining / 86400)), ((int)(remaining % 86400 / 3600)), ((int)(remaining % 0xE10 / 0x3C)), startTime, endTime);
    }

    // All times are in epoch seconds.
    public static FlowState computeRemainingTime(final SubscriptionInfo backendInfo) {
        long now = System.currentTimeMillis() / 1000;
        // SVIP needs level 2 and now inside its window, both ends inclusive; VIP needs only its
        // window; outside both, NORMAL comes back with all zeros.
        return backendInfo.level == 2 && backendInfo.svipStartTime <= now && now <= backendInfo.svipEndTime ? SubscriptionRemaining.createRemainingTime(FlowListener.SVIP, backendInfo.svipStartTime, backendInfo.svipEndTime, now) : (backendInfo.vipStartTime <= now && now <= backendInfo.vipEndTime ? SubscriptionRemaining.createRemainingTime(FlowListener.VIP, backendInfo.vipStartTime, backendInfo.vipEndTime, now) : new FlowState(FlowListener.NORMAL, 0, 0, 0, 0, 0));
    }
}
