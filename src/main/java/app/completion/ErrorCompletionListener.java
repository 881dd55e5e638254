/*
 * Completion callback that passes the throwable, null or not, straight to
 * DefaultMobileEngageInternal.a with no branching or logging.
 */
package app.completion;

import com.zenvoto.core.api.result.CompletionListener;
import com.zenvoto.mobileengage.DefaultMobileEngageInternal;

public final class ErrorCompletionListener implements CompletionListener {
    @Override
    public final void onCompleted(Throwable throwable) {
        DefaultMobileEngageInternal.a(throwable);
    }
}
