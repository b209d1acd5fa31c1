/*
 * Exposes SourceCardNameMapperModule.INSTANCE.provideSourceCardNameRequestApiMapper as a Dagger
 * Factory that takes no inputs, shared through one instance created on first use.
 */
package mobile.banking.data.card.source.add.inquiryname.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mobile.banking.data.card.source.add.inquiryname.api.mapper.SourceCardNameRequestApiMapper;

public final class SourceCardNameMapperModule_ProvideSourceCardNameRequestApiMapperFactory implements Factory<SourceCardNameRequestApiMapper> {
  @Override
  public SourceCardNameRequestApiMapper get() {
    return provideSourceCardNameRequestApiMapper();
  }

  public static SourceCardNameMapperModule_ProvideSourceCardNameRequestApiMapperFactory create() {
    // Returns the same object on every call; the factory holds no state, so sharing it changes
    // nothing.
    return InstanceHolder.INSTANCE;
  }

  public static SourceCardNameRequestApiMapper provideSourceCardNameRequestApiMapper() {
    // The get method delegates here, and the module's result goes through
    // checkNotNullFromProvides, which throws on null.
    return Preconditions.checkNotNullFromProvides(SourceCardNameMapperModule.INSTANCE.provideSourceCardNameRequestApiMapper());
  }

  private static final class InstanceHolder {
    private static final SourceCardNameMapperModule_ProvideSourceCardNameRequestApiMapperFactory INSTANCE = new SourceCardNameMapperModule_ProvideSourceCardNameRequestApiMapperFactory();
  }
}
