/*
 * Concrete application for the default bank: it sets currentConfig to BankConfig.DEFAULT before
 * the shared startup runs.
 */
package mobile.banking.application;

import androidx.compose.runtime.internal.StabilityInferred;

import config.BankConfig;

@StabilityInferred(parameters = 0)
public final class MobileBankApplication extends MobileApplication {
    @Override
    public final void onCreate() {
        currentConfig = BankConfig.DEFAULT;
        super.onCreate();
    }
}
