/*
 * Sends the promotion claim request with the session token, the device id, the APK_HOME channel
 * and the voucher id as the promote id.
 */
package com.galsalin.ui.pricing

import pridetra.services.promotion.ApiOuterClass
import pridetra.types.Common
import api.ApiServices
import auth.AuthState
import com.galsalin.domain.model.AppVoucher

/** Sends the claim request for [voucher] to the promotion service. */
internal suspend fun ClaimVoucherRequestContinuation(session: AuthState.Session, deviceId: String, voucher: AppVoucher, repository: ApiServices) {
	// The response is not read, so the caller learns of a failure only through an exception.
	repository.promotionService.stub.claimPromotion(
		ApiOuterClass.ClaimPromotion.Request.newBuilder().setToken(session.token).setDeviceId(deviceId).setAppChannel(
			Common.AppChannel.APK_HOME
		).setPromoteId(voucher.id).build()
	)
}
