// Stand-in for the hot-fix patch runtime, which can't be had here: only the members that the
// instrumented code calls.
package com.meituan.robust;

/**
 * Implemented by a patch and set on a class's static redirect field by the patch loader.
 */
public interface ChangeQuickRedirect {
    boolean isSupport(String methodNumber, Object[] args);

    Object accessDispatch(String methodNumber, Object[] args);
}
