/*
 * Dagger module that binds LoginDataSource to LoginDataSourceImpl, so injecting the interface, as
 * FingerprintActivationInteractor does, yields the implementation.
 */
package mobile.banking.domain.login.di

import dagger.Binds
import dagger.Module
import mobile.banking.domain.login.api.abstraction.LoginDataSource
import mobile.banking.domain.login.api.implementation.LoginDataSourceImpl

@Module
interface LoginModule {
    @Binds
    fun bindsLoginDataSource(
        loginDataSourceImpl: LoginDataSourceImpl,
    ): LoginDataSource
}
