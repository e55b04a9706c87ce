/*
 * Callback pair: onSuccess receives the typed result, and onComplete takes no arguments.
 */
package app.net;

public interface Callback2<T> {
    void onComplete();
    void onSuccess(T t);
}
