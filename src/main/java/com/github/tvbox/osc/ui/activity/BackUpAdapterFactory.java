/*
 * Supplies BackUpActivity's lazy adapter: each invoke builds a BackUpAdapter over a new empty list
 * and calls setup on it before returning, and INSTANCE is the shared function passed to
 * LazyKt.lazy.
 */
package com.github.tvbox.osc.ui.activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackUpAdapterFactory extends Lambda<BackUpActivity.BackUpAdapter> implements  Function0<BackUpActivity.BackUpAdapter> {
    public static final BackUpAdapterFactory INSTANCE = new BackUpAdapterFactory();
    @Override
    public final BackUpActivity.BackUpAdapter invoke() {
        BackUpActivity.BackUpAdapter backUpAdapter = new BackUpActivity.BackUpAdapter(0, new ArrayList());
        backUpAdapter.setup();
        return backUpAdapter;
    }

    public BackUpAdapterFactory() {
        super(0);
    }
}
