/*
 * Callback pair reporting either a successful load or the exception that made it fail.
 */
package app.lottery;

public interface LoadCallback {

    void onSuccess();
    void onError(Exception e);
}
