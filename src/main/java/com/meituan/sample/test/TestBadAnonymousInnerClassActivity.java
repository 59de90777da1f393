/*
 * Shows two items in a ListView and passes clicks to a listener built with this activity. That
 * listener reaches the private formatter only through the public static getItemFormatter, so the
 * activity alone owns the formatting rule.
 */
package com.meituan.sample.test;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lists a few TestBadAnonymousInnerItems; the anonymous listener TestBadAnonymousInnerClassActivity$1
 * shows the activity's formatter text of the clicked item as a toast.
 */
public class TestBadAnonymousInnerClassActivity extends Activity {
    // A lambda, not an anonymous class: javac would name that $1, which the listener already is.
    private ItemFormatter itemFormatter = item -> "bad" + item.name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Positions 0 and 1 are the only rows, and each row shows the item's name through
        // toString.
        TestBadAnonymousInnerItem[] items = {new TestBadAnonymousInnerItem("AnonymousInnerClass"), new TestBadAnonymousInnerItem("AccessOuterField")};
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        listView.setOnItemClickListener(new TestBadAnonymousInnerClassActivity$1(this));
        setContentView(listView);
    }

    // The accessor through which the anonymous listener reaches the private formatter.
    public static ItemFormatter getItemFormatter(TestBadAnonymousInnerClassActivity activity) {
        // With the field's lambda, the item named AccessOuterField formats to badAccessOuterField.
        return activity.itemFormatter;
    }

    public interface ItemFormatter {
        String format(TestBadAnonymousInnerItem item);
    }

    public static class TestBadAnonymousInnerItem {
        public final String name;

        public TestBadAnonymousInnerItem(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // ArrayAdapter uses this for the row text, so rows show the plain name without the bad
            // prefix.
            return name;
        }
    }
}
