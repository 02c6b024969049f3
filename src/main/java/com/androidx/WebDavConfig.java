package com.androidx;

import com.github.tvbox.osc.ui.activity.mobile.bean.WebDavBackUpBean;
import com.google.gson.Gson;

/**
 * The saved WebDAV login, kept in the settings.
 */
public final class WebDavConfig {
    static final String KEY = "WEB_DAV_BEAN";

    private WebDavConfig() {
    }

    /** The saved login, or null when none was saved. */
    public static WebDavBackUpBean load() {
        String json = Prefs.get(KEY, null);
        return json == null ? null : new Gson().fromJson(json, WebDavBackUpBean.class);
    }

    public static void save(WebDavBackUpBean bean) {
        Prefs.put(KEY, bean);
    }
}
