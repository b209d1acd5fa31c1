/*
 * Registers the current device. setMessage reads a stored token from noteFive of the
 * EncryptedRecord and, only when that token has text, fills the RegisterActiveMBSDeviceMessage. It
 * adds the decrypted token, device ID and name, OS release, the BootstrapTester.isDRN result as
 * the rooted flag, the core mobile number and, when available, the location. With no token,
 * neither the fields nor super.setMessage are set, and the message stays as getMessage created it.
 * On success the dialog is dismissed and a success alert shown.
 */
package mobile.banking.request;

import android.os.Build;

import mobile.banking.activity.TransactionWithSubTypeActivity;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.message.RegisterActiveMBSDeviceMessage;
import app.message.SignedRequest;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.MapUtil;
import mobile.banking.util.MobileUtil;
import mobile.banking.util.BootstrapTester;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ValidationUtil;

public class RegisterActiveMBSDeviceRequest extends TransactionWithSubTypeActivity {
    @Override
    protected String getActivityTitle() {
        return null;
    }

    @Override
    protected TransactionRecord getReport() {
        return new TempReport();
    }

    @Override
    public SignedRequest getMessage() {
        return new RegisterActiveMBSDeviceMessage();
    }

    @Override
    protected void setMessage() {
        EncryptedRecord setting = EncryptedRecord.getInstance(false);
        String sTemp_token = setting.noteFive;
        if (AppUtils.hasText(sTemp_token)) {

            RegisterActiveMBSDeviceMessage mb = (RegisterActiveMBSDeviceMessage) transactionMessage;
            mb.setToken(BankingUtils.decryptToken(sTemp_token));
            mb.setDeviceId(AppUtils.getDeviceId());
            mb.setDeviceName(AppUtils.getDeviceName());
            mb.setOsVersion(Build.VERSION.RELEASE);
            mb.setDeviceRooted(BootstrapTester.isDRN(this));
            mb.setMobileNumber(MobileUtil.getCoreMobileNumber());

            String[] latLong = MapUtil.getCurrentLatLong();

            // When no location is returned, latitude and longitude stay unset; when only one part
            // lacks a valid value, that part is sent as "0".
            if (latLong != null) {
                // This relies on the returned array holding at least two entries, latitude first
                // and longitude second.
                String latitude = latLong[0];
                String longitude = latLong[1];

                mb.setLatitude(ValidationUtil.hasValidValue(latitude) ? latitude : "0");
                mb.setLongitude(ValidationUtil.hasValidValue(longitude) ? longitude : "0");

            }
            super.setMessage();
        }
    }

    @Override
    protected void handleSendSuccess() {
        // dismiss dialog
        dismissDialog(false);
        showSuccessAlert();

    }
}
