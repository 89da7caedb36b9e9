/*
 * Fetches common vouchers for a device by running the request inside appServerApi.withTimeout with
 * a 10000L limit.
 */
package com.galsalin.ui.pricing

import auth.AuthState
import com.galsalin.domain.model.AppVoucher

internal suspend fun FetchCommonVouchersContinuation(viewModel: PricingViewModel, session: AuthState.Session, deviceId: String): List<AppVoucher> {
	return viewModel.appServerApi.withTimeout(
		session,
		10000L
	) { voucherRepository ->
		FetchCommonVouchersRequestContinuation(session, deviceId, voucherRepository)
	}
}
