/*
 * Runs a promissory note inquiry and reports on the view model's successEvent: loading, then
 * success with the response body, a connection-failure message or a network-error resource. On
 * success it also stores a converted inquiry model on the view model.
 */
package mobile.banking.viewmodel

import mob.banking.android.R
import mobile.banking.rest.entity.ErrorResponseMessage
import mobile.banking.rest.entity.PromissoryInquiryResponseModel
import mobile.banking.rest.entity.PromissoryRequestInquiryEntity
import mobile.banking.rest.service.apiService.PromissoryApiService
import mobile.banking.util.Resource

class PromissoryInquiryCoroutine2(
    private val viewModel: PromissoryViewModel,
    private val entity: PromissoryRequestInquiryEntity,
) {
    suspend operator fun invoke() {
        val data = viewModel.successEvent
        try {
            data.postValue(Resource.newLoading())
            val response =
                (viewModel.repository.promissoryApiService as PromissoryApiService)
                    .promissoryInquiry(viewModel.repository.buildHeaders(), entity)
            if (response.raw().isSuccessful) {
                // A successful reply with a null body posts nothing more, so observers stay in the
                // loading state.
                val inquiryResponse = response.body() as PromissoryInquiryResponseModel?
                inquiryResponse?.let {
                    data.postValue(Resource.newSuccess(it))
                    viewModel.inquiryModel =
                        it.toPromissoryInquiryModel()
                    // The id is copied from the request entity onto the stored model.
                    viewModel.inquiryModel?.promissoryId = entity.promissoryId
                }
            } else {
                viewModel.postConnectionFailedResponseMessage(response, data)
            }
        } catch (cause: Exception) {
            // Any exception, including a failed cast of the service, ends as the errorNetwork
            // string in an ErrorResponseMessage stamped with the current time.
            data.postValue(
                Resource(
                    ErrorResponseMessage(
                        viewModel.getString(R.string.errorNetwork),
                        null,
                        System.currentTimeMillis()
                    )
                )
            )
            cause.message

        }
    }

}
