/*
 * Draws one full-width Zaltano row: a fixed-size logo at the top end, a title to its left, a
 * toggle or an active status at the start, and, when checked, a description below. The image is
 * the anchor, and every other element is positioned against it or the parent. The composable holds
 * no state. It shows isSwitchChecked and reports toggles through onZaltanoSwitchChange, so the
 * caller must pass the new value back in or the switch will not move. getZaltanoActionTitle maps
 * activationState to the title text.
 */
package mobile.banking.presentation.card.source.add.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import mob.banking.android.R
import account.status.ActivationMode as ShaparakActivationState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.HorizontalImageWithDescription

@OptIn(ExperimentalTextApi::class)
@Composable
internal fun JCZaltano(
    isSwitchChecked: Boolean,
    activationState: ShaparakActivationState,
    onZaltanoSwitchChange: (Boolean) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // The description ref is created on every pass, even when that Text is not composed
        // because the switch is off.
        val (box, title, zaltanoImage, description) = createRefs()

        Box(
            modifier = Modifier.constrainAs(box) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                // Linking top to the parent and bottom to the image's bottom centers the switch or
                // status vertically over the logo's 17dp height, since the logo itself starts at
                // the parent's top.
                bottom.linkTo(zaltanoImage.bottom)
            },
            contentAlignment = Alignment.TopStart
        ) {
            // In the Active state the switch is replaced by a read-only status, so
            // onZaltanoSwitchChange cannot fire; isSwitchChecked still controls the description.
            if (activationState == ShaparakActivationState.Active) {
                HorizontalImageWithDescription(
                    text = stringResource(id = R.string.zaltano_active_state_title),
                    textColor = MobileBankColors.lightGreen,
                    fontSize = MobileBankTextSizes.extraLarge,
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    image = painterResource(id = R.drawable.ic_success_light_with_background),
                    imageWidth = 20.dp,
                    imageHeight = 20.dp
                )
            } else {
                Switch(
                    checked = isSwitchChecked,
                    onCheckedChange = onZaltanoSwitchChange,
                )
            }
        }

        Text(
            text = getZaltanoActionTitle(state = activationState),
            modifier = Modifier
                .padding(end = MobileBankPaddings.titlePadding)
                .constrainAs(title) {
                    // The title ends at the logo's start and is centered on it vertically. The end
                    // padding is the gap between the text and the logo.
                    end.linkTo(zaltanoImage.start)
                    top.linkTo(zaltanoImage.top)
                    bottom.linkTo(zaltanoImage.bottom)
                },
            color = MobileBankColors.valueColor,
            fontSize = MobileBankTextSizes.extraLarge,
        )

        // The logo is pinned top-end at a fixed 40x17dp. Changing its size or anchors moves the
        // status box, the title and the description with it.
        Image(
            modifier = Modifier
                .size(width = 40.dp, height = 17.dp)
                .constrainAs(zaltanoImage) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
            painter = painterResource(id = R.drawable.zaltano),
            contentDescription = null,
        )

        // When isSwitchChecked is false, nothing is constrained below the logo, so the row's
        // height comes from the top line alone.
        if (isSwitchChecked) {
            Text(
                text = stringResource(R.string.zaltano_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MobileBankPaddings.internalWidgetsPadding)
                    .constrainAs(description) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(zaltanoImage.bottom)
                    },
                color = MobileBankColors.placeHolderTextColor,
                textAlign = TextAlign.Right,
                style = LocalTextStyle.current.copy(
                    textDirection = TextDirection.ContentOrRtl
                )
            )
        }
    }
}


@Composable
private fun getZaltanoActionTitle(state: ShaparakActivationState): String {
    // The when is used as an expression with no else, so any new ActivationMode value must get a
    // branch here. Active and Register show the same string. Undefined gives an empty title, but
    // the Text and its padding still take part in the layout.
    return when (state) {
        ShaparakActivationState.Active -> stringResource(id = R.string.zaltano_register_action_title)
        ShaparakActivationState.Reactivation -> stringResource(id = R.string.zaltano_reactivation_action_title)
        ShaparakActivationState.Register -> stringResource(id = R.string.zaltano_register_action_title)
        ShaparakActivationState.Undefined -> ""
    }
}

@Preview(
    device = Devices.PIXEL,
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun JCZaltanoPreview() {
    // Using Active with a checked switch shows the read-only status together with the description,
    // so the switch itself does not appear in this preview.
    JCZaltano(
        isSwitchChecked = true,
        activationState = ShaparakActivationState.Active,
        onZaltanoSwitchChange = { }
    )
}
