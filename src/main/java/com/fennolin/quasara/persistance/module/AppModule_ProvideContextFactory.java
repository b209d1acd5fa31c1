/*
 * Supplies the Context held by an AppModule, reading it from the module on every get call and
 * rejecting a null one.
 */
package com.fennolin.quasara.persistance.module;

import dagger.internal.Preconditions;

import android.content.Context;

import di.provider.Provider;

public final class AppModule_ProvideContextFactory implements Provider<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    Context context = instance.getContext();
    // A null Context, for example from new AppModule(null), throws NullPointerException here
    // instead of reaching dependents.
    Preconditions.checkNotNullFromProvides(context);
    return context;
  }
}
