/*
 * AspectJ aspect that intercepts Toast.show calls. Unless the API level is at least 19 and
 * notifications are enabled for the toast's context, it copies the toast's settings onto a
 * CustomToast built from the application context and shows that instead. The static initializer
 * creates the flow counter and the single instance, and getInstance hands that instance out. Woven
 * callers check flowCounter to decide whether to go through aroundToastShow. getPrivateField reads
 * the toast's context by reflection.
 */
package com.sankuai.meituan.aspect;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.reflect.Field;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.internal.CFlowCounter;

@Aspect
public class ToastAspect {
    public static ChangeQuickRedirect quickRedirect;
    public static ToastAspect instance;

    /**
     * Holds whatever createInstance threw, so getInstance can report it as the cause; it stays
     * null after a normal start.
     */
    private static Throwable initError;
    /**
     * Counts nested Toast.show calls: woven code raises it around the real show and checks isValid
     * to skip the advice while a show is already running.
     */
    public static CFlowCounter flowCounter;

    static {
        // If the patched branch runs, neither flowCounter nor instance is created, so getInstance
        // throws and flowCounter stays null.
        if (PatchProxy.isSupport(new Object[0], null, quickRedirect, true, "6d0e8fa18ec80bb06b4e3dc36d3827f5", new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, quickRedirect, true, "6d0e8fa18ec80bb06b4e3dc36d3827f5", new Class[0], Void.TYPE);
        } else {
            // The counter is created before the instance and outside the try, so a failure in
            // createInstance still leaves flowCounter usable.
            initFlowCounter();
            try {
                createInstance();
            } catch (Throwable th) {
                initError = th;
            }
        }
    }

    public ToastAspect() {
        if (PatchProxy.isSupport(new Object[0], this, quickRedirect, false, "1bb2f273dcd295da4e1b899786a690b5", new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, quickRedirect, false, "1bb2f273dcd295da4e1b899786a690b5", new Class[0], Void.TYPE);
        }
    }

    // Calls of Toast.show() outside the advice's own show; flowCounter tracks that control flow.
    @Pointcut("call(void android.widget.Toast.show()) && !cflowbelow(call(void android.widget.Toast.show()))")
    public void realToastShow() {
    }

    @Around("realToastShow()")
    public void aroundToastShow(ProceedingJoinPoint joinPoint) {
        if (PatchProxy.isSupport(new Object[]{joinPoint}, this, quickRedirect, false, "6532a35f79318dfe7fd683a88fffc7fc", new Class[]{ProceedingJoinPoint.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{joinPoint}, this, quickRedirect, false, "6532a35f79318dfe7fd683a88fffc7fc", new Class[]{ProceedingJoinPoint.class}, Void.TYPE);
            return;
        }
        try {
            Toast toast = (Toast) joinPoint.getTarget();
            // mContext is looked up through the Toast's class hierarchy; a null result sends the
            // call straight to the real show.
            Context context = (Context) getPrivateField(toast, "mContext");
            // When notifications are blocked, replace the system toast with a custom one
            if (context == null || (Build.VERSION.SDK_INT >= 19 && NotificationManagerCompat.from(context).areNotificationsEnabled())) {
                // proceed runs the original show; for woven listeners it goes through the closure
                // into showToast.
                joinPoint.proceed(joinPoint.getArgs());
                return;
            }
            // Reaching here means the API level is below 19 or notifications are disabled. Each
            // visible setting is copied so the replacement looks and sits like the original.
            int duration = toast.getDuration();
            View view = toast.getView();
            int gravity = toast.getGravity();
            int xOffset = toast.getXOffset();
            int yOffset = toast.getYOffset();
            float horizontalMargin = toast.getHorizontalMargin();
            float verticalMargin = toast.getVerticalMargin();
            // An Application context is used as is, and any other context is swapped for its
            // application context. Any Throwable from this block, including one from proceed, is
            // caught and dropped, so the caller never sees a show failure.
            new CustomToast(context instanceof Application ? context : context.getApplicationContext()).setDuration(duration).setView(view).setGravity(gravity, xOffset, yOffset).setMargin(horizontalMargin, verticalMargin).show();
        } catch (Throwable e) {
        }

    }

    public static Object getPrivateField(Object resource, String fieldName) {
        if (PatchProxy.isSupport(new Object[]{resource, fieldName}, null, quickRedirect, true, "877933f84331375e59a5d67715d911c9", new Class[]{Object.class, String.class}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{resource, fieldName}, null, quickRedirect, true, "877933f84331375e59a5d67715d911c9", new Class[]{Object.class, String.class}, Object.class);
        }
        // A null resource or an empty name returns null without any reflection.
        if (resource == null || TextUtils.isEmpty(fieldName)) {
            return null;
        }
        Object value = null;
        Class cls = resource.getClass();
        // Walks from the runtime class upward and stops at the first class that declares the
        // field; Object itself is never searched. For a Toast subclass, NoSuchFieldException on
        // the subclass moves the search up to Toast.
        while (cls != Object.class) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                value = field.get(resource);
                break;
            } catch (Exception e) {
                // Any failure, including a failing get after the field was found, moves on to the
                // superclass, so value stays null if no class yields it.
                cls = cls.getSuperclass();
            }
        }
        return value;
    }


    public static ToastAspect getInstance() {
        if (PatchProxy.isSupport(new Object[0], null, quickRedirect, true, "8a305760c301b73f3466c06d3c4fe215", new Class[0], ToastAspect.class)) {
            return (ToastAspect) PatchProxy.accessDispatch(new Object[0], null, quickRedirect, true, "8a305760c301b73f3466c06d3c4fe215", new Class[0], ToastAspect.class);
        }
        // The instance is null only when createInstance failed or the patched static branch ran;
        // the exception carries initError as its cause.
        if (instance == null) {
            throw new NoAspectBoundException("com.sankuai.meituan.aspect.ToastAspect", initError);
        }
        return instance;
    }

    private static void createInstance() {
        instance = new ToastAspect();
    }

    private static void initFlowCounter() {
        flowCounter = new CFlowCounter();
    }
}
