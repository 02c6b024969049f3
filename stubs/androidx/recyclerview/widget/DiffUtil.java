// Stand-in for androidx.recyclerview DiffUtil (library not served): the item comparison callback.
package androidx.recyclerview.widget;

/**
 * Holds the callback that tells whether two list items are the same item and have the same content.
 */
public class DiffUtil {
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
