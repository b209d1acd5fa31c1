/*
 * Dagger module that binds FingerprintActivationZone to FingerprintActivationZoneImpl, so
 * injection points ask for the interface and receive the implementation.
 */
package mobile.banking.domain.login.zone.di

import dagger.Binds
import dagger.Module
import mobile.banking.domain.login.zone.abstraction.FingerprintActivationZone
import mobile.banking.domain.login.zone.implementation.FingerprintActivationZoneImpl

@Module
interface LoginZoneModule {

    @Binds
    fun bindsFingerprintActivationZone(
        fingerprintActivationZoneImpl: FingerprintActivationZoneImpl
    ): FingerprintActivationZone
}
