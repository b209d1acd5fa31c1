package httpapi

import okhttp3.ResponseBody
import retrofit2.Response

/** One HTTP response of a service call: the response, its converted body and its error body. */
class ApiResponse<T>(val response: Response<T>) {

    @Suppress("UNCHECKED_CAST")
    val body: T
        get() = response.body() as T

    val errorBody: ResponseBody?
        get() = response.errorBody()
}
