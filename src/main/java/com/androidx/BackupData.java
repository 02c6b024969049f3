package com.androidx;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Xml;

import com.github.tvbox.osc.base.App;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The app's data as a zip: each preferences file as "shared_prefs/NAME.xml" (written from its
 * current values) and each database file as "databases/NAME".
 */
public final class BackupData {
    private static final String PREFS = "shared_prefs/";
    private static final String DATABASES = "databases/";

    private BackupData() {
    }

    /** A file name for a new backup, ordered by time. */
    public static String newName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".zip";
    }

    /** The folder address with a trailing slash, so that file names can be appended. */
    public static String folder(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    public static void zip(File target) throws IOException {
        Context context = App.Companion.getInstance();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(target))) {
            File[] prefs = new File(context.getApplicationInfo().dataDir, "shared_prefs").listFiles();
            for (File file : prefs == null ? new File[0] : prefs) {
                String name = file.getName();
                if (name.endsWith(".xml")) {
                    out.putNextEntry(new ZipEntry(PREFS + name));
                    writePrefs(context.getSharedPreferences(name.substring(0, name.length() - 4), Context.MODE_PRIVATE).getAll(), out);
                }
            }
            File[] databases = context.getDatabasePath("x").getParentFile().listFiles();
            for (File file : databases == null ? new File[0] : databases) {
                out.putNextEntry(new ZipEntry(DATABASES + file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, out);
                }
            }
        }
    }

    /**
     * Puts back every preferences file and database of the zip; other entries are skipped. A file
     * with no such entry, a zip or not, fails.
     */
    public static void restore(InputStream zip) throws IOException {
        Context context = App.Companion.getInstance();
        ZipInputStream in = new ZipInputStream(zip);
        boolean restored = false;
        for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
            String name = new File(entry.getName()).getName();
            if (entry.getName().startsWith(PREFS) && name.endsWith(".xml")) {
                restored = true;
                try {
                    readPrefs(context.getSharedPreferences(name.substring(0, name.length() - 4), Context.MODE_PRIVATE), in);
                } catch (XmlPullParserException e) {
                    throw new IOException("Bad preferences file " + name, e);
                }
            } else if (entry.getName().startsWith(DATABASES) && !name.isEmpty()) {
                restored = true;
                File file = context.getDatabasePath(name);
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    copy(in, out);
                }
            }
        }
        if (!restored) {
            throw new IOException("no backup entry");
        }
    }

    private static void writePrefs(Map<String, ?> values, OutputStream out) throws IOException {
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", true);
        xml.startTag(null, "map");
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set) {
                xml.startTag(null, "set").attribute(null, "name", entry.getKey());
                for (Object item : (Set<?>) value) {
                    xml.startTag(null, "string").text(item.toString()).endTag(null, "string");
                }
                xml.endTag(null, "set");
            } else if (value instanceof String) {
                xml.startTag(null, "string").attribute(null, "name", entry.getKey()).text((String) value).endTag(null, "string");
            } else if (value != null) {
                String tag = value.getClass().getSimpleName().toLowerCase(Locale.US).replace("integer", "int");
                xml.startTag(null, tag).attribute(null, "name", entry.getKey()).attribute(null, "value", value.toString()).endTag(null, tag);
            }
        }
        xml.endTag(null, "map");
        xml.endDocument();
        xml.flush();
    }

    /** Replaces the values of {@code prefs} with those of the file and saves them at once. */
    private static void readPrefs(SharedPreferences prefs, InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser xml = Xml.newPullParser();
        xml.setInput(in, "UTF-8");
        SharedPreferences.Editor editor = prefs.edit().clear();
        Set<String> set = null;
        String setName = null;
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            String tag = xml.getName();
            if (event == XmlPullParser.END_TAG && "set".equals(tag)) {
                editor.putStringSet(setName, set);
                set = null;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String key = xml.getAttributeValue(null, "name");
            String value = xml.getAttributeValue(null, "value");
            if ("string".equals(tag)) {
                String text = xml.nextText();
                if (set != null) {
                    set.add(text);
                } else {
                    editor.putString(key, text);
                }
            } else if ("set".equals(tag)) {
                set = new HashSet<>();
                setName = key;
            } else if ("int".equals(tag)) {
                editor.putInt(key, Integer.parseInt(value));
            } else if ("long".equals(tag)) {
                editor.putLong(key, Long.parseLong(value));
            } else if ("float".equals(tag)) {
                editor.putFloat(key, Float.parseFloat(value));
            } else if ("boolean".equals(tag)) {
                editor.putBoolean(key, Boolean.parseBoolean(value));
            }
        }
        editor.commit();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
    }
}
