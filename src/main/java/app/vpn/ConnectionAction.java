/*
 * Two-argument callback that draws the update-action section. It hands the captured update prompt,
 * download state and the connect, disconnect and emergency-stop callbacks to
 * MainScreenKt.UpdateActions, together with the composer argument.
 */
package app.vpn;

import app.update.download.DownloadState;
import ff.Unit;
import vf.Function0;
import vf.Function2;

public final class ConnectionAction implements Function2 {
    public final AppUpdatePrompt $updateInfo;
    public final DownloadState $apkDownloadState;
    public final Function0 $onConnect;
    public final Function0 $onDisconnect;
    public final Function0 $onEmergencyStop;

    public ConnectionAction(AppUpdatePrompt updateInfo, DownloadState apkDownloadState, Function0 onConnect, Function0 onDisconnect, Function0 onEmergencyStop, int variant) {
        this.$updateInfo = updateInfo;
        this.$apkDownloadState = apkDownloadState;
        this.$onConnect = onConnect;
        this.$onDisconnect = onDisconnect;
        this.$onEmergencyStop = onEmergencyStop;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer is cast to b1.p_2, so an argument of another type throws
        // ClassCastException. The second argument is not passed on; the last value is always
        // b1.z2_2.a(1).
        MainScreenKt.UpdateActions(this.$updateInfo, this.$apkDownloadState, this.$onConnect, this.$onDisconnect, this.$onEmergencyStop, (b1.p_2) composer, b1.z2_2.a(1));
        return Unit.INSTANCE;
    }
}
