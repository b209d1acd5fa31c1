/*
 * Supplies the base SMS receiver with the sender numbers to accept and the templates used to pull
 * an activation code from a message, then broadcasts any code it gets inside the app's own
 * package. The templates and sender numbers are read from the cached pre-login config on every
 * call, so config changes take effect on the next SMS. A missing config or field falls back to an
 * empty template or to AppDefaults.noItems. After the broadcast, the same Intent is handed to an
 * optional callback.
 */
package mobile.banking.sms;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;

import app.core.coroutine.RuntimeRetained;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import app.chargetype.AppDefaults;
import app.actions.StringHelpers;

import mobile.banking.rest.entity.PreLoginConfigResponse;
import mobile.banking.util.ConfigCache;
import mobile.banking.util.RegexUtil;
import mobile.banking.util.StringUtils;

@RuntimeRetained
@StabilityInferred(parameters = 0)
public final class OTPSMSReceiver extends BaseSMSReceiver {

    /**
     * Optional callback that receives the broadcast Intent after it is sent; it is null when the
     * no-argument constructor is used.
     */
    public final Function1 listener;

    public OTPSMSReceiver() {
        this(null);
    }

    public OTPSMSReceiver(Function1 valueCallback) {
        this.listener = valueCallback;
    }

    @Override // mobile.banking.sms.BaseSMSReceiver
    public final String getActivationCode(String message) {

        // Holds the core template first and the Shahkar template second; an absent template is
        // stored as "" rather than dropped, so the list always has two entries.
        ArrayList messageTemplates = new ArrayList();
        ConfigCache configCache = ConfigCache.INSTANCE;
        PreLoginConfigResponse configComponent = configCache.getPreLoginConfig();
        if (configComponent != null) {
            configComponent.getActivationCoreSMSTemplate();
        }
        configComponent = configCache.getPreLoginConfig();
        String shahkarTemplate = "";
        String coreTemplate;
        if (configComponent == null || (coreTemplate = configComponent.getActivationCoreSMSTemplate()) == null) {
            coreTemplate = "";
        }
        messageTemplates.add(coreTemplate);

        configComponent = configCache.getPreLoginConfig();
        if (configComponent != null) {
            configComponent.getActivationShahkarSMSTemplate();
        }
        configComponent = configCache.getPreLoginConfig();
        if (configComponent != null) {
            String template = configComponent.getActivationShahkarSMSTemplate();
            if (template != null) {
                shahkarTemplate = template;
            }
        }
        messageTemplates.add(shahkarTemplate);

        // The regex helper gets both templates and the raw message, and its result is returned
        // unchanged.
        return RegexUtil.INSTANCE.extractStringWithConvertingForbiddenCharacters(messageTemplates, message);
    }

    @Override // mobile.banking.sms.BaseSMSReceiver
    public final String[] getSMSNumbers() {
        ArrayList allSenderNumbers;
        ConfigCache configCache = ConfigCache.INSTANCE;
        PreLoginConfigResponse configComponent = configCache.getPreLoginConfig();
        if (configComponent == null || configComponent.getBankSMSNumbers() == null) {
            CollectionsKt.arrayListOf(AppDefaults.noItems);
        }
        PreLoginConfigResponse configComponent2 = configCache.getPreLoginConfig();
        // With no config or no configured numbers, a list built from AppDefaults.noItems is used
        // instead.
        if (configComponent2 == null || (allSenderNumbers = configComponent2.getBankSMSNumbers()) == null) {
            allSenderNumbers = CollectionsKt.arrayListOf(AppDefaults.noItems);
        }
        String[] senderNumbers = (String[]) CollectionsKt.toList(allSenderNumbers).toArray(new String[0]);
        return senderNumbers == null ? new String[0] : senderNumbers;
    }

    @Override // mobile.banking.sms.BaseSMSReceiver
    public final void setActivationCode(String message) {
        Context appContext = this.appContext;
        // Without a context nothing is broadcast and the listener is not called.
        if (appContext != null) {
            // The action is built by joining the app's package name and the ".CodeSmsReceived"
            // suffix, so only receivers registered for that exact action get it.
            Intent intent = new Intent(StringHelpers.joinTwoStrings(appContext.getPackageName(), ".CodeSmsReceived"));
            // setPackage limits delivery to components inside this app's own package.
            intent.setPackage(appContext.getPackageName());
            // Receivers read the code from the "verificationCode" extra.
            intent.putExtra("verificationCode", message);
            appContext.sendBroadcast(intent);
            Function1 valueCallback = this.listener;
            if (valueCallback != null) {
                // The listener gets the very Intent that was just broadcast, extras included.
                valueCallback.invoke(intent);
            }
        }
    }
}
