/*
 * Packs the listener, toast and join point for ToastAspect's around advice, which later runs
 * show_aroundBody0 through this closure.
 */
package com.meituan.sample.test;

import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBadClassActivity$1$AjcClosure1 extends AroundClosure {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TestBadClassActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Casts state entries in the order onItemClick stores them; args goes unused and null stands
     * for show's void result.
     */
    public Object run(Object[] args) {
        TestBadClassActivity$1.show_aroundBody0((TestBadClassActivity$1) this.state[0], (Toast) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
