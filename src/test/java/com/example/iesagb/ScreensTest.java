/*
 * Robolectric tests build each screen through its lifecycle, type into its fields, click its
 * buttons and read the intent it started. Together they cover the path from the launcher to the
 * teacher login, then the menu, then either the incident form or the coordination login and its
 * viewer. The helpers share the shadow's queue of started intents: each read through next removes
 * one entry, so checks must follow the clicks in the same order. The failure tests depend on each
 * login screen keeping its failure count across clicks on one instance.
 */
package com.example.iesagb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T start(Class<T> screen) {
        // setup() runs create, start and resume and makes the window visible, so views are
        // attached and isShown can return true.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    /** The class of the screen that {@code screen} started, or null. */
    private static String next(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so two clicks followed by two
        // reads each see their own target.
        Intent i = shadowOf(screen).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void launcherIntentStartsLoginWithItsFields() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest; if no activity is marked as launcher
        // it is null, and the next line fails with a NullPointerException rather than an
        // assertion.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Login.class.getName(), launch.getComponent().getClassName());
        Login login = Robolectric.buildActivity(Login.class, launch).setup().get();
        assertTrue(login.findViewById(R.id.usuarioEditText).isShown());
        assertTrue(login.findViewById(R.id.contrasenaTextPassword).isShown());
        assertTrue(login.findViewById(R.id.accederBtn).isShown());
    }

    /** Neither {@code screen} nor its click handler holds {@code password} as text. */
    private static void assertNotInCode(Class<?> screen, String password) throws IOException {
        // The empty suffix reads the screen's own class file, and "$1" reads the first anonymous
        // class declared in it, where an anonymous click listener lives. Other nested classes are
        // not read, and if no "$1" class exists the stream is null and readAllBytes throws.
        for (String part : new String[] {"", "$1"}) {
            byte[] code = screen.getResourceAsStream(screen.getSimpleName() + part + ".class").readAllBytes();
            // ISO-8859-1 maps every byte to exactly one char, so decoding never fails and an ASCII
            // string literal stored in the file appears in the result unchanged.
            assertFalse(new String(code, StandardCharsets.ISO_8859_1).contains(password));
        }
    }

    @Test
    public void teacherLoginOpensMenu() throws IOException {
        Login login = start(Login.class);
        type(login, R.id.usuarioEditText, "profesor");
        type(login, R.id.contrasenaTextPassword, "bellidoapplica");
        click(login, R.id.accederBtn);
        assertEquals(MainActivity.class.getName(), next(login));
        // The login finishes itself, so going back from the menu does not return to it.
        assertTrue(login.isFinishing());
        assertNotInCode(Login.class, "bellidoapplica");
    }

    /**
     * An empty entry, then the wrong one that {@code typeWrongEntry} types, each show {@code message}
     * and keep the screen open; the third failure in a row closes it without opening another.
     */
    private static void assertThirdFailureCloses(Activity login, int accederBtn, String message, Runnable typeWrongEntry) {
        // The first click happens with both fields still empty and counts as failure one.
        click(login, accederBtn);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // The second and third clicks reuse the same wrong entry. This shows that typing does not
        // reset the count: empty makes 1, wrong makes 2 and keeps the screen open, and the repeat
        // makes 3 and closes it.
        typeWrongEntry.run();
        click(login, accederBtn);
        assertFalse(login.isFinishing());
        click(login, accederBtn);
        assertTrue(login.isFinishing());
        assertNull(next(login));
    }

    @Test
    public void teacherLoginClosesOnThirdFailure() {
        Login login = start(Login.class);
        // The expected message starts with a space and must match exactly. The wrong password
        // differs only in the case of its first letter, so the check has to be case-sensitive.
        assertThirdFailureCloses(login, R.id.accederBtn, " Usuario o contraseña Incorrecta", () -> {
            type(login, R.id.usuarioEditText, "profesor");
            type(login, R.id.contrasenaTextPassword, "Bellidoapplica");
        });
    }

    @Test
    public void menuOpensFormAndCoordinationLogin() {
        MainActivity menu = start(MainActivity.class);
        click(menu, R.id.incidenciasBtn);
        assertEquals(RegistroIncidencias.class.getName(), next(menu));
        click(menu, R.id.coordinacionBtn);
        assertEquals(LoginCoordinacion.class.getName(), next(menu));
        // Unlike the logins, the menu does not finish when it opens another screen.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void coordinationPasswordOpensViewer() throws IOException {
        LoginCoordinacion login = start(LoginCoordinacion.class);
        type(login, R.id.coordinacionTextPassword, "bellidotic");
        click(login, R.id.accederCoordinacionBtn);
        assertEquals(VisorIncidencias.class.getName(), next(login));
        assertTrue(login.isFinishing());
        assertNotInCode(LoginCoordinacion.class, "bellidotic");
    }

    @Test
    public void coordinationLoginClosesOnThirdFailure() {
        LoginCoordinacion login = start(LoginCoordinacion.class);
        assertThirdFailureCloses(login, R.id.accederCoordinacionBtn, "contraseña Incorrecta",
                () -> type(login, R.id.coordinacionTextPassword, "bellidotic "));
    }

    /** The screen's WebView was asked for {@code url} with JavaScript on; its button goes back to the menu. */
    private static void assertPageAndMenuButton(Activity screen, int webView, String url, int menuBtn) {
        WebView web = screen.findViewById(webView);
        // The shadow keeps just the last URL given to loadUrl, so any later load on this WebView
        // would replace the one checked here.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        click(screen, menuBtn);
        assertEquals(MainActivity.class.getName(), next(screen));
        // Each page screen both starts the menu and finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void incidentFormLoadsItsPage() {
        assertPageAndMenuButton(start(RegistroIncidencias.class), R.id.incidenciasWebV,
                "https://forms.office.com/Pages/ResponsePage.aspx?id=FORM_ID_PLACEHOLDER", R.id.incidenciasMenuBtn);
    }

    @Test
    public void incidentViewerLoadsItsDocument() {
        assertPageAndMenuButton(start(VisorIncidencias.class), R.id.coordinacionWebV,
                "https://tenant-my.sharepoint.example/:x:/g/personal/user_example/DOCUMENT_ID_PLACEHOLDER?e=SHARE_KEY_PLACEHOLDER",
                R.id.visorIncidenciasMenuBtn);
    }
}
