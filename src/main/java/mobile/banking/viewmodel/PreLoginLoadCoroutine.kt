package mobile.banking.viewmodel

import mobile.banking.util.Resource

/**
 * Posts loading before the fetch; if the fetch throws, no success or error follows, so
 * observers stay in loading.
 */
suspend fun PreLoginViewModel.PreLoginLoadCoroutine() {
    try {
        dialogState.postValue(Resource.newLoading<Any?>())
        preLoginRepository.repository.fetchPreLoginConfig()
            .let { dialogState.postValue(Resource.newSuccess(it)) }

    } catch (e: Exception) {
        // The failure is not reported; only its message is read.
        e.message

    }
}
