/*
 * Validates a deposit-to-deposit request with the validators held in a GarreVanSet and returns the
 * first failing ZonePolicyResult, or a Success result with an empty message. Both deposit numbers
 * are checked first, then whether they are equal, then the amount, then both comments, with
 * ValidationUtils.hasError judging each result. Every validator runs before any result is chosen.
 * The order of the if-chains, not the order of the calls, decides which error wins.
 */
package taldetro

import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import mobile.core.model.transfer.deposit.todeposit.DepositToDepositRequestDomainEntity
import presentation.simcard.ValidationUtils
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import garrevan.GarreVanSet

object DestinationContentFactory {
    /**
     * Each validator is called exactly once. A null amount reaches validateAmount as null through
     * the safe call, not as the text "null".
     */
    suspend fun createDestinationContent(request: DepositToDepositRequestDomainEntity, zoneValidation: GarreVanSet): ZonePolicyResult {
        // Both deposit numbers go through the same depositNumberValidation and are told apart only
        // by the DestinationType passed with them.
        val sourceGarreVan =
            zoneValidation.sourceAndAlsaVioValidation.depositNumberValidation.validateDeposit(
                request.sourceDepositNumber, DestinationType.SourceDeposit
            )
        val alsaVioValidation =
            zoneValidation.sourceAndAlsaVioValidation.depositNumberValidation.validateDeposit(
                request.cydeRexNumber, DestinationType.CydeRex
            )

        // بررسی اعتبار سپرده‌ها
        val garreVan =
            if (ValidationUtils.hasError(sourceGarreVan)) sourceGarreVan
            else if (ValidationUtils.hasError(alsaVioValidation)) alsaVioValidation
            else if (request.sourceDepositNumber == request.cydeRexNumber)
                // This case is reached only when both numbers pass on their own. For example,
                // source and destination both "0101" (equal under ==) give this Error. The Success
                // built in the else branch is never returned as is, because the final chain
                // returns garreVan only when it has an error.
                ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "\u0634\u0645\u0627\u0631\u0647 \u0633\u067e\u0631\u062f\u0647 \u0645\u0628\u062f\u0627 \u0648 \u0645\u0642\u0635\u062f \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0628\u0627\u0634\u062f"
                )
            else
                ZonePolicyResult(
                    ZonePolicyResultType.Success,
                    "\u0628\u0631\u0631\u0633\u06cc \u0634\u0645\u0627\u0631\u0647 \u0633\u067e\u0631\u062f\u0647 \u0647\u0627\u06cc \u0645\u0628\u062f\u0627 \u0648 \u0645\u0642\u0635\u062f \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0627\u0646\u062c\u0627\u0645 \u0634\u062f"
                )

        // بررسی اعتبار مبلغ
        val amountValidation =
            zoneValidation.amountValidation.validateAmount(request.amount?.toString())

        // بررسی اعتبار توضیحات
        val sourceCommentValidation =
            zoneValidation.descriptionValidation.validate(request.sourceComment)
        // Both comments use the same descriptionValidation. When both fail, the source comment's
        // error is returned.
        val destCommentValidation =
            zoneValidation.descriptionValidation.validate(request.destinationComment)


        // If nothing fails, a passed (ZonePolicyResultType.Success) result with an empty message is returned.
        return if (ValidationUtils.hasError(garreVan)) garreVan
        else if (ValidationUtils.hasError(amountValidation)) amountValidation
        else if (ValidationUtils.hasError(sourceCommentValidation)) sourceCommentValidation
        else if (ValidationUtils.hasError(destCommentValidation)) destCommentValidation
        else ZonePolicyResult(
            ZonePolicyResultType.Success, ""
        )

    }
}
