/*
 * Declares two host callbacks: showAds taking an int, texto taking a String.
 */
package com.valberia.pacerunning_lite;

public interface IActivityRequestHandler {

	public void showAds(final int tipo);
	public void texto(String texto);
}
