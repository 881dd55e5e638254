/*
 * Single-method contract taking Bounds and a continuation and returning Object, in
 * suspend-function style.
 */
package ui.bringintoview;

import app.lang.Unit;

import app.geometry.Bounds;

import app.coroutines.Continuation2;

public interface RectRequester {
    Object requestRect(Bounds bounds, Continuation2<? super Unit> continuation);
}
