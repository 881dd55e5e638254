/*
 * Decodes a GIF from an InputStream by reading the whole stream into memory and passing it as a
 * ByteBuffer to the wrapped ByteBuffer decoder. handles accepts a stream only when
 * DISABLE_ANIMATION is off and the header parsers identify it as a GIF.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements com.bumptech.glide.load.ResourceDecoder {
	public final List<ImageHeaderParser> parsers;
	public final com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
	public final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool;

	public StreamGifDecoder(List<ImageHeaderParser> parsers, com.bumptech.glide.load.ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) {
		this.parsers = parsers;
		this.gifDecoder = gifDecoder;
		this.byteArrayPool = byteArrayPool;
	}

	@Override
	public final boolean handles(Object source, com.bumptech.glide.load.Options options) throws IOException {
		InputStream stream = (InputStream)source;
		// The animation flag is checked first, so a disabled option skips reading the header.
		return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
				&& com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, stream, this.byteArrayPool) == ImageHeaderParser.ImageType.GIF;
	}

	@Override
	public final Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
		InputStream stream = (InputStream)source;
		// The stream is copied whole in 16 KB chunks; a 40000-byte GIF takes three reads before
		// read returns -1.
		ByteArrayOutputStream output = new ByteArrayOutputStream(16384);
		Resource<GifDrawable> result = null;

		byte[] data;
		try {
			byte[] buf = new byte[16384];

			for (int nRead = stream.read(buf); nRead != -1; nRead = stream.read(buf)) {
				output.write(buf, 0, nRead);
			}

			output.flush();
			data = output.toByteArray();
		} catch (IOException e) {
			// Level 5 is Log.WARN; a read failure is logged only if that level is enabled for this
			// tag.
			if (Log.isLoggable("StreamGifDecoder", 5)) {
				Log.w("StreamGifDecoder", "Error reading data from stream", e);
			}

			// Partial data is dropped, so a read failure makes decode return null instead of
			// decoding a truncated GIF.
			data = null;
		}

		if (data != null) {
			ByteBuffer buffer = ByteBuffer.wrap(data);
			// Width, height and options go unchanged to the wrapped decoder, which does the actual
			// GIF parsing.
			result = this.gifDecoder.decode(buffer, width, height, options);
		}

		return result;
	}
}
