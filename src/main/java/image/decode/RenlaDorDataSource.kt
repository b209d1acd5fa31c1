package image.decode

import android.graphics.ImageDecoder
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The decoder's partial-image listener (HeaderDecodedListener): a partly decoded image is not
 * accepted, so decoding fails with the decoder's error.
 */
@RequiresApi(Build.VERSION_CODES.P)
class RenlaDorDataSource : ImageDecoder.OnPartialImageListener {

    override fun onPartialImage(exception: ImageDecoder.DecodeException): Boolean = false
}
