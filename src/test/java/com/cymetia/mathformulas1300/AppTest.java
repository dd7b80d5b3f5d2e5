/*
 * Robolectric tests drive MainActivity's subject list and the PDFOpener screen it starts. tap
 * clicks a row and returns the Intent that click recorded, and open builds PDFOpener from it so
 * its viewer and ads can be checked. The stub banner paints a grey background on loadAd, and the
 * stub interstitial fills one second after its request, which the back-button tests step through
 * with the main looper.
 */
package com.cymetia.mathformulas1300;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String[] SUBJECTS = {"Index", "Number Sets", "Algebra", "Geometry", "Trigonometry",
            "Matrices & Determinants", "Vectors", "Analytic Geometry", "Differential Calculus", "Integral Calculus",
            "Differential Equations", "Series", "Probability"};

    /**
     * JUnit creates a new instance for each test, so every test gets its own resumed MainActivity
     * and list.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
    private final ListView list = main.findViewById(R.id.myPDFList);

    /**
     * Clicks the row with id equal to position and pops the Intent it started, or null if nothing
     * was started.
     */
    private Intent tap(int position) {
        list.performItemClick(null, position, position);
        return shadowOf(main).getNextStartedActivity();
    }

    private static PDFOpener open(Intent intent) {
        return Robolectric.buildActivity(PDFOpener.class, intent).setup().get();
    }

    @Test
    public void homeListsSubjectsWithBannerAndTapStartsOpener() {
        assertEquals(SUBJECTS.length, list.getCount());
        for (int i = 0; i < SUBJECTS.length; i++) assertEquals(SUBJECTS[i], list.getItemAtPosition(i));
        assertNotNull(main.findViewById(R.id.adView).getBackground());
        // Position 11 in SUBJECTS is "Series", the extra checked below.
        Intent intent = tap(11);
        assertEquals(PDFOpener.class.getName(), intent.getComponent().getClassName());
        assertEquals("Series", intent.getStringExtra("pdfFileName"));
    }

    @Test
    public void everySubjectOpensOnePageAndAnUnknownLabelNone() {
        for (int i = 0; i < SUBJECTS.length; i++) {
            PDFOpener opener = open(tap(i));
            // Each subject asset is expected to hold exactly one page, and the subject name labels
            // any failure.
            assertEquals(SUBJECTS[i], 1, opener.myPDFViewer.getPageCount());
        }
        PDFOpener unknown = open(new Intent(main, PDFOpener.class).putExtra("pdfFileName", "Calculus"));
        assertEquals(0, unknown.myPDFViewer.getPageCount());
        assertNotNull(unknown.findViewById(R.id.adView).getBackground());
    }

    @Test
    public void backBeforeTheInterstitialLoadsLeavesAtOnce() {
        PDFOpener opener = open(tap(0));
        opener.onBackPressed();
        assertTrue(opener.isFinishing());
    }

    @Test
    public void backAfterTheInterstitialLoadsShowsItThenLeaves() {
        PDFOpener opener = open(tap(0));
        // One second of looper time runs the stub's delayed fill, so isLoaded becomes true before
        // back is pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        opener.onBackPressed();
        assertFalse(opener.isFinishing());
        // Running the posted onAdClosed is what lets the opener finish here.
        shadowOf(getMainLooper()).idle();
        assertTrue(opener.isFinishing());
    }
}
