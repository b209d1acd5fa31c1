/*
 * Passes a successful deposit-list response to the view model's handler, with the flag set to
 * false.
 */
package mobile.banking.viewmodel

import retrofit2.Response as ApiResponse

class ApplicationResponseCoroutine(
    private val viewModel: ApplicationViewModel,
    private val response: ApiResponse<*>
) {
    suspend operator fun invoke() {
        viewModel.handleDepositListResponse(response, false)
    }

}
