package app.di2;

import dagger.hilt.internal.ComponentEntryPoint;
import extension.ExtensionEntryPoint;
import feature.FeatureEntryPoint;
import app.hilt.viewmodel.ExtendedViewModelDependencies;

import dagger.hilt.internal.GeneratedComponent;

import mobile.banking.fragment.FragmentEntryPoint1;
import mobile.banking.fragment.FragmentEntryPoint2;
import mobile.banking.fragment.FragmentEntryPoint3;
import mobile.banking.fragment.FragmentEntryPoint4;
import mobile.banking.fragment.FragmentEntryPoint5;
import mobile.banking.fragment.FragmentEntryPoint6;
import mobile.banking.fragment.FragmentEntryPoint7;
import mobile.banking.fragment.FragmentEntryPoint8;
import mobile.banking.fragment.FragmentEntryPoint9;
import mobile.banking.fragment.FragmentEntryPoint10;
import mobile.banking.fragment.FragmentEntryPoint11;
import mobile.banking.fragment.FragmentEntryPoint12;
import mobile.banking.fragment.FragmentEntryPoint13;
import mobile.banking.fragment.FragmentEntryPoint14;
import mobile.banking.fragment.FragmentEntryPoint15;
import mobile.banking.fragment.FragmentEntryPoint16;
import mobile.banking.fragment.FragmentEntryPoint17;
import mobile.banking.fragment.FragmentEntryPoint18;
import mobile.banking.fragment.FragmentEntryPoint19;
import mobile.banking.fragment.FragmentEntryPoint20;
import mobile.banking.fragment.FragmentEntryPoint21;
import mobile.banking.fragment.FragmentEntryPoint22;
import mobile.banking.fragment.FragmentEntryPoint23;
import mobile.banking.fragment.FragmentEntryPoint24;
import mobile.banking.fragment.FragmentEntryPoint25;
import mobile.banking.fragment.FragmentEntryPoint26;
import mobile.banking.fragment.FragmentEntryPoint27;
import mobile.banking.fragment.FragmentEntryPoint28;
import mobile.banking.fragment.FragmentEntryPoint29;
import mobile.banking.fragment.FragmentEntryPoint30;
import mobile.banking.fragment.FragmentEntryPoint31;
import mobile.banking.fragment.FragmentEntryPoint32;
import mobile.banking.fragment.FragmentEntryPoint33;
import mobile.banking.fragment.FragmentEntryPoint34;
import mobile.banking.fragment.FragmentEntryPoint35;
import mobile.banking.fragment.FragmentEntryPoint36;
import mobile.banking.fragment.FragmentEntryPoint37;
import mobile.banking.fragment.FragmentEntryPoint38;
import mobile.banking.fragment.FragmentEntryPoint39;
import mobile.banking.fragment.FragmentEntryPoint40;
import mobile.banking.fragment.FragmentEntryPoint41;
import mobile.banking.fragment.FragmentEntryPoint42;
import mobile.banking.fragment.FragmentEntryPoint43;
import mobile.banking.fragment.FragmentEntryPoint44;
import mobile.banking.fragment.FragmentEntryPoint45;
import mobile.banking.fragment.FragmentEntryPoint46;
import mobile.banking.fragment.FragmentEntryPoint47;
import mobile.banking.fragment.FragmentEntryPoint48;
import mobile.banking.fragment.FragmentEntryPoint49;
import mobile.banking.fragment.FragmentEntryPoint50;
import mobile.banking.fragment.FragmentEntryPoint51;
import mobile.banking.fragment.FragmentEntryPoint52;
import mobile.banking.fragment.FragmentEntryPoint53;
import mobile.banking.fragment.FragmentEntryPoint54;
import mobile.banking.fragment.FragmentEntryPoint55;
import mobile.banking.fragment.FragmentEntryPoint56;
import mobile.banking.fragment.FragmentEntryPoint57;
import mobile.banking.fragment.FragmentEntryPoint58;
import mobile.banking.fragment.FragmentEntryPoint59;
import mobile.banking.fragment.FragmentEntryPoint60;
import mobile.banking.fragment.FragmentEntryPoint61;
import mobile.banking.fragment.FragmentEntryPoint62;
import mobile.banking.fragment.FragmentEntryPoint63;
import mobile.banking.fragment.FragmentEntryPoint64;
import mobile.banking.fragment.FragmentEntryPoint65;
import mobile.banking.fragment.FragmentEntryPoint66;
import mobile.banking.fragment.FragmentEntryPoint67;
import mobile.banking.fragment.FragmentEntryPoint68;
import mobile.banking.fragment.FragmentEntryPoint69;

import screen.ScreenEntryPoint1;
import screen.ScreenEntryPoint2;
import screen.ScreenEntryPoint3;
import screen.ScreenEntryPoint4;

/**
 * Gathers the screen, fragment, feature and extension entry point interfaces into a single object.
 * Each interface is satisfied here without per-interface state, so the shown class holds no data
 * beyond its parent.
 */
public final class ScreenBridge implements ComponentEntryPoint, GeneratedComponent, ScreenEntryPoint1, ScreenEntryPoint2,
        ScreenEntryPoint3, ScreenEntryPoint4, FragmentEntryPoint1, FragmentEntryPoint2, FragmentEntryPoint3,
        FragmentEntryPoint4, FragmentEntryPoint5, FragmentEntryPoint6, FragmentEntryPoint7, FragmentEntryPoint8,
        FragmentEntryPoint9, FragmentEntryPoint10, FragmentEntryPoint11, FragmentEntryPoint12, FragmentEntryPoint13,
        FragmentEntryPoint14, FragmentEntryPoint15, FragmentEntryPoint16, FragmentEntryPoint17, FragmentEntryPoint18,
        FragmentEntryPoint19, FragmentEntryPoint20, FragmentEntryPoint21, FragmentEntryPoint22, FragmentEntryPoint23,
        FragmentEntryPoint24, FragmentEntryPoint25, FragmentEntryPoint26, FragmentEntryPoint27, FragmentEntryPoint28,
        FragmentEntryPoint29, FragmentEntryPoint30, FragmentEntryPoint31, FragmentEntryPoint32, FragmentEntryPoint33,
        FragmentEntryPoint34, FragmentEntryPoint35, FragmentEntryPoint36, FragmentEntryPoint37, FragmentEntryPoint38,
        FragmentEntryPoint39, FragmentEntryPoint40, FragmentEntryPoint41, FragmentEntryPoint42, FragmentEntryPoint43,
        FragmentEntryPoint44, FragmentEntryPoint45, FragmentEntryPoint46, FragmentEntryPoint47, FragmentEntryPoint48,
        FragmentEntryPoint49, FragmentEntryPoint50, FragmentEntryPoint51, FragmentEntryPoint52, FragmentEntryPoint53,
        FragmentEntryPoint54, FragmentEntryPoint55, FragmentEntryPoint56, FragmentEntryPoint57, FragmentEntryPoint58,
        FragmentEntryPoint59, FragmentEntryPoint60, FragmentEntryPoint61, FragmentEntryPoint62, FragmentEntryPoint63,
        FragmentEntryPoint64, FragmentEntryPoint65, FragmentEntryPoint66, FragmentEntryPoint67, FragmentEntryPoint68,
        FragmentEntryPoint69, FeatureEntryPoint, ExtensionEntryPoint, ExtendedViewModelDependencies {
    // Parent component for this bridge. It is set once and never replaced, so a bridge stays bound
    // to the component it was created with.
    public final ViewModelComponent parentComponent;

    // The parent is stored as given, with no null check. A null parent is only noticed when
    // something reads the field.
    public ScreenBridge(ViewModelComponent parentComponent) {
        this.parentComponent = parentComponent;
    }
}
