/*
 * Loads the deposit list through the view model's repository and reports on depositsLiveData:
 * loading first, then a successful response goes to ApplicationResponseCoroutine, launched in the
 * given scope, and a failure posts an error with the parsed error code or the exception message.
 */
package mobile.banking.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mobile.banking.util.Resource

class ApplicationFetchCoroutine(private val viewModel: ApplicationViewModel) {
    suspend operator fun invoke(data: CoroutineScope) {
        try {
            viewModel.depositsLiveData.postValue(Resource.newLoading())
            val response = viewModel.repository.loadDeposits()
            // Both a successful status and a non-null body are needed, so a 2xx reply with no body
            // takes the error path.
            if (response.raw().isSuccessful && response.body() != null) {
                data.launch {
                    ApplicationResponseCoroutine(viewModel, response)()
                }
            } else {
                try {
                    val errorResponseDomainEntity = viewModel.parseErrorResponse(response)
                    viewModel.depositsLiveData.postValue(
                        Resource.newError(
                            null,
                            errorResponseDomainEntity.errorCode.toString()
                        )
                    )

                } catch (e: Exception) {
                    e.message

                }
            }
        } catch (e: Exception) {
            viewModel.depositsLiveData.postValue(Resource.newError(null, e.message))
            e.message

        }
    }

}
