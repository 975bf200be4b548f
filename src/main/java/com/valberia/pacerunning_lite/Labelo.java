/*
 * A Label set up at construction to ignore touch input, align its text as given, and sit at
 * position x, y.
 */
package com.valberia.pacerunning_lite;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class Labelo extends Label{
	
	public Labelo(CharSequence text, LabelStyle estilo,int alineacion,float x,float y){
		super(text,estilo);
		
		setTouchable(Touchable.disabled);
		setAlignment(alineacion);
		setPosition(x,y);
	
	}
	

}
