/*
 * Its static block builds an empty LocaleList at class load and keeps no reference to it. hashCode
 * and toString throw, while equals returns false for any other type and throws when given a
 * LocaleListStub.
 */
package platform.compat;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListStub {
    static {
        Locale[] localeArr = new Locale[0];
        LocaleList localeList = new LocaleList(localeArr);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListStub) && ((Boolean) null).booleanValue();
    }

    public final int hashCode() {
        throw null;
    }

    public final String toString() {
        throw null;
    }
}
