/*
 * Single-argument callback that receives an AuthVariant and returns Unit. It passes the variant to
 * MainScreenKt.applyLanguage, together with the captured prefs, context, node-metadata and
 * navigation view models and session-state holder. It keeps no state beyond these captures.
 */
package app.vpn;

import android.content.Context;
import app.prefs.AppPrefs;
import auth.AuthVariant;
import com.galsalin.ui.NodeMetadataViewModel;
import com.galsalin.ui.navigation.NavigationViewModel;
import ff.Unit;
import vf.Function1;

public final class NodeMetadataAction implements Function1 {
    public final AppPrefs $clientPrefs;
    public final Context $context;
    public final NodeMetadataViewModel $metadataViewModel;
    public final NavigationViewModel $navigationViewModel;
    public final b1.u1_2 $sessionState$delegate;

    public NodeMetadataAction(AppPrefs clientPrefs, Context context, NodeMetadataViewModel metadataViewModel, NavigationViewModel navigationViewModel, b1.u1_2 sessionState) {
        this.$clientPrefs = clientPrefs;
        this.$context = context;
        this.$metadataViewModel = metadataViewModel;
        this.$navigationViewModel = navigationViewModel;
        this.$sessionState$delegate = sessionState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast straight to AuthVariant, so any other type throws
        // ClassCastException, while null passes the cast.
        AuthVariant authVariant = (AuthVariant) obj;
        boolean enabled = MainScreenKt.enabled;
        MainScreenKt.applyLanguage(this.$clientPrefs, this.$context, this.$metadataViewModel, this.$navigationViewModel, this.$sessionState$delegate, authVariant);
        return Unit.INSTANCE;
    }
}
