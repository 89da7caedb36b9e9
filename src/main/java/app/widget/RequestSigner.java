/*
 * Holds the fixed secret string that ChatMsgEventRequestBuilder signs event payloads with.
 */
package app.widget;

public final class RequestSigner {
    public final String secret;
    public RequestSigner() {
        this.secret = "YOUR_SIGN_SECRET";
    }
}
