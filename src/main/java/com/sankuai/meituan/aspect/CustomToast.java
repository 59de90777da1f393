/*
 * Shows a view in its own window added through the WindowManager and schedules the window's
 * removal on the main thread. The constructor sets up the layout parameters, and the chained
 * setters adjust them. All settings must be made before show(), which reads view, params and
 * duration at that moment.
 */
package com.sankuai.meituan.aspect;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

/**
 * A toast-like window that ToastAspect shows through the WindowManager of the context it is given
 * when the system toast would not appear. It is removed again once its duration has passed.
 */
public class CustomToast {
    /**
     * Display times in milliseconds; show chooses between them.
     */
    private static final long LONG_DELAY = 3500;
    private static final long SHORT_DELAY = 2000;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private int duration;
    private View view;

    public CustomToast(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        // The window neither takes focus nor receives touches, so input keeps going to the app
        // beneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    public CustomToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public CustomToast setView(View view) {
        this.view = view;
        return this;
    }

    /**
     * x and y are applied relative to the chosen gravity.
     */
    public CustomToast setGravity(int gravity, int xOffset, int yOffset) {
        params.gravity = gravity;
        params.x = xOffset;
        params.y = yOffset;
        return this;
    }

    public CustomToast setMargin(float horizontalMargin, float verticalMargin) {
        params.horizontalMargin = horizontalMargin;
        params.verticalMargin = verticalMargin;
        return this;
    }

    public void show() {
        // The view is captured so that a later setView does not change which view is removed.
        final View shownView = view;
        windowManager.addView(shownView, params);
        // Only Toast.LENGTH_LONG gives 3500 ms; LENGTH_SHORT and any other value, such as 5000,
        // give 2000 ms.
        new Handler(Looper.getMainLooper()).postDelayed(() -> windowManager.removeView(shownView), duration == Toast.LENGTH_LONG ? LONG_DELAY : SHORT_DELAY);
    }
}
