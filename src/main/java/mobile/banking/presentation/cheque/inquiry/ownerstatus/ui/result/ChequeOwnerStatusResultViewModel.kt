/*
 * Exposes the result screen's data, decoded from the Result route held in the SavedStateHandle,
 * along with flows for loading, error and selected-tab state.
 */
package mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusScreens
import mobile.banking.viewmodel.BaseViewModel
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity

class ChequeOwnerStatusResultViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(application) {

    /**
     * If the route has no response, an entity built from three nulls is used instead, so the
     * screen always gets a non-null value.
     */
    val result: ChequeOwnerStatusResponseDomainEntity =
        savedStateHandle.toRoute<InquiryChequeOwnerStatusScreens.Result>(InquiryChequeOwnerStatusScreens.Result.serializers).result
            ?: ChequeOwnerStatusResponseDomainEntity(null, null, null)

    /**
     * Decodes the route a second time and stays null when the route was built without this value.
     */
    val belnotixId: String? =
        savedStateHandle.toRoute<InquiryChequeOwnerStatusScreens.Result>(InquiryChequeOwnerStatusScreens.Result.serializers).belnotixId

    val loading = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    val selectedTab = MutableStateFlow(-1)
}
