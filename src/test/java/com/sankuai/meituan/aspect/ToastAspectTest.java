/*
 * Calls ToastAspect's advice directly with a hand-built AspectJ join point for Toast.show and the
 * closure that wraps it. With notifications disabled, it checks three things: the toast's view
 * goes into the window with the toast's gravity and offsets, Toast.show is never counted, and the
 * view is removed on the long-toast schedule. A second test covers getPrivateField's superclass
 * lookup and its null results.
 */
package com.sankuai.meituan.aspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.sample.test.TestLambdaActivity$ShowToastClosure;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ToastAspectTest {

    @Test
    public void disabledNotificationsShowTheViewInTheWindowManager() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Toast toast = Toast.makeText(application, "text", Toast.LENGTH_LONG);
        TextView view = new TextView(application);
        toast.setView(view);
        toast.setGravity(Gravity.TOP, 10, 20);
        Factory factory = new Factory("ToastAspectTest.java", ToastAspectTest.class);
        // In AspectJ's string signature, modifiers "1" is parsed as hex, meaning public, with no
        // parameters or exceptions and a void return. makeJP gets a null this and the toast as
        // target.
        JoinPoint joinPoint = Factory.makeJP(factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 1), null, toast);

        // The closure state holds the toast at index 1 and the join point at index 2. These are
        // the same objects the join point names as its target and itself.
        ToastAspect.getInstance().aroundToastShow(new TestLambdaActivity$ShowToastClosure(new Object[]{null, toast, joinPoint}).linkClosureAndJoinPoint(4112));

        // A shown count of zero means Toast.show itself never ran, even though the view was
        // attached.
        assertEquals(0, ShadowToast.shownToastCount());
        assertNotNull(view.getParent());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        assertEquals(Gravity.TOP, params.gravity);
        assertEquals(10, params.x);
        assertEquals(20, params.y);
        // A long toast stays past the short duration and is gone after the long one.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertNotNull(view.getParent());
        // Android keeps a short toast for 2000 ms and a long one for 3500 ms. So 2500 ms falls
        // between them, and 2500 + 1000 reaches the long end.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNull(view.getParent());
    }

    @Test
    public void getPrivateFieldSearchesSuperclasses() {
        Application application = RuntimeEnvironment.getApplication();
        TextView view = new TextView(application);

        // mContext is declared by View, TextView's superclass.
        assertSame(application, ToastAspect.getPrivateField(view, "mContext"));
        // A null target, or a name that no class in the chain declares, yields null rather than an
        // exception.
        assertNull(ToastAspect.getPrivateField(null, "mContext"));
        assertNull(ToastAspect.getPrivateField(view, ""));
        assertNull(ToastAspect.getPrivateField(view, "noSuchField"));
    }
}
