package mobile.banking.data.common.di.coroutine

import javax.inject.Qualifier

/**
 * Qualifies the CoroutineDispatcher that data sources and repositories run their IO work on.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
