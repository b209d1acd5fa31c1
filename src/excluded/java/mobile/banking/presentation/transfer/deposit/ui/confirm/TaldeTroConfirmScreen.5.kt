package mobile.banking.presentation.transfer.deposit.ui.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.domain.transfer.deposit.interactors.common.state.getCydeRexNumber
import mobile.banking.util.DepositUtil
import mob.banking.android.R

////////--> Row components of the satchel previews below (the other split files share .6's SimpleRow/RowWithImage and .7's DestinationOwnersRow)

@Composable
private fun SatchelSimpleRow(title: String, value: String) {
    // The value comes before the title in the Row, so in a right-to-left layout the title reads
    // first at the start edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(containerShape)
            .background(surfaceContainerLow)
            .padding(space4),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 2f lets the value take all width the title leaves over, so a long value wraps
        // while the title keeps its natural width.
        Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium,
            color = textHigh,
            modifier = Modifier.weight(2f)
        )

        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium,
            color = textLow,
        )
    }
}

@Composable
private fun SatchelRowWithImage(
    label: String,
    amount: String,
    iconRes: Int?
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(containerShape)
            .background(surfaceContainerLow)
            .padding(space4),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = amount,
            style = MaterialTheme.typography.bodyMedium,
            color = textHigh,
        )

        Spacer(Modifier.width(space2))

        // Throws if iconRes is null: the parameter is nullable but is force-unwrapped here, so
        // every caller must pass a resolved drawable id.
        Image(
            contentScale = ContentScale.Inside,
            painter = painterResource(iconRes!!),
            modifier = Modifier.size(space5),
            contentDescription = null
        )

        Spacer(Modifier.width(space2))

        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            color = textLow,
        )
    }
}

@Composable
private fun SatchelDestinationOwnersRow(
    title: String,
    owners: List<String?>?
) {
    val placeholder = stringResource(R.string.SatchelDeposit_NoDestination)
    // Only the first owner is shown, and the placeholder text appears when the list is null, empty
    // or its first entry is null. An empty-string first entry is shown as an empty text, not the
    // placeholder.
    val owner = owners?.firstOrNull() ?: placeholder
    Box {
        Row (
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .padding(top = space4)
                    .fillMaxWidth()
                    .clip(containerShape)
                    .background(surfaceContainerLow)
                    .padding(space4),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The add-user icon appears only when at least one owner entry exists; its click
                // handler does nothing, so it only gives ripple feedback.
                if (!owners.isNullOrEmpty()) {
                    Icon(
                        modifier = Modifier
                            .size(space6)
                            .clickable(
                                indication = rememberRipple(bounded = false, radius = space6),
                                interactionSource = remember { MutableInteractionSource() },
                                onClick = { }
                            ),
                        painter = painterResource(id = R.drawable.ic_add_user),
                        contentDescription = null,
                        tint = textLow
                    )
                }

                // Weights 0.45 and 0.20 split the leftover width about 69% spacer to 31% owner
                // text, which pushes the name toward the end of the row.
                Spacer(Modifier.weight(0.45F))

                Text(
                    text = owner,
                    style = MaterialTheme.typography.bodyMedium,
                    color = textHigh,
                    modifier = Modifier.weight(0.20F)
                )
            }

            Spacer(Modifier.width(space3))

            Text(
                text = title,
                style = MaterialTheme.typography.bodyMedium,
                color = textLow,
            )
        }

        // Marks the row when any owner has no name
        if (owners?.any { it.isNullOrEmpty() } == true) {
            // Drawn inside the Box after the Row, so it is layered on top of the row's end edge
            // rather than taking its own space.
            Image(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(space8),
                painter = painterResource(R.drawable.ic_no_destination),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }
    }
}

////////<-- Shared UI Components

@Composable
internal fun SatchelDepositToPayaPreview(
    state: TaldeTroViewState?
) {
    // Each row below is shown only when its value is present, so the list grows or shrinks with
    // the fields the state holds, keeping this order.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null state renders an empty column, so the screen shows no rows instead of failing.
        if (state != null) {
            //-->SHEBA
            state.destinationSheba?.ibanNumber?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Sheba),
                    value = DepositUtil.addIrPrefix(it),
                )
            }
            //<--SHEBA

            SatchelDestinationOwnersRow(
                title = stringResource(R.string.transfer_Deposit_Owner),
                owners = state.satchelDepositToPayaInquiryResponseEntity?.destinationNames?.map { it?.fullName }
            )

            // Account status appears only when the Paya inquiry response carries a status name.
            state.satchelDepositToPayaInquiryResponseEntity?.accountStatusName?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.satna_list_deposit_status),
                    value = it,
                )
            }

            // The amount row is shown only when the formatter returns a value for state.amount;
            // the icon follows the source deposit's currency, falling back to the Rial image.
            mobile.banking.util.AmountFormatter.format(state.amount)?.let{
                SatchelRowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    amount = it,
                    iconRes = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )

            }

            // Return@let skips the whole bank row when the bank has no name, even if a logo is
            // present; the logo may still be null and would throw in RowWithImage.
            state.destinationSheba?.let {
                SatchelRowWithImage(
                    label = stringResource(R.string.transfer_Bank_Dest),
                    amount = it.bankModel.name ?: return@let,
                    iconRes = it.bankModel.id,
                )
            }

            state.sourceDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description_Source),
                    value = it,
                )
            }

            state.shebaDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description),
                    value = it,
                )
            }

            state.reason?.description?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Reason),
                    value = it,
                )
            }

            state.paymentID?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_PaymentID),
                    value = it,
                )
            }

            state.satchelTitle?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Title_Satchel),
                    value = it,
                )
            }

            state.satchelDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description_Satchel),
                    value = it,
                )
            }

            state.satchelExpirationDate?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_ExpDate),
                    value = it,
                )
            }
        }
    }
}

@Composable
internal fun SatchelDepositToDepositPreview(
    state: TaldeTroViewState?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (state != null) {
            // The first row here is the source balance, using the same currency icon as the amount
            // row further down.
            state.sourceDeposit?.getAmount()?.let {
                SatchelRowWithImage(
                    label = stringResource(R.string.deposit_Balance),
                    amount = it,
                    iconRes = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency),
                )
            }

            // The destination number comes from a state helper rather than a single field.
            state.getCydeRexNumber()?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Dest_Deposit),
                    value = it
                )
            }

            // The owner row uses the charity label only when isCharity is exactly true; false or
            // null both fall back to the ordinary deposit owner label.
            state.satchelDepositToDepositInquiryResponseEntity?.inquiryResult?.depositName?.let {
                SatchelSimpleRow(
                    title = if (state.isCharity == true)
                        stringResource(R.string.charityOrganization)
                    else
                        stringResource(R.string.transfer_Deposit_Owner),
                    value = it
                )
            }

            mobile.banking.util.AmountFormatter.format(state.amount)?.let{
                SatchelRowWithImage(
                    label = stringResource(R.string.transfer_Amount),
                    amount = it,
                    iconRes = DepositUtil.getCurrencyIconGreenDefault(state.sourceDeposit?.currency)
                )

            }

            state.sourceDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description_Source),
                    value = it,
                )
            }

            state.destinationDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description_Destination),
                    value = it,
                )
            }

            state.paymentID?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_PaymentID),
                    value = it,
                )
            }

            state.satchelTitle?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Title_Satchel),
                    value = it,
                )
            }

            state.satchelDescription?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_Description_Satchel),
                    value = it,
                )
            }

            state.satchelExpirationDate?.let {
                SatchelSimpleRow(
                    title = stringResource(R.string.transfer_ExpDate),
                    value = it,
                )
            }
        }
    }
}
