/*
 * Opens TestLambdaActivity under Robolectric and checks the text that clicking list positions 0
 * and 1 yields. A reorder of the items breaks the test.
 */
package com.meituan.sample.test;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestLambdaActivityTest {

    @Test
    public void clickShowsTheItemText() {
        TestLambdaActivity activity = Robolectric.buildActivity(TestLambdaActivity.class).setup().get();

        assertEquals("badLambda", Screens.click(activity, 0));
        assertEquals("badLambdaListener", Screens.click(activity, 1));
    }
}
