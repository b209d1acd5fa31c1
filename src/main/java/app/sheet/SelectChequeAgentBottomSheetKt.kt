/*
 * Builds a bottom sheet in Compose that lists cheque agents and reports which one the user picks.
 * SelectChequeAgentBottomSheet collects two flows from a Hilt view model and passes plain values
 * to SelectChequeAgentBottomSheetContent, which chooses sheet sizing from the content state and
 * renders one JCAgentItem per entity. Tapping an item starts hiding the sheet and passes the
 * entity to the caller's callback. A further overload takes the colour as a Long plus a composer
 * and flags, and runs the main content through a lambda.
 */
@file:JvmName("SelectChequeAgentBottomSheetKt")
package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import mobile.banking.presentation.cheque.common.agent.SelectChequeAgentViewModel
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import mobile.banking.util.DialogUtil
import mobile.banking.util.AppUtils
import mob.banking.android.R
import app.ui.components.BottomSheetComponents
import app.ui.components.ContentState
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.Colors2
import mobile.banking.util.StringUtils

/**
 * Holds no state of its own: everything comes from parameters, so the same content can be driven
 * by the view model wrapper or by other callers.
 */
@Composable
fun SelectChequeAgentBottomSheetContent(
    title: String,
    backgroundColor: Color,
    contentState: ContentState,
    items: List<PichakChequeBeneficiariesEntity>,
    sheetState: ModalBottomSheetState,
    painter: Painter,
    onItemClicked: (PichakChequeBeneficiariesEntity) -> Unit,
    onRetryClicked: () -> Unit
) {
    // The scope follows this composition, so a hide started from a click is cancelled if the sheet
    // leaves composition.
    val scope = rememberCoroutineScope()
    BottomSheetComponents.ContentStateBottomSheet(
        modifier = Modifier
            .heightIn(
                min = when (contentState) {
                    // Only Success lets the sheet wrap its content; every other state gets
                    // Dimens.sheetMinHeight, so a short loading or retry view still keeps that
                    // height.
                    ContentState.Success -> Dp.Unspecified
                    else -> Dimens.sheetMinHeight
                }
            ),
        state = sheetState,
        sheetTitle = title,
        backgroundColor = backgroundColor,
        sheetState = contentState,
        retryPainter = painter,
        onRetry = onRetryClicked,
        topBarNavigation = true
    ) {
        // onItemClicked runs right after the hide is launched, not after the animation ends, so
        // the caller sees the choice while the sheet is still closing.
        items.forEach { agent ->
            JCAgentItem(
                agent = agent,
                onSelect = {
                    scope.launch { sheetState.hide() }
                    onItemClicked(it)
                }
            )
        }
    }
}

/**
 * Shows one agent as a rounded white card with the name above the national code, both aligned to
 * the end edge.
 */
@Composable
fun JCAgentItem(
    modifier: Modifier = Modifier,
    agent: PichakChequeBeneficiariesEntity,
    onSelect: (PichakChequeBeneficiariesEntity) -> Unit
) {
    // When StringUtils.isValid rejects the national code, this item emits nothing at all, so such
    // agents cannot be selected.
    if (!StringUtils.isValid(agent.nationalCode)) return
    // Order matters: the top padding is outer spacing, clickable after clip keeps the ripple
    // inside the rounded shape, and the last padding is inside the touch area.
    Column(
        modifier = modifier
            .padding(top = DimenDp.dimen16)
            .fillMaxWidth()
            .heightIn(min = Dimens.agentItemMinHeight)
            .shadow(elevation = DimenDp.shadowElevation, spotColor = Colors2.shadow)
            .clip(RoundedCornerShape(PaddingDp.padding8))
            .background(color = Color.White)
            .clickable(onClick = { onSelect(agent) })
            .padding(
                horizontal = DimenDp.dimen16,
                vertical = DimenDp.dimen8,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        // The first name is checked before character replacement, the last name after it. Example:
        // firstName null and lastName "X" gives " X", which trim turns into "X".
        var fullName = ""
        agent.firstName?.let {
            if (AppUtils.hasText(it)) {
                fullName += DialogUtil.replaceForbidenCharacters(it)
            }
        }
        agent.lastName?.let {
            val formattedLastName = DialogUtil.replaceForbidenCharacters(it)
            if (AppUtils.hasText(formattedLastName)) {
                fullName += " $formattedLastName"
            }
        }
        Text(
            text = fullName.trim(),
            style = AppTypography.typography.h6
        )
        Spacer(modifier = Modifier.height(DimenDp.dimen8))

        // A null code shows the unknown string.
        Text(
            text = agent.nationalCode ?: stringResource(R.string.unknown),
            color = Colors2.subtitleText,
            style = AppTypography.typography.h6
        )
    }
}

/**
 * Defaults come from resources and Hilt, so callers normally pass only the sheet state and the
 * click callback.
 */
@Composable
fun SelectChequeAgentBottomSheet(
    model: SelectChequeAgentViewModel = hiltViewModel(),
    title: String = stringResource(id = R.string.cheque_Status_Inquiry_agent_title),
    backgroundColor: Color = Colors2.sheetBackground,
    sheetState: ModalBottomSheetState,
    painter: Painter = painterResource(id = R.drawable.ic_empty),
    onItemClicked: (PichakChequeBeneficiariesEntity) -> Unit
) {
    // agentList is the element list and contentState is the load state; contentState starts as
    // Loading until agentsFlow emits.
    val agentList by model.selectedAgentFlow.collectAsStateWithLifecycle()
    val contentState by model.agentsFlow.collectAsStateWithLifecycle(initialValue = ContentState.Loading)

    // orEmpty turns a null list into no items, and filterIsInstance drops any element that is not
    // a PichakChequeBeneficiariesEntity. Retry calls model.loadAgents.
    SelectChequeAgentBottomSheetContent(
        title = title,
        backgroundColor = backgroundColor,
        contentState = contentState as ContentState,
        items = agentList.orEmpty().filterIsInstance<PichakChequeBeneficiariesEntity>(),
        sheetState = sheetState,
        painter = painter,
        onItemClicked = onItemClicked,
        onRetryClicked = model::loadAgents
    )
}

/**
 * SelectChequeAgentBottomSheetContent in the compiled shape SheetContentLambda (its restart lambda)
 * calls: the background colour packed, the caller's composer and its changed flags.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SelectChequeAgentBottomSheetContent(
    title: String, backgroundColor: Long, contentState: ContentState, items: List<PichakChequeBeneficiariesEntity>,
    sheetState: ModalBottomSheetState, painter: Painter, onItemClicked: (PichakChequeBeneficiariesEntity) -> Unit,
    onRetryClicked: () -> Unit, composer: Composer, changed: Int,
) {
    // The Long is read as packed colour bits through toULong. The composable body is then called
    // directly with the given composer and a flags value of 1.
    val body: @Composable () -> Unit = {
        SelectChequeAgentBottomSheetContent(
            title, Color(backgroundColor.toULong()), contentState, items, sheetState, painter, onItemClicked, onRetryClicked,
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 1)
}
