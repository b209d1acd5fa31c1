package decode;

import android.graphics.ImageDecoder;

import app.image.OptionValues;
import app.image.ResourceDecoder;
import app.imageloader.DrawableRef;
import imaging.ImageTypeReader;
import pool.ArrayPool;
import app.support.PreLoginRepository;
import util.StreamUtils;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * kind picks the source type: 0 casts source to ByteBuffer and any other value to InputStream. A
 * mismatched source throws ClassCastException.
 */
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
    public final DrawableRef decode(Object source, int width, int height, OptionValues options) throws IOException {
        switch (kind) {
            case 0:
                return PreLoginRepository.decodeAnimatedWebp(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
            default:
                // The stream is read fully into a ByteBuffer first, because the source is built
                // from a buffer here.
                return PreLoginRepository.decodeAnimatedWebp(ImageDecoder.createSource(StreamUtils.streamToByteBuffer((InputStream) source)), width, height, options);
        }
    }

    @Override
    public final boolean handles(Object source, OptionValues options) throws IOException {

        // Returns true only for animated WebP, leaving all other image types to other decoders.
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                return ImageTypeReader.getImageTypeFromBuffer((ArrayList) this.decoder.payload, buffer) == ImageType.ANIMATED_WEBP;
            }
            default: {
                InputStream stream = (InputStream) source;
                PreLoginRepository repository = this.decoder;
                // Both paths take payload as the parser list, but only the stream path also needs
                // the store as an ArrayPool to read the header.
                return ImageTypeReader.getImageType((ArrayList) repository.payload, stream, (ArrayPool) repository.store) == ImageType.ANIMATED_WEBP;
            }
        }
    }
}
