/*
 * ViewModel factory that builds TransferOtpViewModel from the application and repository it was
 * given; a request for any other class makes create throw IllegalArgumentException.
 */
package mobile.banking.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.cheque2.PostLoginDepositSource as OtpTransferRepository

internal class TransferOtpViewModelFactory(
    private val application: Application,
    private val transferRepository: OtpTransferRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TransferOtpViewModel::class.java))
            // The unchecked cast holds because the requested class was just checked as assignable
            // from TransferOtpViewModel.
            return TransferOtpViewModel(application, transferRepository) as T

        throw IllegalArgumentException("unknown exception")
    }
}
