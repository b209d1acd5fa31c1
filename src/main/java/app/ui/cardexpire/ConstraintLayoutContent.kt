/*
 * Builds the constrained children of an activation row, with a switch or active-state badge at the
 * start, an action title and a logo image at the top end, and a description under the logo. On
 * each composition it marks readyState, records constraintLayoutScope's helpersHashCode, resets
 * that scope and creates four references on the receiver scope. It then composes the children and
 * compares the hash again. When the hash differs, onSideEffectTriggerBeforeSwitch is scheduled
 * through SideEffect. The switch state comes only from isSwitchChecked, and toggling only reports
 * the new value through onSwitchCheckedChanged.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ConstraintLayoutBaseScope.helpersHashCode is @PublishedApi internal
package app.ui.cardexpire

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import account.status.ActivationMode

import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles

import app.ui.widgets.HorizontalImageWithDescription

import mob.banking.android.R

@SuppressLint("ComposableNaming")
@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(
    /**
     * State that is set on each composition of the content.
     */
    readyState: MutableState<Unit>,
    constraintLayoutScope: ConstraintLayoutScope,
    onSideEffectTriggerBeforeSwitch: () -> Unit,
    /**
     * Status of activation mode.
     */
    activationStatus: ActivationMode,
    isSwitchChecked: Boolean,
    onSwitchCheckedChanged: (Boolean) -> Unit,
) {
    // Runs on every composition, before any references are created or constraints recorded.
    readyState.value = Unit

    // Captured before reset() and before any constrainAs call, so the check at the end can tell
    // whether this pass left the scope's helper hash different.
    val helpersHashCode = constraintLayoutScope.helpersHashCode
    constraintLayoutScope.reset()
    // Exactly four references are created on every pass, including description, which is
    // constrained only while the switch is checked.
    val (switch, actionText, plainText, description) = createRefs()

    // The start slot is pinned to the parent's start and top, and its bottom is aligned with the
    // logo (plainText), so the switch or badge shares the logo's vertical band.
    Box(
        modifier =
            Modifier.constrainAs(switch) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(plainText.bottom)
            },
        contentAlignment = Alignment.TopStart
    ) {
        // In Active mode the badge replaces the Switch, so the user cannot toggle in that state.
        if (activationStatus == ActivationMode.Active)
            HorizontalImageWithDescription(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                text = stringResource(id = R.string.zaltano_active_state_title),
                color = Colors2.activeStateColor,
                fontSize = TextStyles.actionTitleFontSize,
                image = painterResource(id = R.drawable.ic_success_light_with_background),
                imageWidth = 20.dp,
                imageHeight = 20.dp
            )
        else
            Switch(
                checked = isSwitchChecked,
                onCheckedChange = onSwitchCheckedChanged
            )
    }

    // The when covers Active, Reactivation, Register and Undefined. Active reuses the register
    // title, and Undefined gives an empty string, but the Text is still composed and constrained.
    val actionTitle =
        when (activationStatus) {
            ActivationMode.Active -> stringResource(id = R.string.zaltano_register_action_title)
            ActivationMode.Reactivation ->
                stringResource(id = R.string.zaltano_reactivation_action_title)

            ActivationMode.Register -> stringResource(id = R.string.zaltano_register_action_title)
            ActivationMode.Undefined -> ""
        }

    // The end padding sits before constrainAs, so the title keeps a dimen10Small gap from the logo
    // edge it is linked to.
    Text(
        text = actionTitle,
        modifier =
            Modifier
                .padding(
                    end = DimenDp.dimen10Small
                )
                .constrainAs(
                    actionText,
                ) {
                    // The action title ends at the logo's start edge and shares its top.
                    end.linkTo(plainText.start)
                    top.linkTo(plainText.top)
                },
        color = Colors2.actionTitleColor,
        fontSize = TextStyles.actionTitleFontSize,
    )

    // The logo has a fixed 40x17 dp size and is pinned to the parent's top-end corner. The start
    // slot, action title and description are all positioned relative to it, so moving it moves
    // them. A null contentDescription marks it as decorative.
    Image(
        painter = painterResource(id = R.drawable.zaltano),
        contentDescription = null,
        modifier =
            Modifier
                .size(
                    width = 40.dp,
                    height = 17.dp,
                )
                .constrainAs(plainText) {
                    top.linkTo(
                        anchor = parent.top,
                    )
                    end.linkTo(
                        anchor = parent.end,
                    )
                },
    )
    // The description is composed only while the switch is checked, so unchecking removes it from
    // the layout instead of hiding it.
    if (isSwitchChecked)
        Text(
            text = stringResource(id = R.string.zaltano_description),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = DimenDp.dimen10Alt,
                    )
                    .constrainAs(description) {
                        // The description starts below the logo, with an extra dimen10Alt top
                        // padding. fillMaxWidth with right-aligned text keeps it flush to the
                        // trailing edge.
                        top.linkTo(plainText.bottom)
                        start.linkTo(
                            anchor = parent.start,
                        )
                    },
            color = Colors2.descriptionColor,
            textAlign = TextAlign.Right,
            style = LocalTextStyle.current.merge(
                TextStyle(
                    textDirection = TextDirection.ContentOrRtl
                )
            ),

            )
    // Equal hashes mean this pass did not change the scope's helper hash.
    val isAfterInitRefsBatch = constraintLayoutScope.helpersHashCode == helpersHashCode

    if (!isAfterInitRefsBatch) {
        // SideEffect runs the callback only after this composition is applied, and only on passes
        // where the hash changed.
        SideEffect {
            onSideEffectTriggerBeforeSwitch()
        }
    }
}
