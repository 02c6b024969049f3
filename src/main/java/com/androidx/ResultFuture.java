package com.androidx;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** A result future that the code completes with a value or an error. */
public class ResultFuture extends AbstractFuture<Object> implements ResultSource {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }

    public static ResultFuture of(Object value) {
        ResultFuture future = new ResultFuture();
        future.set(value);
        return future;
    }

    /** The value of a done future, or the result itself when it is not a future. */
    public static Object valueOf(Object result) {
        try {
            return result instanceof Future ? Futures.getDone((Future<?>) result) : result;
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
