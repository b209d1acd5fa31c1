package mobile.banking.presentation.common.deposittype

import android.app.Application
import app.composables2.BaseViewModel2
import app.core.network.MultiRoleAdapter
import deposit.selectable.DepositSelectTypeLoading as DepositTypeLoadingState
import deposit.selectable.DepositSelectTypeResult as DepositTypeState
import loan.event.ViewState
import mobile.banking.enums.AccountPermission
import mobile.banking.util.DepositUtil

/**
 * No load is started here; the state stays at DepositTypeLoadingState until onViewStateChanged is
 * called.
 */
class DepositTypeViewModel(
    application: Application,
    val repository: MultiRoleAdapter
) : BaseViewModel2<DepositTypeState>(application) {

    /**
     * Evaluated once at construction; later changes to the deposits do not update this flag.
     */
    val isShortTermAvailable: Boolean =
        DepositUtil.filterDeposits(AccountPermission.ShortTermOrSaving).isNotEmpty()


    override fun createInitialState(): DepositTypeState = DepositTypeLoadingState

    override fun onViewStateChanged(data: DepositTypeState) {
        setViewState(data)
    }

}
