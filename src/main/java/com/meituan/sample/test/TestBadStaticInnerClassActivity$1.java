/*
 * Item-click listener for the activity's list of reflection test targets. It picks a string from
 * the clicked ReflectTarget according to its type, wraps it in a short Toast, and shows that toast
 * through ToastAspect's around advice. The static initializer prepares the join-point static part
 * the advice needs. showToast does the actual show while raising ToastAspect.flowCounter, so the
 * advice is bypassed when a show is already running. Each entry point first offers the call to
 * PatchProxy and skips its own body when a patch takes it.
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

public class TestBadStaticInnerClassActivity$1  implements android.widget.AdapterView.OnItemClickListener {

	/**
	 * Redirect handed to PatchProxy by both the static initializer and onItemClick; one static
	 * field serves every instance.
	 */
	public static ChangeQuickRedirect quickRedirect;

	/**
	 * Owning activity, used only as the Context for Toast.makeText.
	 */
	public final TestBadStaticInnerClassActivity activity;

	/**
	 * Static description of the Toast.show call. initJoinPointParts sets it once, and
	 * Factory.makeJP reads it on every click, so it stays null if the patched branch of the static
	 * initializer runs instead.
	 */
	private static JoinPoint.StaticPart toastShowPart;

	static {
        if (PatchProxy.isSupport(new Object[0], null, quickRedirect, true, "f760e50e9540a1a1cde35ec4eda78275", new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, quickRedirect, true, "f760e50e9540a1a1cde35ec4eda78275", new Class[0], Void.TYPE);
        } else {
            initJoinPointParts();
        }
	}

	    public TestBadStaticInnerClassActivity$1(TestBadStaticInnerClassActivity testStaticInnerClassActivity) {
        this.activity = testStaticInnerClassActivity;
    }

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {


        // When PatchProxy.isSupport accepts the call, the arguments (position and id boxed) go to
        // accessDispatch and nothing below runs, so this method shows no toast.
        if (PatchProxy.isSupport(new Object[]{adapterView, view, Integer.valueOf(position), new Long(id)}, this, quickRedirect, false, "2272a43e0ad9c832a480678a260b3a2c", new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapterView, view, Integer.valueOf(position), new Long(id)}, this, quickRedirect, false, "2272a43e0ad9c832a480678a260b3a2c", new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);
            return;
        }
        // Assumes the adapter holds ReflectTarget items: any other item type throws
        // ClassCastException here, and a null item fails at the switch.
        TestBadStaticInnerClassActivity.ReflectTarget clickTarget = (TestBadStaticInnerClassActivity.ReflectTarget)adapterView.getItemAtPosition(position);
        String str = "";
        // There is no default branch, so a type not listed leaves str as the empty string and the
        // toast shows no text. A null type throws NullPointerException, because switching on an
        // enum dereferences it.
        switch (clickTarget.type) {
            case MODIFY_METHOD_PRIVATE:
                // Private members are reached through ReflectTarget's static helpers, which take
                // the target as an argument; the other visibilities are called directly.
                str = TestBadStaticInnerClassActivity.ReflectTarget.accessModifyMethodPrivate(clickTarget);
                break;
            case MODIFY_METHOD_DEFAULT:
                str = clickTarget.modifyMethodDefault();
                break;
            case MODIFY_METHOD_PROTECTED:
                str = clickTarget.modifyMethodProtected();
                break;
            case MODIFY_METHOD_PUBLIC:
                str = clickTarget.modifyMethodPublic();
                break;
            case MODIFY_METHOD_MODIFIER_STATIC:
                str = TestBadStaticInnerClassActivity.ReflectTarget.modifyMethodStatic();
                break;
            case MODIFY_METHOD_MODIFIER_FINAL:
                str = clickTarget.modifyMethodFinal();
                break;
            case MODIFY_METHOD_PRAM_PRIMITIVE_TYPE:
                str = clickTarget.modifyMethodPrimitive(111);
                break;
            case MODIFY_METHOD_PRAM_WRAPPER_PRIMITIVE_TYPE:
                str = clickTarget.modifyMethodWrapper(Boolean.valueOf(false));
                break;
            case MODIFY_METHOD_PRAM_BOOLEAN:
                str = clickTarget.modifyMethodBoolean(false);
                break;
            case MODIFY_METHOD_PRAM_ARRAY:
                str = clickTarget.modifyMethodArray(new int[]{1, 2}, new String[]{"param", "array"});
                break;
            case MODIFY_METHOD_PRAM_VARIABLE_LENGTH:
                str = clickTarget.modifyMethodVarargs(1L, "param", "array");
                break;
            case MODIFY_CONSTRUCTOR_PRAM_ARRAY:
                // All five constructor cases show the same constructorValue field; which
                // constructor filled it was settled when the target was built, not here.
                str = clickTarget.constructorValue;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_NONE:
                str = clickTarget.constructorValue;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_ONE:
                str = clickTarget.constructorValue;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_MULTI:
                str = clickTarget.constructorValue;
                break;
            case MODIFY_CONSTRUCTOR_PRAM_VARIABLE_LENGTH:
                str = clickTarget.constructorValue;
                break;
            case MODIFY_FIELD_PRIVATE:
                str = TestBadStaticInnerClassActivity.ReflectTarget.accessModifyFieldPrivate(clickTarget);
                break;
            case MODIFY_FIELD_DEFAULT:
                str = clickTarget.defaultField;
                break;
            case MODIFY_FIELD_PROTECTED:
                str = clickTarget.protectedField;
                break;
            case MODIFY_FIELD_PUBLIC:
                str = clickTarget.publicField;
                break;
            case MODIFY_FIELD_FINAL:
                // The final-field case shows a literal instead of reading a field.
                str = "badFinalField";
                break;
            case ADD_METHOD_PRIVATE:
                str = TestBadStaticInnerClassActivity.ReflectTarget.accessAddMethodPrivate(clickTarget);
                break;
            case ADD_METHOD_DEFAULT:
                str = clickTarget.addMethodDefault();
                break;
            case ADD_METHOD_PROTECTED:
                str = clickTarget.addMethodProtected();
                break;
            case ADD_METHOD_PUBLIC:
                str = clickTarget.addMethodPublic();
                break;
            case ADD_METHOD_MODIFIER_STATIC:
                str = TestBadStaticInnerClassActivity.ReflectTarget.addMethodStatic();
                break;
            case ADD_METHOD_MODIFIER_FINAL:
                str = clickTarget.addMethodFinal();
                break;
            case ADD_METHOD_PRAM_PRIMITIVE_TYPE:
                str = clickTarget.addMethodPrimitive(111);
                break;
            case ADD_METHOD_PRAM_WRAPPER_PRIMITIVE_TYPE:
                str = clickTarget.addMethodWrapper(Boolean.valueOf(false));
                break;
            case ADD_METHOD_PRAM_BOOLEAN:
                str = clickTarget.addMethodBoolean(false);
                break;
            case ADD_METHOD_PRAM_ARRAY:
                str = clickTarget.addMethodArray(new int[]{1, 2}, new String[]{"param", "array"});
                break;
            case ADD_METHOD_PRAM_VARIABLE_LENGTH:
                str = clickTarget.addMethodVarargs(1L, "param", "array");
                break;
            case ADD_FIELD_PRIVATE:
                str = clickTarget.addFieldPrivate();
                break;
            case ADD_FIELD_DEFAULT:
                str = clickTarget.addFieldDefault();
                break;
            case ADD_FIELD_PROTECTED:
                str = clickTarget.addFieldProtected();
                break;
            case ADD_FIELD_PUBLIC:
                str = clickTarget.addFieldPublic();
                break;
            case ADD_FIELD_FINAL:
                str = clickTarget.addFieldFinal();
                break;
            case ACCESS_OUT_METHOD:
                str = TestBadStaticInnerClassActivity.ReflectTarget.accessOutMethod(clickTarget);
                break;
            case ACCESS_OUT_FIELD:
                str = TestBadStaticInnerClassActivity.ReflectTarget.accessOutField(clickTarget);
                break;
            case SET_OUT_FIELD:
                str = TestBadStaticInnerClassActivity.ReflectTarget.setOutField(clickTarget);
                break;
        }

        Toast toast = Toast.makeText(activity, str, Toast.LENGTH_SHORT);
        // The join point records this listener as the caller and the toast as the target;
        // aroundToastShow later gets the toast back through getTarget.
        JoinPoint joinPoint = Factory.makeJP(toastShowPart, this, toast);

        // Outside the aspect's control flow, route the call through the toast aspect
        if(!ToastAspect.flowCounter.isValid()) {
            // The closure carries this, the toast and the join point in the order in which its run
            // casts state[0], state[1] and state[2]. linkClosureAndJoinPoint yields the
            // ProceedingJoinPoint whose proceed ends in showToast.
            ToastAspect.getInstance().aroundToastShow(new TestBadStaticInnerClassActivity$1$ShowToastClosure(new Object[] { this,toast, joinPoint}).linkClosureAndJoinPoint(4112));
        } else{

            // A show is already in progress, so the advice is skipped and the toast is shown
            // directly, which matches the !cflowbelow part of the pointcut.
            showToast(this, toast, joinPoint);
        }


    }
    /**
     * Performs the real show for both paths; the first parameter is not used in the body but keeps
     * the signature the closure calls.
     */
    public static final void showToast(TestBadStaticInnerClassActivity$1 testBadStaticClassActivity$1,android.widget.Toast toast, org.aspectj.lang.JoinPoint joinPoint) {

        // Raising the counter before show makes any Toast.show reached from inside it take the
        // direct branch. The finally lowers it even if show throws, so a failure cannot leave
        // later clicks bypassing the advice.
        ToastAspect.flowCounter.inc();
        try{
            toast.show();
        } finally {
            ToastAspect.flowCounter.dec();
        }
    }

    private static void initJoinPointParts() {
        // Runs once from the static initializer. The factory is keyed to the source file name and
        // this class, and the part it returns describes a call to Toast.show returning void.
        Factory factory = new Factory("TestBadStaticInnerClassActivity.java", TestBadStaticInnerClassActivity$1.class);
        toastShowPart = factory.makeSJP("method-call",
                factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 207);
    }

}
