/*
 * Asks promotionService for the user's vouchers by session token alone, with the same fixed
 * argument of 2.
 */
package com.galsalin.ui.pricing

import api.ApiServices
import auth.AuthState
import com.galsalin.domain.model.AppVoucher

internal suspend fun FetchUserVouchersRequestContinuation(session: AuthState.Session, voucherRepository: ApiServices): List<AppVoucher> {
	return voucherRepository.promotionService.getUserVouchers(session.token, 2)
}
