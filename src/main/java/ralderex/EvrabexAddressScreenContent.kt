/*
 * Draws the address step of a registration flow as a stateless Compose form: every shown value and
 * selection comes in through the constructor, and every edit goes back out through a matching
 * callback, so the caller owns all state and must pass new values back for anything on screen to
 * change. invoke emits a step header, then a scrolling column with an icon, a title, state and
 * city pickers that open caller-supplied bottom sheets, seven text fields and a continue button.
 * Picking a city needs a selected state first. Keyboard focus is partly routed by hand through the
 * shared FocusRequester and FocusManager, and both the email Done key and the continue button hide
 * the keyboard and then call focusAction.
 */
package ralderex

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity
import app.theme.Colors
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp
import app.theme.TextStyles
import app.theme.AppTypography
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep as AddressScreenType
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper as RegisterStepHeader
import mobile.module.compose.widgets.JCSelectFieldWithIcon as SelectFieldWithIcon
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.JCMobileBankTextField as mobileBankTextField
import common.button.LoginOkButton
import theme.IconSizes

/**
 * Each TextFieldValue is paired with a callback that receives the edited value. All parameters are
 * immutable vals, so showing updated text or selections takes new constructor arguments on
 * recomposition. stateHolder is used only to launch the two bottom sheets' show() calls.
 * focusRequester is attached to the plaque field and requested from the floor field, so both must
 * use the same instance.
 */
internal class EvrabexAddressScreenContent(
    val isValid: Boolean?,
    val modifier: Modifier,
    val stateItem: GeneralCategoryItemResponseDomainEntity?,
    val stateHolder: CoroutineScope,
    val bottomSheetState: ModalBottomSheetState,
    val cityItem: GeneralCategoryItemResponseDomainEntity?,
    val cityCallback: (GeneralCategoryItemResponseDomainEntity) -> Unit,
    val context: Context,
    val cityBottomSheetState: ModalBottomSheetState,
    val fieldModifier: Modifier,
    val mainStreetValue: TextFieldValue,
    val mainStreetCallback: (TextFieldValue) -> Unit,
    val alleyValue: TextFieldValue,
    val alleyCallback: (TextFieldValue) -> Unit,
    val floorValue: TextFieldValue,
    val floorCallback: (TextFieldValue) -> Unit,
    val postalCodeValue: TextFieldValue,
    val postalCodeCallback: (TextFieldValue) -> Unit,
    val keyboardController: SoftwareKeyboardController,
    val focusAction: () -> Unit,
    val emailValue: TextFieldValue,
    val emailCallback: (TextFieldValue) -> Unit,
    val continueEnabled: Boolean,
    val focusRequester: FocusRequester,
    val focusManager: FocusManager,
    val unitValue: TextFieldValue,
    val unitCallback: (TextFieldValue) -> Unit,
    val plaqueValue: TextFieldValue,
    val plaqueCallback: (TextFieldValue) -> Unit) {
    /**
     * As an operator invoke, an instance is called like a function from inside a composable. The
     * header is emitted before the Column, so it sits in the caller's layout as a sibling of the
     * form and does not scroll with it.
     */
    @Composable
    operator fun invoke() {
        RegisterStepHeader(
            modifier = Modifier.fillMaxWidth().padding(top = DimenDp.dimen16),
            customerExist = isValid,
            currentStep = AddressScreenType.ADDRESS.id
        )
        // Padding is applied before verticalScroll, so it stays outside the scrolling viewport and
        // the content scrolls inside the padded area. rememberScrollState keeps the scroll
        // position across recompositions.
        Column(
            modifier = modifier.padding(horizontal = DimenDp.horizontalPadding, vertical = DimenDp.dimen16)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(DimenDp.dimen25))
            Image(
                painter = painterResource(R.drawable.map_location_icon),
                contentDescription = stringResource(R.string.empty),
                modifier = Modifier.size(width = IconSizes.width, height = IconSizes.height),
                colorFilter = ColorFilter.tint(
                    Colors.iconTint
                )
            )
            TitleText(
                modifier = Modifier.padding(vertical = DimenDp.dimen16),
                text = stringResource(R.string.register_customer_address_description),
                style = AppTypography.typography.h6.copy(
                    fontWeight = FontWeight.Medium
                )
            )
            // selectedText is null until the caller supplies a state. show() is a suspend
            // function, so the click launches it in stateHolder rather than calling it directly.
            SelectFieldWithIcon(
                modifier = Modifier.padding(vertical = DimenDp.dimen16).shadow(
                    elevation = SpacingDp.spacing2,
                    shape = RoundedCornerShape(size = PaddingDp.padding10)
                ),
                hintText = stringResource(R.string.register_customer_address_state_title),
                selectedText = stateItem?.name,
                onClick = {
                    stateHolder.launch { bottomSheetState.show() }
                }
            )
            // The city picker mirrors the state picker but is gated on stateItem: it shows
            // cityItem's name, or null when none is set.
            SelectFieldWithIcon(
                modifier = Modifier.padding(bottom = DimenDp.dimen16).shadow(
                    elevation = SpacingDp.spacing2,
                    shape = RoundedCornerShape(
                        size = PaddingDp.padding10
                    )
                ),
                hintText = stringResource(R.string.register_customer_address_city_title),
                selectedText = cityItem?.name,
                onClick = {
                    // cities can only be picked once a state is selected
                    if (stateItem != null) {
                        // The selected state item, not a city, is passed to cityCallback. The
                        // callback runs synchronously before the sheet is launched, so whatever
                        // the caller does with the state happens before the city sheet starts
                        // opening.
                        cityCallback(stateItem)
                        stateHolder.launch { cityBottomSheetState.show() }
                    } else {
                        // When no state is selected, the city sheet stays closed and a short toast
                        // shows the state field's title text instead.
                        Toast.makeText(
                            context,
                            context.getString(R.string.register_customer_address_state_title),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            )
            // Each edit is forwarded unchanged to mainStreetCallback. The field only shows the new
            // text once the caller passes it back in as mainStreetValue. The same pattern holds
            // for every text field below.
            mobileBankTextField(
                modifier = fieldModifier,
                value = mainStreetValue,
                textColor = Colors.fieldText,
                placeholderText = stringResource(R.string.register_customer_address_main_street_title),
                fontWeight = FontWeight.Medium,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                onValueChange = { mainStreetCallback(it) }
            )
            Spacer(modifier = Modifier.height(DimenDp.dimen16))
            mobileBankTextField(
                modifier = fieldModifier,
                value = alleyValue,
                textColor = Colors.fieldText,
                placeHolderColor = TextStyles.labelColor,
                placeholderText = stringResource(R.string.register_customer_address_alley_title),
                fontWeight = FontWeight.Medium,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                onValueChange = { alleyCallback(it) }
            )
            Spacer(modifier = Modifier.height(DimenDp.dimen16))
            // The floor field is the only one in the column that sends Next to a specific target,
            // not a focus direction.
            mobileBankTextField(
                modifier = fieldModifier,
                value = floorValue,
                textColor = Colors.fieldText,
                placeHolderColor = TextStyles.labelColor,
                placeholderText = stringResource(R.string.register_customer_address_floor_title),
                fontWeight = FontWeight.Medium,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
                onValueChange = { floorCallback(it) }
            )
            Spacer(modifier = Modifier.height(DimenDp.dimen16))
            // Unit and plaque share the row's width equally through weight(1f) each, with a fixed
            // 16dp-style spacer between them. weight is only available in RowScope, which is why
            // the shared fieldModifier is extended inside this block.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                mobileBankTextField(
                    modifier = fieldModifier.weight(1f),
                    value = unitValue,
                    textColor = Colors.fieldText,
                    placeHolderColor = TextStyles.labelColor,
                    placeholderText = stringResource(R.string.register_customer_address_unit_title),
                    fontWeight = FontWeight.Medium,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    }),
                    onValueChange = { unitCallback(it) }
                )
                Spacer(modifier = Modifier.width(DimenDp.dimen16))
                // This field carries the focusRequester that the floor field's Next action
                // targets. Attaching the same requester to another field as well would change
                // where that jump lands.
                mobileBankTextField(
                    modifier = fieldModifier.weight(1f).focusRequester(
                        focusRequester = focusRequester
                    ),
                    value = plaqueValue,
                    textColor = Colors.fieldText,
                    placeholderText = stringResource(R.string.register_customer_address_plaque_title),
                    fontWeight = FontWeight.Medium,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }),
                    onValueChange = { plaqueCallback(it) }
                )
            }
            Spacer(modifier = Modifier.height(DimenDp.dimen16))
            // The Decimal keyboard type only affects which soft keyboard is offered. Any text that
            // reaches onValueChange is still passed straight to postalCodeCallback.
            mobileBankTextField(
                modifier = fieldModifier,
                value = postalCodeValue,
                textColor = Colors.fieldText,
                placeholderText = stringResource(R.string.register_customer_address_postal_code_title),
                fontWeight = FontWeight.Medium,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Next
                ),
                onValueChange = { postalCodeCallback(it) }
            )
            Spacer(modifier = Modifier.height(DimenDp.dimen16))
            // Email is the last field and the only one with ImeAction.Done, ending the keyboard
            // sequence.
            mobileBankTextField(
                modifier = fieldModifier,
                value = emailValue,
                textColor = Colors.fieldText,
                placeholderText = stringResource(R.string.register_customer_address_email_title),
                fontWeight = FontWeight.Medium,
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController.hide()
                    focusAction()
                }),
                onValueChange = { emailCallback(it) }
            )
            Spacer(modifier = Modifier.height(DimenDp.dimen16))
            // Enabled state comes only from continueEnabled, which the caller computes. The click
            // lambda runs the same two steps in the same order as the email field's Done action,
            // so the keyboard and the button end the form the same way.
            LoginOkButton(
                Modifier.padding(bottom = DimenDp.dimen16).fillMaxWidth(),
                stringResource(R.string.cmd_continue),
                continueEnabled,
                null,
                {
                    keyboardController.hide()
                    focusAction()
                }
            )
        }
    }
}
