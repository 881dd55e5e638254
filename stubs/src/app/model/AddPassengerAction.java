/* Stand-in for an outside name: Compose's DrawScope (the draw context of an overscroll effect) under a renamed package; it is Compose's own interface. */
package app.model;

public interface AddPassengerAction extends androidx.compose.ui.graphics.drawscope.DrawScope {
}
