/*
 * Builds ordinal lookup tables for two NotifyOuterClass enums: POPUP maps to 1 in the InfoType
 * table, GOTO maps to 1 in the Template table, and every other ordinal stays 0. A NoSuchFieldError
 * is caught, so a missing constant leaves its table all zeros instead of failing class setup.
 */
package app.notify;

import pridetra.types.NotifyOuterClass;

public abstract class NotifyEnumMappings {
    public static final int[] $SwitchMap$pridetra$types$NotifyOuterClass$InfoType;
    public static final int[] $SwitchMap$pridetra$types$NotifyOuterClass$Template;

    static {
        int[] infoTypeMap = new int[NotifyOuterClass.InfoType.values().length];
        try {
            infoTypeMap[NotifyOuterClass.InfoType.POPUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pridetra$types$NotifyOuterClass$InfoType = infoTypeMap;
        int[] templateMap = new int[NotifyOuterClass.Template.values().length];
        try {
            templateMap[NotifyOuterClass.Template.GOTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$pridetra$types$NotifyOuterClass$Template = templateMap;
    }
}
