// Stand-in for the hot-fix patch runtime, which can't be had here: only the members that the
// instrumented code calls.
package com.meituan.robust;

/**
 * Asks the redirect of the hooked class whether it takes over a method, and runs it when it does.
 */
public class PatchProxy {

    public static boolean isSupport(Object[] params, Object current, ChangeQuickRedirect redirect, boolean isStatic, String methodNumber, Class[] paramTypes, Class returnType) {
        if (redirect == null) {
            return false;
        }
        return redirect.isSupport(methodNumber, getArgs(params, current, isStatic));
    }

    public static Object accessDispatch(Object[] params, Object current, ChangeQuickRedirect redirect, boolean isStatic, String methodNumber, Class[] paramTypes, Class returnType) {
        return redirect.accessDispatch(methodNumber, getArgs(params, current, isStatic));
    }

    // The patch reaches the object of an instance method as the last argument.
    private static Object[] getArgs(Object[] params, Object current, boolean isStatic) {
        if (isStatic) {
            return params;
        }
        Object[] args = new Object[params.length + 1];
        System.arraycopy(params, 0, args, 0, params.length);
        args[params.length] = current;
        return args;
    }
}
