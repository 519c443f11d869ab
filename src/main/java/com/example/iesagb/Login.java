/*
 * Login screen that accepts only the user name "profesor" with a password whose PBKDF2 derivation
 * matches a stored hash, then opens MainActivity. The click handler reads both fields, checks
 * them, and on failure counts the attempt and shows a toast. On the third failure the screen
 * closes. claveValida is static, so other screens can reuse the same check with their own salt and
 * hash.
 */
package com.example.iesagb;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class Login extends AppCompatActivity {
    private EditText usuarioEditText;
    private EditText contrasenaTextPassword;
    private Button accederBtn;
    /**
     * Counts failed attempts. It lives only in this instance and is set to zero in onCreate.
     */
    private int contador;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Ponemos el modo vertical en esta activity
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        contador=0;

        accederBtn=findViewById(R.id.accederBtn);
        usuarioEditText=findViewById(R.id.usuarioEditText);
        contrasenaTextPassword=findViewById(R.id.contrasenaTextPassword);


        accederBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String usuario=usuarioEditText.getText().toString();
                String contrasena=contrasenaTextPassword.getText().toString();
                // Exact, case-sensitive match on both fields, the password through its hash; empty
                // input is just another failed attempt.
                if(usuario.equals("profesor")&&claveValida(contrasena,"gDH6XGLMgZWOe9XMqCQVvw==","NtvltJCeeZsJBSNQWBxAB9Ixfd+9RWU8GL+Gmx9a6Ak=")){
                    Intent i = new Intent(Login.this,MainActivity.class);
                    startActivity(i);
                    // Finishing removes the login screen from the back stack, so Back from
                    // MainActivity does not return to it.
                    finish();
                }else{
                    contador++;
                    Toast.makeText(Login.this," Usuario o contraseña Incorrecta", Toast.LENGTH_SHORT).show();
                    // The count reaches 1, 2 and then 3, so the screen closes on the third wrong
                    // attempt.
                    if(contador>2){
                        finish();
                    }
                }
            }
        });


    }

    /** Whether {@code clave} gives {@code hash} under PBKDF2 with {@code sal}, both in Base64. */
    static boolean claveValida(String clave, String sal, String hash) {
        try {
            // Derives 256 bits (32 bytes) from the password characters and the decoded salt, using
            // 10000 rounds of HMAC-SHA1.
            byte[] calculado = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(
                    clave.toCharArray(), Base64.decode(sal, Base64.DEFAULT), 10000, 256)).getEncoded();
            // Arrays of different lengths give false.
            return MessageDigest.isEqual(calculado, Base64.decode(hash, Base64.DEFAULT));
        } catch (GeneralSecurityException e) {
            // If the algorithm is missing or the key spec is rejected, the attempt counts as a
            // wrong password instead of crashing the screen.
            return false;
        }
    }
}
