/*
 * Maps each Resource from a digital cheque register call onto DigitalChequeRegisterFragment's UI.
 * Loading puts the busy label on the continue button, while success and error restore the Ok label
 * and open the matching dialog. The two branches differ only in which response entity the success
 * data is cast to and how it becomes a UI model.
 */
package mobile.banking.fragment

import mob.banking.android.R
import mobile.banking.rest.entity.OfflineRegisterDigitalChequeResponseEntity
import mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity
import mobile.banking.rest.entity.asUiModel
import mobile.banking.util.Resource
import mobile.banking.util.ResultState
import mobile.banking.util.ResultState as Status

/**
 * DigitalChequeRegisterResultHandler handles the result of the digital
 * cheque register call. The action parameter determines the type of
 * register call that is handled:
 * Action type 0: The digital cheque is sent online
 * Any other action type: The digital cheque is sent offline
 */
class DigitalChequeRegisterResultHandler(
    private val fragment: DigitalChequeRegisterFragment,
    private val action: Int = 0
) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        // The unchecked cast assumes the caller emits a Resource; any other type throws
        // ClassCastException.
        val apiState = value as Resource<Any>

        // Action 0: The digital cheque is sent online
        with(fragment) {
            if (action == 0) {
                when (apiState.status) {
                    ResultState.LOADING -> {
                        val progressbarLabel = getString(R.string.alert_Busy)
                        // The flag is true only while loading and false for both finished states.
                        setContinueButton(progressbarLabel, true)
                    }

                    ResultState.SUCCESS -> {
                        val resultLabel = getString(R.string.cmd_Ok)
                        setContinueButton(resultLabel, false)
                        val data = apiState.data as RegisterDigitalChequeResponseEntity?
                        val data1 = data?.asUiModel(selectedDeposit!!.number)
                        showSuccessDialog(data1)
                    }

                    ResultState.ERROR -> {
                        val resultLabel = getString(R.string.cmd_Ok)
                        setContinueButton(resultLabel, false)
                        // In both branches the server message goes through sanitizeErrorMessage
                        // before it is shown.
                        showErrorDialog(sanitizeErrorMessage(apiState.message), false)
                    }
                }

                // Other actions: The digital cheque is sent offline
            } else {
                when (apiState.status) {
                    ResultState.LOADING -> {
                        val progressbarLabel = getString(R.string.alert_Busy)
                        setContinueButton(progressbarLabel, true)
                    }

                    ResultState.SUCCESS -> {
                        val resultLabel = getString(R.string.cmd_Ok)
                        setContinueButton(resultLabel, false)
                        val data = apiState.data as OfflineRegisterDigitalChequeResponseEntity?
                        val data1 = if (data != null) data.asUiModel() else null
                        showSuccessDialog(data1)
                    }

                    ResultState.ERROR -> {
                        val resultLabel = getString(R.string.cmd_Ok)
                        setContinueButton(resultLabel, false)
                        showErrorDialog(sanitizeErrorMessage(apiState.message), false)
                    }
                }
            }
        }
        return Unit
    }
}
