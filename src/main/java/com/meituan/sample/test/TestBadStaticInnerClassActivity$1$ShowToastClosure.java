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
        // state holds the array given to the constructor. Its order must stay {listener, toast,
        // joinPoint} to match these casts.
        Object[] state = this.state;
        TestBadStaticInnerClassActivity$1.showToast((TestBadStaticInnerClassActivity$1) state[0], (Toast) state[1], (JoinPoint) state[2]);
        return null;

    }
}
