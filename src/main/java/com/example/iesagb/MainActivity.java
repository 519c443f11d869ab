/*
 * Inflates the menu layout, looks up its two buttons and gives each a click handler that starts
 * one screen with an explicit intent.
 */
package com.example.iesagb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Menu after the teacher login: opens the incident form or the coordination login, and stays
 * below them in the back stack.
 */
public class MainActivity extends AppCompatActivity {
    private Button incidenciasBtn;
    private Button coordinacionBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The lookups must follow setContentView, because before the layout is inflated
        // findViewById returns null and the setOnClickListener calls below would throw.
        incidenciasBtn=findViewById(R.id.incidenciasBtn);
        coordinacionBtn=findViewById(R.id.coordinacionBtn);

        incidenciasBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No finish() follows startActivity, so pressing back on the opened screen returns
                // here.
                Intent i = new Intent(MainActivity.this,RegistroIncidencias.class);
                startActivity(i);
            }
        });
        coordinacionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this,LoginCoordinacion.class);
                startActivity(i);
            }
        });
    }
}
