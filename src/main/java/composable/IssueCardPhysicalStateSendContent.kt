/*
 * Renders the dispatch stage of a card-issue status from one response entity. It shows a heading
 * with a highlighted description, then a postal section built from the entity's province, city,
 * address and postal code. Below that come a read-only consignment-number field that can copy the
 * barcode to the clipboard, and two buttons. The composable keeps no state of its own: it reads
 * the entity on each composition and passes it unchanged to whichever callback the user triggers,
 * so navigation and activation are left to the caller.
 */
package composable

import android.content.ClipboardManager
import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import app.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.TextStyles

import mob.banking.android.R

import mobile.module.compose.R as ComposeR
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity

import app.ui.components.FormInputWithTitle

import mobile.module.compose.widgets.CaptionText
import widgets.DescriptionText
import mobile.module.compose.widgets.OutlinedOkButton
import app.ui.widgets.divider
import app.ui.widgets.HorizontalImageWithDescription

@Composable
fun IssueCardPhysicalStateSendContent(
    modifier: Modifier = Modifier,
    stateInformation:IssueCardPhysicalStateResponseDomainEntity,
    onCardActivationClick: (IssueCardPhysicalStateResponseDomainEntity) -> Unit,
    openPostWebSite: (IssueCardPhysicalStateResponseDomainEntity) -> Unit
){
    // The context is read here because composition locals can only be read during composition,
    // while the clipboard handler below runs later, on click.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
        modifier = modifier
    ) {
        HorizontalImageWithDescription(
            modifier = Modifier.padding(bottom = DimenDp.dimen8 ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            text = stringResource(R.string.issue_card_follow_up),
            color = Colors2.accent,
            fontSize = TextStyles.titleSize,
            fontWeight = FontWeight.Bold,
            image = painterResource(id = R.drawable.bird),
            iconStartPadding = DimenDp.dimen8,
            imageWidth = Dimens.iconSize,
            imageHeight = Dimens.iconSize
        )
        // Three fixed character offsets are bolded, so they depend on the current wording of the
        // resource string. Each range is end-exclusive, so 14 to 31 styles seventeen characters.
        DescriptionText(
            text = AnnotatedString.Builder().apply {
                append(stringResource(R.string.issue_card_follow_up_description))
                addStyle(
                    SpanStyle(
                        color = Colors2.accent,
                        fontWeight = FontWeight.Bold
                    ),
                    start = 14,
                    end = 31
                )
                addStyle(
                    SpanStyle(
                        color = Colors2.accent,
                        fontWeight = FontWeight.Bold
                    ),
                    start = 92,
                    end = 98
                )
                addStyle(
                    SpanStyle(
                        color = Colors2.accent,
                        fontWeight = FontWeight.Bold
                    ),
                    start = 114,
                    end = 123
                )

            }.toAnnotatedString(),
            color = Colors2.textBody,
            maxLines = Int.MAX_VALUE,
            textAlign = TextAlign.Right,
            fontSize = TextStyles.bodySize
        )
        // Equal spacers on both sides of the divider separate the status text from the postal
        // section.
        Spacer(modifier = Modifier.height(DimenDp.dimen25))
        divider()
        Spacer(modifier = Modifier.height(DimenDp.dimen25))
        HorizontalImageWithDescription(
            modifier = Modifier.padding(bottom = DimenDp.dimen8 ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            text = stringResource(R.string.postal_information),
            color = Colors2.accent,
            fontSize = TextStyles.titleSize,
            fontWeight = FontWeight.Bold,
            image = painterResource(id = ComposeR.drawable.post_icon),
            iconStartPadding = DimenDp.dimen8,
            imageWidth = Dimens.iconSize,
            imageHeight = Dimens.iconSize
        )
        val address = stateInformation.address
        val city = stateInformation.city
        val state = stateInformation.province
        // Joins province, city and address with dashes, skipping blank parts
        var fullAddress = ""
        // A part is added only if it has non-blank text. City and address are preceded by a dash
        // when an earlier part is present, so "P", "C" and "X" give "P-C-X".
        if (state != null && !state.isBlank()){
            // The province, when present, always starts the string, so it never needs a leading
            // dash.
            fullAddress += state
        }
        if (city != null && !city.isBlank()){
            // The city gets a dash only when a province was added. With a blank province and city
            // "C", the result is just "C".
            fullAddress += if (fullAddress.isEmpty()) city else "-$city"
        }
        if (address != null && !address.isBlank()){
            // When the province and city are both null or blank, the address stands alone with no
            // dash, for example "X".
            fullAddress += if (fullAddress.isEmpty()) address else "-$address"
        }

        // When all three parts are null or blank, the address line is left out instead of showing
        // a label with nothing after it.
        if (!fullAddress.isBlank()){
            CaptionText(
                modifier = Modifier.padding(bottom = DimenDp.dimen8 ),
                text = "${stringResource(R.string.address)}: $fullAddress",
                maxLines = Int.MAX_VALUE,
                textColor = Colors2.textBody,
                textAlign = TextAlign.Right,
            )
        }
        // Only a null postal code hides this line; an empty string still shows the label followed
        // by nothing. The larger bottom padding separates the postal block from the notice below.
        stateInformation.postalCode?.let {postalCode ->
            CaptionText(
                modifier = Modifier.padding(bottom = DimenDp.dimen16 ),
                text = "${stringResource(R.string.postal_code)}: $postalCode",
                maxLines = Int.MAX_VALUE,
                textColor = Colors2.textBody,
                textAlign = TextAlign.Right,
            )
        }
        // The informational notice uses the muted palette colour, converted with toULong into a
        // Compose Color, and body-sized text instead of the bold title style.
        HorizontalImageWithDescription(
            modifier = Modifier.padding(bottom = DimenDp.dimen8 ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            text = stringResource(R.string.issue_card_receive_description),
            color = Color(ColorPalette.colorMuted.toULong()),
            textAlign = TextAlign.Right,
            fontSize = TextStyles.bodySize,
            image = painterResource(id = ComposeR.drawable.information),
            iconStartPadding = DimenDp.dimen8,
            imageWidth = Dimens.iconSize,
            imageHeight = Dimens.iconSize
        )
        divider()
        Spacer(modifier = Modifier.height(DimenDp.dimen25))


        // The field is read-only and its change handler does nothing, so it only displays the
        // barcode; a null barcode is shown as empty text. The trailing icon copies the same
        // barcode to the system clipboard with the clip label "consignmentNumber", reading it from
        // the entity at click time.
        FormInputWithTitle(
            title = stringResource(id = R.string.consignment_number),
            trailingContent = {
                ClipboardInputViewTrailingIcon(
                    onClick = {
                        val clipboard =
                            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip =
                            android.content.ClipData.newPlainText(
                                "consignmentNumber",
                                stateInformation.barcode
                            )
                        clipboard.setPrimaryClip(clip)

                    }
                )
            },
            leadingContent = {},
            value = TextFieldValue(stateInformation.barcode ?: ""),
            labelColor = Colors2.inputTitle,
            readOnly = true,
            onValueChanged = {}
        )
        Spacer(modifier = Modifier.height(DimenDp.dimen25))
        // Both buttons have weight 1f, so they split the row width equally after the
        // DimenDp.dimen16 gap between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(DimenDp.dimen16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The remember call is keyed on the callback and the entity, so the button keeps the
            // same click lambda across recompositions until either one changes. The callback
            // receives the whole entity, not only a field of it.
            OutlinedOkButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.issue_card_enter_follow_up_system),
                buttonTextColor = Colors2.accent,
                onClick = remember (openPostWebSite, stateInformation){
                    {
                        openPostWebSite(stateInformation)
                    }
                }
            )
            // The keying is the same as for the button above, so a new entity or a new callback
            // rebuilds the lambda that starts card activation.
            OutlinedOkButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.card_activation),
                buttonTextColor = Colors2.accent,
                onClick = remember (onCardActivationClick, stateInformation){
                    {
                        onCardActivationClick(stateInformation)
                    }
                }
            )
        }
    }
}
