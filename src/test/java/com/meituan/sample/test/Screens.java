/*
 * Test helpers that find the screen's ListView, click a row by position or by label, and return
 * the text of the toast that the click produced. The recorded toasts are cleared before each
 * click, so each result belongs to that click only.
 */
package com.meituan.sample.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.shadows.ShadowToast;


/** Clicks a screen's list items as a user would and reads the toast that each click shows. */
final class Screens {

    static ListView listOf(Activity activity) {
        // Relies on setContentView having placed the ListView as the first child of the content
        // frame.
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static String click(Activity activity, int position) {
        ShadowToast.reset();
        // The position doubles as the row id, and no row view is passed.
        listOf(activity).performItemClick(null, position, position);
        // Null when the click showed no toast.
        return ShadowToast.getTextOfLatestToast();
    }

    static String click(Activity activity, Object label) {
        ListView listView = listOf(activity);
        for (int i = 0; i < listView.getCount(); i++) {
            // Both sides go through String.valueOf, so an enum constant matches the row showing
            // its name, and the first matching row wins.
            if (String.valueOf(listView.getItemAtPosition(i)).equals(String.valueOf(label))) {
                return click(activity, i);
            }
        }
        throw new AssertionError("no item " + label);
    }

    // The screen lists exactly count items, and none whose case its listener leaves without text.
    static void assertEveryItemShowsText(Activity activity, int count) {
        assertEquals(count, listOf(activity).getCount());
        for (int i = 0; i < count; i++) {
            String text = click(activity, i);
            assertTrue(text, text.startsWith("bad"));
        }
    }

    private Screens() {
    }
}
