/*
 * Continuation object for a suspended executeMain call on a RealImageLoader. invokeSuspend keeps
 * the value it is resumed with and calls RealImageLoader.callExecuteMain again with this same
 * object, so executeMain can carry on from the state held in label.
 */
package coil;

import android.graphics.Bitmap;

import coroutines.internal.ContinuationImpl;
import coroutines.internal.DebugMetadata;
import coroutines.Continuation;
import request.ImageRequest;
import request.ImageRequestBuilder;

@DebugMetadata(
		c= "coil.RealImageLoader",
		f="RealImageLoader.kt",
		l= {169,180,184},
		m="executeMain"
)
public final class ExecuteMainContinuation extends ContinuationImpl {
	public RealImageLoader imageLoader;
	public ImageRequestBuilder requestBuilder;
	public ImageRequest request;
	public ImageLoaderCompanion target;
	public Bitmap bitmap;
	
	public Object result;
	public int label;
	public final RealImageLoader realLoader;
	
	public ExecuteMainContinuation(RealImageLoader realLoader, Continuation<? super ExecuteMainContinuation> continuation) {
		super((Continuation) continuation);
		this.realLoader=realLoader;
	}
	
	// Stores the result, marks the call as resumed and re-enters executeMain.
	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Only the sign bit is set, so any lower bits that label already holds stay as they were.
		label |= Integer.MIN_VALUE;
		return RealImageLoader.callExecuteMain(realLoader, null, 0, this);
	}
}
