/*
 * Holds one case of the class-level list together with every field, method, constructor and nested
 * class a case can read or call. Each member returns a fixed text or a text built from its
 * arguments. The listener picks the member from type, and the readAdded*, callAdded*, useAdded*
 * and accessInner* methods give public entry points to members that are private, package-private
 * or nested. No code in this class changes a field after construction.
 */
package com.meituan.sample.test;

import java.util.Arrays;

/**
 * One case of TestBadClassActivity's list. Each member gives "bad" followed by its own name, so a
 * patch that replaces it shows a different text.
 */
public class TestBadClassItem {
    public final TestItemType type;
    // Set by whichever constructor built this item.
    public String constructorResult;

    private String privateField = "badPrivateField";
    String defaultField = "badDefaultField";
    protected String protectedField = "badProtectedField";
    public String publicField = "badPublicField";

    private String addedPrivateField = "badAddedPrivateField";
    String addedDefaultField = "badAddedDefaultField";
    protected String addedProtectedField = "badAddedProtectedField";
    public String addedPublicField = "badAddedPublicField";
    public final String addedFinalField = "badAddedFinalField";

    /**
     * Every other constructor calls this one first, so type is always set and their later
     * assignment overwrites constructorResult.
     */
    public TestBadClassItem(TestItemType type) {
        this.type = type;
        this.constructorResult = "badConstructor";
    }

    /**
     * A call with one String argument picks this constructor rather than the varargs one, because
     * Java tries fixed-arity overloads first; "param" gives badConstructor:param.
     */
    public TestBadClassItem(TestItemType type, String param) {
        this(type);
        this.constructorResult = "badConstructor:" + param;
    }

    public TestBadClassItem(TestItemType type, int number, String param) {
        this(type);
        // There is no separator between number and text: 1 and "param" give badConstructor:1param.
        this.constructorResult = "badConstructor:" + number + param;
    }

    public TestBadClassItem(TestItemType type, int[] numbers) {
        this(type);
        // Arrays.toString renders {1, 2} as [1, 2], giving badConstructor:[1, 2]; a null array
        // gives badConstructor:null.
        this.constructorResult = "badConstructor:" + Arrays.toString(numbers);
    }

    public TestBadClassItem(TestItemType type, String... params) {
        this(type);
        // ("param", "array") gives badConstructor:[param, array], and no extra arguments give
        // badConstructor:[].
        this.constructorResult = "badConstructor:" + Arrays.toString(params);
    }

    @Override
    public String toString() {
        // The row label is the enum constant's name, which is also the label Screens.click matches
        // against.
        return type.name();
    }

    // Reached only by reflection from the click listener.
    private String privateMethod() {
        return "badPrivateMethod";
    }

    String defaultMethod() {
        return "badDefaultMethod";
    }

    protected String protectedMethod() {
        return "badProtectedMethod";
    }

    public String publicMethod() {
        return "badPublicMethod";
    }

    public static String staticMethod() {
        return "badStaticMethod";
    }

    public final String finalMethod() {
        return "badFinalMethod";
    }

    /**
     * An argument of 3 gives badMethodWithPrimitiveParam:3.
     */
    public String methodWithPrimitiveParam(int param) {
        return "badMethodWithPrimitiveParam:" + param;
    }

    /**
     * A null Boolean is allowed and prints as badMethodWithWrapperParam:null.
     */
    public String methodWithWrapperParam(Boolean param) {
        return "badMethodWithWrapperParam:" + param;
    }

    public String methodWithBooleanParam(boolean param) {
        return "badMethodWithBooleanParam:" + param;
    }

    public String methodWithArrayParams(int[] numbers, String[] params) {
        // Each array is rendered separately and the two are joined without a separator, so {1, 2}
        // and {"a"} give badMethodWithArrayParams:[1, 2][a].
        return "badMethodWithArrayParams:" + Arrays.toString(numbers) + Arrays.toString(params);
    }

    public String methodWithVarargs(long number, String... params) {
        // With 5 and no strings this gives badMethodWithVarargs:5[].
        return "badMethodWithVarargs:" + number + Arrays.toString(params);
    }

    // Reached only by reflection from the click listener.
    private String privateMethodAddTest() {
        return "badPrivateMethodAddTest";
    }

    String addedDefaultMethod() {
        return "badAddedDefaultMethod";
    }

    protected String addedProtectedMethod() {
        return "badAddedProtectedMethod";
    }

    public String addedPublicMethod() {
        return "badAddedPublicMethod";
    }

    public static String addedStaticMethod() {
        return "badAddedStaticMethod";
    }

    public final String addedFinalMethod() {
        return "badAddedFinalMethod";
    }

    public String addedMethodWithPrimitiveParam(int param) {
        return "badAddedMethodWithPrimitiveParam:" + param;
    }

    public String addedMethodWithWrapperParam(Boolean param) {
        return "badAddedMethodWithWrapperParam:" + param;
    }

    public String addedMethodWithBooleanParam(boolean param) {
        return "badAddedMethodWithBooleanParam:" + param;
    }

    public String addedMethodWithArrayParams(int[] numbers, String[] params) {
        return "badAddedMethodWithArrayParams:" + Arrays.toString(numbers) + Arrays.toString(params);
    }

    public String addedMethodWithVarargs(long number, String... params) {
        return "badAddedMethodWithVarargs:" + number + Arrays.toString(params);
    }

    /**
     * These readers expose each added field through a public method, the private one included, so
     * callers need neither reflection nor direct field access.
     */
    public String readAddedPrivateField() {
        return addedPrivateField;
    }

    public String readAddedDefaultField() {
        return addedDefaultField;
    }

    public String readAddedProtectedField() {
        return addedProtectedField;
    }

    public String readAddedPublicField() {
        return addedPublicField;
    }

    public String readAddedFinalField() {
        return addedFinalField;
    }

    /**
     * Each call builds a fresh AddedClass, so results never depend on earlier calls.
     */
    public String callAddedClassMethod() {
        return new AddedClass().addedClassMethod();
    }

    public String callAddedClassConstructor() {
        return new AddedClass().constructorResult;
    }

    public String readAddedClassField() {
        return new AddedClass().addedClassField;
    }

    public String useAddedInnerClass() {
        // AddedInnerClass is a static nested class, so no AddedClass instance is needed.
        return new AddedClass.AddedInnerClass().addedInnerClassMethod();
    }

    public String accessInnerPrivateMethod() {
        // InnerClass's private constructor and method are usable here because Java lets an
        // enclosing class reach the private members of its nested classes.
        return new InnerClass().innerPrivateMethod();
    }

    public String accessInnerStaticMethod() {
        return InnerClass.innerStaticMethod();
    }

    public String accessInnerPrivateConstructor() {
        return new InnerClass().constructorResult;
    }

    public String accessInnerPrivateField() {
        return new InnerClass().innerPrivateField;
    }

    public String accessInnerStaticField() {
        // The static field is one value shared by every item; nothing in this class assigns it
        // after initialization.
        return InnerClass.innerStaticField;
    }

    // The class that the ADD_CLASS_* cases use.
    static class AddedClass {
        String constructorResult;
        String addedClassField = "badAddedClassField";

        /**
         * Package-private, so only code in this package can create an AddedClass.
         */
        AddedClass() {
            constructorResult = "badConstructor";
        }

        String addedClassMethod() {
            return "badAddedClassMethod";
        }

        static class AddedInnerClass {
            String addedInnerClassMethod() {
                return "badAddedInnerClassMethod";
            }
        }
    }

    // The class whose private and static members the ACCESS_INNER_* cases reach.
    static class InnerClass {
        static String innerStaticField = "badInnerStaticField";
        private String innerPrivateField = "badInnerPrivateField";
        String constructorResult;

        /**
         * Being private, this constructor can be called only from code inside TestBadClassItem.
         */
        private InnerClass() {
            constructorResult = "badConstructor";
        }

        private String innerPrivateMethod() {
            return "badInnerPrivateMethod";
        }

        static String innerStaticMethod() {
            return "badInnerStaticMethod";
        }
    }
}
