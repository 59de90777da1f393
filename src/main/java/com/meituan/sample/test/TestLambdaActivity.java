/*
 * On a click, builds a toast whose text is "bad" plus the clicked row and wraps its show() call in
 * a join point. The join point is made from a static part prepared once at class initialization.
 * The call then goes either through ToastAspect's around advice or straight to showToast.
 * ToastAspect.flowCounter is the shared state that picks the path, and showToast raises it while
 * show() runs.
 */
package com.meituan.sample.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.sankuai.meituan.aspect.ToastAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Lists a few texts; a lambda click listener shows "bad" followed by the clicked text as a toast,
 * woven through ToastAspect with TestLambdaActivity$ShowToastClosure.
 */
public class TestLambdaActivity extends Activity {
    /**
     * One static part for the whole class, reused by every click's join point.
     */
    private static JoinPoint.StaticPart toastShowPart;

    static {
        Factory factory = new Factory("TestLambdaActivity.java", TestLambdaActivity.class);
        // Describes a call to Toast.show that takes no parameters and returns void.
        toastShowPart = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 36);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{"Lambda", "LambdaListener"}));
        listView.setOnItemClickListener((adapterView, view, position, id) -> {
            // Row 1 gives the text badLambdaListener.
            Toast toast = Toast.makeText(this, "bad" + adapterView.getItemAtPosition(position), Toast.LENGTH_SHORT);
            // The join point carries this activity as the caller and the toast as the target.
            JoinPoint joinPoint = Factory.makeJP(toastShowPart, this, toast);
            // Outside the aspect's control flow, route the call through the toast aspect
            if (!ToastAspect.flowCounter.isValid()) {
                ToastAspect.getInstance().aroundToastShow(new TestLambdaActivity$ShowToastClosure(new Object[]{this, toast, joinPoint}).linkClosureAndJoinPoint(4112));
            } else {
                // A show issued while the counter is valid goes straight to showToast and is not
                // advised a second time.
                showToast(this, toast, joinPoint);
            }
        });
        setContentView(listView);
    }

    /**
     * Both the direct path and the closure use this method. It keeps ToastAspect.flowCounter
     * raised while toast.show() runs.
     */
    public static final void showToast(TestLambdaActivity activity, Toast toast, JoinPoint joinPoint) {
        ToastAspect.flowCounter.inc();
        // The decrement sits in finally so the counter stays balanced even if show throws;
        // otherwise it would stay raised and later clicks would skip the aspect.
        try {
            toast.show();
        } finally {
            ToastAspect.flowCounter.dec();
        }
    }
}
