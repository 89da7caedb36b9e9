/*
 * A Function1 over a captured Payload. Kind 0 ignores its scope argument and returns a new
 * ProductGrpcBlockingClient built from the payload. Any other kind ignores its point argument,
 * calls payload.handle() and returns Unit.
 */
package app.compose;

import app.flow.EffectScope;
import app.functions.Function1;
import app.geometry.PointValue;
import app.lang.Unit;
import app.selection.Payload;

public final class FactoryLambda implements Function1 {
    public final int kind;
    public final Payload payload;

    public FactoryLambda(Payload payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                {
                    EffectScope scope = (EffectScope) object;
                    // Each call builds a fresh client object.
                    return new ProductGrpcBlockingClient(payload);
                }
            default:
                {
                    PointValue point = (PointValue) object;
                    payload.handle();
                    return Unit.INSTANCE;
                }
        }
    }
}
