package app.routing;

import android.content.Context;

/**
 * Where rule sets are downloaded from: the URL a rule set names, or the same file under the base URL
 * stored in the setting "rule_set_base_url".
 */
public final class RuleSetSource {
    public static final String KEY_BASE_URL = "rule_set_base_url";

    private RuleSetSource() {}

    public static String resolve(Context context, String remoteUrl) {
        String base = context.getSharedPreferences("ralsavo_rule_set_assets", 0).getString(KEY_BASE_URL, null);
        if (base == null || base.trim().isEmpty()) {
            return remoteUrl;
        }
        String fileName = remoteUrl.substring(remoteUrl.lastIndexOf('/') + 1);
        return base.trim().replaceAll("/+$", "") + "/" + fileName;
    }
}
