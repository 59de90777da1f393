/*
 * Clicks each static-inner-class case of TestBadStaticInnerClassActivity under Robolectric and
 * matches the text it yields, then checks that every item shows text. The clicks share one
 * activity, so their order is part of what is tested.
 */
package com.meituan.sample.test;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestBadStaticInnerClassActivityTest {

    @Test
    public void clickShowsTheCaseText() {
        TestBadStaticInnerClassActivity activity = Robolectric.buildActivity(TestBadStaticInnerClassActivity.class).setup().get();

        assertEquals("badModifyMethodPrivate", Screens.click(activity, TestItemType.MODIFY_METHOD_PRIVATE));
        assertEquals("badModifyMethodStatic", Screens.click(activity, TestItemType.MODIFY_METHOD_MODIFIER_STATIC));
        assertEquals("badAddMethodWrapper:false", Screens.click(activity, TestItemType.ADD_METHOD_PRAM_WRAPPER_PRIMITIVE_TYPE));
        assertEquals("badConstructor:param", Screens.click(activity, TestItemType.MODIFY_CONSTRUCTOR_PRAM_ONE));
        assertEquals("badOutMethod", Screens.click(activity, TestItemType.ACCESS_OUT_METHOD));
        assertEquals("badOutField", Screens.click(activity, TestItemType.ACCESS_OUT_FIELD));
        assertEquals("badSetOutField", Screens.click(activity, TestItemType.SET_OUT_FIELD));
        // The ACCESS_OUT_FIELD item gave "badOutField" two clicks earlier and now gives
        // "badSetOutField". This shows that the SET_OUT_FIELD click's write persisted.
        assertEquals("badSetOutField", Screens.click(activity, TestItemType.ACCESS_OUT_FIELD));
        Screens.assertEveryItemShowsText(activity, 40);
    }
}
