/*
 * Zero-argument provider that dispatches on a fixed variant number to one of MainActivity's static
 * methods, always passing the same captured activity. Variants 0 to 3 and 5 to 11 return whatever
 * the named method returns. Variant 4 runs initPlayBilling and returns null. Every other value,
 * negative numbers included, goes to updateViewModelFactory. Because the variant never changes,
 * each instance always calls the same method.
 */
package app.vpn;

import com.galsalin.MainActivity;
import vf.Function0;

public final class MainActivityAccessor implements Function0 {
    public final int variant;
    public final MainActivity $this_notifyViewModelFactory;

    public MainActivityAccessor(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.$this_notifyViewModelFactory = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MainActivity.notifyViewModelFactory(this.$this_notifyViewModelFactory);
            case 1:
                return MainActivity.authViewModelFactory(this.$this_notifyViewModelFactory);
            case 2:
                return MainActivity.navigationViewModelFactory(this.$this_notifyViewModelFactory);
            case 3:
                return MainActivity.nodeMetadataViewModelFactory(this.$this_notifyViewModelFactory);
            case 4:
                // The result of initPlayBilling is not handed back; this case always yields null.
                MainActivity.initPlayBilling(this.$this_notifyViewModelFactory);
                return null;
            case 5:
                return MainActivity.vpnViewModelFactory(this.$this_notifyViewModelFactory);
            case 6:
                return MainActivity.settingsViewModelFactory(this.$this_notifyViewModelFactory);
            case 7:
                return MainActivity.accountViewModelFactory(this.$this_notifyViewModelFactory);
            case 8:
                return MainActivity.inboxViewModelFactory(this.$this_notifyViewModelFactory);
            case 9:
                return MainActivity.createPrefs(this.$this_notifyViewModelFactory);
            case 10:
                return MainActivity.hostManagerFactory(this.$this_notifyViewModelFactory);
            case 11:
                return MainActivity.gatewayFactoryFactory(this.$this_notifyViewModelFactory);
            // The default branch covers 12 and every other unmatched number.
            default:
                return MainActivity.updateViewModelFactory(this.$this_notifyViewModelFactory);
        }
    }
}
