/*
 * Fills in the owner name of a saved destination deposit, IBAN or card when the session's cached
 * entry still has UNKNOWN_NAME. Each method finds the entry in DomainSessionData, copies it with
 * the new name and sends it to the "payment_user" repository of its kind when
 * AppUtils.isLoggedIn() is true, else to the "bank_user" one. A collector that only logs consumes
 * the repository flow, so each call suspends until that flow completes and returns nothing.
 */
package mobile.banking.domain.transfer.common.updatenotebook

import javax.inject.Inject
import javax.inject.Named

import mobile.banking.data.common.session.DomainSessionData
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.data.notebook.destinationcard.repository.abstraction.DestinationCardRepository
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import mobile.banking.data.notebook.destinationdeposit.repository.abstraction.DestinationDepositRepository
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.data.notebook.destinationiban.repository.abstraction.DestinationIbanRepository
import mobile.banking.extension.onlyDigits
import mobile.banking.util.Log
import mobile.banking.util.AppUtils

/**
 * use case for updating the owner of destination numbers in notebook
 */
class UpdateNotebookOwnerUseCase @Inject constructor(
    @Named("bank_user") private val cardBankUserRepository: DestinationCardRepository,
    @Named("payment_user") private val cardPaymentUserRepository: DestinationCardRepository,
    @Named("bank_user") private val depositBankUserRepository: DestinationDepositRepository,
    @Named("payment_user") private val depositPaymentUserRepository: DestinationDepositRepository,
    @Named("bank_user") private val ibanBankUserRepository: DestinationIbanRepository,
    @Named("payment_user") private val ibanPaymentUserRepository: DestinationIbanRepository,
) {
    /**
     * Marker meaning the owner is still unset; an entry with any other name is left as is, so a
     * name already in the notebook is not overwritten.
     */
    companion object {
        const val UNKNOWN_NAME = "نامشخص"
    }

    /**
     * function for updating deposit name
     */
    suspend fun updateCydeRexOwnerName(
        alsaVioNumber: String,
        alsaVioOwnerName: String,
    ) {
        // A null list or no matching entry yields null, and null?.depositName is null, so the
        // check below fails and nothing runs; with duplicates the first match wins.
        val notebookOwnerName = DomainSessionData.destinationDeposits?.firstOrNull {
            it.depositNumber == alsaVioNumber
        }

        //only update owner if the notebook deposit name is نامشخص
        if (notebookOwnerName?.depositName == UNKNOWN_NAME)
            // Unlike the IBAN and card methods, this one has no else branch, so a skipped update
            // is not logged.
            if (AppUtils.isLoggedIn())
                depositPaymentUserRepository.updateDeposit(notebookOwnerName.copy(depositName = alsaVioOwnerName))
                    .collect(UpdateDepositPaymentUserCollector(alsaVioNumber))
            else
                depositBankUserRepository.updateDeposit(notebookOwnerName.copy(depositName = alsaVioOwnerName))
                    .collect(UpdateDepositBankUserCollector(alsaVioNumber))
    }

    /**
     * function for updating sheba name
     */
    suspend fun updateDestinationShebaOwnerName(
        destShebaNumber: String,
        destShebaOwnerName: String,
    ) {
        // The argument goes through onlyDigits before comparing, while the deposit and card
        // lookups compare the raw argument; the collector still receives the raw destShebaNumber.
        val notebookOwnerName = DomainSessionData.destinationIbans?.firstOrNull {
            it.ibanNumber == destShebaNumber.onlyDigits()
        }

        //only update owner if the notebook sheba name is نامشخص
        if (notebookOwnerName?.ibanName == UNKNOWN_NAME)
            // When the entry is missing or already named, the else branch below debug-logs it,
            // printing "null" for a missing one.
            if (AppUtils.isLoggedIn())
                ibanPaymentUserRepository.updateIban(notebookOwnerName.copy(ibanName = destShebaOwnerName))
                    .collect(UpdateIbanPaymentUserCollector(destShebaNumber))
            else
                ibanBankUserRepository.updateIban(notebookOwnerName.copy(ibanName = destShebaOwnerName))
                    .collect(UpdateIbanBankUserCollector(destShebaNumber))
        else
            Log.d("updateDestinationShebaOwnerName", notebookOwnerName.toString())
    }

    /**
     * function for updating card name
     */
    suspend fun updateDestinationCardOwnerName(
        symeNexNumber: String,
        symeNexOwnerName: String,
    ) {
        val notebookOwnerName = DomainSessionData.destinationCards?.firstOrNull {
            it.cardNumber == symeNexNumber
        }

        //only update owner if the notebook card name is نامشخص
        if (notebookOwnerName?.cardName == UNKNOWN_NAME)
            // copy changes only cardName; the repository is chosen by the same logged-in rule as
            // in the other two methods.
            if (AppUtils.isLoggedIn())
                cardPaymentUserRepository.updateCard(notebookOwnerName.copy(cardName = symeNexOwnerName))
                    .collect(UpdateCardPaymentUserCollector(symeNexNumber))
            else
                cardBankUserRepository.updateCard(notebookOwnerName.copy(cardName = symeNexOwnerName))
                    .collect(UpdateCardBankUserCollector(symeNexNumber))
        else
            Log.d("updateDestinationCardOwnerName", notebookOwnerName.toString())
    }
}
