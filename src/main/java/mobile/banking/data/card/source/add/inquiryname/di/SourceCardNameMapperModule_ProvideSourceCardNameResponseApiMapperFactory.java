/*
 * Exposes SourceCardNameMapperModule.INSTANCE.provideSourceCardNameResponseApiMapper as a Dagger
 * Factory that takes no inputs, shared through one instance created on first use.
 */
package mobile.banking.data.card.source.add.inquiryname.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobile.banking.data.card.source.add.inquiryname.api.mapper.SourceCardNameResponseApiMapper;

public final class SourceCardNameMapperModule_ProvideSourceCardNameResponseApiMapperFactory implements Factory<SourceCardNameResponseApiMapper> {
  @Override
  public SourceCardNameResponseApiMapper get() {
    return provideSourceCardNameResponseApiMapper();
  }

  public static SourceCardNameMapperModule_ProvideSourceCardNameResponseApiMapperFactory create() {
    // Returns the same object on every call; the factory keeps no fields, so one instance serves
    // all callers.
    return InstanceHolder.INSTANCE;
  }

  public static SourceCardNameResponseApiMapper provideSourceCardNameResponseApiMapper() {
    // The get method delegates here, and a null from the module makes checkNotNullFromProvides
    // throw instead of returning.
    return Preconditions.checkNotNullFromProvides(SourceCardNameMapperModule.INSTANCE.provideSourceCardNameResponseApiMapper());
  }

  private static final class InstanceHolder {
    private static final SourceCardNameMapperModule_ProvideSourceCardNameResponseApiMapperFactory INSTANCE = new SourceCardNameMapperModule_ProvideSourceCardNameResponseApiMapperFactory();
  }
}
