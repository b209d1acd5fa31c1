/*
 * Renders a cheque's details as a scrollable white card with rounded corners, holding a column of
 * title/value rows drawn by keyValue. The rows run in a fixed order. Most of them appear only when
 * their field on the cheque is present, or present and accepted by hasValue. The bounce-request
 * row is always drawn, and the cheque may be null. All rows share 16 horizontal and 20 bottom
 * padding, with a few exceptions noted at those rows.
 */
package lorvinix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.cheque.deposit.LorviNixDomainEntity as LorviNixEntity
import app.theme.DimenDp
import app.theme.PaddingDp
import app.ui.widgets.JCKeyValue as keyValue
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.banking.util.AppUtils
import mobile.banking.util.DepositUtil
import mobile.banking.util.isMeaningful as hasValue

/**
 * Takes a nullable cheque. A null cheque skips every row gated on a cheque field, but the bounce
 * row still shows No. The bank and amount rows depend on what DepositUtil and AmountFormatter
 * return for null.
 */
@Composable
fun LorviNixDetailsContent(
    cheque: LorviNixEntity?
) {
    // Padding comes before background, so the 8/10 outer margin stays transparent and the white
    // rounded card is drawn inside it. verticalScroll is applied last, so the rows scroll within
    // the card.
    Column(
        modifier = Modifier
            .padding(horizontal = DimenDp.dimen8, vertical = DimenDp.dimen10)
            .background(color = Color.White, shape = RoundedCornerShape(PaddingDp.padding8))
            .fillMaxWidth(1f)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // takeIf turns any value that hasValue rejects into null, so the row is left out instead
        // of showing an unusable value.
        val depositNumber = cheque?.acquireDepositNumber?.takeIf { it.hasValue() }
        if (depositNumber != null) {
            // Only this row has top padding (20). When the deposit number is missing, the first
            // visible row starts flush with the top of the card.
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, top = DimenDp.dimen20, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.deposit_Number),
                value = depositNumber,
                valueStyle = FontWeight.Bold,
            )
        }
        val belnotixId = cheque?.belnotixId?.takeIf { it.hasValue() }
        if (belnotixId != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.belnotixId),
                value = belnotixId,
                valueStyle = FontWeight.Bold,
            )
        }
        // The bank row depends only on whether the code resolves to a model. bankModel.id goes to
        // painterResource as a drawable id, so it must be a valid drawable resource.
        val bankModel = DepositUtil.getBankModelByCode(cheque?.bankCode)
        if (bankModel != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.digital_cheque_cashing_satchel_bank_name),
                value = bankModel.name,
                valueStyle = FontWeight.Bold,
                complementIcon = painterResource(
                    id = bankModel.id
                )
            )
        }

        // The formatted string is filtered here, not the raw amount, so whether the row shows
        // depends on the formatter's output for this cheque's amount.
        val amount = AmountFormatter.format(cheque?.amount).takeIf { it.hasValue() }
        if (amount != null) {
            // This row has no start padding, only end and bottom, unlike the other rows.
            keyValue(
                modifier = Modifier
                    .padding(end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.cheque_Amount),
                value = amount,
                valueStyle = FontWeight.Bold,
                complementIcon = painterResource(id = R.drawable.green_rial_without_padding)
            )
        }
        // takeIf is called on the nullable date itself, without ?., so hasValue also receives null
        // when the cheque or its due date is missing.
        val dueDate = cheque?.dueDate.takeIf { it.hasValue() }
        if (dueDate != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.cheque_Due),
                value = dueDate,
                valueStyle = FontWeight.Bold
            )
        }

        val chequeSeries = cheque?.chequeSeries?.takeIf { it.hasValue() }
        if (chequeSeries != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.chequeSeriesNumber),
                value = chequeSeries,
                valueStyle = FontWeight.Bold
            )
        }

        val chequeSerial = cheque?.chequeSerial?.takeIf { it.hasValue() }
        if (chequeSerial != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.chequeSerialNumber),
                value = chequeSerial,
                valueStyle = FontWeight.Bold
            )
        }
        // The raw reason is kept here and is only translated to a display title when the row is
        // built below.
        val reason = cheque?.reason?.takeIf { it.hasValue() }
        if (reason != null) {

            // The lookup needs a Context, so LocalContext.current is read inside the composition.
            // If the lookup returns an empty string, ifEmpty falls back to showing the raw reason.
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.cheque_babat),
                value = AppUtils.findPichakReasonTitle(LocalContext.current, reason).ifEmpty { reason },
                valueStyle = FontWeight.Bold
            )
        }
        // Always rendered. Yes shows only when canBouncedCheque is exactly true; false, a null
        // flag or a null cheque all show No.
        keyValue(
            modifier = Modifier
                .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
            title = stringResource(id = R.string.cheque_bounce_request_title),
            value = if (cheque?.canBouncedCheque == true) stringResource(id = R.string.cmd_Yes) else stringResource(
                id = R.string.cmd_No
            ),
            valueStyle = FontWeight.Bold
        )

        // Only a null check gates this row. Only the exact, case-sensitive string "Digital" maps
        // to the digital label; any other non-null value, including an empty one, shows the paper
        // label.
        if (cheque?.chequeMedia != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.digital_cheque_media),
                value = if (cheque?.chequeMedia == "Digital") stringResource(id = R.string.cheque_type_digital) else stringResource(
                    id = R.string.cheque_type_paper
                ),
                valueStyle = FontWeight.Bold
            )
        }
        // This row and the nationality, beneficiary, date and time rows below check only for null,
        // not hasValue. An empty string still produces a row with a blank value, and orEmpty gives
        // the widget the non-null String it takes.
        if (cheque?.ownerType != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.identificationCodeType),
                value = cheque?.ownerType.orEmpty(),
                valueStyle = FontWeight.Bold
            )
        }
        // Like the due date, takeIf applies to the possibly null code directly, so a missing
        // cheque, or a code that hasValue rejects, hides the row.
        val ownerIdentifierCode = cheque?.ownerIdentifierCode.takeIf { it.hasValue() }
        if (ownerIdentifierCode != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.identificationCode),
                value = ownerIdentifierCode,
                valueStyle = FontWeight.Bold
            )
        }

        // The nationality code is shown as stored, with no lookup to a display name.
        if (cheque?.ownerNationalityCode != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.nationality),
                value = cheque?.ownerNationalityCode.orEmpty(),
                valueStyle = FontWeight.Bold
            )
        }
        // The beneficiary national code is shown as stored, under the agent identification title.
        if (cheque?.beneficiaryNationalCode != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.cheque_agent_identify_code),
                value = cheque?.beneficiaryNationalCode.orEmpty(),
                valueStyle = FontWeight.Bold
            )
        }
        // The submission date and the time below are separate rows, each shown as stored and gated
        // only on its own field, so either one can appear without the other.
        if (cheque?.date != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.cheque_deposit_submit_date),
                value = cheque?.date.orEmpty(),
                valueStyle = FontWeight.Bold
            )
        }

        // The last row carries the same 20 bottom padding as the others, which leaves that gap at
        // the end of the card.
        if (cheque?.time != null) {
            keyValue(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16, bottom = DimenDp.dimen20),
                title = stringResource(id = R.string.cheque_deposit_submit_time),
                value = cheque?.time.orEmpty(),
                valueStyle = FontWeight.Bold
            )
        }
    }
}
