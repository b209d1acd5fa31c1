/*
 * Saves an image to the gallery from a content URI in the launching intent. onCreate reads the
 * stream into bytes and decodes them to a bitmap. On Android 10 and later it writes the image
 * through MediaStore, shows a done message on BaseActivity.lastActivity and finishes. On older
 * versions it hands the bitmap and file name to lastActivity's permission flow with request code
 * 1307. Any exception shows the save-error alert and finishes.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;

public class SaveImageActivity extends Activity {
    public final void saveImageToGallery(Bitmap bitmap, String fileName) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        // RELATIVE_PATH and IS_PENDING exist only from Android 10, and this method is called only
        // on those versions.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // IS_PENDING set to 1 keeps the entry hidden from other apps until the write finishes. It
        // is cleared to 0 once the stream is closed.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outputStream = getContentResolver().openOutputStream(uri);

        // Always written as JPEG at quality 100, whatever format the source had.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        outputStream.close();

        values.clear();
        values.put(MediaStore.Images.Media.IS_PENDING, 0);
        getContentResolver().update(uri, values, null, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bitmap bitmap;
        String fileName = null;
        try {
            fileName = getIntent().getStringExtra("fileName");
            Bundle extras = getIntent().getExtras();
            // With no extras this throws a NullPointerException, which the outer catch turns into
            // the error alert.
            Uri uri = extras.getParcelable(Intent.EXTRA_STREAM);
            byte[] bitmapData = null;
            try {
                // A read failure is caught here and leaves bitmapData null, so bitmapData.length
                // below throws and the outer catch shows the error.
                InputStream inputStream = getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    byte[] readData;
                    // Try-with-resources closes the input stream even if a read fails.
                    try (inputStream) {
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        // Reads in 1024-byte chunks until read returns -1. For example, a
                        // 2500-byte image takes reads of 1024, 1024 and 452 bytes.
                        byte[] bits = new byte[1024];
                        for (int count = 0; (count = inputStream.read(bits)) != -1;)
                            buffer.write(bits, 0, count);
                        readData = buffer.toByteArray();
                    }
                    bitmapData = readData;
                }
            } catch (Exception e1) {
                e1.getMessage();
            }

            // decodeByteArray returns null for bytes it cannot decode, and the later compress call
            // on that null then throws into the outer catch.
            bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
            // VERSION_CODES.Q is API level 29, the first level that supports the MediaStore fields
            // used in saveImageToGallery.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveImageToGallery(bitmap, fileName);
                DialogUtil.showMessageDialog(BaseActivity.lastActivity, 1, MobileApplication.instance.getString(R.string.saveInGalleryDone));
                finish();
            } else {
                ((BaseActivity) BaseActivity.lastActivity).startPermissionActivity(
                        1307,
                        new DispatchRunnable(this, bitmap, fileName),
                        new ActivityTaskRunnable(this, 9));
            }
        } catch (Exception e) {
            // The alert is shown before finish, on this activity rather than on lastActivity.
            DialogUtil.showAlert(this, 0, getString(R.string.save_in_gallery_error), MessageType.Fail);
            e.getMessage();
            finish();
        }

    }
}
