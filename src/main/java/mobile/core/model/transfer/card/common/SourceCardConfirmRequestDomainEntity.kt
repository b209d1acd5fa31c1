/*
 * Parcelable holder of a card number and its second PIN, CVV2 and expiry date.
 */
package mobile.core.model.transfer.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SourceCardConfirmRequestDomainEntity(
	val cardNumber: String? = null,
	@JvmField
	var secondPin: String? = null,
	@JvmField
	var cvv2: String? = null,
	@JvmField
	var expireDate: String? = null
) : Parcelable
