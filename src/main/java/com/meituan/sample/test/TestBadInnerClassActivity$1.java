/*
 * Shows a toast for a clicked TestBadInnerClassActivity list item, with its text chosen by the
 * item's type. onItemClick casts the adapter item to TestBadInnerItem and switches on its type.
 * Each case calls an item method, reads a field or calls a static helper on TestBadInnerItem for
 * private and outer-activity members. The string is then shown through ToastAspect's around
 * advice, via TestBadInnerClassActivity$1$AjcClosure1 calling back into show_aroundBody0, or
 * directly, depending on ToastAspect.flowCounter. The static initializer and onItemClick first
 * offer the call to PatchProxy.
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

public class TestBadInnerClassActivity$1 implements AdapterView.OnItemClickListener {
    /**
     * PatchProxy checks this together with each method's string key; when supported, the
     * dispatched code replaces the method body.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Enclosing activity, used as the toast's Context.
     */
    public final TestBadInnerClassActivity this$0;
    /**
     * Filled by ajc$preClinit during static initialization and handed to Factory.makeJP on each
     * click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // When dispatch handles class initialization, ajc$preClinit is skipped on this path.
        if (PatchProxy.isSupport(new Object[0], null, patchRedirect, true, "281f90d01fdee19476402f8e0429bf2e", new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, "281f90d01fdee19476402f8e0429bf2e", new Class[0], Void.TYPE);
        } else {
            ajc$preClinit();
        }
    }

    public TestBadInnerClassActivity$1(TestBadInnerClassActivity testBadInnerClassActivity) {
        this.this$0 = testBadInnerClassActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The int position and long id are boxed, and their types are given as Integer.TYPE and
        // Long.TYPE. After dispatch the handler returns early.
        if (PatchProxy.isSupport(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, patchRedirect, false, "51913d747f2bafa501c631b7e5bf1e66", new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, patchRedirect, false, "51913d747f2bafa501c631b7e5bf1e66", new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        // The clicked adapter item must be a TestBadInnerItem, or this cast throws
        // ClassCastException.
        TestBadInnerClassActivity.TestBadInnerItem testBadInnerItem = (TestBadInnerClassActivity.TestBadInnerItem) adapterView.getItemAtPosition(position);
        // If the type matches no case, the string stays empty and a blank toast is shown.
        String str = "";
        // This is an enum switch, so a null type throws NullPointerException.
        switch (testBadInnerItem.type) {
            case MODIFY_METHOD_PRIVATE:
                // Private members are reached through static helpers on TestBadInnerItem that take
                // the item as an argument, not through reflection.
                str = TestBadInnerClassActivity.TestBadInnerItem.invokePrivateMethod(testBadInnerItem);
                break;
            case MODIFY_METHOD_DEFAULT:
                str = testBadInnerItem.defaultMethod();
                break;
            case MODIFY_METHOD_PROTECTED:
                str = testBadInnerItem.protectedMethod();
                break;
            case MODIFY_METHOD_PUBLIC:
                str = testBadInnerItem.publicMethod();
                break;
            case MODIFY_METHOD_MODIFIER_FINAL:
                str = testBadInnerItem.finalMethod();
                break;
            case MODIFY_METHOD_PRAM_PRIMITIVE_TYPE:
                // Each parameter case passes fixed values: 111 for the primitive, Boolean false
                // for the wrapper and false for the boolean.
                str = testBadInnerItem.methodWithPrimitiveParam(111);
                break;
            case MODIFY_METHOD_PRAM_WRAPPER_PRIMITIVE_TYPE:
                str = testBadInnerItem.methodWithWrapperParam(Boolean.valueOf(false));
                break;
            case MODIFY_METHOD_PRAM_BOOLEAN:
                str = testBadInnerItem.methodWithBooleanParam(false);
                break;
            case MODIFY_METHOD_PRAM_ARRAY:
                // Passes the arrays {1, 2} and {"param", "array"}. The varargs case passes 1L
                // followed by the same strings.
                str = testBadInnerItem.methodWithArrayParams(new int[]{1, 2}, new String[]{"param", "array"});
                break;
            case MODIFY_METHOD_PRAM_VARIABLE_LENGTH:
                str = testBadInnerItem.methodWithVarargs(1L, "param", "array");
                break;
            case MODIFY_CONSTRUCTOR_PRAM_ARRAY:
                // Every constructor case reads the stored constructorResult field instead of
                // constructing anything on click.
                str = testBadInnerItem.constructorResult;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_NONE:
                str = testBadInnerItem.constructorResult;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_ONE:
                str = testBadInnerItem.constructorResult;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_MULTI:
                str = testBadInnerItem.constructorResult;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_VARIABLE_LENGTH:
                str = testBadInnerItem.constructorResult;
                break;
            case MODIFY_FIELD_PRIVATE:
                // The private field is read through a static helper taking the item, matching the
                // private method case.
                str = TestBadInnerClassActivity.TestBadInnerItem.readPrivateField(testBadInnerItem);
                break;
            case MODIFY_FIELD_DEFAULT:
                str = testBadInnerItem.defaultField;
                break;
            case MODIFY_FIELD_PROTECTED:
                str = testBadInnerItem.protectedField;
                break;
            case MODIFY_FIELD_PUBLIC:
                str = testBadInnerItem.publicField;
                break;
            case MODIFY_FIELD_FINAL:
                // Uses a fixed literal; no field is read for this case.
                str = "badFinalField";
                break;
            case ADD_METHOD_PRIVATE:
                // The added private method is also reached through a static helper on
                // TestBadInnerItem.
                str = TestBadInnerClassActivity.TestBadInnerItem.invokeAddedPrivateMethod(testBadInnerItem);
                break;
            case ADD_METHOD_DEFAULT:
                str = testBadInnerItem.addedDefaultMethod();
                break;
            case ADD_METHOD_PROTECTED:
                str = testBadInnerItem.addedProtectedMethod();
                break;
            case ADD_METHOD_PUBLIC:
                str = testBadInnerItem.addedPublicMethod();
                break;
            case ADD_METHOD_MODIFIER_FINAL:
                str = testBadInnerItem.addedFinalMethod();
                break;
            case ADD_METHOD_PRAM_PRIMITIVE_TYPE:
                str = testBadInnerItem.addedMethodWithPrimitiveParam(111);
                break;
            case ADD_METHOD_PRAM_WRAPPER_PRIMITIVE_TYPE:
                str = testBadInnerItem.addedMethodWithWrapperParam(Boolean.valueOf(false));
                break;
            case ADD_METHOD_PRAM_BOOLEAN:
                str = testBadInnerItem.addedMethodWithBooleanParam(false);
                break;
            case ADD_METHOD_PRAM_ARRAY:
                str = testBadInnerItem.addedMethodWithArrayParams(new int[]{1, 2}, new String[]{"param", "array"});
                break;
            case ADD_METHOD_PRAM_VARIABLE_LENGTH:
                str = testBadInnerItem.addedMethodWithVarargs(1L, "param", "array");
                break;
            case ADD_FIELD_PRIVATE:
                // Added fields are read through accessor methods rather than directly.
                str = testBadInnerItem.readAddedPrivateField();
                break;
            case ADD_FIELD_DEFAULT:
                str = testBadInnerItem.readAddedDefaultField();
                break;
            case ADD_FIELD_PROTECTED:
                str = testBadInnerItem.readAddedProtectedField();
                break;
            case ADD_FIELD_PUBLIC:
                str = testBadInnerItem.readAddedPublicField();
                break;
            case ADD_FIELD_FINAL:
                str = testBadInnerItem.readAddedFinalField();
                break;
            case ACCESS_OUT_METHOD:
                // Outer activity members are reached through static helpers that take the item.
                // SET_OUT_FIELD's helper also returns the string to show.
                str = TestBadInnerClassActivity.TestBadInnerItem.accessOuterMethod(testBadInnerItem);
                break;
            case ACCESS_OUT_FIELD:
                str = TestBadInnerClassActivity.TestBadInnerItem.accessOuterField(testBadInnerItem);
                break;
            case SET_OUT_FIELD:
                str = TestBadInnerClassActivity.TestBadInnerItem.setOuterField(testBadInnerItem);
                break;
        }
        // The toast uses the enclosing activity as Context and the chosen string as text.
        Toast toast = Toast.makeText(this.this$0, str, Toast.LENGTH_SHORT);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, toast);
        // Outside the aspect's own control flow the call goes through its around advice.
        if (!ToastAspect.flowCounter.isValid()) {
            // The closure state holds this, toast and joinPoint in the order its run method casts
            // them.
            ToastAspect.getInstance().aroundToastShow(new TestBadInnerClassActivity$1$AjcClosure1(new Object[]{this, toast, joinPoint}).linkClosureAndJoinPoint(4112));
        } else {
            show_aroundBody0(this, toast, joinPoint);
        }
    }

    /**
     * Increments flowCounter before show and decrements it in finally, so isValid checks during
     * show see a non-zero count and the count stays balanced if show throws.
     */
    public static final void show_aroundBody0(TestBadInnerClassActivity$1 testBadInnerClassActivity$1, Toast toast, JoinPoint joinPoint) {
        ToastAspect.flowCounter.inc();
        try {
            toast.show();
        } finally {
            ToastAspect.flowCounter.dec();
        }
    }

    private static void ajc$preClinit() {
        // Builds the description of the show call on android.widget.Toast, with no parameters and
        // a void return, once per class load for makeJP to reuse.
        Factory factory = new Factory("TestBadInnerClassActivity.java", TestBadInnerClassActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 206);
    }
}
