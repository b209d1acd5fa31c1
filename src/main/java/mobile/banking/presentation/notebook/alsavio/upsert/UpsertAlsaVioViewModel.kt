/*
 * Backs a form that adds or edits a saved deposit. The init reads the deposit passed in the
 * navigation route and picks the bank type from the app's bank config. It then splits any stored
 * number into one part per length in that bank type, or keeps it whole for Sepah, and fills the
 * name and the editing flag. Each setter recomputes isSaveEnabled. fireUpsertEvent joins the parts
 * and hands an update or insert event to handleEvent, which picks the matching use case.
 */
package mobile.banking.presentation.notebook.alsavio.upsert

import android.app.Application

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import app.model.bank.BankType
import app.composables2.BaseViewModel2
// The update and the insert of a saved deposit (the factory hands the same use case to both).
import app.deposit.UpsertDepositUseCase as CardRefreshModule
import app.deposit.UpsertDepositUseCase as CoroutineDispatchers
import flavor.AppFlavor
import flavor.BankConfig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import mobile.banking.application.MobileApplication
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens
import mobile.core.model.notebook.CydeRexDomainEntity

import app.cyderex.ScreenContentLambda as CydeRexEvent
import app.cyderex.CydeRexInsertStateEvent
import app.cyderex.CydeRexUpdateStateEvent
import mobile.banking.domain.notebook.destinationdeposit.interactors.upsert.state.DestinationDepositUpsertViewState.None as UpsertDepositInitialState
import mobile.banking.domain.notebook.destinationdeposit.interactors.upsert.state.DestinationDepositUpsertViewState as UpsertDepositState

class UpsertAlsaVioViewModel(
	application: Application,
	savedStateHandle: SavedStateHandle,
	val hostEventHandler: CardRefreshModule,
	val dispatchers: CoroutineDispatchers,
) : BaseViewModel2<UpsertDepositState>(application) {

	/**
	 * Null when the route carries no default deposit, which leaves the form empty and in insert
	 * mode.
	 */
	val deposit: CydeRexDomainEntity? =
		savedStateHandle.toRoute<CydeRexScreens.UpsertAlsaVioScreen>(
			CydeRexScreens.UpsertAlsaVioScreen.serializersByType
		).defaultDeposit
	val isEditing = MutableStateFlow(false)
	val bankType: StateFlow<BankType>
	val depositNumberParts: MutableStateFlow<SnapshotStateList<TextFieldValue>>
	val depositName: MutableStateFlow<TextFieldValue>
	val isSaveEnabled: MutableStateFlow<Boolean>

	init {
		// The type starts as REGULAR and is replaced only when the config matches one of the two
		// flavors, so any other config keeps the regular layout.
		var type = BankType.REGULAR
		val bankTypeState = MutableStateFlow(type)
		bankType = bankTypeState.asStateFlow()
		val partLengths = MutableStateFlow(bankTypeState.value.banks)
		depositNumberParts = MutableStateFlow(mutableStateListOf())
		depositName = MutableStateFlow(TextFieldValue())
		isSaveEnabled = MutableStateFlow(false)
		val config = MobileApplication.bankConfig
		if (config == BankConfig) {
			type = BankType.RESALAT
		} else if (config == AppFlavor) {
			type = BankType.SEPAH
		}
		bankTypeState.value = type
		partLengths.value = bankTypeState.value.banks
		// Gives one empty field per part length, so the form has the right number of inputs even
		// when no deposit is passed.
		depositNumberParts.value = SnapshotStateList(partLengths.value.size) { TextFieldValue() }
		if (deposit != null) {
			val number = deposit.depositNumber
			if (number != null) {
				// Sepah numbers are kept whole, others are split into fixed-length parts
				val parts: List<TextFieldValue> = if (bankTypeState.value == BankType.SEPAH) {
					listOf(TextFieldValue(number, TextRange(number.length)))
				} else {
					// Splits on '.' and cuts each segment to its part's length. For example, with
					// lengths [3, 3], "1234.56" gives "123" and "56". A missing segment becomes an
					// empty part, and segments past the last length are dropped.
					val segments = number.split('.')
					partLengths.value.mapIndexed { index, part ->
						// BankType gives the part lengths as a raw list of Integers.
						val length = part as Int
						TextFieldValue(segments.getOrNull(index)?.take(length) ?: "", TextRange(length))
					}
				}
				depositNumberParts.value = parts.toMutableStateList()
				updateSaveEnabled()
			}
			val name = deposit.depositName
			depositName.value = TextFieldValue(name ?: "", TextRange(name?.length ?: 0))
			updateSaveEnabled()
			val mbsId = deposit.mbsId
			// Counts as an edit when either id is above zero. A deposit with id 0 and a null mbsId
			// is saved as a new one.
			isEditing.value = (mbsId != null && mbsId > 0L) || deposit.id > 0L
			updateSaveEnabled()
		}
	}

	/**
	 * Only stores the state; the form fields are not touched by state changes.
	 */
	override fun onViewStateChanged(data: UpsertDepositState) {
		setViewState(data)
	}

	override fun createInitialState(): UpsertDepositState = UpsertDepositInitialState

	fun updateSaveEnabled() {
		// Save needs a non-empty name and every part non-empty. An empty parts list counts as all
		// filled, since all() is true on no items.
		val hasName = depositName.value.text.length > 0
		val partsFilled = depositNumberParts.value.all { it.text.length > 0 }
		isSaveEnabled.value = hasName && partsFilled
	}

	fun setDepositNumber(parts: List<TextFieldValue>) {
		depositNumberParts.value = parts.toMutableStateList()
		updateSaveEnabled()
	}

	fun setDepositOwnerName(name: TextFieldValue) {
		depositName.value = name
		updateSaveEnabled()
	}

	/** The deposit being edited: the navigation argument, or the one the route hands in. */
	@set:JvmName("setDefaultDepositValue")
	var defaultDeposit: CydeRexDomainEntity? = deposit

	/**
	 * Fills the form from a deposit the route hands in (the activity's "deposit" extra), split as
	 * the init splits the navigation argument's, and makes it the deposit an update saves.
	 */
	fun setDefaultDeposit(deposit: CydeRexDomainEntity) {
		// Unlike the init, a null number here leaves the current parts as they are rather than
		// resetting them.
		defaultDeposit = deposit
		val number = deposit.depositNumber
		if (number != null) {
			depositNumberParts.value = if (bankType.value == BankType.SEPAH) {
				mutableStateListOf(TextFieldValue(number, TextRange(number.length)))
			} else {
				val segments = number.split('.')
				bankType.value.banks.mapIndexed { index, part ->
					val length = part as Int
					TextFieldValue(segments.getOrNull(index)?.take(length) ?: "", TextRange(length))
				}.toMutableStateList()
			}
		}
		val name = deposit.depositName
		depositName.value = TextFieldValue(name ?: "", TextRange(name?.length ?: 0))
		val mbsId = deposit.mbsId
		isEditing.value = (mbsId != null && mbsId > 0L) || deposit.id > 0L
		updateSaveEnabled()
	}

	/**
	 * Saves the entered deposit: an update of the deposit being edited, else a new one. The
	 * number's parts are joined with '.', the way the init splits a stored number.
	 */
	fun fireUpsertEvent() {
		// The inverse of the split: parts "123" and "56" become "123.56".
		val number = depositNumberParts.value.joinToString(".") { it.text }
		val name = depositName.value.text
		val edited = defaultDeposit
		// An update needs both a deposit and the editing flag. copy keeps the deposit's other
		// fields and replaces only the number and name.
		if (edited != null && isEditing.value) {
			handleEvent(CydeRexUpdateStateEvent(edited.copy(depositNumber = number, depositName = name)))
		} else {
			handleEvent(CydeRexInsertStateEvent(number, name))
		}
	}

	fun handleEvent(event: CydeRexEvent) {
		// Inserts go to dispatchers and updates to hostEventHandler. The returned flow is passed
		// with its event to handleStateEvent.
		val statusFlow = when (event) {
			is CydeRexInsertStateEvent -> dispatchers(event)
			is CydeRexUpdateStateEvent -> hostEventHandler(event)
		}
		handleStateEvent(event, statusFlow)
	}
}
