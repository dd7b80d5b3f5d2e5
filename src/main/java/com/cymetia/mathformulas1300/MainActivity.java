/*
 * Shows a fixed list of thirteen subject titles above a banner ad, and opens the PDF viewer screen
 * for whichever title is tapped. The tapped title travels as the "pdfFileName" extra, so each
 * string here must match, character for character, one that PDFOpener compares against.
 */
package com.cymetia.mathformulas1300;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    private AdView mAdView;
    ListView pdfListView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        pdfListView=findViewById(R.id.myPDFList);

        // The ads SDK is initialized before the banner sends its request, and the banner is then
        // loaded with a default request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Order fixes list position, and each entry is both the visible label and the key
        // PDFOpener maps to a numbered asset; for example "Vectors" sits at position 6 and opens
        // "7 Vectors.pdf".
        final String[] subjectPDFList={"Index","Number Sets","Algebra","Geometry","Trigonometry","Matrices & Determinants","Vectors","Analytic Geometry"
                ,"Differential Calculus","Integral Calculus","Differential Equations","Series","Probability"};
        ArrayAdapter<String> subjectAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,subjectPDFList){

            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Delegates unchanged, so each row renders as the stock single-text item.
                return super.getView(position,convertView,parent);
            }
        };
        pdfListView.setAdapter(subjectAdapter);

        pdfListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item at the tapped position is the subject string itself, so
                // toString returns the title as shown.
                String pdfSubName=pdfListView.getItemAtPosition(position).toString();
                Intent i=new Intent(getApplicationContext(),PDFOpener.class);
                i.putExtra("pdfFileName",pdfSubName);
                startActivity(i);
            }
        });
    }
}
