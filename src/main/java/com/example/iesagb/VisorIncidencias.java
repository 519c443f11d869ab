/*
 * Shows a shared online document in a WebView, with a button that goes back to MainActivity.
 * LoginCoordinacion opens this screen after its password check passes.
 */
package com.example.iesagb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class VisorIncidencias extends AppCompatActivity {
    private WebView coordinacionWebV;
    private Button visorIncidenciasMenuBtn;
    private String urlvisor="https://tenant-my.sharepoint.example/:x:/g/personal/user_example/DOCUMENT_ID_PLACEHOLDER?e=SHARE_KEY_PLACEHOLDER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visor_incidencias);
        visorIncidenciasMenuBtn=findViewById(R.id.visorIncidenciasMenuBtn);

        visorIncidenciasMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VisorIncidencias.this,MainActivity.class);
                startActivity(i);
                // Finishing here means Back from MainActivity does not return to the viewer.
                finish();
            }
        });

        coordinacionWebV=findViewById(R.id.coordinacionWebV);
        // WebView disables JavaScript by default. It is enabled before loadUrl so the document
        // page can run its scripts.
        coordinacionWebV.getSettings().setJavaScriptEnabled(true);
        coordinacionWebV.loadUrl(urlvisor);

    }
}
