package mobile.banking.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.inject.FragmentComponentManager;
import app.inject.LayoutInflaterContextWrapper;

/**
 * The injection base that @AndroidEntryPoint gives SelectBrokerBottomSheetDialog, in the style of its sibling
 * app.dialog2.HiltComponentService: the sheet's context is wrapped with the fragment component, and its view models
 * come from the graph's factory (the sheet's BrokerViewModel takes the broker web service).
 */
public abstract class Hilt_SelectBrokerBottomSheetDialog extends app.dialog2.InternetCheckFragment
        implements dagger.hilt.internal.GeneratedComponentManager {
    private LayoutInflaterContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.hilt.viewmodel.ViewModelSetup.createForFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
