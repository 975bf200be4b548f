package com.valberia.pacerunning_lite;

import com.badlogic.gdx.Game;

/**
 * Game with an empty create. It only forwards request codes 1 and 0 to the handler.
 */
public class Starter extends Game {

	private IActivityRequestHandler myRequestHandler;

	public Starter(IActivityRequestHandler myRequestHandler) {

		this.myRequestHandler = myRequestHandler;
	}

	@Override
	public void create() {
		
	}

	public void para_encender() {

		myRequestHandler.showAds(1);

	}

	public void para_apagar() {

		myRequestHandler.showAds(0);

	}

   
}
