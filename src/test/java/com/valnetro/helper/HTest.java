/*
 * Tests the static helpers in H under Robolectric. They cover input validators, copying of content
 * URIs, HTML stripping, number parsing, dp and pixel conversion, and custom-layout toasts. Logging
 * is checked for the caller location it appends and for the Static.show_log switch. All tests
 * share the application context. The global log flag is restored in finally so that later tests
 * still log.
 */
package com.valnetro.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inputRules() {
        // A plus tag and a multi-level domain pass, while a domain with no dot fails.
        assertTrue(H.validateEmail("j.doe+x@mail.example.com"));
        assertFalse(H.validateEmail("j.doe@example"));
        // Going by these cases, a letter, a digit and a symbol pass, while letters alone fail.
        assertTrue(H.validateAlphaNum("a1!"));
        assertFalse(H.validateAlphaNum("abc"));
    }

    @Test
    public void realPathCopiesContentAndKeepsOtherPaths() throws Exception {
        Uri content = Uri.parse("content://com.talviria.ludo.provider/pic");
        byte[] bytes = {1, 2, 3, 4};
        // The shadow resolver serves these bytes for the URI, so no real provider is needed.
        shadowOf(context.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(bytes));

        // For a content URI the helper returns the path of a copy written into the cache
        // directory.
        File copy = new File(H.getRealPathFromURI(context, content));
        assertEquals(context.getCacheDir(), copy.getParentFile());
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));
        // A file URI comes back as its plain path.
        assertEquals("/sdcard/a.png", H.getRealPathFromURI(context, Uri.parse("file:///sdcard/a.png")));
    }

    @Test
    public void convertHtmlDropsMarkup() {
        assertEquals("Hi there", H.convertHtml("<b>Hi</b> there").toString());
        assertEquals("", H.convertHtml(null).toString());
    }

    @Test
    public void logReportsCallerFromEachFormUnlessSwitchedOff() {
        // Clearing first keeps lines from earlier tests out of the count of three.
        ShadowLog.clear();
        H.log(this, "one");
        H.log(this, "two", 2);
        H.log("Tag", "three");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals(3, logs.size());
        for (ShadowLog.LogItem item : logs) {
            // Each log form appends the caller's frame as Class.method(File.java:line), meaning
            // the test method and not a frame inside H.
            assertTrue(item.msg, item.msg.matches(".* : HTest\\.logReportsCallerFromEachFormUnlessSwitchedOff\\(HTest\\.java:\\d+\\)"));
        }
        // The object form uses the object's simple class name as the tag.
        assertEquals("HTest", logs.get(1).tag);
        // The extra value follows the message after " : ", behind a row of equals signs, so "two"
        // and 2 give "========== two : 2".
        assertEquals("========== two : 2", logs.get(1).msg.split(" : HTest")[0]);

        // The flag is static and shared. Leaving it false would silence logging in every later
        // test.
        Static.show_log = false;
        try {
            H.log("Tag", "hidden");
        } finally {
            Static.show_log = true;
        }
        // The count is still three, so the call made while the flag was off wrote nothing.
        assertEquals(3, ShadowLog.getLogs().size());
    }

    @Test
    public void lenientParsingGivesZeroOnBadInput() {
        assertEquals(2.5, H.getDouble("2.5"), 0);
        // Text that cannot be parsed, and null, both give 0 rather than throwing.
        assertEquals(0, H.getDouble("x"), 0);
        assertEquals(0, H.getDouble(null), 0);
        assertEquals(42, H.getInt("42"));
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so parsing fails and the result is
        // 0, not a wrapped value.
        assertEquals(0, H.getInt("3000000000"));
        assertEquals(0, H.getInt(null));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpAndPixelsAtKnownDensity() {
        // xxhdpi has a density of 3, so 10 dp becomes 30 px, and 30 px converts back to 10 dp.
        assertEquals(30f, H.convertDpToPixel(10f, context), 0.001f);
        assertEquals(10f, H.convertPixelsToDp(30f, context), 0.001f);
    }

    @Test
    public void toastsShowMessageInOwnLayout() {
        H.showMessage(context, "short one");
        Toast toast = ShadowToast.getLatestToast();
        // The text is read from the TextView with id text inside the toast's own view.
        assertEquals("short one", ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());

        H.showMessageLong(context, "long one");
        toast = ShadowToast.getLatestToast();
        assertEquals("long one", ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
    }
}
