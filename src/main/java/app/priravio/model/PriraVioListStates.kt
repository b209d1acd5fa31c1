package app.priravio.model

import app.deposit.model.RenlaDorListItemResponseDomainEntity
import loan.event.ViewState

/**
 * View states of the deposit list requests as mobile.banking.action.ActionHandler maps them
 * (kind 2: the deposits assigned to the user, kind 3: the beneficiary's deposits as agent).
 */

/** The request answered with no deposit. */
object EmptyListState : ViewState

/** The deposits assigned to the user (kind 2). */
data class NonEmptyListState(
    val deposits: List<RenlaDorListItemResponseDomainEntity>
) : ViewState

/** The beneficiary's deposits as agent (kind 3). */
data class ListItemsSource(
    val deposits: List<RenlaDorListItemResponseDomainEntity>
) : ViewState

/** The request failed: the error and network-error paths of kinds 2 and 3. */
object SuccessCode : ViewState
