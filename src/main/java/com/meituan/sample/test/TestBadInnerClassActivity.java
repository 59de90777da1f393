/*
 * Lists inner-class items that each keep a reference to the activity that created them, and passes
 * clicks to a listener built with this activity. Because the items are inner, createItem must run
 * on an activity instance. accessOuterMethod, accessOuterField and setOuterField go through
 * getOuter to this activity's private members. All items of one screen therefore share one
 * outerField, so a write made through one item is seen by every other.
 */
package com.meituan.sample.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

/**
 * Lists one TestBadInnerItem, an inner class, for each case that TestBadInnerClassActivity$1
 * handles; a click shows the case's text as a toast.
 */
public class TestBadInnerClassActivity extends Activity {
    // Reached by the items through their enclosing instance.
    private String outerField = "badOuterField";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener handles neither the static-method cases nor the added and inner class ones.
        EnumSet<TestItemType> types = EnumSet.complementOf(EnumSet.range(TestItemType.ADD_CLASS_METHOD, TestItemType.ACCESS_INNER_STATIC_FIELD));
        // The two static-method cases are removed on top of the range; removeAll ignores constants
        // already absent, so this holds even if they fall inside it.
        types.removeAll(EnumSet.of(TestItemType.MODIFY_METHOD_MODIFIER_STATIC, TestItemType.ADD_METHOD_MODIFIER_STATIC));
        List<TestBadInnerItem> items = new ArrayList<>();
        // EnumSet iterates in declaration order, which fixes each case's row position.
        for (TestItemType type : types) {
            items.add(createItem(type));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new TestBadInnerClassActivity$1(this));
        setContentView(listView);
    }

    // Each constructor case is built with its own constructor.
    private TestBadInnerItem createItem(TestItemType type) {
        if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_ONE) {
            return new TestBadInnerItem(type, "param");
        } else if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_MULTI) {
            return new TestBadInnerItem(type, 1, "param");
        } else if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_ARRAY) {
            return new TestBadInnerItem(type, new int[]{1, 2});
        } else if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_VARIABLE_LENGTH) {
            return new TestBadInnerItem(type, "param", "array");
        }
        // Every other case gets the plain constructor, so constructorResult stays badConstructor.
        return new TestBadInnerItem(type);
    }

    /**
     * Private, yet callable from TestBadInnerItem through accessOuterMethod, because Java lets an
     * inner class reach its outer class's private members.
     */
    private String outerMethod() {
        return "badOuterMethod";
    }

    /**
     * One case of the list. Each member gives "bad" followed by its own name; private members are
     * reached through the static helpers that take the item.
     */
    public class TestBadInnerItem {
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
         * All other constructors chain here first, so type is always set before they overwrite
         * constructorResult.
         */
        public TestBadInnerItem(TestItemType type) {
            this.type = type;
            this.constructorResult = "badConstructor";
        }

        /**
         * A single String argument picks this constructor over the varargs one, since Java tries
         * fixed-arity overloads first.
         */
        public TestBadInnerItem(TestItemType type, String param) {
            this(type);
            this.constructorResult = "badConstructor:" + param;
        }

        public TestBadInnerItem(TestItemType type, int number, String param) {
            this(type);
            // 1 and "param" give badConstructor:1param, with no separator.
            this.constructorResult = "badConstructor:" + number + param;
        }

        public TestBadInnerItem(TestItemType type, int[] numbers) {
            this(type);
            // {1, 2} gives badConstructor:[1, 2].
            this.constructorResult = "badConstructor:" + Arrays.toString(numbers);
        }

        public TestBadInnerItem(TestItemType type, String... params) {
            this(type);
            // ("param", "array") gives badConstructor:[param, array].
            this.constructorResult = "badConstructor:" + Arrays.toString(params);
        }

        @Override
        public String toString() {
            // Used as the row label and as the label Screens.click matches.
            return type.name();
        }

        /**
         * These static helpers take the item explicitly because a static method has no item or
         * enclosing instance of its own; they let callers outside the class reach private members.
         */
        public static String invokePrivateMethod(TestBadInnerItem item) {
            return item.privateMethod();
        }

        public static String readPrivateField(TestBadInnerItem item) {
            return item.privateField;
        }

        public static String invokeAddedPrivateMethod(TestBadInnerItem item) {
            return item.addedPrivateMethod();
        }

        public static String accessOuterMethod(TestBadInnerItem item) {
            return item.getOuter().outerMethod();
        }

        public static String accessOuterField(TestBadInnerItem item) {
            // Reads the field of the activity that created the item, not that of any other
            // activity instance.
            return item.getOuter().outerField;
        }

        /**
         * Changes the shared activity field, so afterwards accessOuterField on any item of the
         * same screen returns badSetOuterField until the activity is recreated.
         */
        public static String setOuterField(TestBadInnerItem item) {
            item.getOuter().outerField = "badSetOuterField";
            return item.getOuter().outerField;
        }

        private TestBadInnerClassActivity getOuter() {
            // The qualified this names the enclosing activity captured when createItem built the
            // item.
            return TestBadInnerClassActivity.this;
        }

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

        public final String finalMethod() {
            return "badFinalMethod";
        }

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
            // {1, 2} and {"a"} give badMethodWithArrayParams:[1, 2][a].
            return "badMethodWithArrayParams:" + Arrays.toString(numbers) + Arrays.toString(params);
        }

        public String methodWithVarargs(long number, String... params) {
            // 5 and no strings give badMethodWithVarargs:5[].
            return "badMethodWithVarargs:" + number + Arrays.toString(params);
        }

        /**
         * Private, so outside callers reach it only through invokeAddedPrivateMethod.
         */
        private String addedPrivateMethod() {
            return "badAddedPrivateMethod";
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
         * These readers give public access to each added field, the private one included.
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
    }
}
