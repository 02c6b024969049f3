// Stand-in for androidx.media3 Consumer (library not served): takes one value.
package androidx.media3.common.util;

/** Takes one value. */
public interface Consumer<T> {
    void accept(T t);
}
