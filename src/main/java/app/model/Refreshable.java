package app.model;

/**
 * Adds a single no-argument refresh hook on top of AddPassengerAction.
 */
public interface Refreshable extends AddPassengerAction {

   void refresh();

}
