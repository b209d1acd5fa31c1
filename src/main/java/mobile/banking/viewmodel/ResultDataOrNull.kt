package mobile.banking.viewmodel

import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.getData

/** The data of a successful data-source Result, or null for any other outcome (app.deposit6.SessionKeyFetcher reads it so). */
fun <T> Result<T>.getDataOrNull(): T? = getData()
