/*
 * Encodes a URL as a QR bit matrix, paints it into a 400 by 400 ARGB bitmap and stores the bitmap
 * in bitmapState. create copies the URL and the state into a fresh task bound to the given scope.
 * invoke builds that copy and runs its body at once. invokeSuspend does all of the work without
 * ever suspending.
 */
package app.account;

import android.graphics.Bitmap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.galsalin.ui.account.AoxReferralPageKt$AoxReferralPage$1$1$1", f = "AoxReferralPage.kt", l = {}, m = "invokeSuspend", v = 2)
final class QrCodeBitmapTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object coroutineScope;
    public final b1.u1_2 bitmapState;
    public final String url;

    public QrCodeBitmapTask(String str, b1.u1_2 bitmapState, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.bitmapState = bitmapState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QrCodeBitmapTask qrCodeBitmapTask = new QrCodeBitmapTask(this.url, this.bitmapState, continuation);
        qrCodeBitmapTask.coroutineScope = obj;
        return qrCodeBitmapTask;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        QrCodeBitmapTask qrCodeBitmapTask = (QrCodeBitmapTask) create(obj, obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit only after the bitmap has been stored or
        // skipped.
        qrCodeBitmapTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in is a failed Result.
        ResultKt.throwOnFailure(obj);
        String url = this.url;
        Object bitmap;
        try {
            je.b_2 bitMatrix = xc.QrEncoder.encode(url);
            // The bitmap is always 400 by 400 pixels, whatever the size of the matrix.
            Bitmap created = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
            bitmap = created;
            for (int i = 0; i < 400; i++) {
                for (int i2 = 0; i2 < 400; i2++) {
                    // u is the number of ints per matrix row. Example: pixel x=37, y=2 reads int
                    // 2*u+1 at bit 5. A set bit paints -16777216 (opaque black) and a clear bit
                    // paints -1 (white).
                    int rowOffset = bitMatrix.u * i2;
                    // One bit per module, 32 modules per int
                    created.setPixel(i, i2, ((bitMatrix.v[rowOffset + (i / 32)] >>> (i & 31)) & 1) != 0 ? -16777216 : -1);
                }
            }
        } catch (Throwable th) {
            // Any exception from encoding or drawing becomes a Result.Failure, which leaves
            // bitmapState at its previous value.
            bitmap = new Result.Failure(th);
        }
        if (!(bitmap instanceof Result.Failure)) {
            int flags = ReferralScreenKt.defaultFlags;
            this.bitmapState.setValue((Bitmap) bitmap);
        }
        return Unit.INSTANCE;
    }
}
