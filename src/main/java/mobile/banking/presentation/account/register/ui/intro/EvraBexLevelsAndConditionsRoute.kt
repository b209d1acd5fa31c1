/*
 * Shows the customer-registration intro: a welcome header, a list of registration levels, a list
 * of conditions, and a continue button. The route reads three values from a Hilt-provided view
 * model and hands them to a stateless screen composable. That composable lays everything out in
 * one LazyColumn in a fixed order: header item, level rows, the item between the lists, condition
 * rows, then the button. The continue click is passed straight through to the navigation callback.
 * A preview builds sample lists and a styled caption from resources, so the screen renders without
 * the view model.
 */
package mobile.banking.presentation.account.register.ui.intro

import register.levels.LevelsAndConditionsItemModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import app.ui.composables.LevelsAndConditionsItem
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.BoldTitleText
import mobile.module.compose.widgets.CaptionText
import mobile.module.compose.widgets.HorizontalImageWithDescription

/**
 * The model defaults to hiltViewModel(), so callers only supply the navigation callback, though a
 * test can pass its own model.
 */
@Composable
fun EvraBexLevelsAndConditionsRoute(
    model: EvraBexLevelsAndConditionsViewModel = hiltViewModel(),
    navigateToShahkarAuthentication: () -> Unit
) {
    val levels = model.identityItems
    val conditions = model.conditionItems
    val headerCaption = model.levelsHighlightedLabels
    // Levels and conditions have the same type, so swapping these two arguments still compiles but
    // shows each list under the other section. The trailing lambda only forwards the click to
    // navigateToShahkarAuthentication.
    EvraBexLevelsAndConditionsScreen(levels, conditions, headerCaption) { navigateToShahkarAuthentication() }
}

/**
 * Stateless: all content comes from the parameters, which is what lets the preview drive it with
 * local sample data.
 */
@Composable
fun EvraBexLevelsAndConditionsScreen(
    levels: List<LevelsAndConditionsItemModel>,
    conditions: List<LevelsAndConditionsItemModel>,
    headerCaption: AnnotatedString,
    onOkButtonClicked: () -> Unit
) {
    AppLayoutWithHeader(
        title = stringResource(R.string.register_customer_title)
    ) {
        // The padding is applied before fillMaxSize, so the column fills whatever space is left
        // inside the padding. End alignment here and Right text alignment below keep every item
        // flush to the right edge.
        LazyColumn(
            modifier =
            Modifier
                .padding(
                    horizontal = MobileBankPaddings.superLargePadding,
                    vertical = MobileBankPaddings.standardPadding
                )
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The welcome row, caption, spacer and levels title form a single lazy item, so they
            // are composed and scrolled as one block.
            item {
                // The onRowClicked lambda is empty, so tapping the welcome row does nothing.
                HorizontalImageWithDescription(
                    modifier = Modifier.padding(bottom = MobileBankPaddings.mediumPadding),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                    text = stringResource(R.string.welcome_to_bank),
                    textColor = MobileBankColors.valueColor,
                    fontSize = MobileBankTextSizes.large,
                    fontWeight = FontWeight.Bold,
                    image = painterResource(R.drawable.app_icon),
                    imageWidth = 20.dp,
                    imageHeight = 20.dp,
                    onRowClicked = {}
                )
                // With maxLines set to Int.MAX_VALUE, a long caption wraps onto as many lines as
                // it needs instead of being cut off.
                CaptionText(
                    textColor = MobileBankColors.dimGray,
                    textAlign = TextAlign.Companion.Right,
                    maxLines = Int.MAX_VALUE,
                    text = headerCaption
                )
                // The width is zero and the height is widgetSpace, so this spacer adds vertical
                // space only.
                Spacer(Modifier.size(MobileBankPaddings.zeroPadding, MobileBankPaddings.widgetSpace))
                BoldTitleText(
                    modifier = Modifier.padding(bottom = MobileBankPaddings.standardPadding),
                    text = stringResource(R.string.register_customer_levels_title)
                )
            }

            // One row per level, in list order. An empty list shows no rows, and the header still
            // sits directly above the conditions title.
            items(levels) {
                LevelsAndConditionsItem(Modifier.padding(bottom = MobileBankPaddings.mediumPadding).fillMaxWidth(), it)
            }

            item {
                // This is its own lazy item between the last level row and the first condition
                // row.
                EvraBexLevelsAndConditionsRouteLambda1()
            }
            // Condition rows use the same row composable and bottom spacing as level rows, so both
            // lists look alike.
            items(conditions) {
                LevelsAndConditionsItem(Modifier.padding(bottom = MobileBankPaddings.mediumPadding).fillMaxWidth(), it)
            }

            // The footer is the last lazy item. When the lists are long, the button only appears
            // after scrolling past every row. The fixed 40dp spacer separates it from the last
            // condition.
            item {
                Spacer(Modifier.height(40.dp))
                LoginOkButton(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(R.string.cmd_continue),
                    onClick = { onOkButtonClicked() }
                )
            }
        }
    }
}

@Composable
@Preview
private fun EvraBexLevelsAndConditionsScreenPreview() {
    // Each sample model takes a title string and a drawable id. This list holds four levels.
    val levels = buildList {
        add(
            LevelsAndConditionsItemModel(
                stringResource(R.string.register_customer_personal_information_title),
                R.drawable.personal_information
            )
        )
        add(
            LevelsAndConditionsItemModel(
                stringResource(R.string.register_customer_authentication_title),
                R.drawable.record_video
            )
        )
        add(
            LevelsAndConditionsItemModel(
                stringResource(R.string.register_customer_residence_address_title),
                R.drawable.map_location_icon
            )
        )
        add(
            LevelsAndConditionsItemModel(
                stringResource(R.string.register_customer_signature_registration_title),
                R.drawable.user_sign_icon
            )
        )
    }
    // Five sample conditions. The age and document entries reuse the personal_information
    // drawable.
    val conditions = buildList {
        add(
            LevelsAndConditionsItemModel(
                stringResource(R.string.register_customer_iranian_nation_title),
                R.drawable.iranian_nationality
            )
        )
        add(
            LevelsAndConditionsItemModel(
                stringResource(R.string.register_customer_age_condition_title),
                R.drawable.personal_information
            )
        )
        add(
            LevelsAndConditionsItemModel(
                stringResource(R.string.register_customer_document_condition_title),
                R.drawable.personal_information
            )
        )
        add(
            LevelsAndConditionsItemModel(
                stringResource(R.string.register_customer_mobile_condition_title),
                R.drawable.phone_number_login
            )
        )
        add(
            LevelsAndConditionsItemModel(
                stringResource(R.string.register_customer_postal_code_title),
                R.drawable.post_code_icon
            )
        )
    }
    // The caption is built as the plain prefix, then the infix in a bold span, then the plain
    // postfix.
    val headerCaption = buildAnnotatedString {
        append(stringResource(R.string.register_bank_levels_and_conditions_prefix_title))
        withStyle(
            SpanStyle(
                color = MobileBankColors.valueColor,
                fontWeight = FontWeight.Bold
            )
        ) {
            // Non-breaking spaces sit inside the styled span on both sides of the infix. They
            // separate it from the prefix and postfix, and a line wrap cannot fall at those two
            // gaps.
            append("\u00A0")
            append(
                stringResource(R.string.register_bank_levels_and_conditions_infix_title)
            )
            append("\u00A0")

        }
        append(stringResource(R.string.register_bank_levels_and_conditions_postfix_title))
    }
    // The click lambda is empty, so pressing continue in the preview has no effect.
    EvraBexLevelsAndConditionsScreen(levels, conditions, headerCaption) {

    }
}
