/*
 * Asks promotionService for common vouchers by session token and device id, with a fixed third
 * argument of 2.
 */
package com.galsalin.ui.pricing

import api.ApiServices
import auth.AuthState
import com.galsalin.domain.model.AppVoucher

internal suspend fun FetchCommonVouchersRequestContinuation(
	session: AuthState.Session,
	deviceId: String,
	voucherRepository: ApiServices
): List<AppVoucher> {
	return voucherRepository.promotionService.getCommonVouchers(
		session.token, deviceId,
		2
	)
}
