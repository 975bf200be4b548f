package com.valberia.pacerunning_lite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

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
