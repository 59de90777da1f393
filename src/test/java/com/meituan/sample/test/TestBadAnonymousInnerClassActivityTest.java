/*
 * Opens TestBadAnonymousInnerClassActivity under Robolectric and checks the text that clicking
 * list positions 0 and 1 yields. Items are picked by raw position, so reordering them breaks the
 * test.
 */
package com.meituan.sample.test;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestBadAnonymousInnerClassActivityTest {

    @Test
    public void clickShowsTheFormattedItem() {
        TestBadAnonymousInnerClassActivity activity = Robolectric.buildActivity(TestBadAnonymousInnerClassActivity.class).setup().get();

        assertEquals("badAnonymousInnerClass", Screens.click(activity, 0));
        assertEquals("badAccessOuterField", Screens.click(activity, 1));
    }
}
