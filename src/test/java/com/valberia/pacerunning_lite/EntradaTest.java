/*
 * Types into the Android EditText ClaseAndroid.edit_text one character at a time, letting the
 * looper run after each. It checks which characters the labels and Util_Calculos inputs accept and
 * how estado_de_foco moves on: 1 to 3 for the time fields, 4 for distance, 6 for pace seconds, and
 * 0 when no field is being edited. Editing pace raises the camera from 960 to 460. Later tests
 * check the ways editing ends and what happens to the soft keyboard.
 */
package com.valberia.pacerunning_lite;

import static com.valberia.pacerunning_lite.Usuario.escribir;
import static com.valberia.pacerunning_lite.Usuario.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Entering time, distance and pace, closing the keyboard, Starter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EntradaTest {

	/**
	 * Hour entry depends on the distance (see horasDeDosCifrasPasadosLos49), so distance starts at
	 * zero.
	 */
	@Before
	public void abrir() {
		Util_Calculos.distancia = 0;
		Util_Calculos.P_factor = " KM";
		Usuario.abrir();
	}

	@After
	public void cerrar() {
		Usuario.cerrar();
	}

	@Test
	public void tiempo() {
		tocar(Calculadora.f_t_h);
		// "-" is rejected: the label stays empty and focus stays on hours, while one digit is
		// enough to move on to minutes.
		escribir("-");
		assertEquals("", Calculadora.label.getText().toString());
		assertEquals(1, Util_Calculos.estado_de_foco);
		escribir("1");
		assertEquals("1", Calculadora.label.getText().toString());
		assertEquals(1, Util_Calculos.t_hora);
		assertEquals(2, Util_Calculos.estado_de_foco);
		// "75" is not kept as minutes and focus stays; "45" is kept and moves focus to seconds,
		// checking that field.
		escribir("75");
		assertEquals("", Calculadora.label2.getText().toString());
		assertEquals(2, Util_Calculos.estado_de_foco);
		escribir("45");
		assertEquals("45", Calculadora.label2.getText().toString());
		assertEquals(45, Util_Calculos.t_minutos);
		assertEquals(3, Util_Calculos.estado_de_foco);
		assertTrue(Calculadora.f_t_s.isChecked());
		// Two second digits end entry: focus drops to 0 and the seconds field is unchecked.
		escribir("30");
		assertEquals("30", Calculadora.label3.getText().toString());
		assertEquals(30f, Util_Calculos.t_segundos, 0);
		assertEquals(0, Util_Calculos.estado_de_foco);
		assertFalse(Calculadora.f_t_s.isChecked());
		// Tapping a field again must not add a second text watcher to the EditText.
		tocar(Calculadora.f_t_h);
		assertEquals(1, shadowOf(ClaseAndroid.edit_text).getWatchers().size());
	}

	@Test
	public void horasDeDosCifrasPasadosLos49() {
		// At distance 50 the hour field takes two digits, so "1" keeps the focus until "2"
		// completes "12".
		Util_Calculos.distancia = 50;
		tocar(Calculadora.f_t_h);
		escribir("1");
		assertEquals(1, Util_Calculos.estado_de_foco);
		escribir("2");
		assertEquals("12", Calculadora.label.getText().toString());
		assertEquals(2, Util_Calculos.estado_de_foco);
		// "7." is not accepted as minutes.
		escribir("7.");
		assertEquals("", Calculadora.label2.getText().toString());
		assertEquals(0, Util_Calculos.t_minutos);
	}

	@Test
	public void distancia() {
		tocar(Calculadora.f_d);
		assertEquals(4, Util_Calculos.estado_de_foco);
		escribir("-");
		assertEquals("", Calculadora.label4.getText().toString());
		// Distance takes a decimal point; the next "25" extends it to "10.525" and ends entry.
		escribir("10.5");
		assertEquals("10.5", Calculadora.label4.getText().toString());
		assertEquals(10.5f, Util_Calculos.distancia, 0);
		escribir("25");
		assertEquals("10.525", Calculadora.label4.getText().toString());
		assertEquals(0, Util_Calculos.estado_de_foco);
	}

	@Test
	public void ritmo() {
		tocar(Calculadora.f_p_m);
		// While pace minutes are edited the camera sits at y 460.
		assertEquals(460f, Pantalla.camera.position.y, 0);
		escribir("4");
		assertEquals("4", Calculadora.label5.getText().toString());
		assertEquals(4, Util_Calculos.p_minutos);
		assertEquals(6, Util_Calculos.estado_de_foco);
		escribir("30.5");
		assertEquals("30.5", Calculadora.label6.getText().toString());
		assertEquals(30.5f, Util_Calculos.p_segundos, 0);
		// One more digit after the pace seconds ends entry and returns the camera to 960.
		escribir("5");
		assertEquals(0, Util_Calculos.estado_de_foco);
		assertEquals(960f, Pantalla.camera.position.y, 0);
	}

	@Test
	public void cerrarTeclado() {
		Usuario.pasar(3.1f);
		tocar(Calculadora.boton_menu);
		Usuario.pasar(1);
		tocar(Calculadora.f_p_s);
		// A tap on the background, at (1000, 880) in its own coordinates, is expected to end
		// editing and hide the keyboard; the menu opened just before is also expected to close, so
		// boton_power is gone.
		tocar(Pantalla.stage.getRoot().findActor("fondo"), 1000, 880);
		teclado_cerrado(true);
		Usuario.pasar(1);
		assertNull(Pantalla.stage.getRoot().findActor("boton_power"));

		tocar(Calculadora.f_p_s);
		// The Done action ends editing, but keyboard visibility is not checked here.
		ClaseAndroid.edit_text.onEditorAction(EditorInfo.IME_ACTION_DONE);
		teclado_cerrado(false);

		tocar(Calculadora.f_p_s);
		// Pausing and resuming the activity with the field active must also end editing and hide
		// the keyboard.
		Usuario.control.pause();
		Usuario.control.resume();
		Usuario.cuadros(50);
		teclado_cerrado(true);

		tocar(Calculadora.f_t_s);
		// Once focus is cleared, typed characters no longer reach the seconds label.
		ClaseAndroid.edit_text.clearFocus();
		assertEquals(0, Util_Calculos.estado_de_foco);
		escribir("7");
		assertEquals("", Calculadora.label3.getText().toString());
	}

	private void teclado_cerrado(boolean oculto) {
		assertEquals(0, Util_Calculos.estado_de_foco);
		assertEquals(960f, Pantalla.camera.position.y, 0);
		assertFalse(Calculadora.f_p_s.isChecked());
		// Checks the shared end state; keyboard visibility is checked only when oculto is true.
		if (oculto) assertFalse(teclado_visible());
	}

	private static boolean teclado_visible() {
		// Reads the soft keyboard state through Robolectric's InputMethodManager shadow.
		InputMethodManager imm = (InputMethodManager) Usuario.actividad.getSystemService(Context.INPUT_METHOD_SERVICE);
		return shadowOf(imm).isSoftInputVisible();
	}

	@Test
	public void starter() {
		// para_encender should focus the EditText and show the keyboard; para_apagar is expected
		// to leave it visible.
		Starter starter = new Starter(Usuario.actividad);
		starter.para_encender();
		Usuario.cuadros(20);
		assertTrue(ClaseAndroid.edit_text.hasFocus());
		assertTrue(teclado_visible());
		starter.para_apagar();
		Usuario.cuadros(20);
		assertTrue(teclado_visible());
	}
}
