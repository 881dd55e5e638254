/*
 * Pairs a Bounds-to-Bounds mapping, offsetRect, with a continuation-taking scrollTo that runs in a
 * ScrollScope.
 */
package ui.bringintoview;

import app.geometry.Bounds;

import app.coroutines.Continuation2;

public interface ScrollRequestHandler {
    Bounds offsetRect(Bounds bounds);

    Object scrollTo(ScrollScope scrollScope, Continuation2 continuation);
}
