/*
 * Renders a modal bottom sheet that lists deposit options and reacts to the view model's response
 * when the user picks one. A tap never calls onItemClicked directly. It sends the option's type to
 * the view model, whose view state and event queue then drive the outcome. While an event is
 * pending, a success state forwards its deposit type to the caller, and a long-term error state
 * shows a warning toast. The event is then removed. Each row is highlighted by comparing its type
 * with the selected type held in the same view state.
 */
package app.ui.deposittype

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose2.ComposeContent
import mobile.module.compose.widgets.JCBaseBottomSheet
import app.theme.Colors
import app.theme.DimenDp
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.SpacingDp
import option.DepositOption
import deposit.selectable.DepositSelectTypeError
import deposit.selectable.DepositSelectTypeSuccess
import deposittype.DepositType
import java.util.ArrayList
import mob.banking.android.R
import mobile.banking.presentation.common.deposittype.DepositTypeViewModel
import mobile.banking.util.MessageType
import mobile.banking.viewmodel.MessageToast

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun JCSelectDepositTypeBottomSheet(
    viewModel: DepositTypeViewModel = hiltViewModel(),
    list: ArrayList<DepositOption>,
    title: String = stringResource(R.string.choose_deposit_type),
    titleColor: Color = Colors.sheetTitle,
    sheetState: ModalBottomSheetState,
    onItemClicked: (DepositOption: DepositOption) -> Unit
) {
    // The state is read in two places: for handling pending events and for highlighting the
    // selected row.
    val state = viewModel.viewStateFlow.collectAsStateWithLifecycle()

    // A pending event is handled once and then removed from the queue
    if (viewModel.queueFlow.collectAsStateWithLifecycle().value != null) {
        // The branch depends on the current view state, not on the queued event; the event only
        // decides whether handling runs.
        when (state.value) {

            is DepositSelectTypeSuccess -> {
                val depositSelectTypeSuccess = state.value as DepositSelectTypeSuccess
                // The caller receives the option carried by the success state, not the row that
                // was tapped.
                onItemClicked(depositSelectTypeSuccess.depositType)
            }

            is DepositSelectTypeError -> {
                val depositSelectTypeError = state.value as DepositSelectTypeError
                // Only long-term errors produce feedback; an error for any other type is dropped
                // when the event is removed.
                if (depositSelectTypeError.depositType.type == DepositType.LongTerm.value) {
                    MessageToast(
                        message = stringResource(R.string.open_deposit_long_term_minimum_requirement_warning),
                        type = MessageType.Warning
                    )
                }
            }

            else -> {}

        }
        // Without this call, the success callback and the toast would fire again on every
        // recomposition.
        viewModel.removeFirstEvent()
    }

    JCBaseBottomSheet(
        sheetState = sheetState,
        title = title,
        titleColor = titleColor
    ) {
        LazyColumn {
            // A row is marked selected when its type equals the state's selected type; a null
            // state or selection leaves every row with a non-null type unselected.
            items(list) { item ->
                DepositTypeItem(
                    item,
                    item.type == state.value?.selectedDepositType?.type
                ) {
                    // The view model decides whether this selection succeeds or fails, and the
                    // answer comes back through the queue above.
                    viewModel.onDepositTypeSelected(item.type)
                }
            }
        }
    }
}


/**
 * Draws one tappable card for a deposit option. Long-term options get a fixed label and, when
 * unselected, a distinct background. An option with a null description draws nothing.
 */
@SuppressLint("ComposeModifierMissing")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DepositTypeItem(
    depositOption: DepositOption,
    selected: Boolean,
    onClick: () -> Unit
) {
    var label = depositOption.name
    // For long-term options, a string resource replaces the option's own name.
    if (depositOption.type == DepositType.LongTerm.value)
        label = stringResource(R.string.deposit_DepositType2)

    // With no description there is no card, so the option cannot be seen or tapped.
    depositOption.description?.let {
        Card(
            onClick = {
                onClick.invoke()
            },
            modifier = Modifier
                .padding(top = DimenDp.dimen16)
                .fillMaxWidth()
                .height(Dimens.itemHeight),
            shape = RoundedCornerShape(
                PaddingDp.padding8
            ),
            backgroundColor = if (!selected && depositOption.type == DepositType.LongTerm.value)
                Colors.unselectedLongTermBackground
            else
                Color.White,
            elevation = SpacingDp.spacing6
        ) {
            // ComposeContent returns a composable that is invoked immediately, with the selection
            // flag passed as isEligible.
            ComposeContent(
                title = label,
                option = depositOption,
                isEligible = selected,
                onClick = onClick
            )()

        }
    }

}
