/*
 * Maps each notebook entry kind to the string resource ids for its delete title, delete message
 * and copy message. It also builds destination entities from a raw card, deposit or IBAN number.
 * The three lookups test the same four subtypes in the same order and fall back to a common
 * resource for any other NumberProvider. Each builder uses id 0L and null for the next two fields.
 * The card and IBAN builders also resolve a bank model from the number.
 */
package mobile.banking.presentation.notebook.common

import android.content.Context
import mob.banking.android.R
import app.notebook.model.NumberProvider as NotebookDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import mobile.banking.presentation.card.common.CardUtils
import mobile.banking.util.BankingUtils
import mobile.banking.util.DepositUtil

object NotebookUtils {
    /**
     * Returns an R.string id, not text, so callers resolve it with a Context. The `is` checks run
     * top to bottom, so an entity matching none of the four types gets notebook_delete_common.
     */
    fun getDeleteItemTitle(notebookDomainEntity: NotebookDomainEntity): Int {
        return when(notebookDomainEntity) {
            is DestinationCardDomainEntity -> {
                R.string.notebook_delete_dest_card
            }

            is DestinationDepositDomainEntity -> {
                R.string.notebook_delete_dest_deposit
            }

            is DestinationIbanDomainEntity -> {
                R.string.notebook_delete_dest_iban
            }

            is OtherLoanDomainEntity -> {
                R.string.notebook_delete_other_loan
            }

            else -> {
                R.string.notebook_delete_common
            }
        }
    }

    /**
     * Uses the same subtype order as getDeleteItemTitle. Any other entity kind falls back to
     * transfer_Alert33.
     */
    fun getDeleteItemMessage(notebookDomainEntity: NotebookDomainEntity): Int {
        return when(notebookDomainEntity) {
            is DestinationCardDomainEntity -> {
                R.string.account_Alert4
            }

            is DestinationDepositDomainEntity -> {
                R.string.transfer_Alert21
            }

            is DestinationIbanDomainEntity -> {
                R.string.notebook_delete_dest_iban_title
            }

            is OtherLoanDomainEntity -> {
                R.string.loan_Alert14
            }

            else -> {
                R.string.transfer_Alert33
            }
        }
    }

    /**
     * Returns the copy-message id per subtype, defaulting to notebook_common_copy_message for
     * kinds not listed.
     */
    fun getCopyItemMessage(notebookDomainEntity: NotebookDomainEntity): Int {
        return when(notebookDomainEntity) {
            is DestinationCardDomainEntity -> {
                R.string.notebook_dest_card_copy_message
            }

            is DestinationDepositDomainEntity -> {
                R.string.notebook_dest_deposit_copy_message
            }

            is DestinationIbanDomainEntity -> {
                R.string.notebook_dest_iban_copy_message
            }

            is OtherLoanDomainEntity -> {
                R.string.notebook_other_loan_copy_message
            }

            else -> {
                R.string.notebook_common_copy_message
            }
        }
    }

    /**
     * The card number is stored in separated form via CardUtils, while the raw number feeds the
     * bin lookup. getBankBinModel must return non-null for cardNumber, otherwise the !! throws
     * NullPointerException. The name is always the unknown-destination label.
     */
    fun getTempDestinationCardDomainEntity(
        context: Context,
        cardNumber: String
    ) = DestinationCardDomainEntity(
        0L,
        null,
        null,
        CardUtils.getSeparatedCardNumber(cardNumber),
        context.getString(R.string.transfer_Dest_Unknown),
        false,
        BankingUtils.getBankBinModel(cardNumber)!!
    )

    @JvmOverloads
    fun getTempCydeRexDomainEntity(
        context: Context,
        depositNumber: String,
        depositName: String? = null
    ) = DestinationDepositDomainEntity(
        0L,
        null,
        null,
        depositNumber,
        depositName ?: context.getString(R.string.transfer_Dest_Unknown),
        false
    )

    /**
     * Works like the deposit builder, except the last argument is the bank model that DepositUtil
     * derives from ibanNumber, passed on without a null check.
     */
    @JvmOverloads
    fun getTempBelneLixDomainEntity(
        context: Context,
        ibanNumber: String,
        ibanName: String? = null
    ) = DestinationIbanDomainEntity(
        0L,
        null,
        null,
        ibanNumber,
        ibanName ?: context.getString(R.string.transfer_Dest_Unknown),
        DepositUtil.getBankModelByAccount(ibanNumber)
    )
}
