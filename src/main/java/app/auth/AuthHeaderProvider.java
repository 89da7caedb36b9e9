/*
 * Builds a fresh set of gRPC request headers from the session that SessionHolder holds at the
 * moment of each call, so a login or logout shows up on the next request. The user-token header is
 * always sent, empty when there is no token. The authorization and token headers are added only
 * when the token is not blank.
 */
package app.auth;

import com.galsalin.domain.model.AuthSession;

import app.strings.StringUtils;

import io.grpc.Metadata;

import app.lambdas.Function0;

public final class AuthHeaderProvider implements Function0<Metadata> {
    /**
     * All three keys use the ASCII string marshaller, so any value put under them has to be ASCII
     * text.
     */
    public static final Metadata.Key authorizationKey;
    public static final Metadata.Key tokenKey;
    public static final Metadata.Key userTokenKey;
    public final SessionHolder sessionHolder;

    static {
        Metadata.AsciiMarshaller<String> marshaller = Metadata.ASCII_STRING_MARSHALLER;
        Metadata.Key authorization = Metadata.Key.of("authorization", marshaller);
        authorization.getClass();
        authorizationKey = authorization;
        Metadata.Key token = Metadata.Key.of("token", marshaller);
        token.getClass();
        tokenKey = token;
        Metadata.Key userToken = Metadata.Key.of("user-token", marshaller);
        userToken.getClass();
        userTokenKey = userToken;
    }

    public AuthHeaderProvider(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final Metadata invoke() {
        // A new Metadata object is made on each call, so headers from an earlier session never
        // carry over.
        Metadata metadata = new Metadata();
        AuthSession session = (AuthSession) this.sessionHolder.session.get();
        String token;
        String value;
        // A missing session and a session with no token both reach the empty-string case below.
        if (session != null && (token = session.getToken()) != null) {
            value = StringUtils.trim(token).toString();
        } else {
            value = null;
        }
        if (value == null) {
            value = "";
        }
        metadata.put(userTokenKey, value);
        if (StringUtils.isBlank(value)) {
            return metadata;
        }
        // For example, a token that trims to abc gives user-token abc, authorization Bearer abc
        // and token abc.
        String bearer = "Bearer ".concat(value);
        metadata.put(authorizationKey, bearer);
        metadata.put(tokenKey, value);
        return metadata;
    }
}
