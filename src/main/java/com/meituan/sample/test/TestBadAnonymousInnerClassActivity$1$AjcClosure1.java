/*
 * Holds the listener, toast and join point so ToastAspect's around advice can later show the toast
 * through show_aroundBody0.
 */
package com.meituan.sample.test;

import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBadAnonymousInnerClassActivity$1$AjcClosure1 extends AroundClosure {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TestBadAnonymousInnerClassActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The state order must match the array built in onItemClick. The args parameter is ignored,
     * and null is returned because show returns void.
     */
    public Object run(Object[] args) {
        TestBadAnonymousInnerClassActivity$1.show_aroundBody0((TestBadAnonymousInnerClassActivity$1) this.state[0], (Toast) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
