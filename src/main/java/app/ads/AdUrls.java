package app.ads;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdAction;

import kotlin.text.StringsKt;

public abstract class AdUrls {

	/** Returns the trimmed action URL of an OPENURL ad, adding https:// when no scheme is given. */
	public static String resolveActionUrl(Ad ad) {
		if (ad.getAction() != AdAction.OPENURL) return null;
		String raw = StringsKt.trim((CharSequence) ad.getActionUrl()).toString();
		if (raw.length() == 0) return null;
		if (StringsKt.contains(raw, "://", false)) {
			return raw;
		}
		return "https://"+raw;
	}
}
