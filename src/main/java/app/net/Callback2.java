package app.net;

public interface Callback2<T> {
    void onComplete();
    void onResult(T t);
}
