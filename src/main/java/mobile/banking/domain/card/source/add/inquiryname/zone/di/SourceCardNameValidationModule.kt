/*
 * Dagger module that supplies GetSourceCardNameValidationImpl wherever a
 * GetSourceCardNameValidation is injected.
 */
package mobile.banking.domain.card.source.add.inquiryname.zone.di

import dagger.Binds
import dagger.Module

import mobile.banking.domain.card.source.add.inquiryname.zone.abstraction.GetSourceCardNameValidation
import mobile.banking.domain.card.source.add.inquiryname.zone.implementation.GetSourceCardNameValidationImpl

@Module
interface SourceCardNameValidationModule {

    @Binds
    fun  bindsGetSourceCardNameValidation(getSourceCardNameValidationImpl:GetSourceCardNameValidationImpl): GetSourceCardNameValidation
}
