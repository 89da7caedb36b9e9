/*
 * Static helpers around User and OsCase types: toUserProfile copies a User's fields into a
 * SubscriptionInfo, and OsCaseMapping holds a table from OsCase ordinals to small switch indices.
 */
package app.brisanix;

import pridetra.types.AppOuterClass;
import pridetra.types.UserOuterClass;

import strings.StringUtils;

public abstract class UserMappers {

    /**
     * userId and email become "" when StringUtils.isEmpty reports them empty; name is passed
     * through as given, and the seven other values go straight from the User getters into
     * SubscriptionInfo in constructor order.
     */
    public static final SubscriptionInfo toUserProfile(UserOuterClass.User user, String name) {
        String userId = user.getUserId();
        if (StringUtils.isEmpty(userId)) {
            userId = "";
        }
        String email = user.getEmail();
        if (StringUtils.isEmpty(email)) {
            email = "";
        }
        return new SubscriptionInfo(
                userId,
                name,
                email,
                user.getEmailverified(),
                user.getVipTypeValue(),
                user.getVipBeginTime(),
                user.getVipExpireTime(),
                user.getBeginTime(),
                user.getExpireTime(),
                user.getMaxOnlineDevices());
    }

    // Switch indices for the OsCase constants, skipping constants missing at runtime.
    public static abstract class OsCaseMapping {
        /**
         * Indexed by OsCase ordinal: 1 for ANDROID, 2 for IOS, 3 for MACOS, 4 for WINDOWS, 5 for
         * OS_NOT_SET, and 0 for any constant not listed, so a switch on it can route unlisted
         * constants to its default.
         */
        public static final int[] $SwitchMap$pridetra$types$AppOuterClass$AppInfo$Dev$OsCase;

        static {
            int[] indices = new int[AppOuterClass.AppInfo.Dev.OsCase.values().length];
            // Each assignment sits in its own try, so a NoSuchFieldError for one constant leaves
            // the others mapped.
            try {
                indices[AppOuterClass.AppInfo.Dev.OsCase.ANDROID.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                indices[AppOuterClass.AppInfo.Dev.OsCase.IOS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                indices[AppOuterClass.AppInfo.Dev.OsCase.MACOS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                indices[AppOuterClass.AppInfo.Dev.OsCase.WINDOWS.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                indices[AppOuterClass.AppInfo.Dev.OsCase.OS_NOT_SET.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$pridetra$types$AppOuterClass$AppInfo$Dev$OsCase = indices;
        }
    }
}
