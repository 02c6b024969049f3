package com.androidx;

/**
 * Marker type of the extra constructor parameter that makes private constructors reachable; never
 * instantiated, always passed as null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
