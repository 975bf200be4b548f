/*
 * A text button that briefly replaces the calculator widgets por, flechita2 and sbox2. On creation
 * it hides them and fades itself in, and a Timer task removes it and restores them after three
 * seconds. Touching it removes it the same way, rounds the time in Calculadora.label6 to whole
 * seconds, stores that in Util_Calculos and triggers on_boton_tiempo, then flashes two highlight
 * strokes. Calculadora's static widgets and Pantalla.stage must exist before construction.
 */
package com.valberia.pacerunning_lite;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;

public class Boton_Redondear extends TextButton{

	public Boton_Redondear(String texto, TextButtonStyle estilo, float x, float y) {
		super(texto, estilo);
		setTouchable(Touchable.enabled);
		setPosition(x, y, Align.top | Align.left);
		getLabel().setFontScale(0.9f);
		getLabel().setColor(Colores.defecto_label_boton);
		// Alpha starts at zero so the fade-in in inicia begins from invisible.
		setColor(Colores.defecto_botones.r, Colores.defecto_botones.g, Colores.defecto_botones.b, 0);
		setOrigin(getWidth() / 2, getHeight() / 2);
		inicia();
		
		this.addListener(new InputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				down();
				// Returning true claims the touch for this button.
				return true;
	        }
	    });
	}

	
	private void inicia () {
		Calculadora.por.clearActions();
		Calculadora.flechita2.clearActions();
		Calculadora.por.setColor(Colores.defecto_botones_widget);
		Calculadora.flechita2.setColor(Colores.defecto_botones_widget);
		Calculadora.por.addAction(Actions.fadeOut(0.2f));
		Calculadora.flechita2.addAction(Actions.fadeOut(0.2f));
		Calculadora.sbox2.setVisible(false);
		addAction(Actions.fadeIn(0.2f));
		// Runs alongside the fade-in: it waits 2.7 s and fades for 0.3 s, ending at 3.0 s, the
		// same moment the timer below removes the button.
		addAction(Actions.sequence(Actions.delay(2.7f), Actions.fadeOut(0.3f)));
		
		float delay = 3f;									
		Timer.schedule(new Timer.Task(){				
            @Override                                              
            public void run() {                                    
                remover_boton();
            }															
        }, delay);
	}
	
	
	private void down () {
		remover_boton();
		// Math.round rounds half up: "7.46" becomes 07.00 and "12.5" becomes 13.00. Text that does
		// not parse as a number throws NumberFormatException here.
		float tiempo = Float.parseFloat(Calculadora.label6.getText().toString());
		int segundos = Math.round(tiempo);
		Util_Calculos.p_segundos = segundos;
		String ponle_cero = "";
		if (segundos<10) ponle_cero = "0";
		Calculadora.label6.setText(ponle_cero+ Integer.toString(segundos)+".00");
		Util_Calculos.on_boton_tiempo();
		// Clears every pending task on the shared default Timer. This cancels the removal
		// scheduled in inicia, so remover_boton does not run twice, but it also drops any other
		// task queued there.
		Timer.instance().clear();
		foco_1();
		foco_3();
	}

	public void foco_1() {
		Image trazo_foco_1 = new Image (Assets.getInstance().get_textura().findRegion("trazo_foco1"));
		// Positions are full-HD pixels divided by fullhd with integer division; at fullhd 2 this
		// point is 270, 689.
		trazo_foco_1.setPosition(540/Pantalla.fullhd, 1379/Pantalla.fullhd, Align.center);
		trazo_foco_1.setColor(Colores.defecto_label.r,Colores.defecto_label.g,Colores.defecto_label.b,0);
		Pantalla.stage.addActor(trazo_foco_1);
		trazo_foco_1.setOrigin(Align.center);
		trazo_foco_1.setScale(1, 0.5f);
		// Snaps visible, stretches from half to full height in 0.1 s, holds for 0.5 s, fades over
		// 1 s and removes itself from the stage.
		trazo_foco_1.addAction(Actions.sequence(Actions.fadeIn(0),Actions.scaleTo(1, 1, 0.1f), Actions.delay(0.5f), Actions.fadeOut(1), Actions.removeActor()));
	}

	public void foco_3() {
		Image trazo_foco_3 = new Image (Assets.getInstance().get_textura().findRegion("trazo_foco3"));
		trazo_foco_3.setPosition(371/Pantalla.fullhd, 617/Pantalla.fullhd, Align.center);
		trazo_foco_3.setColor(Colores.defecto_label.r,Colores.defecto_label.g,Colores.defecto_label.b,0);
		Pantalla.stage.addActor(trazo_foco_3);
		trazo_foco_3.setOrigin(Align.center);
		trazo_foco_3.setScale(1, 0.5f);
		trazo_foco_3.addAction(Actions.sequence(Actions.fadeIn(0),Actions.scaleTo(1, 1, 0.1f), Actions.delay(0.5f), Actions.fadeOut(1), Actions.removeActor()));
	}


	private void remover_boton() {
		remove();
		// Fades the widgets hidden by inicia back in; reached from both the timer and a touch.
		Calculadora.por.addAction(Actions.fadeIn(0.3f));
		Calculadora.sbox2.setVisible(true);
		Calculadora.flechita2.addAction(Actions.fadeIn(0.4f));
	}
}
