/*
 * Around-closure for the item-click listener's deferred toast: the constructor stores the
 * listener, toast and join point as closure state, and run passes them to the listener's static
 * showToast.
 */
package com.meituan.sample.test;

import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestBadStaticInnerClassActivity$1$ShowToastClosure extends AroundClosure {
    public static ChangeQuickRedirect changeQuickRedirect;

    public TestBadStaticInnerClassActivity$1$ShowToastClosure(Object[] args) {
        super(args);

    }

    @Override
    public Object run(Object[] args) {
        TestBadStaticInnerClassActivity$1.showToast((TestBadStaticInnerClassActivity$1) this.state[0], (Toast) this.state[1], (JoinPoint) this.state[2]);
        return null;

    }
}
