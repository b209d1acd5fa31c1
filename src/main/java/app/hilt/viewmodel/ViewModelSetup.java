package app.hilt.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.di2.ScreenBridge;
import app.di2.ViewModelComponent;
import dagger.hilt.EntryPoints;

/**
 * Builds ViewModelFactory instances from the dependency graph reachable from an activity or
 * fragment.
 */
public abstract class ViewModelSetup {

    public static ViewModelFactory createForActivity(
            ComponentActivity activity,
            ViewModelProvider.Factory defaultFactory
    ) {
        // The entry point is looked up from the activity; the object returned must be a
        // ViewModelComponent.
        ViewModelComponent entryPoint = (ViewModelComponent) EntryPoints.get(activity, ExtendedViewModelDependencies.class);

        return new ViewModelFactory(
                entryPoint.createViewModelFactory(),
                Objects.requireNonNull(defaultFactory),
                new ViewModelComponentBuilder(entryPoint.component, entryPoint.context)
        );
    }

    public static ViewModelFactory createForFragment(
            Fragment fragment,
            ViewModelProvider.Factory defaultFactory
    ) {
        // Fragments reach the component through the fragment component's parent field instead of
        // casting the entry point directly as the activity path does.
        ViewModelComponent entryPoint = ((ScreenBridge) EntryPoints.get(fragment, ExtendedViewModelDependencies.class)).parentComponent;

        return new ViewModelFactory(
                entryPoint.createViewModelFactory(),
                Objects.requireNonNull(defaultFactory),
                new ViewModelComponentBuilder(entryPoint.component, entryPoint.context)
        );
    }

}
