/*
 * Glide decoder for animated WebP, reading ByteBuffer sources when kind is 0 and InputStream
 * sources otherwise. handles checks the image header with the parser list in decoder.payload and
 * accepts only ANIMATED_WEBP. decode builds an ImageDecoder source and passes it, with the
 * requested size and options, to PreLoginRepository.decodeAnimatedWebp; Glide asks handles before
 * decode.
 */
package decode;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import app.support.PreLoginRepository;
import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class DecoderAdapter implements ResourceDecoder {
    // 0: ByteBuffer sources, otherwise InputStream sources
    public final int kind;
    public final PreLoginRepository decoder;

    public DecoderAdapter(PreLoginRepository decoder, int kind) {
        super();
        this.kind = kind;
        this.decoder = decoder;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        switch (kind) {
            case 0:
                return PreLoginRepository.decodeAnimatedWebp(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
            default:
                // The whole stream is read into a ByteBuffer first, so memory use grows with the
                // file size.
                return PreLoginRepository.decodeAnimatedWebp(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source)), width, height, options);
        }
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {

        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                return ImageHeaderParserUtils.getType((ArrayList) this.decoder.payload, buffer) == ImageType.ANIMATED_WEBP;
            }
            default: {
                InputStream stream = (InputStream) source;
                PreLoginRepository repository = this.decoder;
                // Stream sources also need the ArrayPool held in store, which Glide's header
                // parsing uses for its read buffer.
                return ImageHeaderParserUtils.getType((ArrayList) repository.payload, stream, (ArrayPool) repository.store) == ImageType.ANIMATED_WEBP;
            }
        }
    }
}
