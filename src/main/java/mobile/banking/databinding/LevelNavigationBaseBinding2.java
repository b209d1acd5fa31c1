/*
 * Base binding for a step-navigation screen: a level navigation layout, an included back header, a
 * loading/try-again view and a fragment container that serves as the navigation host.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import mobile.banking.view.LevelNavigationLayout;
import mobile.banking.view.LoadingTryAgainView;

public abstract class LevelNavigationBaseBinding2 extends ViewDataBinding {

    public final LevelNavigationLayout levelNavigationLayout;

    public final HeaderWithBackBinding headerLayout;

    public final LoadingTryAgainView loadingTryAgainView;

    public final FragmentContainerView navHostFragment;


    public LevelNavigationBaseBinding2(DataBindingComponent _bindingComponent, View _root, LevelNavigationLayout levelNavigationLayout, HeaderWithBackBinding headerLayout, LoadingTryAgainView loadingTryAgainView, FragmentContainerView navHostFragment) {
        // Reserves one observed local field; LevelNavigationBinding treats local field id 0 as the
        // included header in onFieldChange.
        super((Object) _bindingComponent, _root, 1);
        this.levelNavigationLayout = levelNavigationLayout;
        this.headerLayout = headerLayout;
        this.loadingTryAgainView = loadingTryAgainView;
        this.navHostFragment = navHostFragment;
    }
}
