/*
 * Maps protobuf order messages onto the domain Order. toOrder copies ids, times, URL, secret, VIP
 * type and the extends map directly, builds a ProductPrice only when the message has one, and
 * translates the state enum in place and the pay method through toPayMethod. Both enum
 * translations fall back to a default for any value without its own case.
 */
package order.grpc;

import pridetra.types.OrderOuterClass;

import com.galsalin.domain.model.Order;
import com.galsalin.domain.model.OrderState;
import com.galsalin.domain.model.PayMethod;
import com.galsalin.domain.model.ProductPrice;

import java.util.Map;

public abstract class OrderMapper {

    /**
     * Converts a protobuf order into the domain model.
     */
    public static final Order toOrder(OrderOuterClass.Order order) {
        long id = order.getId();
        int productId = order.getProductId();
        ProductPrice price;
        // Without a price the domain price is null rather than a zero amount; getPrice is read
        // once per field.
        if (order.hasPrice()) {
            double amount = order.getPrice().getAmount();
            String currency = order.getPrice().getCurrency();
            price = new ProductPrice(amount, currency);
        } else {
            price = null;
        }
        String payUrl = order.getPayUrl();
        OrderOuterClass.OrderState state = order.getState();
        OrderState domainState;
        // Each listed proto state maps to its same-named domain state; any other value becomes
        // OrderState.NONE.
        switch (state) {
            case PAYING:
                domainState = OrderState.PAYING;
                break;
            case COMPLETED:
                domainState = OrderState.COMPLETED;
                break;
            case FAIL:
                domainState = OrderState.FAIL;
                break;
            case TIMEOUT:
                domainState = OrderState.TIMEOUT;
                break;
            case CLOSE:
                domainState = OrderState.CLOSE;
                break;
            case CANCEL:
                domainState = OrderState.CANCEL;
                break;
            default:
                domainState = OrderState.NONE;
                break;
        }
        // Times are copied as raw longs with no unit conversion.
        long expireTime = order.getExpireTime();
        long createTime = order.getCreateTime();
        long paymentTime = order.getPaymentTime();
        String paymentSecret = order.getPaymentSecret();
        PayMethod payMethod = toPayMethod(order.getPayMethod());
        int vipType = order.getVipType();
        Map<String, String> extendsMap = order.getExtendsMap();
        return new Order(id, productId, price, payUrl, domainState, expireTime, createTime, paymentTime, paymentSecret,
                payMethod, vipType, extendsMap);
    }

    /**
     * Nine proto methods map one to one by name; any other value falls back to PayMethod.ALI, so
     * after mapping it cannot be told apart from a real ALI order.
     */
    public static final PayMethod toPayMethod(OrderOuterClass.PayMethod method) {
        switch (method) {
            case ALI:
                return PayMethod.ALI;
            case WECHAT:
                return PayMethod.WECHAT;
            case CARD:
                return PayMethod.CARD;
            case APPLE:
                return PayMethod.APPLE;
            case GOOGLE:
                return PayMethod.GOOGLE;
            case PAYPAL:
                return PayMethod.PAYPAL;
            case IAPAPPLE:
                return PayMethod.IAPAPPLE;
            case IAPGOOGLE:
                return PayMethod.IAPGOOGLE;
            case CRYPTO:
                return PayMethod.CRYPTO;
            default:
                return PayMethod.ALI;
        }
    }
}
