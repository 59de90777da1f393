/*
 * Lists static nested ReflectTarget items, which hold no reference to the activity, and passes
 * clicks to a listener built with this activity. The outer state they reach is the static outField
 * and the static outMethod, so that state belongs to the class rather than to one screen. After
 * setOutField runs, every ReflectTarget and every later instance of this activity sees
 * badSetOutField for as long as the class stays loaded. Unlike the inner-class screen, this list
 * keeps the static-method cases.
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
 * Lists one ReflectTarget, a static nested class, for each case that
 * TestBadStaticInnerClassActivity$1 handles; a click shows the case's text as a toast.
 */
public class TestBadStaticInnerClassActivity extends Activity {
    // Reached by ReflectTarget's static helpers.
    private static String outField = "badOutField";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ReflectTarget> items = new ArrayList<>();
        // The listener handles every case but the added and inner class ones.
        for (TestItemType type : EnumSet.complementOf(EnumSet.range(TestItemType.ADD_CLASS_METHOD, TestItemType.ACCESS_INNER_STATIC_FIELD))) {
            items.add(createItem(type));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new TestBadStaticInnerClassActivity$1(this));
        setContentView(listView);
    }

    // Each constructor case is built with its own constructor.
    private static ReflectTarget createItem(TestItemType type) {
        if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_ONE) {
            return new ReflectTarget(type, "param");
        } else if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_MULTI) {
            return new ReflectTarget(type, 1, "param");
        } else if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_ARRAY) {
            return new ReflectTarget(type, new int[]{1, 2});
        } else if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_VARIABLE_LENGTH) {
            return new ReflectTarget(type, "param", "array");
        }
        // Every other case uses the plain constructor, so constructorValue stays badConstructor.
        return new ReflectTarget(type);
    }

    /**
     * Private and static, reached from ReflectTarget through accessOutMethod without any activity
     * instance.
     */
    private static String outMethod() {
        return "badOutMethod";
    }

    /**
     * One case of the list. Each member gives "bad" followed by its own name; private members are
     * reached through the static access helpers.
     */
    public static class ReflectTarget {
        public final TestItemType type;
        // Set by whichever constructor built this item.
        public String constructorValue;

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
         * constructorValue; here the field is called constructorValue, not constructorResult as in
         * the other item classes.
         */
        public ReflectTarget(TestItemType type) {
            this.type = type;
            this.constructorValue = "badConstructor";
        }

        /**
         * One String argument selects this constructor rather than the varargs one, because Java
         * tries fixed-arity overloads first.
         */
        public ReflectTarget(TestItemType type, String param) {
            this(type);
            this.constructorValue = "badConstructor:" + param;
        }

        public ReflectTarget(TestItemType type, int number, String param) {
            this(type);
            // 1 and "param" give badConstructor:1param, with no separator.
            this.constructorValue = "badConstructor:" + number + param;
        }

        public ReflectTarget(TestItemType type, int[] numbers) {
            this(type);
            // {1, 2} gives badConstructor:[1, 2]; a null array gives badConstructor:null.
            this.constructorValue = "badConstructor:" + Arrays.toString(numbers);
        }

        public ReflectTarget(TestItemType type, String... params) {
            this(type);
            // ("param", "array") gives badConstructor:[param, array].
            this.constructorValue = "badConstructor:" + Arrays.toString(params);
        }

        @Override
        public String toString() {
            // The enum name is the row label that Screens.click matches.
            return type.name();
        }

        /**
         * The static access helpers take the target explicitly, giving outside callers a public
         * route to private members.
         */
        public static String accessModifyMethodPrivate(ReflectTarget target) {
            return target.modifyMethodPrivate();
        }

        public static String accessModifyFieldPrivate(ReflectTarget target) {
            return target.privateField;
        }

        public static String accessAddMethodPrivate(ReflectTarget target) {
            return target.addMethodPrivate();
        }

        public static String accessOutMethod(ReflectTarget target) {
            // target is not used; the outer method is static and needs no instance.
            return outMethod();
        }

        public static String accessOutField(ReflectTarget target) {
            // Returns the current static value, so it reads badSetOutField once setOutField has
            // run on any target.
            return outField;
        }

        public static String setOutField(ReflectTarget target) {
            // The write is to a static field, so recreating this activity does not undo it.
            outField = "badSetOutField";
            return outField;
        }

        private String modifyMethodPrivate() {
            return "badModifyMethodPrivate";
        }

        String modifyMethodDefault() {
            return "badModifyMethodDefault";
        }

        protected String modifyMethodProtected() {
            return "badModifyMethodProtected";
        }

        public String modifyMethodPublic() {
            return "badModifyMethodPublic";
        }

        /**
         * Static, so it can be called without any ReflectTarget.
         */
        public static String modifyMethodStatic() {
            return "badModifyMethodStatic";
        }

        public final String modifyMethodFinal() {
            return "badModifyMethodFinal";
        }

        public String modifyMethodPrimitive(int param) {
            return "badModifyMethodPrimitive:" + param;
        }

        public String modifyMethodWrapper(Boolean param) {
            // A null Boolean is allowed and prints as badModifyMethodWrapper:null.
            return "badModifyMethodWrapper:" + param;
        }

        public String modifyMethodBoolean(boolean param) {
            return "badModifyMethodBoolean:" + param;
        }

        public String modifyMethodArray(int[] numbers, String[] params) {
            // {1, 2} and {"a"} give badModifyMethodArray:[1, 2][a].
            return "badModifyMethodArray:" + Arrays.toString(numbers) + Arrays.toString(params);
        }

        public String modifyMethodVarargs(long number, String... params) {
            // 5 and no strings give badModifyMethodVarargs:5[].
            return "badModifyMethodVarargs:" + number + Arrays.toString(params);
        }

        /**
         * Private, so outside callers reach it through accessAddMethodPrivate.
         */
        private String addMethodPrivate() {
            return "badAddMethodPrivate";
        }

        String addMethodDefault() {
            return "badAddMethodDefault";
        }

        protected String addMethodProtected() {
            return "badAddMethodProtected";
        }

        public String addMethodPublic() {
            return "badAddMethodPublic";
        }

        public static String addMethodStatic() {
            return "badAddMethodStatic";
        }

        public final String addMethodFinal() {
            return "badAddMethodFinal";
        }

        public String addMethodPrimitive(int param) {
            return "badAddMethodPrimitive:" + param;
        }

        public String addMethodWrapper(Boolean param) {
            return "badAddMethodWrapper:" + param;
        }

        public String addMethodBoolean(boolean param) {
            return "badAddMethodBoolean:" + param;
        }

        public String addMethodArray(int[] numbers, String[] params) {
            return "badAddMethodArray:" + Arrays.toString(numbers) + Arrays.toString(params);
        }

        public String addMethodVarargs(long number, String... params) {
            return "badAddMethodVarargs:" + number + Arrays.toString(params);
        }

        /**
         * The addField* methods read the added fields and give public access to each, the private
         * one included.
         */
        public String addFieldPrivate() {
            return addedPrivateField;
        }

        public String addFieldDefault() {
            return addedDefaultField;
        }

        public String addFieldProtected() {
            return addedProtectedField;
        }

        public String addFieldPublic() {
            return addedPublicField;
        }

        public String addFieldFinal() {
            return addedFinalField;
        }
    }
}
