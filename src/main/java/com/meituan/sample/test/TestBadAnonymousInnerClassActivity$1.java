/*
 * Shows a toast with a formatted description of the clicked list item in
 * TestBadAnonymousInnerClassActivity. The static initializer and onItemClick each first ask
 * PatchProxy whether patchRedirect takes over, keyed by a per-method string. Otherwise the static
 * block prepares the join point description for the toast's show call. onItemClick then builds the
 * toast and routes show either through ToastAspect's around advice, via an AjcClosure1 that calls
 * back into show_aroundBody0, or directly. ToastAspect.flowCounter is the shared state that picks
 * the route.
 */
package com.meituan.sample.test;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.sankuai.meituan.aspect.ToastAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestBadAnonymousInnerClassActivity$1 implements AdapterView.OnItemClickListener {
    /**
     * Passed to PatchProxy with each method's string key to decide whether that method's body runs
     * or is replaced by dispatch.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Enclosing activity, used as the toast's Context and to reach its item formatter.
     */
    public final TestBadAnonymousInnerClassActivity this$0;
    /**
     * Written by ajc$preClinit and read by the Factory.makeJP call in onItemClick, so it must be
     * set before the first click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // On the dispatched path ajc$preClinit does not run here, so setting ajc$tjp_0 is left to
        // the dispatched code.
        if (PatchProxy.isSupport(new Object[0], null, patchRedirect, true, "35060676b2c17b63c1b2c532f6fa5561", new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, "35060676b2c17b63c1b2c532f6fa5561", new Class[0], Void.TYPE);
        } else {
            ajc$preClinit();
        }
    }

    public TestBadAnonymousInnerClassActivity$1(TestBadAnonymousInnerClassActivity testBadAnonymousInnerClassActivity) {
        this.this$0 = testBadAnonymousInnerClassActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The boxed position and id, with Integer.TYPE and Long.TYPE, describe the int and long
        // parameters; after dispatch no toast is built here.
        if (PatchProxy.isSupport(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, patchRedirect, false, "0f05ceca0ab038fb4eade869dae340db", new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, patchRedirect, false, "0f05ceca0ab038fb4eade869dae340db", new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        // The clicked adapter item must be a TestBadAnonymousInnerItem, or this cast throws
        // ClassCastException.
        String message = TestBadAnonymousInnerClassActivity.getItemFormatter(this.this$0).format(((TestBadAnonymousInnerClassActivity.TestBadAnonymousInnerItem) adapterView.getItemAtPosition(position)));
        Toast toast = Toast.makeText(this.this$0, message, Toast.LENGTH_SHORT);
        // The join point records this listener as the caller and the toast as the target of show.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, toast);
        // Outside the aspect's own control flow the call goes through its around advice.
        if (!ToastAspect.flowCounter.isValid()) {
            // The closure carries this, toast and joinPoint in the order AjcClosure1.run reads
            // them back.
            ToastAspect.getInstance().aroundToastShow(new TestBadAnonymousInnerClassActivity$1$AjcClosure1(new Object[]{this, toast, joinPoint}).linkClosureAndJoinPoint(4112));
        } else {
            show_aroundBody0(this, toast, joinPoint);
        }
    }

    /**
     * Raises flowCounter while show runs, so any isValid check made during show sees a non-zero
     * count and skips the advice; the finally block restores the count even if show throws.
     */
    public static final void show_aroundBody0(TestBadAnonymousInnerClassActivity$1 testBadAnonymousInnerClassActivity$1, Toast toast, JoinPoint joinPoint) {
        ToastAspect.flowCounter.inc();
        try {
            toast.show();
        } finally {
            ToastAspect.flowCounter.dec();
        }
    }

    /**
     * Describes the show call on android.widget.Toast, with no parameters and a void return, once
     * per class load so each click can reuse it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("TestBadAnonymousInnerClassActivity.java", TestBadAnonymousInnerClassActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 46);
    }
}
