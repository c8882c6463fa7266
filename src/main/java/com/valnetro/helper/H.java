/*
 * Static helpers with no state of their own: email and letter-plus-digit checks, turning a URI
 * into a readable file path, HTML to styled text, tagged logging, lenient number parsing, dp and
 * pixel conversion, and top-anchored custom toasts. The three log overloads all end in the
 * String-tagged one, which checks the Static.show_log flag and walks the thread stack to append
 * the caller's location.
 */
package com.valnetro.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class H {

    public static boolean validateEmail(String data) {
        String expression = "[a-zA-Z0-9+._-]+@[a-z0-9+._-]+\\.+[a-z]+";
        return data.matches(expression);
    }

    /**
     * True only when the text holds at least one ASCII digit and one ASCII letter, anywhere;
     * "abc1" gives digits 1 and letters 3 and passes, while "abc" or "" fails.
     */
    public static boolean validateAlphaNum(String data) {
        String character;
        int digits = 0;
        for (int i = 0; i < data.length(); i++) {
            character = "" + data.charAt(i);
            if ("0123456789".contains(character))
                digits++;
        }

        int letters = 0;
        for (int i = 0; i < data.length(); i++) {
            character = "" + data.charAt(i);
            if ("qwertyuiopasdfghjklzxcvbnm".contains(character.toLowerCase()))
                letters++;
        }

        return digits != 0 && letters != 0;
    }

    /**
     * A content URI is copied to a cache file so the caller gets a real path, and any other scheme
     * returns the URI's own path. Returns null when the resolver gives no stream or copying throws
     * IOException.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String res;
        if (contentUri.getScheme().equals("content")) {
            ContentResolver c = context.getContentResolver();
            // Both streams are closed on every path, an IOException included.
            try (InputStream s = c.openInputStream(contentUri)) {
                if (s == null)
                    return null;
                // Copy the content into a temporary cache file and return its path
                File tempFile = File.createTempFile("temp", null, context.getCacheDir());
                // Each call makes a new file, which is removed only when the VM exits.
                tempFile.deleteOnExit();
                try (FileOutputStream out = new FileOutputStream(tempFile)) {
                    byte[] buffer = new byte[1024 * 4];
                    int bytesRead;
                    while ((bytesRead = s.read(buffer)) != -1) {
                        out.write(buffer, 0, bytesRead);
                    }
                    out.flush();
                }
                res = tempFile.getAbsolutePath();
            } catch (IOException e) {
                res = null;
                e.printStackTrace();
            }
        } else {
            res = contentUri.getPath();
        }

        return res;
    }

    /**
     * Null text becomes empty, so a Spanned is always returned; API 24 and later use the
     * flag-taking overload.
     */
    public static Spanned convertHtml(String text) {
        Spanned sp;

        if (text == null) {
            text = "";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_MODE_LEGACY);
        } else {
            sp = Html.fromHtml(text);
        }

        return sp;
    }

    public static void log(Object clas, String v) {
        String className = clas.getClass().getSimpleName();
        log(className, v);
    }

    public static void log(Object clas, String m, Object v) {
        String className = clas.getClass().getSimpleName();
        log(className, "========== " + m + " : " + v);
    }

    /**
     * Nothing is logged when Static.show_log is false; otherwise the message goes out at error
     * level, followed by the caller's location as "File.method(File.java:line)".
     */
    public static void log(String className, String v) {
        if (!Static.show_log)
            return;

        StackTraceElement[] ste = Thread.currentThread().getStackTrace();

        // The caller is the frame right after the last of H's own "log" frames
        int level = -1;
        // The overloads call each other, so the walk stops at the "log" frame whose next frame
        // is outside H and reports that next frame.
        for (int i = 0; i < ste.length; i++) {
            if (ste[i].getMethodName().compareTo("log") == 0 && ste[i + 1].getClassName().compareTo(H.class.getName()) != 0) {
                level = i + 1;
                break;
            }
        }

        String clas = ste[level].getClassName();
        // "com.valnetro.ui.Main" gives "Main".
        String fileName = clas.substring(clas.lastIndexOf(".") + 1);
        Log.e(className, v + " : " + fileName + '.' + ste[level].getMethodName() + '(' + fileName + ".java:" + ste[level].getLineNumber() + ')');
    }

    /**
     * Any parse failure, null included, yields 0, so "0" and bad input look alike; "3.5" gives
     * 3.5.
     */
    public static double getDouble(String data) {
        try {
            return Double.parseDouble(data);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getInt(String data) {
        if (data == null)
            return 0;
        try {
            return Integer.parseInt(data);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Scales by densityDpi / 160; on a 480 dpi screen 10 dp becomes 30 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Inverse of convertDpToPixel: at 480 dpi, 30 px becomes 10 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return px / ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * The custom layout replaces the toast's default view and shows the message near the top,
     * centred, 160 px down, for the short duration.
     */
    public static void showMessage(Context act, String message) {

        View layout = LayoutInflater.from(act).inflate(R.layout.layout_toast, null, false);
        TextView txtToast = layout.findViewById(R.id.text);
        txtToast.setText(message);

        Toast toast = Toast.makeText(act, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP |Gravity.CENTER_HORIZONTAL,0, 160);

        toast.setView(layout);
        toast.show();

    }

    /**
     * Same as showMessage, with the long duration.
     */
    public static void showMessageLong(Context act, String message) {

        View layout = LayoutInflater.from(act).inflate(R.layout.layout_toast, null, false);
        TextView txtToast = layout.findViewById(R.id.text);
        txtToast.setText(message);

        Toast toast = Toast.makeText(act, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP |Gravity.CENTER_HORIZONTAL,0, 160);

        toast.setView(layout);
        toast.show();

    }

    public interface OnOkListener {
        void onOk();
    }

    /**
     * Receives true for yes and false for no.
     */
    public interface OnYesNoListener {
        void onDecision(boolean isYes);
    }

}
