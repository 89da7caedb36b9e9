/*
 * Single-argument callback whose variant picks one of three jobs on target. Variant 0 wraps a
 * WebView in a WebViewDisposer, variant 1 detaches a WebView from its parent and returns it, and
 * any other value builds a key from an AoxTierSection key and a VpnCountry id.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.galsalin.domain.model.VpnCountry;

import java.util.List;

public final class ViewTransform implements vf.l_2 {
    public final int variant;
    public final Object target;

    public ViewTransform(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                WebView webView = (WebView) this.target;
                ((b1.u0_2) argument).getClass();
                return new WebViewDisposer(webView);
            case 1:
                View view = (WebView) this.target;
                ((Context) argument).getClass();
                // Detach the WebView from a previous parent before it is attached again.
                ViewParent parent = view.getParent();
                ViewGroup group;
                if (parent instanceof ViewGroup) {
                    group = (ViewGroup) parent;
                } else {
                    group = null;
                }

                if (group != null) {
                    group.removeView(view);
                }

                return view;
            default:
                AoxTierSection section = (AoxTierSection) this.target;
                VpnCountry country = (VpnCountry) argument;
                List vipGradient = NodeListingKt.vipGradient;
                country.getClass();
                // The key is section.key, a colon and the country id, passed as three parts to
                // pd.d_2.o. country.getClass() above throws on a null country.
                return pd.d_2.o(section.key, ":", country.getId());
        }
    }
}
