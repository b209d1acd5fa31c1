package retrofit2

/**
 * The bridge to Retrofit's own reply parsing for a call that Retrofit made (OkHttpCall, package-private with its
 * converter): app.session.api.ChequeRequestMarker's okhttp callback hands the raw reply of the call's request here,
 * as OkHttpCall's own callback does (an error status gives an error Response, 204/205 an empty success, else the
 * body through the call's converter).
 */
fun Call<Any?>.parseResponse(rawResponse: okhttp3.Response): Response<Any?> =
    (this as OkHttpCall<Any?>).parseResponse(rawResponse)
