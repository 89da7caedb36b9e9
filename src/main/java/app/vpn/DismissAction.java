/*
 * Handles a dismiss. When the download state read from stateValue is a DownloadState.Progress, it
 * asks the ApkDownloader to cancel, then sets resultState to null and returns unit. The index
 * fixed at construction picks a switch branch, but index 0 and all other values run the same
 * steps.
 */
package app.vpn;

import app.update.download.ApkDownloader;
import app.update.download.DownloadState;

public final class DismissAction implements vf.a_2 {
    public final int index;
    public final ApkDownloader downloader;
    public final b1.u1_2 stateValue;
    public final b1.u1_2 resultState;

    public DismissAction(ApkDownloader downloader, b1.u1_2 stateValue, b1.u1_2 resultState, int index) {
        this.index = index;
        this.downloader = downloader;
        this.stateValue = stateValue;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ff.i0_2 unit = ff.i0_2.a;
        b1.u1_2 resultState = this.resultState;
        b1.u4_2 stateValue = this.stateValue;
        ApkDownloader downloader = this.downloader;
        switch (index) {
            case 0:
                {
                    boolean z = MainScreenKt.enabled;
                    // Any state other than Progress, null included, fails instanceof, so an idle
                    // or finished download is never cancelled here; resultState is still cleared
                    // below.
                    if ((DownloadState) stateValue.getValue() instanceof DownloadState.Progress) {
                        downloader.cancel();
                    }
                    resultState.setValue(null);
                    return unit;
                }
            default:
                {
                    boolean z = MainScreenKt.enabled;
                    if ((DownloadState) stateValue.getValue() instanceof DownloadState.Progress) {
                        downloader.cancel();
                    }
                    resultState.setValue(null);
                    return unit;
                }
        }
    }
}
