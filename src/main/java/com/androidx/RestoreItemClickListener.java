package com.androidx;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.github.tvbox.osc.ui.activity.BackUpActivity;
import com.github.tvbox.osc.ui.activity.RestoreSuccessAction;

import java.io.IOException;
import java.io.InputStream;

/**
 * Kind 3 (the only one the screen uses): clicking a backup row downloads that backup in the
 * background, restores it and then runs {@link RestoreSuccessAction} on the main thread; title
 * rows do nothing.
 */
public final class RestoreItemClickListener implements ProviderAdapter.OnItemClickListener {
    public final BackUpActivity activity;
    public final int kind;

    public RestoreItemClickListener(BackUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(ProviderAdapter adapter, View view, int position) {
        BackUpActivity.BackUpItem item = (BackUpActivity.BackUpItem) adapter.getItem(position);
        if (item.resource == null) {
            return;
        }
        String url = item.resource.getHref().toString();
        BackgroundTasks.execute(() -> {
            try (InputStream in = activity.webDavClient.get(url)) {
                BackupData.restore(in);
                new Handler(Looper.getMainLooper()).post(RestoreSuccessAction.INSTANCE::invoke);
            } catch (IOException e) {
                Toasts.show("恢复失败: " + e.getMessage());
            }
        });
    }
}
