/*
 * Contract for a seekable timeline: set and read a long position, and get the current source.
 */
package app.model;

import app.adapters.ContinueAction;

public interface Timeline {

   void setPosition(long time);

   ContinueAction getCurrentSource();

   long getPosition();
}
