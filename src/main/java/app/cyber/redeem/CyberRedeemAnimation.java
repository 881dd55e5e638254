/*
 * Coroutine body that tints the system bars once: it turns startProgress into a percentage, scales
 * that to an alpha, applies the alpha to a base color and hands the color to the bar controller.
 * create copies the four captured values into a fresh instance bound to a new continuation, and
 * invoke runs that copy straight through.
 */
package app.cyber.redeem;

import app.adapters.Color2;
import kotlin.jvm.functions.Function2;
import app.lang.ResultKt;
import app.lang.Unit;
import app.math.MathUtils;
import app.ui.foundation.BaseOverlayBinding;
import app.ui.layout.LayoutInfo;
import app.ui.widgets.AnimatedSurfacesKt;

import coroutines.Continuation2;
import coroutines.core.CoroutineScope;
import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ui.statusbar.SystemBarsColorController;

@DebugMetadata(c = "com.belrelin.codigo.feature.home.mypolicy.v2.cyber.redeem.CyberRedeemScreenKt$CyberRedeemScreen$2$1$1", f = "CyberRedeemScreen.kt", l = {}, m = "invokeSuspend")
public final class CyberRedeemAnimation extends SuspendLambda implements Function2 {
    public final float startProgress;
    public final BaseOverlayBinding state;
    public final SystemBarsColorController balance;
    public final long duration;

    public CyberRedeemAnimation(float startProgress, BaseOverlayBinding state, SystemBarsColorController balance, long duration, Continuation2<? super CyberRedeemAnimation> continuation) {
        // The arity of 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation2) continuation);
        this.startProgress = startProgress;
        this.state = state;
        this.balance = balance;
        this.duration = duration;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new CyberRedeemAnimation(this.startProgress, this.state, this.balance, this.duration, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so this returns Unit directly and never a suspension marker.
        return ((CyberRedeemAnimation) (Object) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int digits = LayoutInfo.getDigits();
        // The percentage is divided by 100 before clamping with bounds 0 and 1, so a percentage of
        // 40 gives an alpha of 0.4f.
        float alpha = MathUtils.clamp(1.0f, 0.0f, AnimatedSurfacesKt.toPercent(this.startProgress, digits) / 100);
        // The long field named duration serves as the base color here.
        long color = Color2.withAlpha(this.duration, alpha);
        SystemBarsColorController.applyColor(this.balance, color);
        return Unit.INSTANCE;
    }
}
