/*
 * Callback with a plain completion signal and a failure carrying an error code.
 */
package app.listeners;

public interface ResultListener2 {

    void onCompleted();

    void onFailed(String errorCode);

}
