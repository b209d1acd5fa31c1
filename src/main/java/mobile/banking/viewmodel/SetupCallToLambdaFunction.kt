package mobile.banking.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a request lambda on the IO dispatcher in this scope (the view model's, so it is cancelled
 * with it). The lambda posts its own result; a failure is swallowed by the handler, as
 * BaseViewModel's coroutine contexts do.
 */
fun CoroutineScope.setupCallToLambdaFunction(requestCall: suspend () -> Unit): Job =
    launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable -> throwable.message }) {
        requestCall()
    }
