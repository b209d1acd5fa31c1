package transferresultflow

import kotlinx.coroutines.flow.MutableStateFlow
import simcardchargeconfirm.TransferToResultAction
import app.simcard.charge3.TorviToUiModel as SimCardChargeUiModel

/** The result runner: the form the result screen shows becomes the screen's state. */
fun transferToResultStateCollector(
    stateHolder: MutableStateFlow<SimCardChargeUiModel>,
    action: TransferToResultAction,
): suspend () -> Unit = {
    stateHolder.value = action.uiModel
}
