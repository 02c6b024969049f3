package com.github.tvbox.osc.ui.activity;

import com.androidx.ArityLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Builds the backup adapter with an empty list and calls setup before handing it out; one shared
 * instance serves every lazy value.
 */
public final class BackUpAdapterFactory extends ArityLambda<BackUpActivity.BackUpAdapter> implements  Function0<BackUpActivity.BackUpAdapter> {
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
