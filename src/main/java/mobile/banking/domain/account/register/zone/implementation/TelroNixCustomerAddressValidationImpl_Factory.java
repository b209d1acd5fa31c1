/*
 * Supplies TelroNixCustomerAddressValidationImpl objects for Dagger from two providers. Each get()
 * draws one value from each provider and passes both to a new instance. The static create wraps
 * the providers in a factory, and newInstance calls the constructor directly with ready values.
 */
package mobile.banking.domain.account.register.zone.implementation;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation;
import mobile.banking.domain.common.zone.abstraction.PostalCodeValidation;

/**
 * Dagger factory that builds a new TelroNixCustomerAddressValidationImpl from the empty-string
 * and postal-code validators.
 */
public final class TelroNixCustomerAddressValidationImpl_Factory implements Factory<TelroNixCustomerAddressValidationImpl> {
  /**
   * Queried on every get(), so whether the validator is shared or fresh depends on how this
   * provider is scoped.
   */
  private final Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider;

  private final Provider<PostalCodeValidation> postalCodeValidationProvider;

  public TelroNixCustomerAddressValidationImpl_Factory(
      Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider,
      Provider<PostalCodeValidation> postalCodeValidationProvider) {
    this.emptyOrNullStringValidationProvider = emptyOrNullStringValidationProvider;
    this.postalCodeValidationProvider = postalCodeValidationProvider;
  }

  /**
   * The providers are read in constructor order, empty-string validator first and postal-code
   * validator second, and no result is cached between calls.
   */
  @Override
  public TelroNixCustomerAddressValidationImpl get() {
    return newInstance(emptyOrNullStringValidationProvider.get(), postalCodeValidationProvider.get());
  }

  public static TelroNixCustomerAddressValidationImpl_Factory create(
      Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider,
      Provider<PostalCodeValidation> postalCodeValidationProvider) {
    return new TelroNixCustomerAddressValidationImpl_Factory(emptyOrNullStringValidationProvider, postalCodeValidationProvider);
  }

  /**
   * Bypasses the providers entirely; callers must pass both validators themselves.
   */
  public static TelroNixCustomerAddressValidationImpl newInstance(
      EmptyOrNullStringValidation emptyOrNullStringValidation,
      PostalCodeValidation postalCodeValidation) {
    return new TelroNixCustomerAddressValidationImpl(emptyOrNullStringValidation, postalCodeValidation);
  }
}
