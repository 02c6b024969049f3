package com.androidx;

/** Turns one value into another, such as a bundle into the state it holds. */
public interface Mapper {
    Object apply(Object value);
}
