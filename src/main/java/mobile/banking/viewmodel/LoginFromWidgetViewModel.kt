/*
 * Runs a login started from the widget. login builds a LoginRequestDomainEntity from the
 * credentials plus device facts (the isDRN check, location and device name) and wraps it in a
 * LoginStateEvent. It then passes that event and a flow fed by a ZoneStateCollector over the
 * repository to the base class's handleStateEvent. View states from the base flow reach observers
 * through state.
 */
package mobile.banking.viewmodel

import kotlinx.coroutines.flow.flow
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.composables2.BaseViewModel2
import app.customer2.LoginMethod
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState.None as LoginStateDefaults
import app.login.event.LoginStateEvent
import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState as LoginViewState
import mob.banking.android.R
import mobile.banking.application.MobileApplication
import mobile.banking.util.AppUtils
import mobile.banking.util.BootstrapTester
import mobile.banking.util.DeviceUtil
import app.network.continuations.ZoneStateCollector
import app.network.continuations.ZoneViewModel
import login.request.LoginRequestDomainEntity
import loan.event.ViewState

class LoginFromWidgetViewModel(
    private val application: Application,
    private val repository: ZoneViewModel,
) : BaseViewModel2<ViewState>(application) {

    /**
     * Follows viewStateFlow while state has active observers, as asLiveData does.
     */
    @JvmField
    val state: LiveData<ViewState?> = viewStateFlow.asLiveData()

    override fun onViewStateChanged(data: ViewState) {
        // The cast throws ClassCastException for any ViewState that is not a
        // DepositLoginMainViewState.
        setViewState(data as LoginViewState)
    }

    /**
     * The state is the None default until a login emits something.
     */
    override fun createInitialState(): ViewState = LoginStateDefaults

    fun login(username: String?, password: String?, loginType: LoginMethod) {

        val drn = BootstrapTester.isDRN(MobileApplication.instance)
        val location = DeviceUtil.getDeviceLocation(application)

        // Falls back to the unknown_english resource text when no device name is found.
        val deviceName = AppUtils.getDeviceName() ?: application.getString(R.string.unknown_english)
        val request = LoginRequestDomainEntity(
            username = username,
            password = password,
            isDeviceRoot = drn,
            deviceModel = deviceName,
            loginType = loginType,
            location = location,
        )

        val initial = LoginStateEvent(request)
        val collector = ZoneStateCollector(repository, initial)
        // The flow is cold, so the collector only starts when handleStateEvent collects it, and it
        // emits its data states into that flow.
        val actionWrapper = flow<loan.event.DataState> { collector.collectTo(this) }
        handleStateEvent(initial, actionWrapper)
    }

}
