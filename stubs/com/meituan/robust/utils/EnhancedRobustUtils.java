// Stand-in for the hot-fix patch runtime, which can't be had here: only the members that the
// instrumented code calls.
package com.meituan.robust.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches members that the calling code may not access directly; a reflection failure is rethrown
 * unchecked.
 */
public class EnhancedRobustUtils {

    public static Object invokeReflectMethod(String methodName, Object target, Object[] args, Class[] paramTypes, Class declaringClass) {
        try {
            Method method = declaringClass.getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static Object getFieldValue(String fieldName, Object target, Class declaringClass) {
        try {
            Field field = declaringClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
