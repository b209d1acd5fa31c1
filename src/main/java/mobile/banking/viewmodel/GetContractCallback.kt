/*
 * Receives a loan contract's raw bytes and pairs them with the loan request given at construction,
 * so contractResult observers get both in one RequestLoanWithContractModel. Any failure, whatever
 * its payload, posts the fixed loan_request_error_contract text to the view model's shared
 * errorMessage instead.
 */
package mobile.banking.viewmodel

import android.os.Parcel
import mob.banking.android.R
import mobile.banking.rest.entity.RequestLoanResponseMessage
import mobile.banking.rest.entity.RequestLoanWithContractModel
import mobile.banking.rest.service.IResultCallback

class GetContractCallback(
    private val loanResponse: RequestLoanResponseMessage,
    private val viewModel: LoanRequestViewModel
) : IResultCallback<ByteArray, Any> {
    override fun onSuccess(html: ByteArray) {
        try {
            // A new wrapper is built for each reply, so each posted value carries its own bytes
            // and loan.
            val contractResponse = RequestLoanWithContractModel()
            contractResponse.contractResponse = html
            contractResponse.loanResponseMessage = loanResponse
            viewModel.contractResult.postValue(contractResponse)
        } catch (ex: Exception) {
        }
    }

    override fun onFailed(response: Any) {
        try {
            viewModel.errorMessage.postValue(viewModel.getString(R.string.loan_request_error_contract))
        } catch (ex: Exception) {
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

}
