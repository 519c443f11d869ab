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
 * Password-only screen leading to VisorIncidencias; closes itself after three wrong entries.
 */
public class LoginCoordinacion extends AppCompatActivity {
    private Button accederCoordinacionBtn; //declaracion de la instancia al boton
    private EditText coordinacionTextPassword; //declaracion de la instancia al edittext
    private int contadorCoordinacion; //declaracion contador para intentos de acceso

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Ponemos el modo vertical en esta activity
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //modo portrait
        super.onCreate(savedInstanceState);//metodo iniciador que crea el activity
        setContentView(R.layout.activity_login_coordinacion);
        // Set in every onCreate, so any recreation of the activity restarts the attempt count.
        contadorCoordinacion=0;//contador a cero
        //enlace de las instancias de los botones con sus views
        accederCoordinacionBtn=findViewById(R.id.accederCoordinacionBtn);
        coordinacionTextPassword=findViewById(R.id.coordinacionTextPassword);
        //manejador con OnclickListener para el boton, controlador
        // de la pulsacion
        accederCoordinacionBtn.setOnClickListener(new View.OnClickListener() {
            @Override //sobreescritura del metodo con onclick listener
            public void onClick(View view) {
                //programacion de las acciones del boton
                //recogemos el contenido introducido por el usuario en EditText
                String clavecoordinacion=coordinacionTextPassword.getText().toString();
                // Exact, case-sensitive comparison through the password's hash; an empty field counts
                // as a wrong entry.
                if(Login.claveValida(clavecoordinacion,"mLsjuAe2QEzr0IAJuxu/5Q==","cB92/W2kw+lBzmnHZE7JgBZKDUzSodFhtAsbmUW7OCM=")){//se compara la clave introducida con la esperada
                    Intent i = new Intent(LoginCoordinacion.this,VisorIncidencias.class);
                    startActivity(i);//arranque del activity
                    // Removed from the back stack so Back from the viewer skips this screen.
                    finish();//finalizado del activity
                }else{
                    // Incremented before the limit check, so the third failure (value 3) ends the
                    // activity.
                    contadorCoordinacion++;
                    //manejador para aparicion de mensajes emergentes temporales toast
                    Toast.makeText(LoginCoordinacion.this,"contraseña Incorrecta", Toast.LENGTH_SHORT).show();
                    //pequeño controlador para programar la salida de la activity
                    // de forma automatica si se introducen a lo largo 3 intentos
                    if(contadorCoordinacion>2){
                        // Closes without opening another screen, leaving whatever activity was
                        // below it in the stack.
                        finish();//finalizado del activity
                    }
                }
            }
        });
    }
}
