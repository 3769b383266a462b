package app.di;

/** Supplies one service of the container. */
public interface Provider<T> {
    T get();
}
