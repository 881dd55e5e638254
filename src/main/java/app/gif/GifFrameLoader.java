/*
 * Plays an animated GIF one frame at a time through Glide. loadNextFrame advances the decoder and
 * requests the next frame as a Bitmap into a FrameTarget; once loaded, that target posts message 1
 * to the handler at the frame's due time. The handler callback calls onFrameReady, which makes the
 * frame current, notifies the FrameListener entries in callbacks, sends the old frame off as
 * message 2 and starts the next load. isStarted, isRunning and isCleared gate this loop, and
 * isRunning stops loadNextFrame from starting a second request while one is in flight.
 */
package app.gif;

import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.ArrayList;

public final class GifFrameLoader {
	public final Handler handler;
	/**
	 * FrameListener entries, cast on use and told on each frame change.
	 */
	public final ArrayList callbacks = new ArrayList<>();

	public final com.bumptech.glide.RequestManager requestManager;
	/**
	 * Replaced by setFrameTransformation, so each frame request carries the transformation.
	 */
	public com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder;

	public final pool.BitmapPool bitmapPool;
	public boolean isCleared;
	public boolean isRunning;
	public boolean isStarted;

	/**
	 * A frame that finished loading while playback was stopped; loadNextFrame shows it before
	 * decoding anything new.
	 */
	public FrameTarget pendingFrame;
	/**
	 * Returned to bitmapPool as soon as a decoded frame with a bitmap replaces it.
	 */
	public Bitmap firstFrameBitmap;
	public load.Transformation<Bitmap> transformation;

	public FrameTarget currentFrame;
	public final gifdecoder.GifDecoder gifDecoder;
	public FrameTarget nextFrame;

	public int frameWidth;
	public int frameHeight;
	public int bitmapSize;

	public final class FrameHandlerCallback implements Handler.Callback {
		@Override
		public final boolean handleMessage(Message message) {
			int what = message.what;
			GifFrameLoader loader = GifFrameLoader.this;
			// 1: a frame is ready to show, 2: a frame is no longer needed
			if (what == 1) {
				// Message 1 carries a FrameTarget whose bitmap is ready and due now.
				loader.onFrameReady((FrameTarget)message.obj);
				return true;
			} else {
				if (what == 2) {
					FrameTarget obj = (FrameTarget)message.obj;
					loader.requestManager.l(obj);
				}

				// Message 2 also returns false, as does any other code.
				return false;
			}
		}
	}

	public static final class FrameTarget extends target.CustomTarget<Bitmap> {
		public final Handler handler;
		public final int index;
		public final long targetTime;
		public Bitmap bitmap;

		public FrameTarget(Handler handler, int index, long targetTime) {
			this.handler = handler;
			this.index = index;
			this.targetTime = targetTime;
		}

		@Override
		public final void onResourceReady(Object resource) {
			this.bitmap = (Bitmap)resource;
			Handler frameHandler = this.handler;
			// targetTime is on the uptimeMillis clock that sendMessageAtTime expects; a frame
			// loaded after its due time is delivered at once.
			frameHandler.sendMessageAtTime(frameHandler.obtainMessage(1, (Object)this), this.targetTime);
		}

		@Override
		public final void onLoadCleared(Drawable placeholder) {
			// With no bitmap, onFrameReady skips the frame swap but still moves on.
			this.bitmap = null;
		}
	}

	public interface FrameListener {
		void onFrameChanged();
	}

	public GifFrameLoader(pool.BitmapPool bitmapPool, com.bumptech.glide.RequestManager requestManager, gifdecoder.GifDecoder gifDecoder, Handler handler, com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder, load.Transformation<Bitmap> transformation, Bitmap firstFrame) {
		this.requestManager = requestManager;
		if (handler == null) {
			// With no handler given, a main-looper handler using FrameHandlerCallback is built so
			// frame messages reach this loader.
			handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
		}

		this.bitmapPool = bitmapPool;
		this.handler = handler;
		this.requestBuilder = requestBuilder;
		this.gifDecoder = gifDecoder;
		// Must run after requestBuilder is set, since it applies the transformation to that
		// builder.
		this.setFrameTransformation(transformation, firstFrame);
	}

	public GifFrameLoader(com.bumptech.glide.Glide glide, gifdecoder.GifDecoder gifDecoder, int width, int height, load.Transformation<Bitmap> transformation, Bitmap firstFrame) {
		// Passes a null handler so the main constructor builds its own.
		this(glide.a, getRequestManager(glide.c), gifDecoder, null, requestBuilder(glide.c, width, height), transformation, firstFrame);
	}

	private static com.bumptech.glide.RequestManager getRequestManager(ContextWrapper context) {
		return com.bumptech.glide.Glide.with(context.getBaseContext());
	}

	private static com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder(ContextWrapper context, int targetFrameWidth, int targetFrameHeight) {
		com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context.getBaseContext());
		com.bumptech.glide.RequestBuilder bitmapBuilder = new com.bumptech.glide.RequestBuilder<>(requestManager.a, requestManager, Bitmap.class, requestManager.b).apply(com.bumptech.glide.RequestManager.k);
		// override fixes each decoded frame to the given width and height.
		return bitmapBuilder.apply(((com.bumptech.glide.request.RequestOptions)((com.bumptech.glide.request.RequestOptions)(new com.bumptech.glide.request.RequestOptions()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.a).x()).s()).override(targetFrameWidth, targetFrameHeight));
	}

	public final void loadNextFrame() {
		// Does nothing while stopped or while a frame request is still in flight.
		if (this.isStarted && !this.isRunning) {
			FrameTarget pendingFrame = this.pendingFrame;
			if (pendingFrame != null) {
				this.pendingFrame = null;
				this.onFrameReady(pendingFrame);
			} else {
				// Set before the request so a re-entry cannot start a second one.
				this.isRunning = true;
				gifdecoder.GifDecoder decoder = this.gifDecoder;
				// The delay is read before advance moves the decoder on; with a delay of 100 at
				// uptime 5000 the frame is due at 5100.
				int delay = decoder.getNextDelay();
				long targetTime = SystemClock.uptimeMillis() + (long)delay;
				decoder.advance();
				this.nextFrame = new FrameTarget(this.handler, decoder.getCurrentFrameIndex(), targetTime);
				com.bumptech.glide.RequestBuilder<Bitmap> builder = this.requestBuilder;
				// A random signature gives each request its own cache key, since the decoder model
				// is the same object every time.
				app.signature.ObjectKey signature = new app.signature.ObjectKey(Math.random());
				com.bumptech.glide.RequestBuilder<Bitmap> frameRequest = builder.apply((com.bumptech.glide.request.RequestOptions)(new com.bumptech.glide.request.RequestOptions()).signature(signature)).E(decoder);
				FrameTarget next = this.nextFrame;
				frameRequest.C(next, frameRequest, util.Executors.DIRECT);
			}
		}
	}

	public final void onFrameReady(FrameTarget frame) {
		// Cleared first so the loadNextFrame call at the end can start the next request.
		this.isRunning = false;
		if (this.isCleared) {
			// After clearing, frames are released through message 2 instead of shown.
			this.handler.obtainMessage(2, (Object)frame).sendToTarget();
		} else if (!this.isStarted) {
			// While stopped, the frame waits here until loadNextFrame picks it up.
			this.pendingFrame = frame;
		} else {
			Bitmap bitmap = frame.bitmap;
			if (bitmap != null) {
				Bitmap firstFrame = this.firstFrameBitmap;
				if (firstFrame != null) {
					this.bitmapPool.put(firstFrame);
					this.firstFrameBitmap = null;
				}

				FrameTarget previous = this.currentFrame;
				this.currentFrame = frame;
				ArrayList listeners = this.callbacks;
				// Walking backwards means a listener that removes itself during the call does not
				// shift entries still to be visited.
				for (int i = listeners.size() - 1; i >= 0; i--) {
					((FrameListener)listeners.get(i)).onFrameChanged();
				}

				if (previous != null) {
					// The old frame is released only after listeners have moved to the new one,
					// and via the handler rather than inline.
					this.handler.obtainMessage(2, (Object)previous).sendToTarget();
				}
			}

			this.loadNextFrame();
		}
	}

	public final void setFrameTransformation(load.Transformation<Bitmap> transformation, Bitmap firstFrame) {
		// A null transformation or first frame makes Preconditions throw before any field changes.
		Preconditions.checkNotNull(transformation, "Argument must not be null");
		this.transformation = transformation;

		Preconditions.checkNotNull(firstFrame, "Argument must not be null");
		this.firstFrameBitmap = firstFrame;
		this.requestBuilder = this.requestBuilder.apply((new com.bumptech.glide.request.RequestOptions()).transform(transformation, true));
		// A 100 by 50 frame at 4 bytes per pixel gives 20000.
		this.bitmapSize = Util.getBitmapByteSize(firstFrame);
		this.frameWidth = firstFrame.getWidth();
		this.frameHeight = firstFrame.getHeight();
	}
}
