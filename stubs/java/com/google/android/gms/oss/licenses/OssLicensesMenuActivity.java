/*
 * Stand-in for the OSS licenses plugin screen (com.google.android.gms:play-services-oss-licenses), whose list is made
 * by a Gradle plugin that this Maven build does not run. Own plain code: lists the licence notices found under the
 * app's assets/licenses/ folder (one file per library, shown by file name), or says there are none.
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class OssLicensesMenuActivity extends Activity {
    private static String title = "Open source licenses";

    public static void setActivityTitle(String activityTitle) { title = activityTitle; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        List<String> names = new ArrayList<>();
        try {
            String[] files = getAssets().list("licenses");
            if (files != null) for (String f : files) names.add(f);
        } catch (IOException ignored) {
            // no licences folder: the list stays empty
        }
        if (names.isEmpty()) names.add("No licence notices are bundled.");
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        // The entries are only file names, and tapping one opens nothing; the plugin's screen
        // shows the licence text.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }
}
