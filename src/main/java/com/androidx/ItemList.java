package com.androidx;

import java.util.ArrayList;
import java.util.Collection;

/** A list of items that the media session tasks hand between controller and session. */
public class ItemList<E> extends ArrayList<E> {
    public ItemList() {
    }

    public ItemList(Collection<? extends E> items) {
        super(items);
    }
}
