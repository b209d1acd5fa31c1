/*
 * Adapts upstream values for many call sites in one FlowCollector, with the integer mode fixed at
 * construction choosing the behaviour. emit casts each value to the type its mode expects, then
 * forwards it, turns it into a Boolean, count or label, or hands a SealedMarker to transform,
 * which emits the map() result of a MappedResultCall. Mode 23 also stores success data in the
 * shared WalletState.firstList before forwarding. Each value yields at most one downstream
 * emission, in upstream order.
 */
package app.flow7

import biometric.BiometricState
import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel
import solderex.DepositListResult
import kotlinx.coroutines.flow.FlowCollector
import app.card.owner.CardResponseMapper as MappedResultCall
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.isSuccess
import educationevent.FetchEducationCategoriesEvent as Mode1Mapper
import marriagecategory.FetchMarriageCategoryStateEvent as Mode11Mapper
import deposit.account.FetchReligionCategoryStateEvent as Mode18Mapper
import app.priravio.result.FetchPriraVioEvent as Mode19Mapper
import statecategory.FetchStateCategoryStateEvent as Mode22Mapper
import jobcategory.FetchJobCategoryStateEvent as Mode9Mapper
import app.error.model.ApiSuccess
import app.error.model.SealedMarker
import app.transfer4.TransactionType
import wallet.state.WalletState

/**
 * mode is never range-checked; any value not listed falls to the else branch, which casts to
 * SealedMarker and forwards it unchanged.
 */
class FlowMapper(val downstream: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Emits true only for a BiometricState.Failure; any other value, null included, gives
            // false.
            0 -> downstream.emit(value is BiometricState.Failure)
            // Modes 1, 9, 11, 18, 19 and 22 go through transform; a value that is not a
            // SealedMarker throws ClassCastException here.
            1 -> transform(value as SealedMarker)
            2 -> downstream.emit((value as SealedMarker))
            3 -> downstream.emit((value as SealedMarker))
            4 -> downstream.emit((value as SealedMarker))
            5 -> downstream.emit((value as SealedMarker))
            6 -> downstream.emit((value as SealedMarker))
            // Nulls are dropped, so downstream can receive fewer values than upstream sent.
            7 -> if (value != null) downstream.emit(value)
            8 -> {
                val r = value as SealedMarker
                // A success with no data is replaced by an ApiSuccess carrying a fixed message;
                // failures and successes with data pass through as they are.
                downstream.emit(if (isSuccess(r) && r.dataOrNull() == null) ApiSuccess("تغییر رمز عبور با موفقیت انجام شد.") else r)
            }
            9 -> transform(value as SealedMarker)
            // Three transfer types get their own label; every other TransactionType gets the
            // general one.
            10 -> downstream.emit(when (value as TransactionType) {
                TransactionType.DEPOSIT_TO_DEPOSIT -> "سقف مجاز انتقال وجه سپرده"
                TransactionType.SATNA -> "سقف مجاز انتقال وجه ساتنا"
                TransactionType.PAYA -> "سقف مجاز انتقال وجه پایا"
                else -> "سقف مجاز انتقال وجه"
            })
            11 -> transform(value as SealedMarker)
            12 -> downstream.emit((value as SealedMarker))
            13 -> downstream.emit((value as SealedMarker))
            14 -> downstream.emit((value as SealedMarker))
            15 -> {
                val r = value as SealedMarker
                downstream.emit(if (isSuccess(r) && r.dataOrNull() == null) ApiSuccess("تغییر نام کاربری با موفقیت انجام شد.") else r)
            }
            // Emits whether the value is a DepositListResult, without forwarding the value itself.
            16 -> downstream.emit(value is DepositListResult)
            17 -> {
                val list = value as List<*>
                // Every element must be a CydeRexUiModel or the cast throws. An empty
                // list emits 0.
                downstream.emit(list.count { (it as CydeRexUiModel).isSelected })
            }
            18 -> transform(value as SealedMarker)
            19 -> transform(value as SealedMarker)
            20 -> downstream.emit((value as SealedMarker))
            21 -> downstream.emit((value as SealedMarker))
            22 -> transform(value as SealedMarker)
            23 -> {
                val r = value as SealedMarker
                if (r is ApiSuccess) {
                    // Only an ApiSuccess writes firstList, and a success whose data is null clears
                    // it; other results leave the previous list. The unchecked cast assumes the
                    // data is a list of DestinationCardDomainEntity.
                    WalletState.firstList = r.dataOrNull() as List<mobile.core.model.notebook.DestinationCardDomainEntity>?
                }
                downstream.emit(r)
            }
            else -> downstream.emit((value as SealedMarker))
        }
    }

    // Runs the result through the mapper chosen by the mode and passes the mapped result on: the
    // general lists' CardResponseMapper kinds 8-13 (education, job, marriage, religion, satchel
    // definitions, state), each ending its screen's running event
    suspend fun transform(r: SealedMarker) {
        // transform is only reached from modes 1, 9, 11, 18, 19 and 22, so the else branch serves
        // mode 22.
        val call = when (mode) {
            1 -> MappedResultCall(r, Mode1Mapper, 8)
            9 -> MappedResultCall(r, Mode9Mapper, 9)
            11 -> MappedResultCall(r, Mode11Mapper, 10)
            18 -> MappedResultCall(r, Mode18Mapper, 11)
            19 -> MappedResultCall(r, Mode19Mapper, 12)
            else -> MappedResultCall(r, Mode22Mapper, 13)
        }
        downstream.emit(call.map())
    }
}
