/*
 * Displays a QR code bitmap passed in the intent under "QRCodeBitmap" and wires a share button. It
 * skips the session check and has no OK command.
 */
package mobile.banking.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import mob.banking.android.R;

public class QRCodeActivity extends BaseActivity {

    public Bitmap qrBitmap;
    public ImageView qrImageView;
    public static final int requestCode = 0;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.moneyRequest);
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            // The layout is set before super.onCreate. An exception from either call is swallowed,
            // and the activity carries on.
            setContentView(R.layout.activity_qrcode);
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initForm() {
        try {
            qrImageView = findViewById(R.id.imageViewQRCode);
            Button qrShareButton = findViewById(R.id.buttonShareQRCode);
            // A missing extra leaves qrBitmap null, and setupForm then leaves the image view
            // unchanged.
            qrBitmap = getIntent().getParcelableExtra("QRCodeBitmap");

            qrShareButton.setOnClickListener(new ActionClickListener2(this, 20));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        try {
            if (qrBitmap != null) {
                qrImageView.setImageBitmap(qrBitmap);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
