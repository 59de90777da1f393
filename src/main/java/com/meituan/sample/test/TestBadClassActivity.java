/*
 * Builds one TestBadClassItem for each TestItemType outside a contiguous range of the enum and
 * shows them in a ListView. Clicks go to a listener that holds this activity, and each row is
 * labelled by its item's type name. createItem picks the constructor so that each constructor case
 * carries its own constructorResult.
 */
package com.meituan.sample.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * Lists one TestBadClassItem for each case that TestBadClassActivity$1 handles; a click shows the
 * case's text as a toast.
 */
public class TestBadClassActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<TestBadClassItem> items = new ArrayList<>();
        // The listener handles every case but the outer-class ones.
        for (TestItemType type : EnumSet.complementOf(EnumSet.range(TestItemType.ACCESS_OUT_METHOD, TestItemType.SET_OUT_FIELD))) {
            items.add(createItem(type));
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new TestBadClassActivity$1(this));
        setContentView(listView);
    }

    // Each constructor case is built with its own constructor.
    private static TestBadClassItem createItem(TestItemType type) {
        if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_ONE) {
            return new TestBadClassItem(type, "param");
        } else if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_MULTI) {
            // This gives constructorResult badConstructor:1param.
            return new TestBadClassItem(type, 1, "param");
        } else if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_ARRAY) {
            return new TestBadClassItem(type, new int[]{1, 2});
        } else if (type == TestItemType.MODIFY_CONSTRUCTOR_PRAM_VARIABLE_LENGTH) {
            return new TestBadClassItem(type, "param", "array");
        }
        // All other cases get the plain constructor, so their constructorResult is badConstructor.
        return new TestBadClassItem(type);
    }
}
