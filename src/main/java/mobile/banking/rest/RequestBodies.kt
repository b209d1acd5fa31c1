package mobile.banking.rest

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * JSON request bodies of the repositories' Retrofit calls: the map becomes one JSON object, its
 * keys in map order.
 */
private val jsonMediaType = "application/json; charset=utf-8".toMediaType()

fun Map<String, String>.createRequestBody(): RequestBody =
    Gson().toJson(this).toRequestBody(jsonMediaType)

fun Map<String, ArrayList<String>>.createRequestBodyArrayList(): RequestBody =
    Gson().toJson(this).toRequestBody(jsonMediaType)
