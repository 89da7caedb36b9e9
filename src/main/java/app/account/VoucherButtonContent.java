/*
 * Composable content for a voucher button: a positive claimMode shows a claim label and any other
 * value a view label. Each label is chosen from an English and a Chinese string by
 * VoucherText.pickByLanguage.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui2.VoucherText;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class VoucherButtonContent implements Function3 {
    /**
     * Positive selects the claim label; zero and negative values select the view label.
     */
    public final int claimMode;

    public VoucherButtonContent(int i) {
        this.claimMode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y.a2_2 columnScope = (y.a2_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        int i = MembershipScreens.DEFAULT_STATE;
        columnScope.getClass();
        // The body may be skipped only when the masked flags equal 16 (bit 0 clear and no change
        // signalled); otherwise the label is drawn again.
        boolean z = (intValue & 17) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(1 & intValue, z)) {
            x0.b8_2.b(this.claimMode > 0 ? VoucherText.pickByLanguage("Claim Voucher", "领取优惠券") : VoucherText.pickByLanguage("View Voucher", "查看优惠券"), null, 0L, m3.w_2.d(14), e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
