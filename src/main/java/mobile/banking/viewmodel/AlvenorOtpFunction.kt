package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.enums.AuthType
import mobile.banking.enums.CardState
import mobile.banking.model.CardOtpModel
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.Alvenor1RequestEntity
import mobile.banking.session.SessionState
import mobile.banking.util.AppUtils
import mobile.banking.util.CardNumberUtil

// Runs one of the Alvenor OTP view model's chained steps, chosen by caseIndex.
class AlvenorOtpFunction(val receiver: AlvenorOtpViewModel, val caseIndex: Int) : Function1<Any?, Any?> {
	override operator fun invoke(item: Any?): Any? = when (caseIndex) {
		// When logged in, an empty list is posted; otherwise cached cards are posted, or loaded in
		// the background when none are cached.
		0 -> {
			if (AppUtils.isLoggedIn())
				receiver.errorEvent.postValue(ArrayList<CardOtpModel>())
			else if (SessionState.selectedItems.isNullOrEmpty())
				receiver.viewModelScope.launch(receiver.coroutineContextIO()) {
					cardsListCoroutine(receiver)
				}
			else receiver.errorEvent.postValue(SessionState.selectedItems)
			receiver.errorEvent
		}
		1 -> {
			receiver.otpCode.value as Alvenor1RequestEntity?
		}
		2 -> {
			val entity = item as Alvenor1RequestEntity?
			try {
				val cNumber = CardNumberUtil.removeDashes(entity?.cardNumber)
				var isCardFound = false
				var isPin2Enabled = false
				var isPin2ValidationTypeOTP = true
				// The cast throws when selectedItems is null or not a card list, and the catch
				// then falls back to AlvenorV2.
				val pin2State =
					(SessionState.selectedItems as List<CardOtpModel>).find { it.cardNumber == cNumber }
						?.let {
							val state: CardState = CardState.fromCode(it.pin2State.toInt())
							isPin2Enabled = state == CardState.Enabled
							// The flag is true when the validation type is neither Otp nor
							// StaticAndOtp, despite its name.
							isPin2ValidationTypeOTP =
								it.pin2ValidationType != AuthType.Otp.ordinal && it.pin2ValidationType != AuthType.StaticAndOtp.ordinal
							isCardFound = true
							state
						} ?: CardState.Unknown
				// An unknown card uses AlvenorV2, and a card with PIN2 enabled uses AlvenorV1.
				if (!isCardFound)
					AlvenorVersion.AlvenorV2
				else if (isPin2Enabled)
					AlvenorVersion.AlvenorV1
				else {
					// A card found with PIN2 not enabled posts an error message for its state and
					// returns null.
					val cardState = ErrorResponseMessage()
					cardState.errorMessage =
						when (pin2State) {
							CardState.Enabled -> {
								// Not reached from here, because an enabled card already returned
								// AlvenorV1.
								null
							}

							CardState.Blocked -> {
								receiver.getString(R.string.card_Pin2Block)
							}

							CardState.Disabled -> {
								receiver.getString(R.string.card_Pin2Disabled)
							}

							CardState.BlockedAndDisabled -> {
								receiver.getString(R.string.card_Pin2BlockOrDisabled)
							}

							CardState.Unknown -> {
								receiver.getString(R.string.card_Pin2Uknown)
							}
						}
					receiver.verifyEvent.postValue(cardState)
					null
				}
			} catch (e: Exception) {
				AlvenorVersion.AlvenorV2
			}
		}
		3 -> {
			// Does nothing if the previous step produced null.
			val version = item as AlvenorVersion?
			version?.let { v ->
				receiver.viewModelScope.launch(receiver.coroutineContextMain()) {
					alvenorOtpDispatchCoroutine(v, receiver)
				}
			}
		}
		4 -> {
			receiver.resendEvent
		}
		else -> {
			receiver.otpEvent
		}
	}
}
