/*
 * Loads the texture atlas, the translation bundle, five bitmap fonts and the UI skin from a
 * resolution-dependent folder, and hands them out through getters. getInstance creates the single
 * instance lazily, and the constructor loads textures, so the first call has to come after the
 * libGDX graphics context exists. The atlas and bundle sit in static fields. get_bundle2 therefore
 * works without an instance, but it returns null before the first getInstance.
 */
package com.valberia.pacerunning_lite;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.I18NBundle;

public class Assets {
	
	/**
	 * Null until the first getInstance and again after remover; while non-null, every asset field
	 * below has been loaded.
	 */
	private static Assets instance = null; 
	private static I18NBundle bundle; 
	private static TextureAtlas texture_atlas;
	Label.LabelStyle estilo_titulos, estilo_HMS, estilo_adi;
	TextButtonStyle estilo_boton_redondear;
	Skin skin;
	BitmapFont font_arial, fuente_gotham;
	/**
	 * Folder prefix for every asset path: fullhd 1 reads from the asset root and fullhd 2 from the
	 * sd folder; only these two values assign it.
	 */
	String calidad;
	
	
	private Assets() {
		
		// Cargando ATLAS de texturas
		if (Pantalla.fullhd==1) calidad = "";
		if(Pantalla.fullhd==2) calidad = "sd/";
		
		texture_atlas = new TextureAtlas(calidad + "atlas.txt");
		bundle = I18NBundle.createBundle(Gdx.files.internal("locale/locale"));
		
		// These three fonts are reachable only through their label styles, which is why remover
		// disposes them via the styles' font fields. Linear filtering smooths the glyphs when
		// labels are scaled.
		BitmapFont fuente_adi = new BitmapFont(Gdx.files.internal(calidad + "font.fnt"), false);
		fuente_adi.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		estilo_adi = new Label.LabelStyle(fuente_adi, Color.WHITE);
		
		BitmapFont fuente_titulos = new BitmapFont(Gdx.files.internal(calidad +"titulos.fnt"), false);
		fuente_titulos.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		estilo_titulos = new Label.LabelStyle(fuente_titulos, Color.WHITE);
		
		BitmapFont fuente_HMS = new BitmapFont(Gdx.files.internal(calidad +"arial_b.fnt"), false);
		fuente_HMS.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		estilo_HMS = new Label.LabelStyle(fuente_HMS, Color.WHITE);
		estilo_HMS.font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		font_arial = new BitmapFont(Gdx.files.internal(calidad + "arialblack.fnt"), false);
		font_arial.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		fuente_gotham = new BitmapFont(Gdx.files.internal(calidad + "gotham_font.fnt"), false);
		fuente_gotham.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
		//Skin global
		skin = new Skin(Gdx.files.internal(calidad + "uiskin.json"));
		// The skin's own font gets the same linear filter as the standalone fonts.
		skin.getFont("default-font").getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
		
	}
	
	public static Assets getInstance() {
		if (instance == null) {
			instance = new Assets();
		}
		return instance;
	}
	
	/*** getters ***/
	public TextureAtlas get_textura() {
		return texture_atlas;
	}
	
	public Label.LabelStyle get_estilo_titulos() {
		return estilo_titulos;
	}
	
	public Label.LabelStyle get_estilo_HMS() {
		return estilo_HMS;
	}
	
	public Label.LabelStyle get_estilo_adi() {
		return estilo_adi;
	}
	
	public Skin get_skin() {
		return skin;
	}

	public BitmapFont get_fuente_arial() {
		return font_arial;
	}
	
	public BitmapFont get_fuente_gotham() {
		return fuente_gotham;
	}

	public I18NBundle get_bundle() {
		return bundle;
	}

	/**
	 * Static twin of get_bundle for callers without an instance; after remover it still returns
	 * the old bundle, because remover leaves the static field alone.
	 */
	public static I18NBundle get_bundle2() {
		return bundle;
	}

	//BOTONES REDONDOS
	public TextButtonStyle get_estilo_boton_redondear () {
		
	// Builds a new style on every call and overwrites the field. Earlier callers keep their own
	// objects. Up and down share one drawable, so a pressed button looks the same as a released
	// one.
	estilo_boton_redondear = new TextButtonStyle();
	TextureRegion t_boton_redondear = get_textura().findRegion("boton_redondear");
	t_boton_redondear.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	TextureRegionDrawable t_d;
	t_d = new TextureRegionDrawable(t_boton_redondear);

	// Assigns the shared gotham font object, so disposing fuente_gotham in remover affects every
	// style returned here.
	estilo_boton_redondear.font = get_fuente_gotham();
	estilo_boton_redondear.font.getRegion().getTexture().setFilter(TextureFilter.Linear,  TextureFilter.Linear);
	estilo_boton_redondear.down = t_d;
	estilo_boton_redondear.up = t_d;
	return estilo_boton_redondear;
	}
	
	
	// BORRAMOS LA INSTANCIA
		public void remover () {
			// Disposes the atlas, fonts and skin and drops the reference; the next getInstance()
			// loads every asset again and replaces the static atlas and bundle.
			texture_atlas.dispose();
			estilo_adi.font.dispose();
			estilo_titulos.font.dispose();
			estilo_HMS.font.dispose();
			font_arial.dispose();
			fuente_gotham.dispose();
			skin.dispose();
			instance = null;
		}
	}
