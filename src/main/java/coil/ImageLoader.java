/*
 * Declares what an image loader offers: a component registry, a bitmap pool, a memory cache, a
 * disposable per request and a suspending executeMain. The nested ImageLoaderConfig gathers a
 * loader's settings into one value, either copied from a RealImageLoader or filled with defaults
 * from a Context.
 */
package coil;

import android.content.Context;

import app.cache2.Cache;
import core.Lazy;
import coroutines.Continuation;
import decoder.DecoderFactory;
import okhttp3.Call;
import request.ImageRequest;
import request.MemoryCache;
import request.RequestDisposable;
import request.RequestResult;
import app.image.ImageRequestUtilsKt;
import util.RequestOptions;

/**
 * An interface for loading images.
 */
public interface ImageLoader {
	ComponentRegistry getComponents();
	
	Cache getBitmapPool();
	
	RequestDisposable createResult(ImageRequest request);
	
	MemoryCache getMemoryCache();
	
	/**
	 * Follows the Kotlin suspend convention: the return is either the RequestResult itself or a
	 * marker meaning the call suspended and will resume through the continuation.
	 */
	Object executeMain(
			ImageRequest request,
			Continuation<? super RequestResult> continuation);
	
	
	final class ImageLoaderConfig {
		public final Context context;
		public final MemoryCache memoryCache;
		public final Lazy<? extends Cache> bitmapPool;
		public final Lazy<? extends DecoderFactory> decoderFactory;
		public final Lazy<? extends Call.Factory> callFactory;
		public final ImageLoaderCompanion.DefaultsHolder eventListener;
		public final ComponentRegistry components;
		public final RequestOptions options;
		
		public ImageLoaderConfig(RealImageLoader realLoader) {
			context = realLoader.context.getApplicationContext();
			memoryCache = realLoader.memoryCache;
			bitmapPool = realLoader.bitmapPool;
			decoderFactory = realLoader.decoderFactory;
			callFactory = realLoader.callFactory;
			eventListener = realLoader.eventListener;
			components = realLoader.components;
			options = realLoader.options;
		}
		
		/**
		 * Only context, memoryCache and options get values here; the three lazy suppliers, the
		 * listener and the registry stay null, and the context kept is the application context
		 * rather than the one passed in.
		 */
		public ImageLoaderConfig(Context context) {
			this.context = context.getApplicationContext();
			memoryCache = ImageRequestUtilsKt.defaultRequest;
			bitmapPool = null;
			decoderFactory = null;
			callFactory = null;
			eventListener = null;
			components = null;
			options = new RequestOptions(false,false,false,0,null,31,null);
		}
	}
}
