/*
 * Two Robolectric tests start the app through Usuario at different screen sizes. They check that
 * the size picks a Pantalla.fullhd mode and an asset folder prefix, and that the calculator stage
 * then holds its labels, buttons and unit boxes with English texts. Usuario.abrir must run before
 * any check because it builds the activity and fills the static Calculadora and Pantalla fields
 * the assertions read. Both tests share the comprobar checks.
 */
package com.valberia.pacerunning_lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Start: the calculator screen is built from the locale file and the assets for the screen's
 * size. Run alone, it prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {

	/**
	 * JUnit runs this after every test, even a failing one, so the activity built by Usuario.abrir
	 * is finished and destroyed before the next test builds its own.
	 */
	@After
	public void cerrar() {
		Usuario.cerrar();
	}

	/**
	 * A 360x640 dp screen at xxhdpi is 1080x1920 pixels; for it the app is expected to choose mode
	 * 1 and read assets from the root folder, shown by an empty calidad prefix.
	 */
	@Test
	@Config(qualifiers = "w360dp-h640dp-xxhdpi")
	public void pantallaGrandeConAssetsDeRaiz() {
		Usuario.abrir();
		assertEquals(1, Pantalla.fullhd);
		assertEquals("", Assets.getInstance().calidad);
		comprobar();
		imprimir();
	}

	/**
	 * Without a qualifier Robolectric's default, smaller screen is used, for which the app is
	 * expected to pick mode 2 and the sd/ asset prefix.
	 */
	@Test
	public void pantallaChicaConAssetsSdYTemaGuardado() {
		// The theme number 3 is stored before the activity starts, so the startup read of
		// "MyValue" should set Pantalla.value to 3 and white labels; commit() writes
		// synchronously, so the value is present when abrir runs.
		RuntimeEnvironment.getApplication().getSharedPreferences("TestApp", Context.MODE_PRIVATE).edit().putInt("MyValue", 3).commit();
		Usuario.abrir();
		assertEquals(2, Pantalla.fullhd);
		assertEquals("sd/", Assets.getInstance().calidad);
		comprobar();
		assertEquals(3, Pantalla.value);
		assertEquals(Color.WHITE, Colores.defecto_label);
		assertEquals(Color.WHITE, Calculadora.f_t_h.getColor());
	}

	/**
	 * Requires every listed actor to have been added to a parent, and texts taken from the English
	 * locale file; the distance box is expected to hold 11 entries and the pace box to start at "
	 * KM".
	 */
	private void comprobar() {
		assertNotNull(Pantalla.stage);
		for (Actor a : new Actor[] { Calculadora.label_titulo_tiempo, Calculadora.f_t_h, Calculadora.sbox, Calculadora.sbox2,
				Calculadora.por, Calculadora.boton_calcular, Calculadora.boton_reset, Calculadora.boton_parciales })
			assertTrue(a.hasParent());
		assertEquals("TIME", Calculadora.label_titulo_tiempo.getText().toString());
		assertEquals("H", Calculadora.label_HMS_horas.getText().toString());
		assertEquals("Calculate", Calculadora.boton_calcular.getText().toString());
		assertEquals(11, Calculadora.sbox.getItems().size);
		assertEquals(" KM", Calculadora.sbox2.getItems().first());
	}

	/**
	 * Walks seven labels, three buttons and both unit lists, joining each list's items with commas
	 * through libGDX Array.toString(separator).
	 */
	private void imprimir() {
		System.out.println("== calculator screen ==");
		for (Label l : new Label[] { Calculadora.label_titulo_tiempo, Calculadora.label_HMS_horas, Calculadora.label_HMS_min,
				Calculadora.label_HMS_seg, Calculadora.label_titulo_distancia, Calculadora.label_titulo_ritmo, Calculadora.por })
			System.out.println("label:  " + l.getText());
		for (TextButton b : new TextButton[] { Calculadora.boton_calcular, Calculadora.boton_reset, Calculadora.boton_parciales })
			System.out.println("button: " + b.getText());
		System.out.println("distance units:" + Calculadora.sbox.getItems().toString(","));
		System.out.println("pace units:" + Calculadora.sbox2.getItems().toString(","));
	}
}
