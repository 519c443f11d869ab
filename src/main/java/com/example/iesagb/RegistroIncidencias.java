/*
 * Shows an online form in a WebView and offers a button that goes back to MainActivity. The page
 * loads once in onCreate. The button starts MainActivity and closes this screen.
 */
package com.example.iesagb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class RegistroIncidencias extends AppCompatActivity {
    private WebView incidenciasWebV;
    private Button incidenciasMenuBtn;
    private String url="https://forms.office.com/Pages/ResponsePage.aspx?id=FORM_ID_PLACEHOLDER";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro_incidencias);
        incidenciasMenuBtn=findViewById(R.id.incidenciasMenuBtn);

        incidenciasMenuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(RegistroIncidencias.this,MainActivity.class);
                startActivity(i);
                // Closing here keeps Back from MainActivity from reopening the form.
                finish();
            }
        });
        incidenciasWebV=findViewById(R.id.incidenciasWebV);
        // WebView has JavaScript off by default. It is turned on before loadUrl so the form's
        // scripts run from the first load.
        incidenciasWebV.getSettings().setJavaScriptEnabled(true);
        incidenciasWebV.loadUrl(url);

    }
}
