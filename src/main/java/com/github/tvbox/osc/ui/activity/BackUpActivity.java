/*
 * Shows the backup screen, with a local backup button, a WebDAV backup button, a QR code for the
 * control server's sync address, a horizontal list of WebDAV backups and an on/off switch. init
 * looks up the views, wires their listeners and then loads the WebDAV list without any alert. The
 * list is loaded again whenever an EventBus RefreshEvent of type 31 arrives, which is why init
 * registers with the bus and onDestroy unregisters. Each listing runs as a background task on the
 * shared webDavClient, after refreshWebDavList has set the saved credentials on it. Rows are
 * BackUpItem values, and BackUpAdapter picks a title or a resource provider for each one by its
 * type.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidx.BackgroundTasks;
import com.androidx.ControlServer;
import com.androidx.ExitBackupSwitchListener;
import com.androidx.HttpClients;
import com.androidx.ItemHolder;
import com.androidx.ItemProvider;
import com.androidx.LocalBackupClickListener;
import com.androidx.PathHelper;
import com.androidx.Prefs;
import com.androidx.ProviderAdapter;
import com.androidx.QrCodes;
import com.androidx.RefreshEvent;
import com.androidx.RestoreItemClickListener;
import com.androidx.Toasts;
import com.androidx.WebDavBackupClickListener;
import com.androidx.WebDavConfig;
import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7FlowLayoutManager;
import com.thegrizzlylabs.sardineandroid.DavResource;
import com.thegrizzlylabs.sardineandroid.impl.OkHttpSardine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.tvbox.jx.oc.main.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class BackUpActivity extends BaseActivity {
    public TvRecyclerView recyclerView;

    public View llBackup;
    public View llWebDavBackup;

    public BackUpActivity() {
        new File(PathHelper.getCachePath(), "tmp.zip");
    }

    public ImageView qrCodeImage;
    public View exitBackupLinearLayout;
    public TextView exitBackupText;

    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * The adapter is built on the first getAdapter call by BackUpAdapterFactory, and later calls
     * return that same instance, so the recycler view and the item click registration in init
     * share one adapter.
     */
    public final Lazy adapterLazy = LazyKt.lazy(BackUpAdapterFactory.INSTANCE);
    public final BackUpAdapter getAdapter() {
        return (BackUpAdapter) this.adapterLazy.getValue();
    }



    /**
     * One list row: a type of 16 draws it as a title showing title, and any other type draws it as
     * a resource row showing the resource's display name.
     */
    public static final class BackUpItem {
        public String title = "";

        public DavResource resource;

        public int type;

        public boolean selected;
    }

    /**
     * Draws rows of view type 17; a null item or a null resource gives the text view null text
     * rather than failing.
     */
    public static final class DavResourceAdapter extends ItemProvider<BackUpItem, ItemHolder> {
        @Override
        public final int getItemViewType() {
            return 17;
        }

        @Override
        public final void convert(ItemHolder helper, Object o) {
            BackUpItem item = (BackUpItem) o;
            Intrinsics.checkNotNullParameter(helper, "helper");
            helper.setText(R.id.tvSearchWord, item == null || item.resource == null ? null : item.resource.getDisplayName());
        }

        @Override
        public final int getLayoutId() {
            return R.layout.hot_search_bangdan;
        }
    }

    /**
     * Draws rows of view type 16 from the item's title; unlike the resource row, a null item is
     * rejected by the check.
     */
    public static final class TitleItemAdapter extends ItemProvider<BackUpItem, ItemHolder> {
        @Override
        public final int getItemViewType() {
            return 16;
        }

        @Override
        public final void convert(ItemHolder helper, Object o) {
            BackUpItem item = (BackUpItem) o;
            Intrinsics.checkNotNullParameter(helper, "helper");
            Intrinsics.checkNotNullParameter(item, "data");
            helper.setText(R.id.name, item.title);
        }

        @Override
        public final int getLayoutId() {
            return R.layout.hot_search_title;
        }
    }
    public static final class BackUpAdapter extends ProviderAdapter {

        public BackUpAdapter(int layoutId, List data) {
            super(layoutId, data);
        }

        @Override
        public final int getItemType(Object obj) {
            // Anything but 16 maps to 17, so an item left at the default type 0 shows as a
            // resource row.
            return ((BackUpItem) obj).type != 16 ? 17 : 16;
        }

        /**
         * The view types these providers report (17 and 16) must match the values getItemType
         * returns, or rows find no provider.
         */
        @Override
        public final void addItemProviders() {
            providers.add(new DavResourceAdapter());
            providers.add(new TitleItemAdapter());
        }
    }

    /**
     * One client for the life of the activity; refreshWebDavList sets the credentials on it before
     * each listing.
     */
    public final OkHttpSardine webDavClient = new OkHttpSardine(HttpClients.defaultClient);

    /**
     * Loads the saved WebDAV settings; if they exist and are valid, it sets the credentials and
     * hands a fresh empty list to WebDavListRunnable on a background task. Otherwise it shows a
     * hint toast only when alert is true, so the calls from init and from the event handler stay
     * silent.
     */
    public final void refreshWebDavList(boolean alert) {
        WebDavBackUpBean webDav = WebDavConfig.load();
        if (webDav != null && webDav.isValid()) {
            webDavClient.setCredentials(webDav.getName(), webDav.getPwd());
            BackgroundTasks.execute(new WebDavListRunnable(this, webDav, new ArrayList()));
            return;
        } if (alert) {
            Toasts.show("请用手机版影视仓登录并推送webdav登录信息后重试");
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.backup_layout;
    }

    @Override
    public final void init() {
        View recyclerView1 = findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "findViewById(...)");
        this.recyclerView = (TvRecyclerView) recyclerView1;
        // Registered before the list is first loaded; onDestroy unregisters, so events stop
        // reaching a destroyed activity.
        EventBus.getDefault().register(this);
        this.recyclerView.setLayoutManager(new V7FlowLayoutManager(this, 0));
        View llBackUp = findViewById(R.id.llBackup);
        Intrinsics.checkNotNullExpressionValue(llBackUp, "findViewById(...)");
        this.llBackup = llBackUp;
        View qrCodeImage1 = findViewById(R.id.qrCode);
        Intrinsics.checkNotNullExpressionValue(qrCodeImage1, "findViewById(...)");
        this.qrCodeImage = (ImageView) qrCodeImage1;
        View llWebDavBackup = findViewById(R.id.llWebDavBackup);
        Intrinsics.checkNotNullExpressionValue(llWebDavBackup, "findViewById(...)");
        this.llWebDavBackup = llWebDavBackup;
        View exitBackupText1 = findViewById(R.id.exitBackUpText);
        Intrinsics.checkNotNullExpressionValue(exitBackupText1, "findViewById(...)");
        this.exitBackupText = (TextView) exitBackupText1;
        View exitBackupLinearLayout1 = findViewById(R.id.exitBackUp);
        Intrinsics.checkNotNullExpressionValue(exitBackupLinearLayout1, "findViewById(...)");
        this.exitBackupLinearLayout = exitBackupLinearLayout1;
        this.recyclerView.setAdapter(getAdapter());
        this.llBackup.setOnClickListener(new LocalBackupClickListener(this, 0));
        this.llWebDavBackup.setOnClickListener(new WebDavBackupClickListener());
        this.recyclerView.setOnItemListener(new BackUpItemListener(this));
        getAdapter().setOnItemClickListener(new RestoreItemClickListener(this, 3));
        // The QR code encodes the control server address followed by sync/sendWebDavBean, drawn at
        // 300 mm converted to pixels in both directions.
        String syncData = ControlServer.get().getAddress(false) + "sync/sendWebDavBean";
        this.qrCodeImage.setImageBitmap(QrCodes.create(syncData, AutoSizeUtils.mm2px(this, 300.0f), AutoSizeUtils.mm2px(this, 300.0f), 1));
        refreshWebDavList(false);
        // A BooleanRef holds the saved switch value so that ExitBackupSwitchListener can read and
        // flip the same value after init returns; the label reads 开 when it is true and 关
        // otherwise.
        Ref.BooleanRef webDavBackup = new Ref.BooleanRef();
        webDavBackup.element = Prefs.get("WEB_DAV_BACK_UP", false);
        if (webDavBackup.element) {
            this.exitBackupText.setText("开");
        } else {
            this.exitBackupText.setText("关");
        }
        this.exitBackupLinearLayout.setOnClickListener(new ExitBackupSwitchListener(webDavBackup, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public final void onWebDavReceive(RefreshEvent refreshEvent) {
        Intrinsics.checkNotNullParameter(refreshEvent, "refreshEvent");
        // Other event types are ignored; type 31 triggers a quiet reload of the WebDAV list.
        if (refreshEvent.type != 31) {
            return;
        }
        refreshWebDavList(false);
    }
}
