/*
 * Claims one voucher for the signed-in user through the promotion service, running the request
 * under viewModel.appServerApi.withTimeout with a 10000L limit. While the request runs,
 * _claimingVoucherId holds the voucher id, and the finally block clears it on every exit. A
 * success, or a failure whose message contains already_redeemed, marks the voucher claimed for
 * session.userId and starts refreshVouchers in viewModelScope. In every case _claimedMessage ends
 * up with a localized result text.
 */
package com.galsalin.ui.pricing

import android.util.Log
import androidx.lifecycle.viewModelScope
import auth.AuthState
import com.galsalin.domain.model.AppVoucher
import kotlinx.coroutines.launch

internal suspend fun ClaimVoucherContinuation(
	viewModel: PricingViewModel,
	voucher: AppVoucher,
	session: AuthState.Session,
	deviceId: String
) {
	val userId = session.userId
	val value = viewModel._claimedMessage
	val value2 = viewModel._claimingVoucherId
	value2.value = voucher.id
	try {
		viewModel.appServerApi.withTimeout(
			session,
			10000L
		) { repository ->
			ClaimVoucherRequestContinuation(session, deviceId, voucher, repository)
		}
		viewModel.markVoucherClaimed(voucher.id, userId)
		value2.value = null
		value.value = viewModel.localized("Voucher claimed.", "优惠券领取成功。")
		viewModel.viewModelScope.launch { viewModel.refreshVouchers() }
	} catch (exception: Exception) {
		Log.w("PricingVM", "Failed to claim voucher: " + exception.message)
		val message2 = exception.message
		// A voucher the server reports as already redeemed is treated as claimed.
		val value3 = if (message2 != null && message2.contains(
				"already_redeemed",
				ignoreCase = true
			)
		) {
			viewModel.markVoucherClaimed(voucher.id, userId)
			value2.value = null
			viewModel.viewModelScope.launch { viewModel.refreshVouchers() }
			viewModel.localized("Voucher already claimed", "优惠券已领取")
		} else {
			viewModel.localized("Failed to claim voucher", "领取优惠券失败")
		}
		value.value = value3
	} finally {
		value2.value = null
	}
}
