/*
 * Validates a deposit number: a non-empty value is accepted only if the configured checker matches
 * it, and a null or empty value yields an Error naming which deposit, chosen by depositType, is
 * missing.
 */
package input.validation

import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import mobile.banking.application.MobileApplication
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult

class DepositValidator {

    /**
     * This is read once when the validator is built, and if bankConfig is null it stays null, so
     * every non-empty deposit is rejected.
     */
    private val cardNumberChecker = MobileApplication.bankConfig?.cardNumberChecker()

    fun validateDeposit(deposit: String?, depositType: DestinationType): ZonePolicyResult {
        if (!deposit.isNullOrEmpty()) {
            // A checker that is null or does not match gives false here, so the deposit falls
            // through to the Error below.
            if (cardNumberChecker?.matches(deposit) == true)
                return ZonePolicyResult(
                    ZonePolicyResultType.Success,
                    "شماره سپرده صحیح است."
                )
            return ZonePolicyResult(
                ZonePolicyResultType.Error,
                "شماره سپرده معتبر نمی\u200cباشد."
            )
        } else {

            // Each DestinationType maps to its own Persian label, followed by a fixed suffix. For
            // example, SourceDeposit gives its label and then " انتخاب نشده است".
            return ZonePolicyResult(
                ZonePolicyResultType.Error, when (depositType) {

                    DestinationType.SourceDeposit -> {
                        "سپرده مبدا"
                    }

                    DestinationType.CydeRex -> {
                        "سپرده مقصد"
                    }

                    DestinationType.CommissionDeposit -> {
                        "سپرده جهت کسر کارمزد"
                    }

                    DestinationType.NeutralDeposit -> {
                        "سپرده"
                    }

                    DestinationType.PaymentDeposit -> {
                        "سپرده واریز وجه"
                    }
                } + " انتخاب نشده است"
            )

        }
    }

}
