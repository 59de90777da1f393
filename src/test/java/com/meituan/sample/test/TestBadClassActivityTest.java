/*
 * Drives TestBadClassActivity under Robolectric in two ways. The first test clicks each case and
 * matches the text it yields. The second sets a redirect on TestBadClassActivity$1's static
 * patchRedirect, so the click goes through PatchProxy to the test's ChangeQuickRedirect. It then
 * checks the exact argument array that the redirect receives.
 */
package com.meituan.sample.test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.meituan.robust.ChangeQuickRedirect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TestBadClassActivityTest {

    @Test
    public void clickShowsTheCaseText() {
        TestBadClassActivity activity = Robolectric.buildActivity(TestBadClassActivity.class).setup().get();

        assertEquals("badPrivateMethod", Screens.click(activity, TestItemType.MODIFY_METHOD_PRIVATE));
        assertEquals("badPrivateField", Screens.click(activity, TestItemType.MODIFY_FIELD_PRIVATE));
        assertEquals("badMethodWithArrayParams:[1, 2][param, array]", Screens.click(activity, TestItemType.MODIFY_METHOD_PRAM_ARRAY));
        assertEquals("badConstructor:[param, array]", Screens.click(activity, TestItemType.MODIFY_CONSTRUCTOR_PRAM_VARIABLE_LENGTH));
        assertEquals("badAddedInnerClassMethod", Screens.click(activity, TestItemType.ADD_CLASS_INNER_CLASS));
        assertEquals("badInnerPrivateField", Screens.click(activity, TestItemType.ACCESS_INNER_PRIVATE_FIELD));
        Screens.assertEveryItemShowsText(activity, 46);
    }

    @Test
    public void patchTakesOverTheClick() {
        TestBadClassActivity activity = Robolectric.buildActivity(TestBadClassActivity.class).setup().get();
        List<Object[]> dispatched = new ArrayList<>();
        // The field is static, so the finally below clears it even if the click throws; otherwise
        // the redirect would stay set for later clicks.
        TestBadClassActivity$1.patchRedirect = new ChangeQuickRedirect() {
            @Override
            public boolean isSupport(String methodNumber, Object[] args) {
                // Returning true for every method number sends every instrumented method of that
                // class down the redirect path.
                return true;
            }

            @Override
            public Object accessDispatch(String methodNumber, Object[] args) {
                dispatched.add(args);
                return null;
            }
        };
        try {
            Screens.click(activity, 2);
        } finally {
            TestBadClassActivity$1.patchRedirect = null;
        }

        assertEquals(1, dispatched.size());
        Object listener = Screens.listOf(activity).getOnItemClickListener();
        // The click's four arguments come first: the list, a null view, position 2 and id 2L.
        // PatchProxy.getArgs then appends the listener last, as the object of an instance method.
        assertArrayEquals(new Object[]{Screens.listOf(activity), null, 2, 2L, listener}, dispatched.get(0));
        // Zero toasts shows the click produced no toast once the redirect took it over.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
