package mobile.banking.viewmodel

import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

/** Whether a call result is a success (callers read it as a function, a property or with the result passed in). */
fun SealedMarker?.isSuccess(): Boolean = this is ApiSuccess

@get:JvmName("isSuccessResult")
val SealedMarker?.isSuccess: Boolean get() = this is ApiSuccess

fun isSuccess(result: Any?): Boolean = result is ApiSuccess

/** Whether a call result is an error of any kind (neither a success nor a loading marker, nor absent). */
fun SealedMarker?.isFailure(): Boolean = this != null && this !is ApiSuccess && this !is LoadingMarker

/** The data of a successful call result, or null for any other result (callers hold results typed as Any? too). */
fun Any?.dataOrNull(): Any? = (this as? ApiSuccess)?.data

/** [dataOrNull] read as the type the caller expects (a function or a property). */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.valueOrNull(): T? = dataOrNull() as T?

@get:JvmName("valueOrNullResult")
val Any?.valueOrNull: Any? get() = dataOrNull()
