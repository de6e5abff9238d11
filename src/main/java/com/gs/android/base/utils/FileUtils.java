package com.gs.android.base.utils;

import android.content.Context;
import android.os.StatFs;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Text files in the app's private files dir.
 */
public class FileUtils {

    /** The file's text; "" when it is missing or unreadable. */
    public static String readFileData(Context context, String fileName) {
        try (FileInputStream in = context.openFileInput(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** Replaces the file's whole content. */
    public static void writeFileData(Context context, String fileName, String data) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtils.e("FileUtils", "write " + fileName + " failed: " + e);
        }
    }

    /** Whether the files dir's storage has room for the data. */
    public static boolean isEnoughToStore(Context context, String data) {
        StatFs statFs = new StatFs(context.getFilesDir().getPath());
        return statFs.getAvailableBytes() > data.getBytes(StandardCharsets.UTF_8).length;
    }
}
