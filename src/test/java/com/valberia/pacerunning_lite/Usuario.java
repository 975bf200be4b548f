package com.valberia.pacerunning_lite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Uses the app as a person does: starts ClaseAndroid, taps the screen where an actor is drawn,
 * types into the keyboard field and lets frames and stage actions run.
 */
class Usuario {

	static ActivityController<ClaseAndroid> control;
	static ClaseAndroid actividad;

	static ClaseAndroid abrir() {
		control = Robolectric.buildActivity(ClaseAndroid.class).setup();
		actividad = control.get();
		cuadros(100);
		return actividad;
	}

	/** Lets the main looper run for ms milliseconds: a frame every 16 ms. */
	static void cuadros(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs the stage's actions for the given seconds, as frames would. */
	static void pasar(float segundos) {
		for (float t = 0; t < segundos; t += 0.05f) Pantalla.stage.act(0.05f);
		cuadros(20);
	}

	static void tocar(Actor actor) {
		tocar(actor, actor.getWidth() / 2, actor.getHeight() / 2);
	}

	static void tocar(Actor actor, float x, float y) {
		Vector2 punto = Pantalla.stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(x, y)));
		long t = SystemClock.uptimeMillis();
		actividad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, punto.x, punto.y, 0));
		cuadros(20);
		actividad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, punto.x, punto.y, 0));
		cuadros(40);
	}

	/** Opens a unit box by tapping abridor, scrolls its list to the row and taps it. */
	static void elegir(SelectBox<String> caja, Actor abridor, int fila) {
		pasar(0.5f);
		tocar(abridor);
		List<String> lista = caja.getList();
		float alto = lista.getItemHeight();
		caja.getScrollPane().scrollTo(0, lista.getHeight() - (fila + 1) * alto, 0, alto);
		caja.getScrollPane().updateVisualScroll();
		cuadros(20);
		tocar(lista, lista.getWidth() / 2, lista.getHeight() - (fila + 0.5f) * alto);
	}

	/** Types one character at a time into the keyboard field. */
	static void escribir(String texto) {
		for (char c : texto.toCharArray()) {
			ClaseAndroid.edit_text.append(String.valueOf(c));
			cuadros(20);
		}
	}

	static void cerrar() {
		actividad.finish();
		control.pause().stop().destroy();
	}
}
