/*
 * Drives the calculator through Usuario taps, and also through direct calls on Util_Calculos,
 * checking the static inputs and the six result labels. Each test starts from kilometres, a " KM"
 * pace unit, factor 1 and zero inputs, all set before Usuario.abrir builds the screen. Results are
 * read from label to label6 in the order hours, minutes, seconds, distance, pace minutes, pace
 * seconds. Buttons answer only after their entry animations, so most taps are preceded by pasar,
 * which advances the stage's actions.
 */
package com.valberia.pacerunning_lite;

import static com.valberia.pacerunning_lite.Usuario.elegir;
import static com.valberia.pacerunning_lite.Usuario.pasar;
import static com.valberia.pacerunning_lite.Usuario.tocar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Unit boxes, Calculate and its Time / Distance / Pace row, round-off, Reset. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CalculoTest {

	/**
	 * The Util_Calculos fields are static and keep their values from one test to the next, so they
	 * are reset here; otherwise inputs left by one test would feed the next.
	 */
	@Before
	public void abrir() {
		Util_Calculos.D_factor = "Kilometros";
		Util_Calculos.P_factor = " KM";
		Util_Calculos.factor = 1;
		datos(0, 0, 0, 0, 0, 0);
		Usuario.abrir();
	}

	@After
	public void cerrar() {
		Usuario.cerrar();
	}

	/**
	 * Seconds and distance are floats, so fractional inputs such as 1.2 km or a 5:50.0 pace can be
	 * given.
	 */
	private static void datos(int horas, int minutos, float segundos, float distancia, int p_minutos, float p_segundos) {
		Util_Calculos.t_hora = horas;
		Util_Calculos.t_minutos = minutos;
		Util_Calculos.t_segundos = segundos;
		Util_Calculos.distancia = distancia;
		Util_Calculos.p_minutos = p_minutos;
		Util_Calculos.p_segundos = p_segundos;
	}

	/**
	 * Waits out the 3.1 s before Calculate responds, taps it to bring in the option row, waits 0.5
	 * s for that row and taps the chosen option.
	 */
	private static void calcular(TextButton opcion) {
		pasar(3.1f);
		tocar(Calculadora.boton_calcular);
		pasar(0.5f);
		tocar(opcion);
	}

	/**
	 * A null expected text skips that label, and passing fewer texts leaves the later labels
	 * unchecked.
	 */
	private static void textos(String... esperados) {
		Label[] labels = { Calculadora.label, Calculadora.label2, Calculadora.label3, Calculadora.label4, Calculadora.label5,
				Calculadora.label6 };
		for (int i = 0; i < esperados.length; i++)
			if (esperados[i] != null) assertEquals(esperados[i], labels[i].getText().toString());
	}

	/**
	 * Looks only at the stage root's direct children; tests read null as "the round-off button is
	 * gone".
	 */
	private static Boton_Redondear redondear() {
		for (Actor a : Pantalla.stage.getActors())
			if (a instanceof Boton_Redondear) return (Boton_Redondear) a;
		return null;
	}

	@Test
	public void unidadDeDistanciaYCarreras() {
		// Row 1 switches to metres, making factor 0.001 (1 m over the 1000 m of a " KM" pace), and
		// moves the arrow marker to x 850.
		elegir(Calculadora.sbox, Calculadora.sbox, 1);
		assertEquals("Metros", Util_Calculos.D_factor);
		assertEquals(0.001f, Util_Calculos.factor, 0);
		assertEquals(850f, Calculadora.flechita.getX(), 0);
		// Rows past the unit entries also set a distance: row 5 gives 10 in kilometres (index 0);
		// row 9 gives 2 in miles (index 2) with factor 1.609344, which is 1609.344 m over 1000 m.
		elegir(Calculadora.sbox, Calculadora.sbox, 5);
		textos(null, null, null, "10");
		assertEquals(10f, Util_Calculos.distancia, 0);
		assertEquals("Kilometros", Util_Calculos.D_factor);
		assertEquals(0, Calculadora.sbox.getSelectedIndex());
		elegir(Calculadora.sbox, Calculadora.sbox, 9);
		textos(null, null, null, "2");
		assertEquals("Millas", Util_Calculos.D_factor);
		assertEquals(2, Calculadora.sbox.getSelectedIndex());
		assertEquals(1.609344f, Util_Calculos.factor, 0);
	}

	@Test
	public void unidadDeRitmoRecalcula() {
		datos(0, 50, 0, 10, 5, 0);
		// The pace box is opened by tapping the "por" label. Row 5 is " MI", so factor is 1000 /
		// 1609.344 = 0.62137119, and 50 min over 10 km, 5:00 per km, becomes 8:02.80 per mile.
		elegir(Calculadora.sbox2, Calculadora.por, 5);
		assertEquals(" MI", Util_Calculos.P_factor);
		assertEquals(0.62137119f, Util_Calculos.factor, 0);
		textos(null, null, null, null, "08", "02.80");
		// Row 1 is " 800M ", giving factor 1000 / 800 = 1.25, and 50 min over 10 × 1.25 units is
		// 4:00.00.
		elegir(Calculadora.sbox2, Calculadora.sbox2, 1);
		assertEquals(1.25f, Util_Calculos.factor, 0);
		textos(null, null, null, null, "04", "00.00");
	}

	@Test
	public void calcularMuestraLaFilaDeOpciones() {
		// This first tap comes before the 3.1 s entry delay and must do nothing.
		tocar(Calculadora.boton_calcular);
		assertFalse(Calculadora.boton_calcular_tiempo.isTouchable());
		pasar(3.1f);
		tocar(Calculadora.boton_calcular);
		assertTrue(Calculadora.boton_calcular_tiempo.isTouchable());
		assertTrue(Calculadora.boton_calcular_ritmo.isTouchable());
		assertFalse(Calculadora.boton_calcular.isTouchable());
		assertFalse(Calculadora.boton_reset.isTouchable());
		pasar(0.5f);
		// The menu button brings Calculate back and disables the options again.
		tocar(Calculadora.boton_menu);
		assertTrue(Calculadora.boton_calcular.isTouchable());
		assertFalse(Calculadora.boton_calcular_distancia.isTouchable());
	}

	@Test
	public void calcularTiempo() {
		// With every input zero a toast asks for pace and distance, and the time labels stay
		// empty.
		calcular(Calculadora.boton_calcular_tiempo);
		assertEquals("Enter the pace and the distance to calculate the time", ShadowToast.getTextOfLatestToast());
		textos("", "", "");
		datos(0, 0, 0, 10, 5, 0);
		calcular(Calculadora.boton_calcular_tiempo);
		textos("00", "50", "00");
		// 5:50 is 5.8333 min, and × 1.2 km gives exactly 7 min, so 00:07:00.
		datos(0, 0, 0, 1.2f, 5, 50);
		calcular(Calculadora.boton_calcular_tiempo);
		textos("00", "07", "00");
	}

	@Test
	public void calcularDistancia() {
		// 50 min at 5:00 per km gives 10 km, shown with one decimal.
		calcular(Calculadora.boton_calcular_distancia);
		assertEquals("Enter the time and the pace to calculate the distance", ShadowToast.getTextOfLatestToast());
		textos(null, null, null, "");
		datos(0, 50, 0, 0, 5, 0);
		calcular(Calculadora.boton_calcular_distancia);
		textos(null, null, null, "10.0");
	}

	@Test
	public void calcularRitmo() throws InterruptedException {
		calcular(Calculadora.boton_calcular_ritmo);
		assertEquals("Enter the time and the distance to calculate the pace", ShadowToast.getTextOfLatestToast());
		assertNull(redondear());
		datos(0, 50, 0, 10, 0, 0);
		calcular(Calculadora.boton_calcular_ritmo);
		textos(null, null, null, null, "05", "00.00");
		assertNotNull(redondear());
		// Real time passes before a few looper frames run, after which the round-off button is
		// expected to have left the stage.
		Thread.sleep(3500);
		Usuario.cuadros(50);
		assertNull(redondear());
		// 20:48 is 1248 s, and 1248 / 5.2 = 240 s, exactly 04:00.00.
		datos(0, 20, 48, 5.2f, 0, 0);
		calcular(Calculadora.boton_calcular_ritmo);
		textos(null, null, null, null, "04", "00.00");
	}

	@Test
	public void redondearRitmo() {
		// 3000 s over 7 km is 428.57 s per km, shown as 07:08.57.
		datos(0, 50, 0, 7, 0, 0);
		calcular(Calculadora.boton_calcular_ritmo);
		textos(null, null, null, null, "07", "08.57");
		// Round-off is expected to take the pace to 7:09 and recompute the time from it: 7 × 429 s
		// = 3003 s, that is 00:50:03. The button then leaves the stage.
		tocar(redondear());
		textos("00", "50", "03", null, null, "09.00");
		assertEquals(9f, Util_Calculos.p_segundos, 0);
		assertNull(redondear());
	}

	@Test
	public void reset() {
		datos(1, 2, 3, 4, 5, 6);
		Calculadora.label4.setText("4");
		pasar(3.1f);
		tocar(Calculadora.boton_reset);
		textos("", "", "", "", "", "");
		assertEquals(0, Util_Calculos.t_hora + Util_Calculos.t_minutos + Util_Calculos.p_minutos);
		assertEquals(0f, Util_Calculos.t_segundos + Util_Calculos.distancia + Util_Calculos.p_segundos, 0);
	}

	@Test
	public void factorEsLaRazonEntreUnidades() {
		String[] distancias = { "Kilometros", "Metros", "Millas", "Yardas" };
		double[] metros_distancia = { 1000, 1, 1609.344, 0.9144 };
		String[] ritmos = { " KM", " 800M ", " 400M ", " 200M ", " 100M ", " MI" };
		double[] metros_ritmo = { 1000, 800, 400, 200, 100, 1609.344 };
		for (int d = 0; d < distancias.length; d++)
			for (int r = 0; r < ritmos.length; r++) {
				Util_Calculos.D_factor = distancias[d];
				Util_Calculos.P_factor = ritmos[r];
				Util_Calculos.calcular_Factor();
				double esperado = metros_distancia[d] / metros_ritmo[r];
				assertEquals(distancias[d] + ritmos[r], esperado, Util_Calculos.factor, esperado * 2e-4);
			}
	}

	@Test
	public void formatoDeLasEtiquetas() {
		// 10 × 300.75 s = 3007.5 s shows as 00:50:07, so seconds are cut, not rounded; 42.25 s
		// likewise shows 42.
		datos(0, 0, 0, 10, 5, 0.75f);
		Util_Calculos.on_boton_tiempo();
		textos("00", "50", "07");
		datos(0, 0, 0, 1, 0, 42.25f);
		Util_Calculos.on_boton_tiempo();
		textos("00", "00", "42");
		// 12.345678 s per km shows as 12.34, cut to two decimals.
		datos(0, 0, 12.345678f, 1, 0, 0);
		Util_Calculos.on_boton_paso();
		textos(null, null, null, null, "00", "12.34");
		// 3037 s over 300 s per km is 10.1233 km, shown with three decimals as 10.123.
		datos(0, 50, 37, 0, 5, 0);
		Util_Calculos.on_boton_distancia();
		textos(null, null, null, "10.123");
	}
}
