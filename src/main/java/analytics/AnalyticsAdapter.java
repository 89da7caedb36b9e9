/*
 * Turns each tracker call into one EventLog entry with its own LogCategory and a readable text
 * body, so the on-screen log shows what was tracked; getId always returns "diagnostic".
 */
package analytics;

import com.galsalin.domain.model.AnalyticsEvent;
import com.galsalin.domain.model.PurchaseEvent;
import tracking.AnalyticsTracker;

import java.util.Map;

/**
 * Tracker that records every call in the in-process [EventLog], so the
 * on-screen log reflects what was sent.
 */
public final class AnalyticsAdapter implements AnalyticsTracker {
    public static final AnalyticsAdapter instance = new AnalyticsAdapter();

    @Override
    public void setUserId(String id) {
        // A null id is logged as an empty name, which EventLog treats as blank and publishes as a
        // null user id.
        analytics.EventLog.log(LogCategory.USER_ID, id == null ? "" : id, "analytics user id");
    }

    @Override
    public void logEvent(AnalyticsEvent event) {
        String name = event.getName();
        Map<String, Object> params = event.getParams();
        // An empty map is shown as "(no params)"; otherwise every entry is joined with ", ", and
        // the -1 limit means nothing is truncated.
        String body = (params.isEmpty() ? "(no params)" : kotlin.collections.CollectionsKt.joinToString(params.entrySet(), ", ", "", "", -1, "...", null));
        analytics.EventLog.log(LogCategory.EVENT, name, body);
    }

    @Override
    public void initialize() { analytics.EventLog.log(LogCategory.LOG, "init", "analytics pipeline initialised"); }

    @Override
    public String getId() { return "diagnostic"; }

    @Override
    public void logPurchase(PurchaseEvent event) {
        double value = event.getValue();
        String currency = event.getCurrency();
        String productId = event.getProductId();
        String product = productId != null ? " · product=".concat(productId) : "";
        String orderId = event.getOrderId();
        // Example: 4.99, "EUR", product "gems", no order id and a Play receipt give "4.99 EUR ·
        // product=gems · play receipt".
        String body = value + " " + currency
                + product
                + (orderId != null ? " · order=".concat(orderId) : "")
                + (event.getPlayPurchaseJson() != null ? " · play receipt" : "");
        analytics.EventLog.log(LogCategory.PURCHASE, "purchase", body);
    }
}
