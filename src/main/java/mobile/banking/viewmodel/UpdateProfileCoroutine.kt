/*
 * Requests a profile update and routes the response into chequeBookErrorFlow through
 * handleResponseFromLambdaFunction.
 */
package mobile.banking.viewmodel

suspend fun UpdateProfileCoroutine(
    viewModel: DigitalChequeViewModel
) {
    viewModel.handleResponseFromLambdaFunction(
        viewModel.chequeBookErrorFlow,
        viewModel.chequeBookRepository
            .apiService
            .updateProfile(viewModel.chequeBookRepository.buildHeaders())
    )
}
