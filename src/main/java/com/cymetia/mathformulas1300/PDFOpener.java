/*
 * Displays one bundled PDF chosen by the subject title passed in the "pdfFileName" extra, with a
 * banner ad on screen and an interstitial ad offered when leaving. onCreate loads both ads, then
 * compares the title against each of thirteen subjects and loads the asset named by that subject's
 * list number followed by the title. The interstitial is requested up front in prepareAd so that
 * onBackPressed can check whether it is ready. A title that matches none of the checks loads no
 * document.
 */
package com.cymetia.mathformulas1300;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class PDFOpener extends AppCompatActivity {
    PDFView myPDFViewer;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_d_f_opener);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        prepareAd();

        myPDFViewer=findViewById(R.id.pdfViewer);

        Intent intent=getIntent();
        String fileName=intent.getStringExtra("pdfFileName");
        // The checks are separate ifs, but the titles are distinct, so at most one matches;
        // "Series", for example, loads "12 Series.pdf".
        if(fileName.equals("Index")){
            myPDFViewer.fromAsset("1 Index.pdf").load();
        }
        if(fileName.equals("Number Sets")){
            myPDFViewer.fromAsset("2 Number Sets.pdf").load();
        }
        if(fileName.equals("Algebra")){
            myPDFViewer.fromAsset("3 Algebra.pdf").load();
        }
        if(fileName.equals("Geometry")){
            myPDFViewer.fromAsset("4 Geometry.pdf").load();
        }
        if(fileName.equals("Trigonometry")){
            myPDFViewer.fromAsset("5 Trigonometry.pdf").load();
        }
        if(fileName.equals("Matrices & Determinants")){
            myPDFViewer.fromAsset("6 Matrices & Determinants.pdf").load();
        }
        if(fileName.equals("Vectors")){
            myPDFViewer.fromAsset("7 Vectors.pdf").load();
        }
        if(fileName.equals("Analytic Geometry")){
            myPDFViewer.fromAsset("8 Analytic Geometry.pdf").load();
        }
        if(fileName.equals("Differential Calculus")){
            myPDFViewer.fromAsset("9 Differential Calculus.pdf").load();
        }
        if(fileName.equals("Integral Calculus")){
            myPDFViewer.fromAsset("10 Integral Calculus.pdf").load();
        }
        if(fileName.equals("Differential Equations")){
            myPDFViewer.fromAsset("11 Differential Equations.pdf").load();
        }
        if(fileName.equals("Series")){
            myPDFViewer.fromAsset("12 Series.pdf").load();
        }
        if(fileName.equals("Probability")){
            myPDFViewer.fromAsset("13 Probability.pdf").load();
        }
    }
    /**
     * Creates the interstitial and starts loading it. It must run before onBackPressed, which
     * reads mInterstitialAd without a null check.
     */
    public void prepareAd(){
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
    @Override
    public void onBackPressed() {

        // Show the interstitial first if ready; leave the screen once it is closed.
        if(mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
            // The listener finishes the activity once the ad is dismissed, so a back press with a
            // ready ad leaves the screen only after the ad closes.
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        }else
        {
            // When no interstitial has loaded yet, the default back behaviour finishes the screen
            // at once.
            super.onBackPressed();
        }

    }

}
