/*
 * Turns a click on a TestBadClassActivity list item into a toast whose text comes from the item
 * member picked by the item's type. onItemClick casts the clicked adapter item and switches on its
 * type to call a method, read a field or use a fixed literal. It then shows the string either
 * through ToastAspect's around advice, via TestBadClassActivity$1$AjcClosure1 calling back into
 * show_aroundBody0, or directly. The static initializer and onItemClick each first offer the call
 * to PatchProxy with a per-method string key. ToastAspect.flowCounter is shared by both show
 * routes and decides which one runs.
 */
package com.meituan.sample.test;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.utils.EnhancedRobustUtils;
import com.sankuai.meituan.aspect.ToastAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TestBadClassActivity$1 implements AdapterView.OnItemClickListener {
    /**
     * Checked with each method's string key; when PatchProxy reports support, the dispatched code
     * runs instead of the body below.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Enclosing activity, used as the toast's Context.
     */
    public final TestBadClassActivity this$0;
    /**
     * Set only by ajc$preClinit; onItemClick passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // A supported dispatch replaces the static setup, so ajc$preClinit does not run on that
        // path.
        if (PatchProxy.isSupport(new Object[0], null, patchRedirect, true, "427f75d947e21c2cbc63e475a10a681d", new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, patchRedirect, true, "427f75d947e21c2cbc63e475a10a681d", new Class[0], Void.TYPE);
        } else {
            ajc$preClinit();
        }
    }

    public TestBadClassActivity$1(TestBadClassActivity testBadClassActivity) {
        this.this$0 = testBadClassActivity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position and id are boxed and their types given as Integer.TYPE and Long.TYPE; after
        // dispatch the handler returns without building a toast.
        if (PatchProxy.isSupport(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, patchRedirect, false, "831de4304ddb0cac5c2d6165b92f1486", new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapterView, view, new Integer(position), new Long(id)}, this, patchRedirect, false, "831de4304ddb0cac5c2d6165b92f1486", new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        // The clicked adapter item must be a TestBadClassItem, or this cast throws
        // ClassCastException.
        TestBadClassItem testBadClassItem = (TestBadClassItem) adapterView.getItemAtPosition(position);
        // Stays empty when the type matches no case, so a blank toast is still shown.
        String str = "";
        // This is a switch on an enum, so a null type throws NullPointerException before any case
        // is chosen.
        switch (testBadClassItem.type) {
            case MODIFY_METHOD_PRIVATE:
                // Private members are reached by name through EnhancedRobustUtils reflection on
                // TestBadClassItem.class, with no arguments and no parameter types. The result is
                // cast to String, so a non-String return throws ClassCastException.
                str = (String) EnhancedRobustUtils.invokeReflectMethod("privateMethod", testBadClassItem, new Object[0], new Class[0], TestBadClassItem.class);
                break;
            case MODIFY_METHOD_DEFAULT:
                str = testBadClassItem.defaultMethod();
                break;
            case MODIFY_METHOD_PROTECTED:
                str = testBadClassItem.protectedMethod();
                break;
            case MODIFY_METHOD_PUBLIC:
                str = testBadClassItem.publicMethod();
                break;
            case MODIFY_METHOD_MODIFIER_STATIC:
                str = TestBadClassItem.staticMethod();
                break;
            case MODIFY_METHOD_MODIFIER_FINAL:
                str = testBadClassItem.finalMethod();
                break;
            case MODIFY_METHOD_PRAM_PRIMITIVE_TYPE:
                // Each parameter case passes a fixed argument, so the text depends only on the
                // method called: 111 for the primitive, Boolean false for the wrapper and false
                // for the boolean.
                str = testBadClassItem.methodWithPrimitiveParam(111);
                break;
            case MODIFY_METHOD_PRAM_WRAPPER_PRIMITIVE_TYPE:
                str = testBadClassItem.methodWithWrapperParam(Boolean.valueOf(false));
                break;
            case MODIFY_METHOD_PRAM_BOOLEAN:
                str = testBadClassItem.methodWithBooleanParam(false);
                break;
            case MODIFY_METHOD_PRAM_ARRAY:
                // Passes the arrays {1, 2} and {"param", "array"}. The varargs case below passes
                // 1L followed by the same two strings.
                str = testBadClassItem.methodWithArrayParams(new int[]{1, 2}, new String[]{"param", "array"});
                break;
            case MODIFY_METHOD_PRAM_VARIABLE_LENGTH:
                str = testBadClassItem.methodWithVarargs(1L, "param", "array");
                break;
            case MODIFY_CONSTRUCTOR_PRAM_ARRAY:
                // All five constructor cases read the stored constructorResult field; no
                // constructor runs on click.
                str = testBadClassItem.constructorResult;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_NONE:
                str = testBadClassItem.constructorResult;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_ONE:
                str = testBadClassItem.constructorResult;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_MULTI:
                str = testBadClassItem.constructorResult;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_VARIABLE_LENGTH:
                str = testBadClassItem.constructorResult;
                break;
            case MODIFY_FIELD_PRIVATE:
                // getFieldValue reads privateField by name through reflection, and the value is
                // cast to String like the private method result.
                str = (String) EnhancedRobustUtils.getFieldValue("privateField", testBadClassItem, TestBadClassItem.class);
                break;
            case MODIFY_FIELD_DEFAULT:
                str = testBadClassItem.defaultField;
                break;
            case MODIFY_FIELD_PROTECTED:
                str = testBadClassItem.protectedField;
                break;
            case MODIFY_FIELD_PUBLIC:
                str = testBadClassItem.publicField;
                break;
            case MODIFY_FIELD_FINAL:
                str = "badFinalField";
                break;
            case ADD_METHOD_PRIVATE:
                // Uses the same reflective call as the private method case, but with the method
                // name privateMethodAddTest.
                str = (String) EnhancedRobustUtils.invokeReflectMethod("privateMethodAddTest", testBadClassItem, new Object[0], new Class[0], TestBadClassItem.class);
                break;
            case ADD_METHOD_DEFAULT:
                str = testBadClassItem.addedDefaultMethod();
                break;
            case ADD_METHOD_PROTECTED:
                str = testBadClassItem.addedProtectedMethod();
                break;
            case ADD_METHOD_PUBLIC:
                str = testBadClassItem.addedPublicMethod();
                break;
            case ADD_METHOD_MODIFIER_STATIC:
                str = TestBadClassItem.addedStaticMethod();
                break;
            case ADD_METHOD_MODIFIER_FINAL:
                str = testBadClassItem.addedFinalMethod();
                break;
            case ADD_METHOD_PRAM_PRIMITIVE_TYPE:
                str = testBadClassItem.addedMethodWithPrimitiveParam(111);
                break;
            case ADD_METHOD_PRAM_WRAPPER_PRIMITIVE_TYPE:
                str = testBadClassItem.addedMethodWithWrapperParam(Boolean.valueOf(false));
                break;
            case ADD_METHOD_PRAM_BOOLEAN:
                str = testBadClassItem.addedMethodWithBooleanParam(false);
                break;
            case ADD_METHOD_PRAM_ARRAY:
                str = testBadClassItem.addedMethodWithArrayParams(new int[]{1, 2}, new String[]{"param", "array"});
                break;
            case ADD_METHOD_PRAM_VARIABLE_LENGTH:
                str = testBadClassItem.addedMethodWithVarargs(1L, "param", "array");
                break;
            case ADD_FIELD_PRIVATE:
                // Added fields are read through accessor methods on the item, not directly.
                str = testBadClassItem.readAddedPrivateField();
                break;
            case ADD_FIELD_DEFAULT:
                str = testBadClassItem.readAddedDefaultField();
                break;
            case ADD_FIELD_PROTECTED:
                str = testBadClassItem.readAddedProtectedField();
                break;
            case ADD_FIELD_PUBLIC:
                str = testBadClassItem.readAddedPublicField();
                break;
            case ADD_FIELD_FINAL:
                str = testBadClassItem.readAddedFinalField();
                break;
            case ADD_CLASS_METHOD:
                // The added class cases and the inner access cases each delegate to one item
                // method, and its returned string becomes the toast text.
                str = testBadClassItem.callAddedClassMethod();
                break;
            case ADD_CLASS_CONSTRUCTOR:
                str = testBadClassItem.callAddedClassConstructor();
                break;
            case ADD_CLASS_FIELD:
                str = testBadClassItem.readAddedClassField();
                break;
            case ADD_CLASS_INNER_CLASS:
                str = testBadClassItem.useAddedInnerClass();
                break;
            case ACCESS_INNER_PRIVATE_METHOD:
                str = testBadClassItem.accessInnerPrivateMethod();
                break;
            case ACCESS_INNER_STATIC_METHOD:
                str = testBadClassItem.accessInnerStaticMethod();
                break;
            case ACCESS_INNER_PRIVATE_CONSTRUCTOR:
                str = testBadClassItem.accessInnerPrivateConstructor();
                break;
            case ACCESS_INNER_PRIVATE_FIELD:
                str = testBadClassItem.accessInnerPrivateField();
                break;
            case ACCESS_INNER_STATIC_FIELD:
                str = testBadClassItem.accessInnerStaticField();
                break;
        }
        // The toast uses the enclosing activity as Context and the chosen string as text.
        Toast toast = Toast.makeText(this.this$0, str, Toast.LENGTH_SHORT);
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, toast);
        // Outside the aspect's own control flow the call goes through its around advice.
        if (!ToastAspect.flowCounter.isValid()) {
            // The closure state holds this, toast and joinPoint in the order its run method casts
            // them.
            ToastAspect.getInstance().aroundToastShow(new TestBadClassActivity$1$AjcClosure1(new Object[]{this, toast, joinPoint}).linkClosureAndJoinPoint(4112));
        } else {
            show_aroundBody0(this, toast, joinPoint);
        }
    }

    /**
     * flowCounter goes up before show and down in finally, so isValid checks made during show see
     * a non-zero count. The count also returns to its prior value if show throws.
     */
    public static final void show_aroundBody0(TestBadClassActivity$1 testBadClassActivity$1, Toast toast, JoinPoint joinPoint) {
        ToastAspect.flowCounter.inc();
        try {
            toast.show();
        } finally {
            ToastAspect.flowCounter.dec();
        }
    }

    private static void ajc$preClinit() {
        // Describes the show call on android.widget.Toast, with no parameters and a void return,
        // for reuse on every click.
        Factory factory = new Factory("TestBadClassActivity.java", TestBadClassActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 232);
    }
}
