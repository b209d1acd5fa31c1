/*
 * Turns a loan list response into domain entities item by item. The single mapper reads
 * requestLoanList and copies most fields straight across. It runs three text fields through
 * DialogUtil.replaceForbidenCharacters, formats the creation time through PersianDateUtils and
 * converts each nested descriptor with toLoanDescriptor. No state is kept between calls, so the
 * function can be called in any order.
 */
package app.loan.mapper

import app.loan.api.LoanListRequest
import app.loan.api.LoanRequestItemResponseApiEntity
import app.loan.descriptor.toLoanDescriptor
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.loan.LoanCustomerDomainEntity
import mobile.core.model.loan.LoanRequestItemResponseDomainEntity

/**
 * Loan-domain mappers.
 *
 * [toLoanRequestItems] converts each [LoanRequestItemResponseApiEntity]
 * into a [LoanRequestItemResponseDomainEntity].
 */
object LoanMapper {

    /**
     * Returns null when requestLoanList is null and an empty ArrayList when it is empty. Otherwise
     * it returns one entity per item in the same order, added through mapTo into a fresh
     * ArrayList. Only serialNumber, amount and depositNumber go through replaceForbidenCharacters;
     * the other scalar fields pass unchanged. A customer entity is built for every item even when
     * item.customer is null, so callers always get a non-null customer whose name and number may
     * then be null.
     */
    fun toLoanRequestItems(entity: LoanListRequest): ArrayList<LoanRequestItemResponseDomainEntity>? =
        entity.requestLoanList?.mapTo(arrayListOf()) { item ->
            LoanRequestItemResponseDomainEntity(
                serialNumber                = DialogUtil.replaceForbidenCharacters(item.serialNumber),
                requestVersion              = item.requestVersion,
                state                       = item.state,
                stateDescription            = item.stateDescription,
                amount                      = DialogUtil.replaceForbidenCharacters(item.amount),
                depositNumber               = DialogUtil.replaceForbidenCharacters(item.depositNumber),
                createTime                  = item.createTime?.let {
                    // A null createTime stays null and the formatter is not called; a present
                    // value is passed with the fixed arguments 14 and false, so every item's time
                    // is formatted the same way.
                    PersianDateUtils.formatDateTime(
                        14,
                        it,
                        false,
                    )
                },
                duration                    = item.duration,
                description                 = item.description,
                coreStateDescription        = item.coreStateDescription,
                commentForCustomer          = item.commentForCustomer,
                comment                     = item.comment,
                agentBranchCode             = item.agentBranchCode,
                loanWagePercent             = item.loanWagePercent,
                installmentPeriod           = item.installmentPeriod,
                requirementMoneyPercent     = item.requirementMoneyPercent,
                coreState                   = item.coreState,
                creatorPanelType            = item.creatorPanelType,
                lifeInsurance               = item.lifeInsurance,
                installmentCount            = item.installmentCount,
                coreLoanType                = item.coreLoanType.toLoanDescriptor(),
                creatorHamyar               = item.creatorHamyar.toLoanDescriptor(),
                economicSectionType         = item.economicSectionType.toLoanDescriptor(),
                project                     = item.project.toLoanDescriptor(),
                banker                      = item.banker.toLoanDescriptor(),
                creatorKanon                = item.creatorKanon.toLoanDescriptor(),
                creatorDesk                 = item.creatorDesk.toLoanDescriptor(),
                referenceKanon              = item.referenceKanon.toLoanDescriptor(),
                referenceHamyar             = item.referenceHamyar.toLoanDescriptor(),
                referenceDesk               = item.referenceDesk.toLoanDescriptor(),
                coreEconomicSectionType     = item.coreEconomicSectionType.toLoanDescriptor(),
                coreResourceType            = item.coreResourceType.toLoanDescriptor(),
                customer                    = LoanCustomerDomainEntity(
                    name   = item.customer?.name,
                    number = item.customer?.number,
                ),

                depositToOther              = item.depositToOther,
                rate                        = item.rate,
                bonusRate                   = item.bonusRate,
                reasonId                    = item.reasonId,
                currency                    = item.currency,
                loanScoreType               = item.loanScoreType,
            )
        }
}
