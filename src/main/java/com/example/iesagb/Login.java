package com.example.iesagb;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Entry screen to MainActivity; three wrong attempts in a row close it.
 */
public class Login extends AppCompatActivity {
    private EditText usuarioEditText;
    private EditText contrasenaTextPassword;
    private Button accederBtn;
    private int contador;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Ponemos el modo vertical en esta activity
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Reset in every onCreate, so a recreated activity starts counting again.
        contador=0;

        accederBtn=(Button) findViewById(R.id.accederBtn);
        usuarioEditText=(EditText) findViewById(R.id.usuarioEditText);
        contrasenaTextPassword=(EditText) findViewById(R.id.contrasenaTextPassword);


        accederBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String usor=usuarioEditText.getText().toString();
                String pasword=contrasenaTextPassword.getText().toString();
                // Exact, case-sensitive match on both fields; empty input is just another failed
                // attempt.
                if(usor.equals("profesor")&&pasword.equals("bellidoapplica")){
                    Intent i = new Intent(Login.this,MainActivity.class);
                    startActivity(i);
                    // Finished so Back from MainActivity does not return here.
                    finish();
                }else{
                    contador++;
                    Toast.makeText(Login.this," Usuario o contraseña Incorrecta", Toast.LENGTH_SHORT).show();
                    // Counter goes 1, 2, 3, so the third failure closes the screen.
                    if(contador>2){
                        finish();
                    }
                }
            }
        });


    }
}
