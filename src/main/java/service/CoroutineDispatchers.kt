package service

/**
 * The service a request holder's api slot holds (app.banking.model.ProxyAdapter.api for d_2.serviceFlow,
 * crypto.aes.DecimalValueFormatter.api for the pre-login refresh): each call sends its params and gives the reply.
 * Whoever builds the holder hands the service in.
 */
interface CoroutineDispatchers {
    suspend fun requestService(serviceParam: Map<String, Any?>): Any?

    suspend fun requestRefresh(params: Map<String, Any?>): Any?
}
