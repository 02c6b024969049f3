/*
 * Checks the cast data types. CastBean is parsed from a JSON payload, and an empty payload gives
 * null. The TV CastDevice is built from the device model and local IP, keeps the same uuid across
 * calls and survives a Gson round trip through its toString output.
 */
package com.github.tvbox.osc.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;

import com.androidx.NetworkHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    @Test
    public void payloadParsesAndEmptyGivesNull() {
        CastBean bean = CastBean.objectFrom(
                "{\"homeApiUrl\":\"http://localhost:9978/api.json\",\"progress\":1500,\"vodInfo\":{\"name\":\"Film\"}}");
        assertEquals("http://localhost:9978/api.json", bean.getHomeApiUrl());
        // Progress comes back as a Long, so the expected value is boxed to match.
        assertEquals(Long.valueOf(1500), bean.getProgress());
        assertEquals("Film", bean.getVodInfo().name);
        assertNull(CastBean.objectFrom(""));
    }

    @Test
    public void tvDeviceDescribesThisInstallAsJson() {
        CastDevice device = CastDevice.Companion.createCastDeviceForTv();
        // The name is a fixed prefix followed by Build.MODEL, which Robolectric supplies.
        assertEquals("IP投屏_TV Box_" + Build.MODEL, device.getName());
        assertEquals(NetworkHelper.getInstance().getLocalIp(false), device.getIp());
        assertEquals("tv", device.getType());
        // Two separate creations must give the same uuid, so the id is stable rather than fresh
        // per call.
        assertEquals(device.getUuid(), CastDevice.Companion.createCastDeviceForTv().getUuid());
        // toString must produce JSON that Gson can read back into a CastDevice with the same
        // fields.
        CastDevice parsed = new Gson().fromJson(device.toString(), CastDevice.class);
        assertEquals(device.getUuid(), parsed.getUuid());
        assertEquals(device.getName(), parsed.getName());
        assertEquals(device.getIp(), parsed.getIp());
        assertEquals("tv", parsed.getType());
    }
}
