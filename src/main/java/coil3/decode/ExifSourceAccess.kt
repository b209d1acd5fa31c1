@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package coil3.decode

import java.io.InputStream
import okio.ForwardingSource
import okio.Source

// coil's decoder helpers that are private to their files (BitmapFactoryDecoder.ExceptionCatchingSource,
// ExifInterfaceInputStream), built and read here in their own package for app.cardtransfer.TaskDispatcher kind 6,
// which runs BitmapFactoryDecoder's decode step.

/** A source that holds a read error instead of throwing it (read it back with [exception]). */
fun exceptionCatchingSource(source: Source): ForwardingSource = BitmapFactoryDecoder.ExceptionCatchingSource(source)

/** The read error an [exceptionCatchingSource] held, if any. */
val ForwardingSource.exception: Exception?
    get() = (this as BitmapFactoryDecoder.ExceptionCatchingSource).exception

/** The stream ExifInterface reads, which reports what is left to read as coil's own does. */
fun exifInterfaceInputStream(stream: InputStream): InputStream = ExifInterfaceInputStream(stream)
