package mobile.banking.rest.service

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response

/**
 * The queued Volley request of a rest service: variant 0 sends the delegate's headers and body,
 * another variant the body of its PathRequest. The delegate reads the reply and hears the errors.
 */
class RestServiceCall(
    @JvmField val variant: Int,
    @JvmField val delegate: RestService,
    method: Int,
    url: String,
) : Request<String>(method, url, delegate) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> =
        delegate.parseResponse(response)

    override fun deliverResponse(response: String) {
        delegate.onResponse(response)
    }
}
