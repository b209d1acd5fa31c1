/*
 * Serves several views of DigitalChequeRegisterFragment, with the behaviour chosen by caseId. Case
 * 0 opens the deposit picker through the fragment's launcher. Case 1 shows a dialog listing cheque
 * book page counts, and the choice goes to DigitalChequeRegisterClickListener2. Any other value
 * submits the registration, either offline or online depending on AppDefaults.defaultStatus. Both
 * submit paths read fragment.selectedDeposit and the count shown on binding.secondButton, so a
 * deposit must already be chosen.
 */
package mobile.banking.fragment

import android.content.Intent
import android.view.View
import app.chargetype.AppDefaults
import app.dialog2.MessageDialogBuilder
import mob.banking.android.R
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.enums.AccountPermission
import mobile.banking.enums.ConnectionMode
import mobile.banking.rest.entity.OfflineRegisterDigitalChequeRequestEntity
import mobile.banking.rest.entity.RegisterDigitalChequeRequestEntity
import mobile.banking.viewmodel.RegisterDigitalChequeCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobile.banking.viewmodel.connectivityCheckCoroutine
import mobile.banking.viewmodel.registerOfflineDigitalCheque

class DigitalChequeRegisterClickListener(private val fragment: DigitalChequeRegisterFragment, private val caseId:Int = 0) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                val intent = Intent(fragment.requireContext(), EntitySourceDepositSelectActivity::class.java)
                // Restricts the selection list to deposits of this permission type; the result
                // returns through launcher.
                intent.putExtra("depositType", AccountPermission.PersonalJariWithoutSatchel)
                // The picked deposit comes back through the callback registered with
                // fragment.launcher, not through this listener.
                fragment.launcher.launch(intent)
            }
            1 -> {
                val builder = MessageDialogBuilder(fragment.requireContext())
                builder.setTitleRes(R.string.pages_count_title)
                val params = builder.params
                params.themeResId = R.layout.view_simple_row
                builder.setItemsList(
                    DigitalChequeRegisterFragment.buildCheckBookCountItems(),
                    DigitalChequeRegisterClickListener2(fragment,1)
                )
                builder.setNeutralButtonRes(R.string.cmd_Cancel, null)
                params.hasTitle = true
                builder.show()
            }
            else -> {
                // When checkInternetConnection returns false, nothing is sent, even in offline
                // mode.
                if (fragment.checkInternetConnection())
                    if (AppDefaults.defaultStatus == ConnectionMode.Offline) {
                        // selectedDeposit!! throws if no deposit has been chosen. toIntOrNull
                        // turns a text such as "25" into 25 and a text such as "25 pages" into
                        // null.
                        fragment.viewModel.registerOfflineDigitalCheque(
                                OfflineRegisterDigitalChequeRequestEntity(
                                    fragment.selectedDeposit!!.number,
                                    fragment.binding.secondButton.text.toString().toIntOrNull()
                                )
                        )
                    } else {
                        // The request runs in the view model's scope with its IO context. The
                        // entity is built inside the lambda passed to connectivityCheckCoroutine,
                        // so the deposit and button text are read when that lambda runs, not at
                        // click time.
                        fragment.viewModel.viewModelScope.launch(fragment.viewModel.coroutineContextIO()) {
                            connectivityCheckCoroutine(fragment.viewModel, fragment.viewModel.chequeBookResultState) {
                            RegisterDigitalChequeCoroutine(
                                fragment.viewModel, RegisterDigitalChequeRequestEntity(
                                    fragment.selectedDeposit!!.number,
                                    fragment.binding.secondButton.text.toString().toIntOrNull()
                                )
                            ) }
                        }
                    }
            }
        }
    }


}
