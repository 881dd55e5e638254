/*
 * Single-method contract for bringing a region of a layout into view, given its coordinates, a
 * bounds producer and a continuation.
 */
package ui.bringintoview;

import app.lang.Unit;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;
import app.geometry.Bounds;

import app.coroutines.Continuation2;

public interface BringIntoViewHandler {
    Object bringIntoView(LayoutCoordinates layoutCoordinates, Function0<Bounds> producer, Continuation2<? super Unit> continuation);
}
