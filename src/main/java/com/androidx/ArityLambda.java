package com.androidx;

import kotlin.jvm.internal.Lambda;

/**
 * Base of function objects that declare how many arguments they take.
 */
public abstract class ArityLambda<R> extends Lambda<R> {
    public ArityLambda(int arity) {
        super(arity);
    }
}
