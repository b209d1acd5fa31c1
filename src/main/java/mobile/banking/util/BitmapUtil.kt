package mobile.banking.util

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Bitmap helpers of the registration requests: the signature or stamp picture travels in the
 * create-user body as a Base64 string of the picture's PNG bytes (the form the sign screen saves).
 */
object BitmapUtil {
    @JvmStatic
    fun convertBitmapToBase64String(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
