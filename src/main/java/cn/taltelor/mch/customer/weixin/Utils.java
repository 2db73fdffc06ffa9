/*
 * Helpers for debug logging and for turning a bitmap, a path or URL, or a stream into bytes; the
 * path overload opens a stream and passes it to the stream overload, which reads it to the end and
 * closes it.
 */
package cn.taltelor.mch.customer.weixin;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Utils {

    public static final boolean DEBUG = true;

    public static void info(String tag, String info) {
        if (DEBUG) {
            Log.i(tag, info);
        }
    }

    public static byte[] toByteArray(final Bitmap bmp, boolean needRecycle) {
        byte[] result = null;
        if (bmp != null) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // JPEG at quality 85, so the bytes are lossy and any transparency is lost.
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
            result = output.toByteArray();
            if (needRecycle) {
                bmp.recycle();
            }
        }
        return result;
    }

    public static byte[] toByteArray(final String path) {
        try {
            Uri uri = Uri.parse(path);
            if (uri.getScheme() != null)
                return toByteArray(new URL(path).openStream());
            return toByteArray(new FileInputStream(path));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] toByteArray(InputStream in) {
        byte[] result = null;
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            // Reads one byte per call until -1; if reading throws, result stays null.
            for (int b = in.read(); b != -1; b = in.read()) {
                output.write(b);
            }
            result = output.toByteArray();
            output.close();
        } catch (Exception e) {
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return result;
    }

}
