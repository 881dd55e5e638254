/*
 * Runnable that stores a target and one argument and, on run, performs one of eleven calls chosen
 * by taskType. Values 0 through 9 each pick one case, and any other value calls PublisherKit.k.
 * Most cases cast both objects and forward them to a single method. Cases 7 and 8 do their work
 * inline: 7 requests a report upload at HIGHEST priority and then releases a CountDownLatch, and 8
 * moves a task's result or failure into a TaskCompletionSource.
 */
package runnables;

import transport.Transport;

import runtime.TransportContext;
import runtime.TransportImpl;
import runtime.TransportRuntime;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import com.zenvoto.config.ZenvotoConfig;
import com.zenvoto.core.activity.ActivityLifecycleAction;
import com.zenvoto.core.activity.ActivityLifecycleActionRegistry;
import com.zenvoto.core.handler.ConcurrentHandlerHolder;
import com.zenvoto.core.response.ResponseModel;
import com.zenvoto.core.worker.CoreCompletionHandlerMiddleware;
import com.zenvoto.di.DefaultZenvotoDependencies;
import com.zenvoto.mobileengage.iam.OverlayInAppPresenter;
import com.zenvoto.mobileengage.iam.webview.MessageLoadedListener;
import com.google.android.datatransport.Priority;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.x_2;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.settings.i_2;
import com.microsoft.clarity.h.r_2;
import com.opentok.android.MuteForcedInfo;
import com.opentok.android.PublisherKit;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import events.Event;
import events.EventHandler;
import logging.Logging;
import reports.ReportSender;

public final class MultiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        Object arg = this.argument;
        Object obj = this.target;
        switch (i) {
            case 0:
                ActivityLifecycleActionRegistry.b((ActivityLifecycleActionRegistry) obj, (ActivityLifecycleAction) arg);
                break;
            case 1:
                ConcurrentHandlerHolder.a((ConcurrentHandlerHolder) obj, (Runnable) arg);
                break;
            case 2:
                CoreCompletionHandlerMiddleware.e((CoreCompletionHandlerMiddleware) obj, (ResponseModel) arg);
                break;
            case 3:
                DefaultZenvotoDependencies.a((DefaultZenvotoDependencies) obj, (ZenvotoConfig) arg);
                break;
            case 4:
                OverlayInAppPresenter.c((MessageLoadedListener) obj, (OverlayInAppPresenter) arg);
                break;
            case 5:
                Map.Entry entry = (Map.Entry) obj;
                ((EventHandler) entry.getKey()).handle((Event) arg);
                break;
            case 6:
                ((x_2) obj).a((i_2) arg);
                break;
            case 7:
                ((ReportSender) obj).getClass();
                try {
                    Transport<CrashlyticsReport> transport = ((ReportSender) obj).transport;
                    Priority priority = Priority.HIGHEST;
                    // Only a TransportImpl carries a transportContext to re-prioritize; any other
                    // transport is logged and not uploaded.
                    if (transport instanceof TransportImpl) {
                        TransportContext context = ((TransportImpl) transport).transportContext.withPriority(priority);
                        TransportRuntime runtime = TransportRuntime.getInstance();
                        runtime.uploader.upload(context, 1);
                    } else {
                        String tag = Logging.getTag("ForcedSender");
                        // Level 5 is Log.WARN, matching the Log.w call, so the warning is skipped
                        // when that tag is not loggable at warn level.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (Exception unused) {
                }
                ((CountDownLatch) arg).countDown();
                break;
            case 8:
                com.google.firebase.messaging.o_2 task = (com.google.firebase.messaging.o_2) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) arg;
                // A null task throws NullPointerException from run here, outside the try, so the
                // completion source is not completed.
                task.getClass();
                try {
                    // The task's result is passed on through setResult; any exception inside the
                    // try becomes the source's exception instead.
                    taskCompletionSource.setResult(task.c());
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                break;
            case 9:
                r_2.a((r_2) obj, (Function1) arg);
                break;
            default:
                PublisherKit.k((PublisherKit) obj, (MuteForcedInfo) arg);
                break;
        }
    }
}
