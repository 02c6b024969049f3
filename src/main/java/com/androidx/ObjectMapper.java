package com.androidx;

/** Maps an object, such as a bundle, to the result it names. */
public interface ObjectMapper {
    Object apply(Object value);
}
