/*
 * Runs every check on a card-to-card request, using validators from the provider's ValidationSet,
 * before picking one result. It returns the highest-priority failure, or a Success result with an
 * empty message. The checks cover both descriptions, both card fields, the amount, and whether
 * source and destination are equal.
 */
package app.transfer.card

import validation.form.ValidationSet
import app.pipeline.TransferZoneProvider
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils.hasError
import mobile.banking.util.AppUtils
import mobile.banking.viewmodel.FocusUtils
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import validation.form.DescriptionValidation

/**
 * Validates a card-to-card request and returns the first failing check.
 */

internal class CardToCardValidation(
    private val source: TransferZoneProvider,
    private val request: CardToCardRequestDomainEntity,
) {
    fun validate(): ZonePolicyResult {
        // The cast throws ClassCastException unless the provider's zone data source is the
        // card-to-card ValidationSet.
        val validators = source.zoneDataSource as ValidationSet
        val transferFromDescription = DescriptionValidation.validate(
            descriptionValidation = validators.descriptionValidation,
            description = request.transferFromDesc,
        )
        val transferToDescription = DescriptionValidation.validate(
            descriptionValidation = validators.descriptionValidation,
            description = request.transferToDesc,
        )
        // The source field is sourcePAN when the user is logged in or isAgentBank is false or
        // null. Only a logged-out request with isAgentBank == true checks cardIndex instead. For
        // example, a logged-out request with isAgentBank null still checks sourcePAN.
        val sourceCard = validators.emptyOrNullStringValidation.validate(
            text = if (AppUtils.isLoggedIn() || request.isAgentBank != true) request.sourcePAN else request.cardIndex,
            keyWord = "شماره کارت مبدا",
        )
        val destinationCard = validators.emptyOrNullStringValidation.validate(
            text = request.destinationPAN,
            keyWord = "شماره کارت مقصد",
        )
        // Only the destination goes through FocusUtils.normalizeCardNumber; sourcePAN is compared
        // exactly as given.
        val equalCard: ZonePolicyResult =
            validators.equalsValidation.validate(
            first = request.sourcePAN,
            second = FocusUtils.normalizeCardNumber(request.destinationPAN),
            errorMessage = "شماره کارت مبدا و مقصد نمی\u200cتواند برابر باشد.",
        )
        // A null amount is passed on as null, not as text.
        val amount = validators.amountValidation.validateAmount(
            request.amount?.toString(),
        )
        // Priority is source card, destination card, amount, from-description, to-description,
        // then equality. For example, an empty destination and a bad amount together report only
        // the destination result.
        return when {
            hasError(sourceCard) -> sourceCard
            hasError(destinationCard) -> destinationCard
            hasError(amount) -> amount
            hasError(transferFromDescription) -> transferFromDescription
            hasError(transferToDescription) -> transferToDescription
            hasError(equalCard) -> equalCard
            else -> ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }
}
