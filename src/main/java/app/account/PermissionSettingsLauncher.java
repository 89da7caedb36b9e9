/*
 * Opens system or vendor settings screens from a button press and reports failure through a shared
 * MutableState flag or a short toast. The mode fixed at construction picks the branch. Each branch
 * builds Intents and hands them to helpers on VpnComposables, which return a boolean; a false
 * result moves on to the next fallback. The auto-start branches build vendor-specific intent lists
 * by matching substrings of the lower-cased Build.MANUFACTURER and Build.BRAND, end each list with
 * the app details page, and try a second list before giving up. The other branches reset the flag
 * to false first and report failure only with a toast.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import com.galsalin.aox.R;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Click handler for the permission settings buttons. The mode picks the screen: 0 and 3 open app
 * details, 1 and any other mode open battery settings, 2 and 4 open auto-start screens. Modes 3, 4
 * and the rest repeat 0, 2 and 1 with the same intent lists; all launch through VpnComposables.
 */
public final class PermissionSettingsLauncher implements Function0 {
    /**
     * Branch selector. Only 0 to 4 have their own case; every other value, negative ones included,
     * takes the battery path.
     */
    public final int mode;
    /**
     * Supplies the package name, the app label and the toast strings, and is passed to every
     * VpnComposables helper.
     */
    public final Context context;
    /**
     * Holds a Boolean. Modes 0, 1, 3 and the default write false before trying. Modes 2 and 4
     * write true only after both intent lists fail and never write false.
     */
    public final MutableState state;

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Context context = this.context;
        switch (i) {
            case 0:
                // Cleared before the attempt, so a flag left true by an earlier auto-start failure
                // is reset even if this launch also fails.
                state.setValue(Boolean.FALSE);
                Intent autoStartIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: URI names whose details page the settings action should show.
                // Without setData the action has no target app.
                autoStartIntent.setData(Uri.parse("package:" + context.getPackageName()));
                // A one-element list, so the only fallback is the toast. A duration of 0 is
                // Toast.LENGTH_SHORT.
                if (!VpnComposables.startFirstResolvableActivity(context, CollectionsKt.listOf(autoStartIntent))) {
                    Toast.makeText(context, context.getString(R.string.unable_to_open_auto_start), 0).show();
                }
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                // The && short-circuits. openBatteryThenAppDetails runs only when
                // openAppDetailsThenBattery returns false, and the toast appears only when both
                // return false.
                if (!VpnComposables.openAppDetailsThenBattery(context) && !VpnComposables.openBatteryThenAppDetails(context)) {
                    Toast.makeText(context, context.getString(R.string.unable_to_open_battery_optimization), 0).show();
                }
                return unit;
            case 2:
                String packageName = context.getPackageName();
                String manufacturer = Build.MANUFACTURER;
                manufacturer.getClass();
                Locale locale = Locale.ROOT;
                // Lower-casing with Locale.ROOT keeps matching independent of the device language,
                // such as Turkish dotted-i rules, so "HUAWEI" always becomes "huawei".
                String lowerCase = manufacturer.toLowerCase(locale);
                lowerCase.getClass();
                String brand = Build.BRAND;
                brand.getClass();
                String lowerCase2 = brand.toLowerCase(locale);
                lowerCase2.getClass();
                // Vendor auto-start screens first, the app details page last.
                ArrayList arrayList = new ArrayList();
                // Substring checks with ignoreCase false, run on values that are already
                // lower-cased. A device with manufacturer "HUAWEI" and brand "HONOR" matches
                // several terms but adds these four intents only once, because the checks are
                // joined with ||.
                if (StringsKt.contains(lowerCase, "huawei", false) || StringsKt.contains(lowerCase, "honor", false) || StringsKt.contains(lowerCase2, "huawei", false) || StringsKt.contains(lowerCase2, "honor", false)) {
                    Intent intent = new Intent();
                    // Explicit component names resolve only where that package and activity exist
                    // on the device. The four entries stay in this order in the list.
                    intent.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                    arrayList.add(intent);
                    Intent intent2 = new Intent();
                    intent2.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupAppControlActivity");
                    // The same package name is put under more than one extra key, so whichever key
                    // the target screen reads carries it.
                    intent2.putExtra("pkg_name", packageName);
                    intent2.putExtra("package_name", packageName);
                    arrayList.add(intent2);
                    Intent intent3 = new Intent();
                    intent3.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.AppControlActivity");
                    intent3.putExtra("pkg_name", packageName);
                    intent3.putExtra("package_name", packageName);
                    intent3.putExtra("appPackageName", packageName);
                    arrayList.add(intent3);
                    Intent intent4 = new Intent();
                    intent4.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.BootStartActivity");
                    arrayList.add(intent4);
                }
                // Only the manufacturer is checked for these names. The Huawei, Oppo and Vivo
                // blocks also check the brand.
                if (StringsKt.contains(lowerCase, "xiaomi", false) || StringsKt.contains(lowerCase, "redmi", false) || StringsKt.contains(lowerCase, "poco", false)) {
                    // An action-based intent rather than an explicit component, so it can resolve
                    // to any activity that declares this action.
                    Intent intent5 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent5.putExtra("extra_pkgname", packageName);
                    arrayList.add(intent5);
                    Intent intent6 = new Intent();
                    intent6.setClassName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                    arrayList.add(intent6);
                }
                // The vendor blocks are separate ifs, not else-ifs. A device matching more than
                // one vendor gets every matching group, in the order Huawei, Xiaomi, Oppo, Vivo.
                if (StringsKt.contains(lowerCase, "oppo", false) || StringsKt.contains(lowerCase, "realme", false) || StringsKt.contains(lowerCase2, "oppo", false) || StringsKt.contains(lowerCase2, "realme", false)) {
                    Intent intent7 = new Intent();
                    // Two packages are listed, so either safecenter variant can satisfy the
                    // request.
                    intent7.setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                    arrayList.add(intent7);
                    Intent intent8 = new Intent();
                    intent8.setClassName("com.oplus.safecenter", "com.oplus.safecenter.startupapp.StartupAppListActivity");
                    arrayList.add(intent8);
                }
                if (StringsKt.contains(lowerCase, "vivo", false) || StringsKt.contains(lowerCase, "iqoo", false) || StringsKt.contains(lowerCase2, "vivo", false) || StringsKt.contains(lowerCase2, "iqoo", false)) {
                    // Two alternative components, one under a vivo package and one under an iqoo
                    // package, are both added when any of the four terms matches.
                    Intent intent9 = new Intent();
                    intent9.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                    arrayList.add(intent9);
                    Intent intent10 = new Intent();
                    intent10.setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                    arrayList.add(intent10);
                }
                // Always appended last, so the list is never empty. With no vendor match it is the
                // only entry; a Huawei match gives five entries (four vendor intents plus this
                // one).
                Intent intent11 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent11.setData(Uri.parse("package:" + packageName));
                arrayList.add(intent11);
                // The list is passed in the order it was built. A false result leads to the second
                // attempt below instead of a toast.
                if (!VpnComposables.startFirstResolvableActivity(context, arrayList)) {
                    // Second attempt with the vendor permission screens.
                    String packageName2 = context.getPackageName();
                    // The display name is read through PackageManager and used only as the
                    // package_label extra on the Xiaomi hidden-apps intent.
                    String appLabel = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
                    // Lower-cases the same Build values again, so this list matches exactly the
                    // vendors the first list matched.
                    String lowerCase3 = manufacturer.toLowerCase(locale);
                    lowerCase3.getClass();
                    String lowerCase4 = brand.toLowerCase(locale);
                    lowerCase4.getClass();
                    ArrayList arrayList2 = new ArrayList();
                    // The second list adds groups only for Xiaomi-family and Huawei/Honor devices.
                    // On Oppo, Vivo or unmatched devices it holds only the app details intent,
                    // which the first list already offered.
                    if (StringsKt.contains(lowerCase3, "xiaomi", false) || StringsKt.contains(lowerCase3, "redmi", false) || StringsKt.contains(lowerCase3, "poco", false)) {
                        Intent intent12 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent12.putExtra("extra_pkgname", packageName2);
                        arrayList2.add(intent12);
                        Intent intent13 = new Intent();
                        // Unlike the first list, the Xiaomi group here targets permission and
                        // hidden-apps screens rather than the auto-start manager.
                        intent13.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        intent13.putExtra("extra_pkgname", packageName2);
                        arrayList2.add(intent13);
                        Intent intent14 = new Intent();
                        intent14.setClassName("com.miui.securitycenter", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");
                        intent14.putExtra("package_name", packageName2);
                        intent14.putExtra("package_label", appLabel);
                        arrayList2.add(intent14);
                    }
                    // Six Huawei intents: the four first-list screens, with
                    // StartupAppControlActivity added a second time under the appcontrol package,
                    // plus ProtectActivity.
                    if (StringsKt.contains(lowerCase3, "huawei", false) || StringsKt.contains(lowerCase3, "honor", false) || StringsKt.contains(lowerCase4, "huawei", false) || StringsKt.contains(lowerCase4, "honor", false)) {
                        Intent intent15 = new Intent();
                        intent15.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                        arrayList2.add(intent15);
                        Intent intent16 = new Intent();
                        intent16.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");
                        arrayList2.add(intent16);
                        Intent intent17 = new Intent();
                        intent17.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                        arrayList2.add(intent17);
                        Intent intent18 = new Intent();
                        intent18.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.BootStartActivity");
                        arrayList2.add(intent18);
                        Intent intent19 = new Intent();
                        intent19.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.AppControlActivity");
                        intent19.putExtra("pkg_name", packageName2);
                        intent19.putExtra("package_name", packageName2);
                        intent19.putExtra("appPackageName", packageName2);
                        arrayList2.add(intent19);
                        Intent intent20 = new Intent();
                        intent20.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupAppControlActivity");
                        intent20.putExtra("pkg_name", packageName2);
                        intent20.putExtra("package_name", packageName2);
                        arrayList2.add(intent20);
                    }
                    // Again the final fallback, so the second list is never empty either.
                    Intent intent21 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent21.setData(Uri.parse("package:" + packageName2));
                    arrayList2.add(intent21);
                    if (!VpnComposables.startFirstResolvableActivity(context, arrayList2)) {
                        // Set only when both attempts fail. This path shows no toast, so the flag
                        // is the only failure signal for modes 2 and 4.
                        state.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            case 3:
                // Same flow as mode 0.
                state.setValue(Boolean.FALSE);
                // A fresh intent built and checked exactly like mode 0's, with the same toast on
                // failure.
                Intent intent22 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent22.setData(Uri.parse("package:" + context.getPackageName()));
                if (!VpnComposables.startFirstResolvableActivity(context, CollectionsKt.listOf(intent22))) {
                    Toast.makeText(context, context.getString(R.string.unable_to_open_auto_start), 0).show();
                }
                return unit;
            case 4:
                // Same two-list flow as mode 2. The flag is
                // likewise set to true only when both lists fail and is never cleared here.
                String packageName3 = context.getPackageName();
                String manufacturer2 = Build.MANUFACTURER;
                manufacturer2.getClass();
                Locale locale2 = Locale.ROOT;
                String lowerCase5 = manufacturer2.toLowerCase(locale2);
                lowerCase5.getClass();
                String brand2 = Build.BRAND;
                brand2.getClass();
                String lowerCase6 = brand2.toLowerCase(locale2);
                lowerCase6.getClass();
                // Vendor auto-start screens first, the app details page last.
                ArrayList arrayList3 = new ArrayList();
                // Same Huawei/Honor test and the same four intents, in the same order, as in mode
                // 2.
                if (StringsKt.contains(lowerCase5, "huawei", false) || StringsKt.contains(lowerCase5, "honor", false) || StringsKt.contains(lowerCase6, "huawei", false) || StringsKt.contains(lowerCase6, "honor", false)) {
                    Intent intent23 = new Intent();
                    intent23.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                    arrayList3.add(intent23);
                    Intent intent24 = new Intent();
                    intent24.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupAppControlActivity");
                    intent24.putExtra("pkg_name", packageName3);
                    intent24.putExtra("package_name", packageName3);
                    arrayList3.add(intent24);
                    Intent intent25 = new Intent();
                    intent25.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.AppControlActivity");
                    intent25.putExtra("pkg_name", packageName3);
                    intent25.putExtra("package_name", packageName3);
                    intent25.putExtra("appPackageName", packageName3);
                    arrayList3.add(intent25);
                    Intent intent26 = new Intent();
                    intent26.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.BootStartActivity");
                    arrayList3.add(intent26);
                }
                if (StringsKt.contains(lowerCase5, "xiaomi", false) || StringsKt.contains(lowerCase5, "redmi", false) || StringsKt.contains(lowerCase5, "poco", false)) {
                    Intent intent27 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    intent27.putExtra("extra_pkgname", packageName3);
                    arrayList3.add(intent27);
                    Intent intent28 = new Intent();
                    intent28.setClassName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                    arrayList3.add(intent28);
                }
                if (StringsKt.contains(lowerCase5, "oppo", false) || StringsKt.contains(lowerCase5, "realme", false) || StringsKt.contains(lowerCase6, "oppo", false) || StringsKt.contains(lowerCase6, "realme", false)) {
                    Intent intent29 = new Intent();
                    intent29.setClassName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity");
                    arrayList3.add(intent29);
                    Intent intent30 = new Intent();
                    intent30.setClassName("com.oplus.safecenter", "com.oplus.safecenter.startupapp.StartupAppListActivity");
                    arrayList3.add(intent30);
                }
                if (StringsKt.contains(lowerCase5, "vivo", false) || StringsKt.contains(lowerCase5, "iqoo", false) || StringsKt.contains(lowerCase6, "vivo", false) || StringsKt.contains(lowerCase6, "iqoo", false)) {
                    Intent intent31 = new Intent();
                    intent31.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                    arrayList3.add(intent31);
                    Intent intent32 = new Intent();
                    intent32.setClassName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager");
                    arrayList3.add(intent32);
                }
                Intent intent33 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent33.setData(Uri.parse("package:" + packageName3));
                arrayList3.add(intent33);
                // A false result here leads to the vendor permission list below, as in mode 2.
                if (!VpnComposables.startFirstResolvableActivity(context, arrayList3)) {
                    // Second attempt with the vendor permission screens.
                    String packageName4 = context.getPackageName();
                    String appLabel2 = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
                    // Lower-cases the same Build values again, so the second list matches the same
                    // vendors as the first.
                    String lowerCase7 = manufacturer2.toLowerCase(locale2);
                    lowerCase7.getClass();
                    String lowerCase8 = brand2.toLowerCase(locale2);
                    lowerCase8.getClass();
                    ArrayList arrayList4 = new ArrayList();
                    if (StringsKt.contains(lowerCase7, "xiaomi", false) || StringsKt.contains(lowerCase7, "redmi", false) || StringsKt.contains(lowerCase7, "poco", false)) {
                        Intent intent34 = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent34.putExtra("extra_pkgname", packageName4);
                        arrayList4.add(intent34);
                        Intent intent35 = new Intent();
                        intent35.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        intent35.putExtra("extra_pkgname", packageName4);
                        arrayList4.add(intent35);
                        Intent intent36 = new Intent();
                        intent36.setClassName("com.miui.securitycenter", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");
                        intent36.putExtra("package_name", packageName4);
                        intent36.putExtra("package_label", appLabel2);
                        arrayList4.add(intent36);
                    }
                    // Same six Huawei intents as mode 2's second list, in the same order.
                    if (StringsKt.contains(lowerCase7, "huawei", false) || StringsKt.contains(lowerCase7, "honor", false) || StringsKt.contains(lowerCase8, "huawei", false) || StringsKt.contains(lowerCase8, "honor", false)) {
                        Intent intent37 = new Intent();
                        intent37.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
                        arrayList4.add(intent37);
                        Intent intent38 = new Intent();
                        intent38.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity");
                        arrayList4.add(intent38);
                        Intent intent39 = new Intent();
                        intent39.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity");
                        arrayList4.add(intent39);
                        Intent intent40 = new Intent();
                        intent40.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.BootStartActivity");
                        arrayList4.add(intent40);
                        Intent intent41 = new Intent();
                        intent41.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.AppControlActivity");
                        intent41.putExtra("pkg_name", packageName4);
                        intent41.putExtra("package_name", packageName4);
                        intent41.putExtra("appPackageName", packageName4);
                        arrayList4.add(intent41);
                        Intent intent42 = new Intent();
                        intent42.setClassName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupAppControlActivity");
                        intent42.putExtra("pkg_name", packageName4);
                        intent42.putExtra("package_name", packageName4);
                        arrayList4.add(intent42);
                    }
                    Intent intent43 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent43.setData(Uri.parse("package:" + packageName4));
                    arrayList4.add(intent43);
                    if (!VpnComposables.startFirstResolvableActivity(context, arrayList4)) {
                        // Reached only after both lists fail; this is the only point where mode 4
                        // changes the flag.
                        state.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            default:
                // Any mode outside 0 to 4 arrives here and clears the flag first, as modes 0, 1
                // and 3 do.
                state.setValue(Boolean.FALSE);
                // Same as mode 1: app details first, then battery first, and a
                // toast only when both report false.
                if (!VpnComposables.openAppDetailsThenBattery(context) && !VpnComposables.openBatteryThenAppDetails(context)) {
                    // Shown with duration 0, which is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(R.string.unable_to_open_battery_optimization), 0).show();
                }
                return unit;
        }
    }

    /**
     * The argument order (context, state, mode) differs from the field order, so callers pass the
     * mode last.
     */
    public PermissionSettingsLauncher(Context context, MutableState state, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = state;
    }


}
