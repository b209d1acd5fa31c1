/*
 * Specialises the OTP view model for bill payment by adding paymentRequest, which stays null until
 * it is set from outside. repository is the same caller object that is also passed to the parent
 * as configStore.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import app.webservice.WebServiceCall;
import mobile.banking.rest.entity.Alvenor2BillPaymentRequestEntity;

@StabilityInferred(parameters = 0)
public final class BillPaymentAlvenorOtpViewModel extends AlvenorOtpViewModel {

    public final WebServiceCall repository;
    public Alvenor2BillPaymentRequestEntity paymentRequest;

    public BillPaymentAlvenorOtpViewModel(WebServiceCall repository, Application application) {
        super(repository, application);

        this.repository = repository;
    }
}
