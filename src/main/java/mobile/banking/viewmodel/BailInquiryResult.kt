package mobile.banking.viewmodel

import app.report3.BailResponseModel
import com.google.gson.Gson
import mobile.banking.util.Resource
import retrofit2.Response

/**
 * The bail inquiry's answer (bail/search-bail) as the inquiry screen reads it (BailInquiryActivity): the bail on
 * success; on a refusal the answer the server's error body carries (its errorMessage read into errorStr), with that
 * message, which the screen shows.
 */
fun bailResult(response: Response<BailResponseModel>): Resource<BailResponseModel> {
    val body = response.body()
    if (response.isSuccessful && body != null) return Resource.newSuccess(body)
    val refusal = try {
        Gson().fromJson(response.errorBody()?.string(), BailResponseModel::class.java)
    } catch (e: Exception) {
        null
    } ?: BailResponseModel()
    return Resource.newError(refusal, refusal.errorStr)
}
