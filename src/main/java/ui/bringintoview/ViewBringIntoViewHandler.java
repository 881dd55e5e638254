/*
 * Brings a region into view through the Android View system: it obtains a View from the stored
 * node and a composition local via i_2.a, shifts the producer's bounds by an offset taken from the
 * layout coordinates, and asks that View to show the resulting rectangle. It finishes
 * synchronously and returns Unit.INSTANCE without using the continuation.
 */
package ui.bringintoview;

import app.lang.Unit;

import app.runtime.ProvidableCompositionLocal;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.jvm.functions.Function0;
import app.geometry.Bounds;

import app.coroutines.Continuation2;

public final class ViewBringIntoViewHandler implements BringIntoViewHandler {
    public final androidx.compose.ui.node.h_2 node;

    public ViewBringIntoViewHandler(androidx.compose.ui.node.h_2 node) {
        this.node = node;
    }

    @Override
    public final Object bringIntoView(LayoutCoordinates layoutCoordinates, Function0<Bounds> producer, Continuation2<? super Unit> continuation) {
        ProvidableCompositionLocal localView = androidx.compose.ui.platform.i_2.f_4;
        View view = (View) androidx.compose.ui.node.i_2.a(this.node, localView);
        long offset = LayoutCoordinatesKt.d(layoutCoordinates);
        Bounds bounds = producer.invoke();
        Bounds translated;
        // A null from the producer means nothing is requested, yet the call still returns
        // normally.
        if (bounds != null) {
            translated = bounds.translate(offset);
        } else {
            translated = null;
        }
        if (translated != null) {
            // Each edge is cast to int, dropping its fraction toward zero, so 10.7 becomes 10;
            // passing false as the immediate flag lets the View scroll with animation instead of
            // jumping.
            view.requestRectangleOnScreen(new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom), false);
        }
        return Unit.INSTANCE;
    }
}
