package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.Alvenor1RequestEntity

internal suspend fun alvenorOtpDispatchCoroutine(
    mode: AlvenorVersion,
    viewModel: AlvenorOtpViewModel
) {
    if (mode == AlvenorVersion.AlvenorV1) {
        // The AlvenorV1 branch requires otpCode to hold a Alvenor1RequestEntity; a null value or
        // another type throws here.
        val entity = viewModel.otpCode.value!! as Alvenor1RequestEntity
        viewModel.viewModelScope.launch(viewModel.coroutineContextIO()) {
            connectivityCheckCoroutine(viewModel, viewModel.otpEvent) {
                alvenor1RequestCoroutine(
                    viewModel,
                    entity
                )
            }
        }
    } else if (mode == AlvenorVersion.AlvenorV2) {
        // The AlvenorV2 branch only works when the view model is a BillPaymentAlvenorOtpViewModel; any
        // other subtype throws ClassCastException. Other modes do nothing.
        val vm = viewModel as BillPaymentAlvenorOtpViewModel
        vm.viewModelScope.launch(vm.coroutineContextIO()) {
            connectivityCheckCoroutine(vm, vm.otpEvent) { alvenor2BillPaymentCoroutine(vm) }
        }
    }
}
