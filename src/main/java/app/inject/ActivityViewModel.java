/*
 * A ViewModel that carries an AppComponent and a CreationExtrasHolder. When its store clears it,
 * it looks up a ViewModelHolder through the component's contextProvider and calls
 * dispatchOnCleared on it.
 */
package app.inject;

import androidx.lifecycle.ViewModel;

import app.di2.AppComponent;

import dagger.hilt.EntryPoints;

import viewmodel.ViewModelHolder;

public final class ActivityViewModel extends ViewModel {
    public final AppComponent component;
    public final CreationExtrasHolder holder;

    public ActivityViewModel(AppComponent component2, CreationExtrasHolder creationExtras) {
        this.component = component2;
        this.holder = creationExtras;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ((ViewModelHolder) ((AppComponent) EntryPoints.get(this.component, ChequeRequestMarker.class)).contextProvider.get()).dispatchOnCleared();
    }
}
