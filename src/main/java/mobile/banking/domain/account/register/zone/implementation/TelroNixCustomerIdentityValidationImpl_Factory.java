/*
 * Builds TelroNixCustomerIdentityValidationImpl for Dagger around one EmptyOrNullStringValidation.
 * get() asks the provider for a validator on each call and wraps it in a new instance.
 */
package mobile.banking.domain.account.register.zone.implementation;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobile.banking.domain.common.zone.abstraction.EmptyOrNullStringValidation;

/**
 * Dagger factory that builds a TelroNixCustomerIdentityValidationImpl around a single
 * EmptyOrNullStringValidation.
 */
public final class TelroNixCustomerIdentityValidationImpl_Factory implements Factory<TelroNixCustomerIdentityValidationImpl> {
  private final Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider;

  public TelroNixCustomerIdentityValidationImpl_Factory(
      Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider) {
    this.emptyOrNullStringValidationProvider = emptyOrNullStringValidationProvider;
  }

  /**
   * No instance is kept here, so two calls return two separate objects.
   */
  @Override
  public TelroNixCustomerIdentityValidationImpl get() {
    return newInstance(emptyOrNullStringValidationProvider.get());
  }

  public static TelroNixCustomerIdentityValidationImpl_Factory create(
      Provider<EmptyOrNullStringValidation> emptyOrNullStringValidationProvider) {
    return new TelroNixCustomerIdentityValidationImpl_Factory(emptyOrNullStringValidationProvider);
  }

  /**
   * Lets callers supply the validator directly, skipping the provider lookup.
   */
  public static TelroNixCustomerIdentityValidationImpl newInstance(
      EmptyOrNullStringValidation emptyOrNullStringValidation) {
    return new TelroNixCustomerIdentityValidationImpl(emptyOrNullStringValidation);
  }
}
