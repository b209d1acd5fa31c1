package app.torvito

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.simcard.charge.ChargeTypeCompanion
import app.simcard.charge3.TorviToUiModel as SimCardChargeUiModel
import mobile.banking.util.AppHelper
import mobile.banking.util.BankingUtils
import mobile.banking.util.CardDataStore

// Applies one kind of field change, chosen by caseIndex, to the ui model and passes the copy on.
class TorviToUiModelUpdater(val onUpdate: (SimCardChargeUiModel) -> Unit, val uiModel: SimCardChargeUiModel, val caseIndex: Int) : (Any?) -> Unit {
    /**
     * Always returns Unit, so the result can be ignored; a wrong argument type for the case throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {var availableMobile = (p1 as TextFieldValue)
                onUpdate(uiModel.copy(expireMonth = availableMobile))
            }

            1 -> {var availableCardNumber = (p1 as TextFieldValue)
                onUpdate(uiModel.copy(expireYear = availableCardNumber))
            }

            2 -> {var amount = p1 as TextFieldValue
                // Edits longer than 12 characters are dropped, so the field keeps its previous
                // value rather than being truncated.
                if (amount.text.length <= 12) {
                    onUpdate(uiModel.copy(secondPin = amount))
                }
                return Unit
            }

            3 -> {var simCardNumber = p1 as TextFieldValue
                // Input is capped at 4 characters; longer edits are ignored.
                if (simCardNumber.text.length <= 4) {
                    onUpdate(uiModel.copy(cvv2 = simCardNumber))
                }
                return Unit
            }

            4 -> {var orig = p1 as String
                var cardNumberUtil = CardDataStore.findCardByNumber(orig)
                onUpdate(uiModel.copy(card = cardNumberUtil))
            }

            5 -> {var chargeType = ChargeTypeCompanion.fromId(p1 as Int)
                // Changing the charge type clears the chosen charge amount, since it may not belong
                // to the new type.
                onUpdate(uiModel.copy(chargeAmount = null, chargeType = chargeType))
            }

            else -> {var normalizeNumber = AppHelper.normalizeNumber(p1 as String, true)
                var simOperator = AppHelper.getSimOperator(normalizeNumber);
                var uiModel = uiModel
                var chargeCodes = simOperator?.let { BankingUtils.getChargeCodes(it, uiModel.chargeType) }
                // The operator is only kept when it offers charges of the selected type.
                var simOperator2 = if ((chargeCodes == null || chargeCodes.isEmpty())) null else simOperator
                // Fails with a NullPointerException if normalizeNumber returned null.
                var length = normalizeNumber!!.length
                // Puts the cursor after the last character, e.g. "0912" gives TextRange(4).
                var selection = TextRange(length)
                var simMobile = TextFieldValue(normalizeNumber, selection)
                // The chosen charge amount survives only while the operator is unchanged; a new or
                // cleared operator resets it.
                var copy = uiModel.copy(phoneNumber = simMobile, simOperator = simOperator2, chargeAmount = if (simOperator2 == uiModel.simOperator) uiModel.chargeAmount else null)
                onUpdate(copy)
            }
        }
        return Unit
    }
}
