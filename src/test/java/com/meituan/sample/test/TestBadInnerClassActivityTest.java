/*
 * Clicks each inner-class case of TestBadInnerClassActivity under Robolectric and matches the text
 * it yields, then checks that every item shows text. All clicks share one activity, so state set
 * by one click is seen by later ones.
 */
package com.meituan.sample.test;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestBadInnerClassActivityTest {

    @Test
    public void clickShowsTheCaseText() {
        TestBadInnerClassActivity activity = Robolectric.buildActivity(TestBadInnerClassActivity.class).setup().get();

        assertEquals("badPrivateMethod", Screens.click(activity, TestItemType.MODIFY_METHOD_PRIVATE));
        assertEquals("badMethodWithVarargs:1[param, array]", Screens.click(activity, TestItemType.MODIFY_METHOD_PRAM_VARIABLE_LENGTH));
        assertEquals("badConstructor:1param", Screens.click(activity, TestItemType.MODIFY_CONSTRUCTOR_PRAM_MULTI));
        assertEquals("badAddedFinalField", Screens.click(activity, TestItemType.ADD_FIELD_FINAL));
        assertEquals("badOuterMethod", Screens.click(activity, TestItemType.ACCESS_OUT_METHOD));
        assertEquals("badOuterField", Screens.click(activity, TestItemType.ACCESS_OUT_FIELD));
        assertEquals("badSetOuterField", Screens.click(activity, TestItemType.SET_OUT_FIELD));
        // Order matters: the SET_OUT_FIELD click changed the outer field, so the same read now
        // gives the set value instead of "badOuterField". Moving this line above the set click
        // would fail.
        assertEquals("badSetOuterField", Screens.click(activity, TestItemType.ACCESS_OUT_FIELD));
        Screens.assertEveryItemShowsText(activity, 38);
    }
}
