/*
 * Handles two buttons on the promissory payment screen. Action 0 opens the deposit picker, whose
 * result comes back through the fragment's launcher. Any other action reads the stored certificate
 * as PEM and, when online, builds a finalize request and submits it. The request combines the view
 * model's pending request, its last input, the selected deposit and the typed description.
 */
package mobile.banking.fragment

import android.content.Intent
import android.view.View
import certificate.CertificateStore
import mob.banking.android.R
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.enums.AccountPermission
import mobile.banking.rest.entity.PromissoryRequestFinalizeEntity

class PromissoryClickListener(
    val fragment: RegisterPromissoryPaymentFragment,
    action: Int
) : View.OnClickListener {

    val action = action

    // 0 opens the deposit picker, any other action signs and finalizes the request
    override fun onClick(view: View?) {
        if (action == 0)
            openBelbeNex()
        else
            getNetSign()
    }

    private fun getNetSign() {

        // netSign stays null when there is no certificate or when reading it throws, and a null or
        // empty value stops the finalize call below.
        var netSign: String? = null
        try {
            val certificate = CertificateStore.certificate
            if (certificate != null)
                netSign = CertificateStore.toPem(certificate)

        } catch (e: Exception) {
            // After a failure, control still reaches the check below, where the null netSign skips
            // the finalize call.
            io.sentry.c.t(RegisterPromissoryPaymentFragment::class.java, e)
            val msg: String = fragment.getString(R.string.localOperationFail)
            fragment.showErrorDialog(msg, false)
        }

        if (fragment.checkInternetConnection() && !netSign.isNullOrEmpty()) {

            // Without a stored requestModel nothing is sent, yet isFirstLoad is still cleared
            // below.
            fragment.viewModel.requestModel?.let { req ->
                fragment.viewModel.finalizeConfirm(
                    PromissoryRequestFinalizeEntity(
                        promissoryRequestId = req.promissoryRequestId,
                        certificate = netSign,
                        signedDigest = fragment.viewModel.lastInput,
                        promissoryPrice = req.promissoryPrice?.toLong(),
                        commissionAmount = req.commissionAmount?.toLong(),
                        sourceDepositNumber = EntitySourceDepositSelectActivity.selectedDeposit?.number,
                        commissionDepositNumber = EntitySourceDepositSelectActivity.selectedDeposit?.number,
                        description = fragment.binding.inputEdit.text.toString(),
                        purpose = null
                    )
                )
            }
            // The flag is cleared only when the connection check passes and a signature exists,
            // even if no request model was present.
            fragment.isFirstLoad = false
        }
    }

    private fun openBelbeNex() {

        val intent = Intent(fragment.requireContext(), EntitySourceDepositSelectActivity::class.java)
        // The picker is limited to deposits carrying this permission, and its result arrives
        // through the fragment's resultLauncher.
        intent.putExtra("depositType", AccountPermission.CanTransferWithoutSatchel)
        fragment.resultLauncher.launch(intent)


    }
}
