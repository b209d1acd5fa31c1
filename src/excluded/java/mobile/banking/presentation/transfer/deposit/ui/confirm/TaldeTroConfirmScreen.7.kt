package mobile.banking.presentation.transfer.deposit.ui.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.util.DepositUtil

/**
 * Each row is shown only when its value is present, so a null state renders an empty centered
 * column.
 */
@Composable
internal fun DepositToSatnaPreview(
    state: TaldeTroViewState?
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        state?.let {
            // The IBAN is shown with an IR prefix added by DepositUtil.addIrPrefix.
            state.destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Sheba),
                    value = DepositUtil.addIrPrefix(it)
                )
            }
            DestinationOwnersRow(
                title = stringResource(id = R.string.transfer_Deposit_Owner),
                fullNameList = state.satnaInquiryResponseDomainEntity?.destinationNames?.map { it -> it.fullName }
            )
            state.satnaInquiryResponseDomainEntity?.accountStatusName?.let {
                SimpleRow(
                    title = stringResource(id = R.string.satna_list_deposit_status),
                    value = it
                )
            }
            // The amount row is dropped when getCurrencyValue returns null. The icon comes from
            // the source deposit's currency, and a null currency is passed through to
            // GetCurrencyImageOrRial.
            mobile.banking.util.AmountFormatter.format(state.amount)?.let {
                RowWithImage(
                    title = stringResource(id = R.string.transfer_Amount),
                    value = it,
                    currencyDrawable = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )
            }
            state.destinationSheba?.let { destinationSheba ->
                destinationSheba.bankModel.name?.let {
                    RowWithImage(
                        title = stringResource(id = R.string.transfer_Bank_Dest),
                        value = it,
                        currencyDrawable = destinationSheba.bankModel.id
                    )
                }
            }
            state.shebaDescription?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Description),
                    value = it
                )
            }
            state.reason?.description?.let{
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Reason),
                    value = it
                )
            }
            state.paymentID?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_PaymentID),
                    value = it
                )
            }
        }
    }
}

/**
 * Same layout as the Satna preview, except that the owners and status come from the Pol inquiry
 * response and a source description row is added.
 */
@Composable
internal fun DepositToPolPreview(
    state: TaldeTroViewState?
) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        state?.let {
            state.destinationSheba?.ibanNumber?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Sheba),
                    value = DepositUtil.addIrPrefix(it)
                )
            }
            // Unlike the other rows, this call is always made once state is non-null;
            // DestinationOwnersRow decides whether anything is drawn.
            DestinationOwnersRow(
                title = stringResource(id = R.string.transfer_Deposit_Owner),
                fullNameList = state.polInquiryResponseDomainEntity?.destinationNames?.map { it -> it?.fullName }
            )
            // The status row reuses the Satna string resource, so both previews show the same
            // label.
            state.polInquiryResponseDomainEntity?.accountStatusName?.let {
                SimpleRow(
                    title = stringResource(id = R.string.satna_list_deposit_status),
                    value = it
                )
            }
            mobile.banking.util.AmountFormatter.format(state.amount)?.let {
                RowWithImage(
                    title = stringResource(id = R.string.transfer_Amount),
                    value = it,
                    currencyDrawable = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )
            }
            state.destinationSheba?.let { destinationSheba ->
                destinationSheba.bankModel.name?.let {
                    RowWithImage(
                        title = stringResource(id = R.string.transfer_Bank_Dest),
                        value = it,
                        currencyDrawable = destinationSheba.bankModel.id
                    )
                }
            }
            // The Pol preview shows the source description above the common one; the Satna preview
            // has no source description row. Rows appear in the order they are called here.
            state.sourceDescription?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Description_Source),
                    value = it
                )
            }
            state.shebaDescription?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Description),
                    value = it
                )
            }
            state.reason?.description?.let{
                SimpleRow(
                    title = stringResource(id = R.string.transfer_Reason),
                    value = it
                )
            }
            state.paymentID?.let {
                SimpleRow(
                    title = stringResource(id = R.string.transfer_PaymentID),
                    value = it
                )
            }
        }
    }
}



@Composable
internal fun DestinationOwnersRow(
    title: String, fullNameList: List<String?>?
){

    // Joins the owner names with ", ", skipping empty names after the first one
    val ownersListInNumberedString = fullNameList?.let{ nameList ->
        var ownerList: String? = nameList.getOrNull(0)
        // With zero names getOrNull gives null, so an empty list shows no owners row; with one
        // name the loop is skipped and that name is shown alone.
        if (nameList.size > 1) {
            for (i in 1..nameList.lastIndex) {
                // Only entries after the first are checked for null or empty, so the first name is
                // used as it is.
                if (nameList[i]?.isNotEmpty()==true)
                    ownerList += ", ${nameList[i]}"
            }
        }
        ownerList
    }

    // The row is left out when the inquiry response or its name list is null, or when the list is
    // empty.
    ownersListInNumberedString?.let {
        SimpleRow(
            title = title,
            value = ownersListInNumberedString
        )
    }
}
