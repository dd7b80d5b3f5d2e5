/*
 * Manual probe that prints every list label and taps each row whose label equals the system
 * property "subject". If a start was recorded, it opens PDFOpener with that Intent and prints the
 * file name and page count.
 */
package com.cymetia.mathformulas1300;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = main.findViewById(R.id.myPDFList);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
            // With the property unset, getProperty gives null, so no row matches and only the
            // labels print.
            if (list.getItemAtPosition(i).equals(System.getProperty("subject"))) list.performItemClick(null, i, i);
        }
        Intent intent = shadowOf(main).getNextStartedActivity();
        if (intent != null) {
            PDFOpener opener = Robolectric.buildActivity(PDFOpener.class, intent).setup().get();
            System.out.println(intent.getStringExtra("pdfFileName") + ": " + opener.myPDFViewer.getPageCount() + " page(s)");
        }
    }
}
