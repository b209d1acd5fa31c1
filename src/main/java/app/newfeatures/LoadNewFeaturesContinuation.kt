package app.newfeatures

import java.io.IOException
import kotlinx.coroutines.delay
import mobile.banking.presentation.appupdate.afterlogin.ui.NewFeaturesViewModel
import mobile.banking.rest.service.apiService.NewFeaturesApiService
import mobile.banking.util.Resource

/**
 * Loads the new features list and emits the loading, success or error state.
 */
suspend fun loadNewFeatures(model: NewFeaturesViewModel) {
    val emitter = model.featureState
    // Waits briefly before emitting the loading state.
    delay(250L)
    emitter.emit(Resource.newLoading<Any>())

    val useCase = model.featureDependency
    // This cast throws if the dependency's web service is not a NewFeaturesApiService.
    val newFeaturesApiService = useCase.webService as NewFeaturesApiService
    val response = try {
        newFeaturesApiService.getNewFeatures(useCase.buildHeaders())
    } catch (e: IOException) {
        emitter.emit(Resource.newError<Any>(null, e.message ?: e.toString()))
        return
    }

    // A successful response with no body is treated as an error.
    if (response.isSuccessful && response.body() != null) {
        emitter.emit(Resource.newSuccess(response.body()))
    } else {
        val errorMessage = model.parseError(response.errorBody())
        emitter.emit(Resource<Any>(errorMessage))
    }
}

/**
 * The block NewFeaturesViewModel launches when it is built: runs [loadNewFeatures] for it. The
 * second constructor argument is the coroutine's completion, passed as null by the launcher.
 */
class LoadNewFeaturesContinuation(
    private val model: NewFeaturesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadNewFeatures(model)
    }
}
