/*
 * Loads the card list and decides whether the pin-change flow may continue for the card matching
 * the view model's card digits, posting an error message and a true or false enable flag. With
 * isCheckRequired, only the card's state is checked and the flag goes to pinSubmitState.
 * Otherwise, the card's validation type is first synced from the session loan deposits, then
 * state, pin2 state and validation type are checked, and the flag goes to cardInfoState. A null
 * list only posts an error load state.
 */
package mobile.banking.viewmodel

import mob.banking.android.R
import mobile.banking.enums.LoadState2
import mobile.banking.model.CardOtpModel
import mobile.banking.session.SessionState

suspend fun ChangePinCardCheckSuspend(viewModel: ChangePinCardViewModel, isCheckRequired: Boolean) {
    // The cast allows a null result, which is handled as a load failure below; an empty list
    // instead reaches the card lookup and ends with the other-card message.
    val cardOtpModels = viewModel.cardRepository.getCardList() as ArrayList<CardOtpModel>?
    when {
        cardOtpModels !== null -> {
            // Load state is posted as success before any card check, so it stays success even when
            // the card is then rejected.
            viewModel.loadingState.postValue(LoadState2.Success)
            if (isCheckRequired) {
                val cardCheckResult = viewModel.pinChangeError
                val isButtonClickable = viewModel.pinSubmitState
                var selectedCard: CardOtpModel? = null
                // Finds the first card whose number equals the view model's card digits and stops
                // there; no match leads to the other-card message.
                for (it in cardOtpModels) {
                    if (it.cardNumber == viewModel.getCardNumberDigits()) {
                        selectedCard = it
                        break
                    }
                }
                when {
                    selectedCard !== null -> {
                        // In this mode only state "1" enables the button; every other state value
                        // shows the disabled-card message.
                        if (selectedCard.state != "1") {
                            cardCheckResult.postValue(viewModel.getString(R.string.change_pin_card_disable_message))
                            isButtonClickable.postValue(false)
                        } else {
                            isButtonClickable.postValue(true)
                        }
                    }
                    else -> {
                        cardCheckResult.postValue(viewModel.getString((R.string.change_pin_card_other_card_message)))
                        isButtonClickable.postValue(false)
                    }
                }
            } else {
                // Uses the same error LiveData as the other mode, but the enable flag goes to
                // cardInfoState instead of pinSubmitState.
                val cardCheckError = viewModel.pinChangeError
                val isButtonClickable = viewModel.cardInfoState
                val selectedCard =
                    cardOtpModels.firstOrNull { it.cardNumber == viewModel.getCardNumberDigits() }
                when {
                    selectedCard == null -> {
                        cardCheckError.postValue(viewModel.getString(R.string.change_pin_card_other_card_message))
                        isButtonClickable.postValue(false)
                    }
                    else -> {
                        // The deposit list comes from shared session state and may be null, in
                        // which case no sync happens and the card keeps its own validation type.
                        val deposit =
                            SessionState.loanDeposits?.firstOrNull { it.number == selectedCard.cardNumber }
                        // When a matching deposit's validation type ordinal differs, the card
                        // object is updated in place, so the checks below use the deposit's value;
                        // for example, a deposit ordinal of 2 sends the card to the
                        // cardOtpIsActivated branch.
                        if (deposit != null && selectedCard.cardNumber == deposit.number && selectedCard.pin2ValidationType != deposit.pin2ValidationType.ordinal) {
                            selectedCard.pin2ValidationType = deposit.pin2ValidationType.ordinal
                        }
                        // State "1" goes on to the pin2 checks; "2" and any other value post the
                        // same disabled-card message and disable the button.
                        when (selectedCard.state) {
                            "1" -> {
                                when {
                                    // Checks run in order: a pin2 state other than "1" is reported
                                    // before the validation type is looked at, and only a card
                                    // passing both enables the button.
                                    selectedCard.pin2State != "1" -> {
                                        cardCheckError.postValue(
                                            viewModel.getString(
                                                R.string.change_pin_card_pin2_disable_message
                                            )
                                        )
                                        isButtonClickable.postValue(false)
                                    }
                                    selectedCard.pin2ValidationType == 2 -> {
                                        cardCheckError.postValue(viewModel.getString(R.string.cardOtpIsActivated))
                                        isButtonClickable.postValue(false)
                                    }
                                    else -> isButtonClickable.postValue(true)
                                }
                            }
                            "2" -> {
                                cardCheckError.postValue(viewModel.getString(R.string.change_pin_card_disable_message))
                                isButtonClickable.postValue(false)
                            }
                            else -> {
                                cardCheckError.postValue(viewModel.getString(R.string.change_pin_card_disable_message))
                                isButtonClickable.postValue(false)
                            }
                        }
                    }
                }
            }
        }
        else -> {
            // Only the load state changes here; neither the error message nor either enable flag
            // is posted.
            viewModel.loadingState.postValue(LoadState2.Error)
        }
    }
}
