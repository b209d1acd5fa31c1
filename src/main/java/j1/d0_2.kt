package j1

import android.media.MediaDataSource
import java.nio.ByteBuffer

/** Media bytes read from a buffer, for MediaMetadataRetriever.setDataSource (b4.DiskCacheFallback kind 24). */
class d0_2(private val buffer: ByteBuffer) : MediaDataSource() {

    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) {
            return -1
        }
        buffer.position(position.toInt())
        val count = minOf(size, buffer.remaining())
        buffer.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {
    }
}
