/*
 * Closure for the same deferred-show path in TestLambdaActivity: run unpacks state slots 0 to 2 as
 * the activity, toast and join point, passes them to TestLambdaActivity.showToast, and returns
 * null.
 */
package com.meituan.sample.test;

import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestLambdaActivity$ShowToastClosure extends AroundClosure {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TestLambdaActivity$ShowToastClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        TestLambdaActivity.showToast((TestLambdaActivity) this.state[0], (Toast) this.state[1], (JoinPoint) this.state[2]);
        return null;

    }
}
