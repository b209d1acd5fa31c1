/*
 * Issues a digital cheque from the view model's request and hands the result and errorEvent to
 * handleResponseFromLambdaFunction.
 */
package mobile.banking.viewmodel

suspend fun DigitalChequeIssueRequest(viewModel: DigitalChequeIssueViewModel) {
    val lambdaResponse =
        viewModel.issueService.issueCheque(viewModel.getIssueRequest())
    viewModel.handleResponseFromLambdaFunction(viewModel.errorEvent, lambdaResponse)
}
