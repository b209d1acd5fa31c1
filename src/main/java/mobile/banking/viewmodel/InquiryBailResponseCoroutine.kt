package mobile.banking.viewmodel

import app.report3.BailResponseModel
import mob.banking.android.R
import mobile.banking.util.Resource
import org.json.JSONObject
import retrofit2.Response

/**
 * Maps a bail inquiry response onto bailLiveData. Only status 200 counts as success, and a missing
 * body is replaced by an empty BailResponseModel.
 */
suspend fun InquiryBailViewModel.inquiryBailResponseCoroutine(
    primaryApiResponse: Response<BailResponseModel>
) {
    /** Check for bail result */
    if (primaryApiResponse.code() == 200) {
        bailLiveData.postValue(Resource.newSuccess(primaryApiResponse.body()
            ?: BailResponseModel()))
    } else {
        // An empty or non-JSON error body fails to parse and becomes an empty object, so both
        // fields read as empty strings.
        val error =
            runCatching { JSONObject(primaryApiResponse.errorBody()?.string() ?: "") }
                .getOrElse { JSONObject() }
        val errorCode = error.optString("errorCode")
        bailResponse.errorStr = error.optString("errorMessage").toString()
        if (bailResponse.errorStr.toString().isNotEmpty()) {
            bailLiveData.postValue(Resource.newError(bailResponse, errorCode))
        } else {
            // For example, with an empty error body, errorStr becomes the server_error text and
            // the error code is "timeout".
            bailResponse.errorStr = getString(R.string.server_error)
            bailLiveData.postValue(Resource.newError(bailResponse,"timeout"))
        }
    }
}
