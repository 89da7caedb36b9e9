/*
 * Null-checks most arguments, packs per-argument results of the composer's f, g, h and d calls
 * into three int masks, and then either forwards everything to
 * HomeDashboardScreenKt.renderHomeDashboard or calls V(), depending on what S receives. Two
 * trailing Function0 callbacks can be defaulted: bits 67108864 and 134217728 of i5 make the code
 * use an AppInitializer(5) obtained through P and k0 instead of the passed value. In both
 * branches, if t() returns a scope, its d field receives a ScreenLambda3 built from all arguments
 * plus i4 and i5.
 */
package app.ui2;

import app.functions.AppInitializer;
import app.home.HomeConnectivityStatusUiState;
import app.home.HomeDashboardScreenKt;
import app.home.HomeReconnectUiState;
import app.vpn2.VpnState;

import app.flow.Composer;
import app.flow.ComposerImpl;

import java.util.List;

import vf.Function0;
import vf.Function1;

public abstract class FormContent {
    public static final void Content(String str, FlowState flowState, List list, List list2, String str2, String str3, String str4, String str5, boolean z, boolean z2, boolean z3, VpnState vpnState, boolean z4, boolean z5, HomeConnectivityStatusUiState homeConnectivityStatusUiState, HomeReconnectUiState homeReconnectUiState, String str6, int i2, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function1 function1, Function0 function07, Function0 function08, Function0 function09, Composer composer, int i4, int i5) {
        // Each getClass call throws NullPointerException on a null argument before any composer
        // call. str, str2, str3, str4, both UI state objects and function07 to function09 are not
        // checked.
        flowState.getClass();
        list.getClass();
        list2.getClass();
        str5.getClass();
        vpnState.getClass();
        str6.getClass();
        function0.getClass();
        function02.getClass();
        function03.getClass();
        function04.getClass();
        function05.getClass();
        function06.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(1969519598);
        // Each argument adds one of two bits, chosen by the composer's result for it. For example,
        // str adds 32 when f(str) is true and 16 otherwise, and flowState adds 256 or 128. The
        // caller's i4 bits are merged in as well.
        int i6 = i4 | (composerImpl.f(str) ? 32 : 16) | (composerImpl.f(flowState) ? 256 : 128) | (composerImpl.h(list) ? 2048 : 1024) | (composerImpl.h(list2) ? 16384 : 8192) | (composerImpl.f(str2) ? 131072 : 65536) | (composerImpl.f(str3) ? 1048576 : 524288) | (composerImpl.f(str4) ? 8388608 : 4194304) | (composerImpl.f(str5) ? 67108864 : 33554432) | (composerImpl.g(z) ? 536870912 : 268435456);
        // i7 starts without any i4 or i5 bits and covers the next ten arguments using the same
        // two-bit pattern, starting again from 4 or 2.
        int i7 = (composerImpl.g(z2) ? 4 : 2) | (composerImpl.g(z3) ? 32 : 16) | (composerImpl.h(vpnState) ? 256 : 128) | (composerImpl.g(z4) ? 2048 : 1024) | (composerImpl.g(z5) ? 16384 : 8192) | (composerImpl.f(homeConnectivityStatusUiState) ? 131072 : 65536) | (composerImpl.f(homeReconnectUiState) ? 1048576 : 524288) | (composerImpl.f(str6) ? 8388608 : 4194304) | (composerImpl.d(i2) ? 67108864 : 33554432) | (composerImpl.h(function0) ? 536870912 : 268435456);
        int i8 = (composerImpl.h(function02) ? 4 : 2) | (composerImpl.h(function03) ? 32 : 16) | (composerImpl.h(function04) ? 256 : 128) | (composerImpl.h(function05) ? 2048 : 1024) | (composerImpl.h(function06) ? 16384 : 8192) | (composerImpl.h(function1) ? 131072 : 65536);
        // When i5 marks function07 as defaulted, both of its bits are set at once (1572864 is
        // 1048576 | 524288) instead of querying h.
        if ((i5 & 67108864) != 0) {
            i8 |= 1572864;
        } else {
            i8 |= composerImpl.h(function07) ? 1048576 : 524288;
        }
        // The same applies to function08: 12582912 is 8388608 | 4194304.
        if ((i5 & 134217728) != 0) {
            i8 |= 12582912;
        } else {
            i8 |= composerImpl.h(function08) ? 8388608 : 4194304;
        }
        i8 |= composerImpl.h(function09) ? 67108864 : 33554432;
        // The second argument to S is false only when each masked value equals its mask minus one,
        // that is, when every mask bit except bit 0 is set in all three ints. The first argument
        // is bit 0 of i6.
        if (composerImpl.S(i6 & 1, (i6 & 306783379) != 306783378 || (i7 & 306783379) != 306783378 || (i8 & 38347923) != 38347922)) {
            if ((i5 & 67108864) != 0) {
                // The default is created only when P() returns the sentinel Composer.a_2.a. In
                // that case a new AppInitializer(5) is passed to k0; otherwise the object returned
                // by P() is reused.
                Object remembered = composerImpl.P();
                Object emptyValue = Composer.a_2.a;
                if (remembered == emptyValue) {
                    remembered = new AppInitializer(5);
                    composerImpl.k0(remembered);
                }
                function07 = (Function0) remembered;
            }
            // function08 gets the same treatment as function07, with its own P() read and, on the
            // sentinel, its own AppInitializer(5).
            if ((i5 & 134217728) != 0) {
                Object remembered = composerImpl.P();
                Object emptyValue = Composer.a_2.a;
                if (remembered == emptyValue) {
                    remembered = new AppInitializer(5);
                    composerImpl.k0(remembered);
                }
                function08 = (Function0) remembered;
            }

            // i6 is forwarded with bits 0 and 31 cleared, and i8 with bit 0 and bits 28 to 31
            // cleared. i8 never sets bits above 26, so for i8 only bit 0 changes.
            HomeDashboardScreenKt.renderHomeDashboard(str, flowState, list, list2, str2, str3, str4, str5, z, z2, z3, vpnState, z4, z5, homeConnectivityStatusUiState, homeReconnectUiState, str6, i2, function0, function02, function03, function04, function05, function06, function1, function07, function08, function09, composerImpl, i6 & 2147483646, i8 & 268435454);
        } else {
            composerImpl.V();
        }

        // Because function07 and function08 are reassigned above, ScreenLambda3 receives the
        // defaulted callbacks when the body ran, together with the unmodified i4 and i5.
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ScreenLambda3(str, flowState, list, list2, str2, str3, str4, str5, z, z2, z3, vpnState, z4, z5, homeConnectivityStatusUiState, homeReconnectUiState, str6, i2, function0, function02, function03, function04, function05, function06, function1, function07, function08, function09, i4, i5, 0);
        }
    }
}
