/*
 * Receives the result of an asynchronous operation and, depending on the kind fixed at
 * construction, either hands the throwable to DefaultMobileEngageInternal.f or writes a log line
 * through AppLogger under the ZenvotoTag tag.
 */
package app.completion;

import com.zenvoto.core.api.result.CompletionListener;
import com.zenvoto.mobileengage.DefaultMobileEngageInternal;

import logging.AppLogger;

import text.StringFormatter;

public final class ClearCompletionListener implements CompletionListener {

    /**
     * Only 0 routes to DefaultMobileEngageInternal.f; every other value, including negatives,
     * takes the logging branch.
     */
    public final int kind;

    public ClearCompletionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCompleted(Throwable throwable) {
        switch (this.kind) {
            case 0:
                DefaultMobileEngageInternal.f(throwable);
                return;
            default:
                AppLogger.AppLogger.tag("ZenvotoTag");
                AppLogger.LogTree logger = AppLogger.AppLogger;
                // When throwable is null, a null message is handed to concat rather than skipping the log
                // line.
                logger.log(StringFormatter.concat("Clear complete: ", throwable != null ? throwable.getMessage() : null));
                return;
        }
    }
}
