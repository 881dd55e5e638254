/*
 * Completion callback that passes the throwable, null or not, directly to
 * DefaultMobileEngageInternal.c and does nothing else.
 */
package app.completion;

import com.zenvoto.core.api.result.CompletionListener;
import com.zenvoto.mobileengage.DefaultMobileEngageInternal;

public final class ReportCompletionListener implements CompletionListener {
    @Override
    public final void onCompleted(Throwable throwable) {
        DefaultMobileEngageInternal.c(throwable);
    }
}
