/*
 * Packs many unrelated UI callbacks into one function object. It holds five untyped captured
 * values and an integer branch, and invoke casts them and its input to the types that branch
 * expects. The branches cover a back-stack step, wallet and account lazy lists, observing a video
 * authentication fragment, and sheet or dialog handlers for operations, confirmation, reasons and
 * source cards. The two secondary constructors fix the branch to 6 or 3. A value of the wrong type
 * for the chosen branch throws ClassCastException at its cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.navigation.internal

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavBackStackEntry
import app.ui.callbacks.CallbackAdapter
import mobile.banking.databinding.FragmentContainerBinding
import selvenex.ConfirmDelayLambda
import app.ui.components.ActionCallback as TaldeTroCallback
import kotlin.jvm.internal.Ref.BooleanRef as h0_2
import kotlin.jvm.internal.Ref.IntRef as j0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.destination.IndexedItemAction
import mobile.banking.activity.ComposeActivity
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.videoauthentication.EvraBexVideoAuthenticationFragment
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.add.AddEvdeViaDepositViewModel
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.core.model.satchel.SatchelOperationResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import app.fragment.support.FunctionObserver
import app.recordstore.RecordStore
import app.sheet.HideSheetCoroutine as SatchelSheetCoroutine
import mobile.banking.util.StringUtils
import obvitor.ShowBottomSheetAction
import app.sheet.HideSheetCoroutine as ReasonSheetCoroutine
import app.compose.lambda.ComposeLambdaDispatch
import app.loan.select.ActionLambda
import app.wallet.ui2.WalletItemLambda

// Shared callback; branch selects which handler runs with the captured values.
class b_2(
        @JvmField val first: Any?,
        @JvmField val second: Any?,
        @JvmField val third: Any?,
        @JvmField val fourth: Any?,
        @JvmField val fifth: Any?,
        @JvmField val branch: Int,
) : (Any?) -> Any? {

	/**
	 * Fixes branch 6. The arguments come as selected reason state, reason text state, reason list,
	 * scope and sheet state, and are stored by name, so the second argument lands in field third
	 * and the third lands in field second.
	 */
	constructor(
			first: MutableState<*>,
			third: MutableState<*>,
			second: List<*>?,
			fourth: CoroutineScope,
			fifth: ModalBottomSheetState,
	) : this(first, second, third, fourth, fifth, 6)

	/**
	 * Fixes branch 3. The list comes first in argument order but is stored in field second, while
	 * the optional Int goes to field first.
	 */
	constructor(
			second: List<*>,
			first: Int?,
			third: (Any?) -> Any?,
			fourth: (Any?) -> Any?,
			fifth: (Any?) -> Any?,
	) : this(first, second, third, fourth, fifth, 3)

	/**
	 * Each call runs only the branch chosen at construction. Branch 0 returns the navigation
	 * call's result, and every other branch returns Unit.
	 */
	override fun invoke(input: Any?): Any? {
		when (branch) {
			0 -> {
				val backStackEntry = input as NavBackStackEntry
				// Passes the captured boolean ref, list, int ref, controller and optional Bundle,
				// together with the entry, to NavControllerImpl.i and returns its result
				// unchanged.
				return NavControllerImpl.i(first as h0_2, second as List<*>, third as j0_2, fourth as NavControllerImpl, fifth as Bundle?, backStackEntry)
			}

			1 -> {
				val walletCollection = first as WalletCollectionResponseDomainEntity?
				val onWalletCardNumberChanged = second as (Any?) -> Unit
				val onWalletCardNameChanged = third as (Any?) -> Unit
				val onWalletCardTypeChanged = fourth as (Any?) -> Unit
				val onShowCardList = fifth as (Any?) -> Unit
				val scope = input as LazyListScope
				// A null collection or a null accounts list adds no items, and an empty list adds
				// zero items.
				if (walletCollection != null) {
					val numberedCards: List<Any?>? = walletCollection.accounts
					if (numberedCards != null) {
						// Adds one item per account. With a null key, Compose keys the items by
						// position, not by account.
						scope.items(numberedCards.size, null, IndexedItemAction(numberedCards, 12)) { index -> WalletItemLambda(numberedCards, onWalletCardNumberChanged, onWalletCardNameChanged, onWalletCardTypeChanged, onShowCardList)(this, index) }
					}
				}
			}

			2 -> {
				val context = first as Context
				val onNavigate = second as (Any?, Any?) -> Any?
				val evraBexNavigationModel = third as EvrabexNavigationModel
				val videoState = fourth as MutableState<*>
				val onResult = fifth as (Any?) -> Any?
				val binding = input as FragmentContainerBinding
				// The container must already host this fragment, because its view model is read
				// straight away.
				val fragment = binding.fragmentContainer.getFragment<EvraBexVideoAuthenticationFragment>()
				val data = fragment.viewModel.viewStateFlow.asLiveData()
				// The context must be a ComposeActivity, which also serves as the lifecycle owner.
				// Each run of this branch adds three more observers, and LiveData drops them only
				// when that lifecycle is destroyed.
				val activity = context as ComposeActivity
				data.observe(activity, FunctionObserver({ ComposeLambdaDispatch(onNavigate, evraBexNavigationModel, 24, fragment)(it) }, 0))
				val owner = context as LifecycleOwner
				fragment.viewModel.stateMessageEvent.observe(owner, FunctionObserver({ ActionLambda(videoState, fragment)(it) }, 0))
				fragment.viewModel.isVideoRecording.observe(owner, FunctionObserver({ CallbackAdapter({ onResult(it) }, 6)(it) }, 0))
			}

			3 -> {
				val numberedCards = second as List<Any?>
				// Works like branch 1, but the list is given directly and must be non-null, and
				// the optional Int is passed to every item.
				val num = first as Int?
				val onBankNumber = third as (Any?) -> Unit
				val onAccountName = fourth as (Any?) -> Unit
				val onAccountType = fifth as (Any?) -> Unit
				val scope = input as LazyListScope
				scope.items(numberedCards.size, null, IndexedItemAction(numberedCards, 27)) { index -> WalletItemLambda(numberedCards, num, onBankNumber, onAccountName, onAccountType)(this, index) }
			}

			4 -> {
				val operation = first as SatchelOperationResponseDomainEntity?
				val coroutineScope = second as CoroutineScope
				val itemId = third as MutableState<String>
				val itemSelected = fourth as MutableState<SatchelOperationResponseDomainEntity?>
				val sheetState = fifth as ModalBottomSheetState
				val destId = input as String
				// Both states are set before the sheet coroutine is launched on the captured
				// scope.
				itemId.value = destId
				itemSelected.value = operation
				coroutineScope.launch(block = SatchelSheetCoroutine(sheetState))
			}

			5 -> {
				val lifecycleOwner = first as LifecycleOwner
				val onConfirm = second as (Any?) -> Any?
				val taldeTroConfirmViewModel = third as TaldeTroConfirmViewModel
				val taldeTroCallback = fourth as TaldeTroCallback
				val confirmState = fifth as State<*>
				// The dialog is only cast, never used. The confirm work runs in the lifecycle's
				// coroutine scope, which is cancelled when that lifecycle is destroyed.
				input as DialogInterface
				lifecycleOwner.lifecycle.coroutineScope.launch(block = ConfirmDelayLambda({ onConfirm(it) }, taldeTroConfirmViewModel, taldeTroCallback, confirmState as State<TaldeTroViewState?>))
			}

			// Example: the listed descriptions are Rent and Salary, and the field holds Rent.
			// Picking Salary rewrites the field to Salary. If the user had typed my note instead,
			// the field keeps my note while selectedReason still changes.
			6 -> {
				val selectedReason = first as MutableState<TaldeTroReasonDomainEntity>
				val reasons = second as List<TaldeTroReasonDomainEntity>?
				val reasonText = third as MutableState<TextFieldValue>
				val coroutineScope = fourth as CoroutineScope
				val sheetState = fifth as ModalBottomSheetState
				val reason = input as TaldeTroReasonDomainEntity
				selectedReason.value = reason
				// Replace the text only while it is empty or still holds one of the listed reasons.
				val text = reasonText.value.text
				// The text is overwritten only when empty or still equal to a listed reason's
				// cut description, so typed text is kept; reasons must be non-null once text is
				// non-empty. A description is cut to 30 characters, and a null one gives an empty
				// field.
				if (text.isEmpty() || reasons!!.any { it.description?.take(30) == text }) reasonText.value = TextFieldValue(text = reason.description?.take(30) ?: "")
				coroutineScope.launch(block = ReasonSheetCoroutine(sheetState))
			}

			else -> {
				// Runs for branch 7 and for any value outside 0 to 6. The card is always selected
				// in the view model first, and then exactly one of navigation, the bottom sheet or
				// the list sheet follows.
				val viewModel = first as AddEvdeViaDepositViewModel
				val simpleCardNavigation = second as (Any?, Any?) -> Any?
				val coroutineScope = third as CoroutineScope
				val openListSheet = fourth as MutableState<Boolean>
				val sheetState = fifth as ModalBottomSheetState
				val card = input as SourceCardResponseDomainModel
				viewModel.selectSourceCard(card)
				// The card's subsidiary deposits.
				val deposits = card.otherChainedDepositNumber
				// Null and empty deposit lists fall through alike, so only cards without deposits
				// are checked against RecordStore.
				if (deposits != null && !deposits.isEmpty()) {
					simpleCardNavigation(card, null)
				} else if (RecordStore.hasDepositSubsidiary(card)) {
					coroutineScope.launch(block = ShowBottomSheetAction(sheetState))
				} else {
					openListSheet.value = true
				}
			}
		}
		return Unit
	}
}
