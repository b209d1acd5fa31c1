package mobile.banking.viewmodel

import charge.ChargeRequest
import charge.TopUpResponse
import kotlin.coroutines.Continuation
import retrofit2.Response

/**
 * Written from its caller (ChargeCardConfirmActivity.sendMessage, the direct charge): the call that
 * apiCallWithCoroutine runs, the card top-up of [request] through the view model's charge service
 * ([ChargeViewModel.topUp]).
 */
class ChargeTopUpCoroutine(
    private val viewModel: ChargeViewModel,
    private val request: ChargeRequest,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Response<TopUpResponse> {

    override suspend fun invoke(): Response<TopUpResponse> = viewModel.topUp(request)
}
