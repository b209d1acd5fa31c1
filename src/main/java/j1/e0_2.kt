package j1

import android.media.MediaMetadataRetriever

/** Hands a video source to the metadata retriever (b4.DiskCacheFallback.x: a ByteBuffer or a file descriptor). */
interface e0_2 {
    fun x(retriever: MediaMetadataRetriever, source: Any)
}
