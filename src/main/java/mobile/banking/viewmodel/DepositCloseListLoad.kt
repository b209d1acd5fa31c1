package mobile.banking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity

/**
 * The work loadDepositCloseList defers until the session is ready (com.google.android.material.datepicker.i kind
 * 23): the list of requests to close a deposit is asked for in the view model's scope, its answer posted to
 * depositListState.
 */
fun DepositCloseViewModel.launchDepositCloseList(request: GetDepositCloseListRequestEntity?) =
    viewModelScope.launch(coroutineContextIO()) { depositCloseListCoroutine(request) }
