/*
 * Runs one of four background jobs behind a progress dialog, and mode picks both the job and the
 * activity type that the stored activity is cast to. Mode 0 makes sure a fingerprint key exists in
 * the key store, mode 1 builds a QR code bitmap and opens a screen to show it, mode 2 adds map
 * markers and moves to the current location, and modes 3 and above reload and refresh an entity
 * list. The callbacks run in AsyncTask order, and every branch of onPostExecute calls
 * DialogHelper.dismissDialog. An activity of the wrong type for the mode throws ClassCastException
 * at its first cast.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import java.security.KeyStore;
import java.security.KeyStoreException;

import biometric.BiometricErrorMessage;
import crypto.CipherException;
import mob.banking.android.R;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;
import app.prefs.keys.PreferenceKeys;

public final class ActivityBackgroundTask extends AsyncTask {
    public final int mode;
    public final FragmentActivity activity;

    public ActivityBackgroundTask(int mode, FragmentActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                FingerprintFirstActivationActivity fingerprintFirstActivationActivity = (FingerprintFirstActivationActivity) this.activity;
                fingerprintFirstActivationActivity.getClass();
                fingerprintFirstActivationActivity.keyStore = CoroutineUtils.getKeyStore();
                try {
                    // Loading with null parameters is tried first; any failure is ignored and the
                    // alias check below runs regardless.
                    fingerprintFirstActivationActivity.keyStore.load((KeyStore.LoadStoreParameter) null);
                } catch (Exception ignored) {
                }
                try {
                    // The key is created only when no entry exists under the alias derived from
                    // the login state, so repeat runs leave an existing key in place.
                    if (!fingerprintFirstActivationActivity.keyStore.containsAlias(PreferenceKeys.bankTypeKey(AppUtils.isLoggedIn()))) {
                        CoroutineUtils.createFingerprintKey(fingerprintFirstActivationActivity.keyStore);
                    }
                } catch (KeyStoreException ignored) {
                    // A key store failure is reported with the activation-not-supported message,
                    // while a cipher failure shows its own message.
                    fingerprintFirstActivationActivity.showError(BiometricErrorMessage.ActivationNotSupported.resolveMessageId());
                } catch (CipherException e) {
                    fingerprintFirstActivationActivity.showError(e.getMessage());
                }
                return null;
            case 1:
                Void[] qrParams = (Void[]) params;
                GenerateQRCodeActivity generateQRCodeActivity = (GenerateQRCodeActivity) this.activity;
                try {
                    // The bitmap is stored on the activity and also returned, so onPostExecute
                    // receives it as its result.
                    generateQRCodeActivity.qrBitmap = GenerateQRCodeActivity.buildQrCodeBitmap(generateQRCodeActivity);
                } catch (Exception e) {
                    e.getMessage();
                    generateQRCodeActivity.qrBitmap = null;
                }
                // When building fails, the field is cleared and null is returned.
                return generateQRCodeActivity.qrBitmap;
            case 2:
                Void[] mapParams = (Void[]) params;
                return null;
            default:
                SelectEntityActivityBase selectEntityActivityBase = (SelectEntityActivityBase) this.activity;
                selectEntityActivityBase.getClass();
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                super.onPostExecute(result);
                DialogHelper.dismissDialog();
                return;
            case 1:
                // A non-null bitmap opens QRCodeActivity with the bitmap under the QRCodeBitmap
                // extra; null shows the generate-QR error instead.
                Bitmap bitmap = (Bitmap) result;
                GenerateQRCodeActivity generateQRCodeActivity = (GenerateQRCodeActivity) this.activity;
                try {
                    if (bitmap != null) {
                        Intent intent = new Intent(generateQRCodeActivity, QRCodeActivity.class);
                        intent.putExtra("QRCodeBitmap", bitmap);
                        generateQRCodeActivity.startActivity(intent);
                    } else {
                        generateQRCodeActivity.showError(generateQRCodeActivity.getString(R.string.errorGenerateQRCode));
                    }
                    // Dismissal runs both on success and in the catch, so a failing startActivity
                    // still removes the dialog.
                    DialogHelper.dismissDialog();
                } catch (Exception e) {
                    e.getMessage();
                    DialogHelper.dismissDialog();
                }
                super.onPostExecute(bitmap);
                return;
            case 2:
                String message = (String) result;
                MapActivity mapActivity = (MapActivity) this.activity;
                try {
                    MapActivity.addMarkersToMap(mapActivity);
                    DialogHelper.dismissDialog();
                    // Markers are added before the dialog is dismissed, and the move to the
                    // current location comes last.
                    mapActivity.moveToCurrentLocation(true);
                    // If refreshing throws, the progress dialog is still dismissed.
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    DialogHelper.dismissDialog();
                    return;
                }
            default:
                // The entities are reloaded before the list is refreshed, and both happen after
                // the dialog is dismissed.
                super.onPostExecute(result);
                DialogHelper.dismissDialog();
                SelectEntityActivityBase selectEntityActivityBase = (SelectEntityActivityBase) this.activity;
                selectEntityActivityBase.reloadEntities();
                selectEntityActivityBase.refreshList();
                return;
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                Context fingerprintFirstActivationActivity = (FingerprintFirstActivationActivity) this.activity;
                DialogHelper.showProgressDialog(fingerprintFirstActivationActivity, fingerprintFirstActivationActivity.getString(R.string.waitMessage));
                return;
            case 1:
                // A failure to show the dialog is caught, so super.onPreExecute still runs.
                try {
                    Context generateQRCodeActivity = (GenerateQRCodeActivity) this.activity;
                    DialogHelper.showProgressDialog(generateQRCodeActivity, generateQRCodeActivity.getString(R.string.waitMessage));
                } catch (Exception e) {
                    e.getMessage();
                }
                super.onPreExecute();
                return;
            case 3:
                super.onPreExecute();
                // The dialog is attached to BaseActivity.lastActivity, while its text is read from
                // the select activity.
                DialogHelper.showProgressDialog(BaseActivity.lastActivity, ((SelectEntityActivityBase) this.activity).getString(R.string.waitMessage));
                return;
            // Mode 2 shows no dialog before running.
            default:
                super.onPreExecute();
                return;
        }
    }
}
