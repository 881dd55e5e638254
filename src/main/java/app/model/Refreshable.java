package app.model;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/**
 * Adds a single no-argument refresh hook on top of DrawScope.
 */
public interface Refreshable extends DrawScope {

   void refresh();

}
