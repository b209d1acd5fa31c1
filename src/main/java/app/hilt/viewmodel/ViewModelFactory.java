/*
 * Routes each ViewModel request by class. Classes present as keys in viewModelMap are built by a
 * HiltViewModelFactory2 made from a ViewModelComponentBuilder, and all other classes go to the
 * supplied fallback factory. fromActivity collects the map and the builder's inputs through the
 * activity's Hilt entry point. Both create overloads apply the same rule.
 */
package app.hilt.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.di2.ViewModelComponent;
import dagger.hilt.EntryPoints;

import java.util.Map;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public static final ExtrasKey KEY = new ExtrasKey();

    /**
     * Only the presence of a key matters here; the Boolean values are never read in this class.
     */
    @NonNull
    public final Map<Class<?>, Boolean> viewModelMap;
    @NonNull
    public final ViewModelProvider.Factory fallbackFactory;
    @NonNull
    public final HiltViewModelFactory2 primaryFactory;

    public ViewModelFactory(
            @NonNull Map<Class<?>, Boolean> viewModelMap,
            @NonNull ViewModelProvider.Factory fallbackFactory,
            @NonNull ViewModelComponentBuilder alertCacheStore) {
        this.viewModelMap = viewModelMap;
        this.fallbackFactory = fallbackFactory;
        // primaryFactory is built here, so callers supply only the ViewModelComponentBuilder it needs.
        this.primaryFactory = new HiltViewModelFactory2(alertCacheStore);
    }

    @NonNull
    public static ViewModelFactory fromActivity(
            @NonNull ComponentActivity activity, @NonNull ViewModelProvider.Factory fallbackFactory) {

        // The entry point is cast to ViewModelComponent. An activity whose component does not
        // supply that type makes the cast throw ClassCastException.
        ViewModelComponent component =
                (ViewModelComponent)
                        EntryPoints.get(
                                activity, ViewModelDependencies.class);

        Map<Class<?>, Boolean> viewModelMap = component.createViewModelFactory();
        // The builder is made from the same component object that supplied the map, so the map and
        // the primary factory come from one source.
        ViewModelComponentBuilder alertCacheStore = new ViewModelComponentBuilder(component.component, component.context);
        return new ViewModelFactory(viewModelMap, fallbackFactory, alertCacheStore);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public final <T extends ViewModel> T create(
            @NonNull Class<T> viewModelClass,
            @NonNull CreationExtras extras) {
        // containsKey is used, so a class mapped to false still goes to primaryFactory. For
        // example, {A=false} sends a request for A to the primary factory and a request for B to
        // the fallback.
        if (viewModelMap.containsKey(viewModelClass)) {
            return (T) primaryFactory.create(viewModelClass, extras);
        }
        return fallbackFactory.create(viewModelClass, extras);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> viewModelClass) {
        if (viewModelMap.containsKey(viewModelClass)) {
            return primaryFactory.create(viewModelClass);
        }
        return fallbackFactory.create(viewModelClass);
    }
}
