// Stand-in for the PDF viewer, whose renderer is native: it counts the pages and draws nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getPageCount() {
        return pageCount;
    }

    public class Configurator {
        private final String assetName;

        Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * Loads synchronously and counts page objects in the raw bytes without drawing anything,
         * unlike the real viewer, which decodes in the background and renders the pages.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                String document = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                pageCount = (int) PAGE.matcher(document).results().count();
            } catch (IOException e) {
                throw new IllegalStateException("Cannot open " + assetName, e);
            }
        }
    }
}
