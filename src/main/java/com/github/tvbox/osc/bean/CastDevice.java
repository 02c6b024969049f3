/*
 * Describes this TV as a cast target: a device id, a display name, the local IP and the fixed type
 * "tv". The companion builds that description from the device id helper, the app name, the system
 * device name and the network helper. toString turns an instance into JSON through JsonUtil.
 */
package com.github.tvbox.osc.bean;

import android.os.Build;
import android.provider.Settings;

import com.androidx.DeviceIds;
import com.androidx.JsonUtil;
import com.androidx.NetworkHelper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CastDevice {
    public static final Companion Companion = new Companion(null);
    private String ip;
    private String name;
    private String type;
    private String uuid;

    public final String getIp() {
        return this.ip;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setIp(String str) {
        this.ip = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setType(String str) {
        this.type = str;
    }

    public final void setUuid(String str) {
        this.uuid = str;
    }

    @Override
    public String toString() {
        // The result is checked for null, so a null from JsonUtil raises an exception here instead
        // of being returned.
        String toJson = JsonUtil.toJson(this);
        Intrinsics.checkNotNullExpressionValue(toJson, "toJson(...)");
        return toJson;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final String getDeviceName() {
            String str;
            // The "device_name" setting is read only on API 26 (O) and later. If it is absent, or
            // on older releases, the hardware model name is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                str = Settings.Global.getString(Utils.getApp().getContentResolver(), "device_name");
                if (str == null) {
                    str = Build.MODEL;
                }
            } else {
                str = Build.MODEL;
            }
            Intrinsics.checkNotNull(str);
            return str;
        }

        public final CastDevice createCastDeviceForTv() {
            CastDevice castDevice = new CastDevice();
            castDevice.setUuid(DeviceIds.get());
            // The name has the form "IP投屏_" + AppUtils.getAppName() + "_" + device name.
            castDevice.setName("IP投屏_" + AppUtils.getAppName() + "_" + getDeviceName());
            castDevice.setIp(NetworkHelper.getInstance().getLocalIp(false));
            // Every device this factory builds gets the type "tv".
            castDevice.setType("tv");
            return castDevice;
        }

        private Companion() {
        }
    }
}
