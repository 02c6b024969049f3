package com.github.tvbox.osc.autochange;

import com.github.tvbox.osc.base.App;
import com.kaopiz.kprogresshud.KProgressHUD;

import kotlin.jvm.functions.Function0;

/**
 * Makes the HUD that shows the auto change's progress.
 */
public final class ProgressHudInit implements Function0<KProgressHUD> {
    public static final ProgressHudInit INSTANCE = new ProgressHudInit();

    @Override
    public KProgressHUD invoke() {
        return new KProgressHUD(App.Companion.getInstance());
    }
}
