/*
 * Drives the menu popups, the full-version and exit dialogs, the credits screen, the themes and
 * their saved palette, and the Back key. Popups are found by actor name on the stage, while
 * Android dialogs, toasts and started intents are read through Robolectric shadows. A theme choice
 * is stored in the "TestApp" preferences under "MyValue". A random palette is stored in "Colores"
 * under "MyValue2" as six space-separated colours, which the next start reads back.
 */
package com.valberia.pacerunning_lite;

import static com.valberia.pacerunning_lite.Usuario.pasar;
import static com.valberia.pacerunning_lite.Usuario.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Full version, themes, credits, exit, shield, Back, other messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MenuTest {

	@Before
	public void abrir() {
		Usuario.abrir();
	}

	@After
	public void cerrar() {
		Usuario.cerrar();
	}

	/**
	 * findActor searches the root's descendants by name and returns null when none matches.
	 */
	private static Actor actor(String nombre) {
		return Pantalla.stage.getRoot().findActor(nombre);
	}

	/** Opens the menu with the three dots and taps one of its popups once they have flown in. */
	private static void menu(String boton) {
		pasar(3.1f);
		tocar(Calculadora.boton_menu);
		pasar(1);
		tocar(actor(boton));
		pasar(1.5f);
	}

	/**
	 * Opens the preference files the app uses, so tests can seed them before abrir or read them
	 * afterwards.
	 */
	private static SharedPreferences preferencias(String nombre) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(nombre, Context.MODE_PRIVATE);
	}

	private static AlertDialog dialogo(String titulo) {
		// Requires the most recent dialog to be showing with the given title.
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialogo.isShowing());
		assertEquals(titulo, shadowOf(dialogo).getTitle().toString());
		return dialogo;
	}

	private static void pulsar(AlertDialog dialogo, int boton) {
		// Clicks the real dialog button, then runs the looper so the work the click posts happens.
		dialogo.getButton(boton).performClick();
		Usuario.cuadros(20);
	}

	@Test
	public void versionCompleta() {
		pasar(3.1f);
		tocar(Calculadora.boton_parciales);
		AlertDialog dialogo = dialogo("Full version");
		assertEquals("Splits come with the full version. Open its store page?", shadowOf(dialogo).getMessage().toString());
		pulsar(dialogo, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialogo.isShowing());
		assertNull(shadowOf(Usuario.actividad).getNextStartedActivity());
		tocar(Calculadora.boton_parciales);
		pulsar(dialogo("Full version"), AlertDialog.BUTTON_POSITIVE);
		Intent tienda = shadowOf(Usuario.actividad).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tienda.getAction());
		assertEquals("market://details?id=com.valberia.pacerunning", tienda.getDataString());
	}

	@Test
	public void temas() {
		// Blue stores 3, green 1 and random 2, while red is checked by its label colour (255, 36,
		// 33); the 3.5 s covers the popups' exit.
		menu("boton_brocha");
		tocar(actor("boton_azul"));
		pasar(3.5f);
		assertEquals(3, preferencias("TestApp").getInt("MyValue", 0));
		assertEquals(Color.WHITE, Calculadora.label.getColor());
		menu("boton_brocha");
		tocar(actor("boton_rojo"));
		pasar(3.5f);
		assertEquals(new Color(1, 36 / 255f, 33 / 255f, 1), Calculadora.label.getColor());
		menu("boton_brocha");
		tocar(actor("boton_verde"));
		pasar(3.5f);
		assertEquals(1, preferencias("TestApp").getInt("MyValue", 0));
		menu("boton_brocha");
		tocar(actor("boton_aleatorio"));
		pasar(3.5f);
		assertEquals(2, preferencias("TestApp").getInt("MyValue", 0));
		String paleta = preferencias("Colores").getString("MyValue2", "0");
		assertEquals(6, paleta.split(" ").length);
		assertEquals(Colores.defecto_label, Calculadora.label.getColor());

		// Clearing Pantalla.value and defecto_label before restarting shows both are rebuilt from
		// preferences: theme 2, and the palette's fourth entry, index 3, as the label colour.
		Usuario.cerrar();
		Pantalla.value = 1;
		Colores.defecto_label = null;
		Usuario.abrir();
		assertEquals(2, Pantalla.value);
		assertEquals(Color.valueOf(paleta.split(" ")[3]), Colores.defecto_label);
	}

	@Test
	public void creditos() {
		// Opening credits hides the background and sets Pantalla.creditos; a tap on the credits
		// closes them.
		menu("boton_acerca_de");
		assertNotNull(Calculadora.creditos.getStage());
		assertFalse(actor("fondo").isVisible());
		assertTrue(Pantalla.creditos);
		tocar(Calculadora.creditos);
		assertNull(Calculadora.creditos.getStage());
		assertTrue(actor("fondo").isVisible());
		assertFalse(Pantalla.creditos);

		menu("boton_acerca_de");
		// Back while credits are open closes them instead of moving the task to the back.
		Usuario.actividad.onBackPressed();
		assertNull(Calculadora.creditos.getStage());
		assertTrue(actor("fondo").isVisible());
		assertFalse(shadowOf(Usuario.actividad).isTaskMovedToBack());
	}

	@Test
	public void salir() {
		// No keeps the task in front; Yes moves it to the back.
		menu("boton_power");
		AlertDialog dialogo = dialogo("Exit?");
		pulsar(dialogo, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialogo.isShowing());
		assertFalse(shadowOf(Usuario.actividad).isTaskMovedToBack());
		menu("boton_power");
		pulsar(dialogo("Exit?"), AlertDialog.BUTTON_POSITIVE);
		assertTrue(shadowOf(Usuario.actividad).isTaskMovedToBack());
	}

	@Test
	public void escudo() {
		// The shield opens a web page through a VIEW intent.
		tocar(actor("escudo"));
		Usuario.cuadros(20);
		Intent web = shadowOf(Usuario.actividad).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.running-club.example", web.getDataString());
	}

	@Test
	public void atras() {
		// On the calculator, Back moves the task to the back without finishing the activity.
		Usuario.actividad.onBackPressed();
		assertTrue(shadowOf(Usuario.actividad).isTaskMovedToBack());
		assertFalse(Usuario.actividad.isFinishing());
	}

	@Test
	public void otrosMensajes() {
		// showAds codes 5, 7 and 12 should each show their toast after the looper runs.
		int[] codigos = { 5, 7, 12 };
		String[] textos = { "Check the values you entered", "Available in the full version", "Stop the stopwatch first" };
		for (int i = 0; i < codigos.length; i++) {
			Usuario.actividad.showAds(codigos[i]);
			Usuario.cuadros(20);
			assertEquals(textos[i], ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void elMenuNoAtiendeMientrasSeAnima() {
		// creditos is set to null first, so an opening would show. While the popups are still
		// flying in, a second menu tap and a tap on the credits popup are ignored, leaving
		// creditos null and one brush popup on stage.
		Calculadora.creditos = null;
		pasar(3.1f);
		tocar(Calculadora.boton_menu);
		tocar(Calculadora.boton_menu);
		tocar(actor("boton_acerca_de"));
		assertNull(Calculadora.creditos);
		int popups = 0;
		for (Actor a : Pantalla.stage.getActors())
			if ("boton_brocha".equals(a.getName())) popups++;
		assertEquals(1, popups);
	}

	@Test
	public void paletaGuardadaSeLeeEnOrden() {
		// The preferences are written after cerrar and before abrir, so startup reads them. Theme
		// 2 makes the palette apply. The hex strings are RRGGBBAA, read in the order title, HMS,
		// buttons, labels, button labels, widget buttons, so "ff0000ff" becomes the title colour,
		// red.
		Usuario.cerrar();
		preferencias("TestApp").edit().putInt("MyValue", 2).commit();
		preferencias("Colores").edit().putString("MyValue2", "ff0000ff 00ff00ff 0000ffff ffffffff 000000ff 808080ff").commit();
		Usuario.abrir();
		assertEquals(Color.RED, Colores.defecto_titulo);
		assertEquals(Color.GREEN, Colores.defecto_HMS);
		assertEquals(Color.BLUE, Colores.defecto_botones);
		assertEquals(Color.WHITE, Colores.defecto_label);
		assertEquals(Color.BLACK, Colores.defecto_label_boton);
		assertEquals(Color.valueOf("808080ff"), Colores.defecto_botones_widget);
	}
}
