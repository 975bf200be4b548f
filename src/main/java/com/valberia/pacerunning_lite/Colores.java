/*
 * Keeps the current palette in six static colours and applies it to Calculadora's static widgets.
 * Each poner_colorN fills the six fields with a palette and calls cambiar_colores to push them
 * onto labels, lines, text fields and buttons. It then saves its index under "MyValue" in
 * Pantalla.pref and flushes. Palette 2 comes from a six-token string in Pantalla.value2. If that
 * string is "0", cambiar_colores_aleatorios picks random colours, stores their text in
 * Pantalla.pref2 and calls poner_color2 again, which then parses it. Every Calculadora widget used
 * here must already exist before any of these methods runs.
 */
package com.valberia.pacerunning_lite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import java.util.Random;
import java.util.StringTokenizer;

public class Colores {

	/**
	 * Current palette read by cambiar_colores. Each field stays null until a poner_colorN method
	 * or cambiar_colores_aleatorios assigns it, so cambiar_colores cannot run before one of them.
	 */
	public static Color defecto_HMS;
	public static Color defecto_botones;
	public static Color defecto_titulo;
	public static Color defecto_label;
	public static Color defecto_label_boton;
	public static Color defecto_botones_widget;
	/**
	 * Six space-separated colour tokens for palette 2, in the order titulo, HMS, botones, label,
	 * label_boton, botones_widget; null until poner_color2 copies Pantalla.value2 into it.
	 */
	public static String color_total=null;
	
	
	
	
	/**
	 * Palette 1 gives one green to every role except the buttons. The fields are filled before
	 * cambiar_colores because it reads them, and the index is saved only after the colours have
	 * been applied.
	 */
	public static void poner_color1(){
		defecto_titulo=new Color(0, 215/255f, 41/255f, 255);
		defecto_HMS=new Color(0, 215/255f, 41/255f, 255);
		defecto_label=new Color(0, 215/255f, 41/255f, 255);
		defecto_label_boton=new Color(0, 215/255f, 41/255f, 255);
		defecto_botones_widget=new Color(0, 215/255f, 41/255f, 255);
		defecto_botones=new Color(167/255f, 206/255f, 48/255f, 255);

        cambiar_colores();

        // Pantalla.value records the active palette; putInteger only stages the change in the
        // Preferences object, and flush is what writes it to storage.
        Pantalla.value = 1;
        Pantalla.pref.putInteger("MyValue", Pantalla.value);
        Pantalla.pref.flush();
		
	}
	
	
	public static void poner_color2(){
		// Read from Pantalla.value2, so callers must set that first. The token order parsed below
		// must match the order in which cambiar_colores_aleatorios builds the string.
		color_total=Pantalla.value2;
		// "0" is the only value that asks for a random palette. That path ends by storing a
		// parsed-ready string and calling this method again, and this outer call then still runs
		// cambiar_colores and saves index 2 below.
		if("0".equals(color_total))cambiar_colores_aleatorios();
		
		else{
			// Default delimiters split on whitespace. Fewer than six tokens makes nextToken
			// throw NoSuchElementException, and a token that isn't hex makes Color.valueOf fail.
			StringTokenizer st=new StringTokenizer(color_total);
			
			// Tokens are consumed strictly in field order; Color.valueOf reads the hex text that
			// Color.toString produces, so a string built by cambiar_colores_aleatorios parses back
			// to the same colours.
			defecto_titulo=Color.valueOf(st.nextToken());
			defecto_HMS=Color.valueOf(st.nextToken());
			defecto_botones=Color.valueOf(st.nextToken());
			defecto_label=Color.valueOf(st.nextToken());
			defecto_label_boton=Color.valueOf(st.nextToken());
			defecto_botones_widget=Color.valueOf(st.nextToken());
			
		}

        cambiar_colores();

        Pantalla.value = 2;
        Pantalla.pref.putInteger("MyValue", Pantalla.value);
        Pantalla.pref.flush();
	}
	
	
	/**
	 * Palette 3 uses cyan for titles and buttons, amber for the HMS labels and widgets, and white
	 * for labels and button captions.
	 */
	public static void poner_color3(){
		
		defecto_titulo=new Color(0, 204/255f, 204/255f, 255);
		defecto_HMS=new Color(255/255f, 186/255f, 0, 255);
		defecto_label=new Color(255/255f, 255/255f, 255/255f, 255);
		defecto_label_boton=new Color(255/255f, 255/255f, 255/255f, 255);
		defecto_botones_widget=new Color(255/255f, 186/255f, 0, 255);
		defecto_botones=new Color(0, 204/255f, 204/255f, 255);

        cambiar_colores();

        Pantalla.value = 3;
        Pantalla.pref.putInteger("MyValue", Pantalla.value);
        Pantalla.pref.flush();
		
	}
	
	
	public static void poner_color4(){
		defecto_titulo=new Color(255/255f, 255/255f, 255/255f, 255);
		defecto_HMS=new Color(153/255f, 159/255f, 161/255f, 255);
		defecto_label=new Color(255/255f, 36/255f, 33/255f, 255);
		defecto_label_boton=new Color(255/255f, 255/255f, 255/255f, 255);
		defecto_botones_widget=new Color(255/255f, 36/255f, 33/255f, 255);
		defecto_botones=new Color(255/255f, 66/255f, 63/255f, 255);

        cambiar_colores();

        Pantalla.value = 4;
        Pantalla.pref.putInteger("MyValue", Pantalla.value);
        Pantalla.pref.flush();
		
	}

	
	public static void poner_color5(){
		defecto_titulo=new Color(255/255f, 255/255f, 255/255f, 255);
		defecto_HMS=new Color(189/255f, 186/255f, 189/255f, 255);
		defecto_label=new Color(189/255f, 186/255f, 189/255f, 255);
		defecto_label_boton=new Color(189/255f, 186/255f, 189/255f, 255);
		defecto_botones_widget=new Color(107/255f, 109/255f, 107/255f, 255);
		defecto_botones=new Color(107/255f, 109/255f, 107/255f, 255);

        cambiar_colores();

        Pantalla.value = 5;
        Pantalla.pref.putInteger("MyValue", Pantalla.value);
        Pantalla.pref.flush();
		
	}
	
	public static void poner_color6(){
		defecto_titulo=new Color(255/255f, 186/255f, 189/255f, 255);
		defecto_HMS=new Color(132/255f, 215/255f, 255/255f, 255);
		defecto_label=new Color(255/255f, 93/255f, 156/255f, 255);
		defecto_label_boton=new Color(255/255f, 186/255f, 189/255f, 255);
		defecto_botones_widget=new Color(132/255f, 215/255f, 255/255f, 255);
		defecto_botones=new Color(255/255f, 104/255f, 186/255f, 255);

        cambiar_colores();

        Pantalla.value = 6;
        Pantalla.pref.putInteger("MyValue", Pantalla.value);
        Pantalla.pref.flush();
		
	}
	
	public static void poner_color7(){
		defecto_titulo=new Color(254/255f, 120/255f, 0, 255);
		defecto_HMS=new Color(255/255f, 255/255f, 255/255f, 255);
		defecto_label=new Color(255/255f, 209/255f, 68/255f, 255);
		defecto_label_boton=new Color(255/255f, 255/255f, 255/255f, 255);
		defecto_botones_widget=new Color(254/255f, 120/255f, 0, 255);
		defecto_botones=new Color(253/255f, 142/255f, 42/255f, 255);

        cambiar_colores();

        Pantalla.value = 7;
        Pantalla.pref.putInteger("MyValue", Pantalla.value);
        Pantalla.pref.flush();
		
	}
	
	public static void poner_color8(){
		defecto_titulo=new Color(237/255f, 190/255f, 23/255f, 255);
		defecto_HMS=new Color(192/255f, 275/255f, 255/255f, 255);
		defecto_label=new Color(47/255f, 146/255f, 146/255f, 255);
		defecto_label_boton=new Color(255/255f, 255/255f, 255/255f, 255);
		defecto_botones_widget=new Color(237/255f, 190/255f, 23/255f, 255);
		defecto_botones=new Color(237/255f, 190/255f, 23/255f, 255);

        cambiar_colores();

        Pantalla.value = 8;
        Pantalla.pref.putInteger("MyValue", Pantalla.value);
        Pantalla.pref.flush();
		
	}
	
	

	/**
	 * Pushes the six current colours onto Calculadora's widgets. Actions.color tweens each actor
	 * from its present colour to the target with circleOut easing. Durations rise from 0.4 s for
	 * the first title to 3.0 s for the main buttons, so the groups below finish one after another
	 * in the order they appear. The menu arrow, text fields, button captions and sp2/sp3 are
	 * changed at once with setColor instead. Any null Calculadora field here throws a
	 * NullPointerException.
	 */
	public static void cambiar_colores(){

		
		// Titulos principales - Calculadora Tiempo
				Calculadora.label_titulo_tiempo.addAction(Actions.color(defecto_titulo, 0.4f, Interpolation.circleOut));
				Calculadora.linea.addAction(Actions.color(defecto_titulo, 0.7f, Interpolation.circleOut));
				
				
				// HMS - Calculadora Tiempo
				Calculadora.label_HMS_horas.addAction(Actions.color(defecto_HMS, 0.9f, Interpolation.circleOut));
				Calculadora.label_HMS_min.addAction(Actions.color(defecto_HMS, 0.9f, Interpolation.circleOut));
				Calculadora.label_HMS_seg.addAction(Actions.color(defecto_HMS, 0.9f, Interpolation.circleOut));
				
				// Resto label - Calculadora Tiempo
				Calculadora.label.addAction(Actions.color(defecto_label, 1.1f, Interpolation.circleOut));
				Calculadora.label2.addAction(Actions.color(defecto_label, 1.1f, Interpolation.circleOut));
				Calculadora.label3.addAction(Actions.color(defecto_label, 1.1f, Interpolation.circleOut));
				Calculadora.dospuntos1.addAction(Actions.color(defecto_label, 1.1f, Interpolation.circleOut));
				Calculadora.dospuntos2.addAction(Actions.color(defecto_label, 1.1f, Interpolation.circleOut));
				
				
				// Titulo y resto label Calculadora Distancia
				Calculadora.label_titulo_distancia.addAction(Actions.color(defecto_titulo, 1.5f, Interpolation.circleOut));
				Calculadora.linea2.addAction(Actions.color(defecto_titulo, 1.5f, Interpolation.circleOut));
				Calculadora.label4.addAction(Actions.color(defecto_label, 1.5f, Interpolation.circleOut));
				
				// Flechita busqueda
				Calculadora.flechita.addAction(Actions.color(defecto_botones_widget, 1.5f, Interpolation.circleOut));
				
				// Titulo y linea calculadora ritmo
				Calculadora.label_titulo_ritmo.addAction(Actions.color(defecto_titulo, 1.9f, Interpolation.circleOut));
				Calculadora.linea3.addAction(Actions.color(defecto_titulo, 2f, Interpolation.circleOut));
				
				// HMS Calculadora ritmo
				Calculadora.label_HMS_min2.addAction(Actions.color(defecto_HMS, 2.1f, Interpolation.circleOut));
				Calculadora.label_HMS_seg2.addAction(Actions.color(defecto_HMS, 2.1f, Interpolation.circleOut));
				
				// Resto label Calculadora ritmo
				Calculadora.label5.addAction(Actions.color(defecto_label, 2.8f, Interpolation.circleOut));
				Calculadora.label6.addAction(Actions.color(defecto_label, 2.8f, Interpolation.circleOut));
				Calculadora.dospuntos3.addAction(Actions.color(defecto_label, 2.8f, Interpolation.circleOut));
				Calculadora.por.addAction(Actions.color(defecto_botones_widget, 2.8f, Interpolation.circleOut));
				Calculadora.flechita2.addAction(Actions.color(defecto_botones_widget, 2.8f, Interpolation.circleOut));
				
				// Flechita menu
				Calculadora.boton_menu.setColor(defecto_botones_widget);
				
				
				// TextField
				Calculadora.f_t_h.setColor(defecto_label);
				Calculadora.f_t_m.setColor(defecto_label);
				Calculadora.f_t_s.setColor(defecto_label);
				Calculadora.f_d.setColor(defecto_label);
				Calculadora.f_p_m.setColor(defecto_label);
				Calculadora.f_p_s.setColor(defecto_label);
				
				
				// Botones
				Calculadora.boton_calcular.addAction(Actions.color(new Color(defecto_botones.r,defecto_botones.g,defecto_botones.b,1.0f), 3.0f, Interpolation.circleOut));
				Calculadora.boton_reset.addAction(Actions.color(new Color(defecto_botones.r,defecto_botones.g,defecto_botones.b,1.0f), 3.0f, Interpolation.circleOut));
				Calculadora.boton_parciales.addAction(Actions.color(new Color(defecto_botones.r,defecto_botones.g,defecto_botones.b,1.0f), 3.0f, Interpolation.circleOut));
				// These three buttons take the palette's RGB at once but keep their own current
				// alpha, so any transparency already set on them survives a palette change.
				Calculadora.boton_calcular_tiempo.setColor(defecto_botones.r,defecto_botones.g,defecto_botones.b,Calculadora.boton_calcular_tiempo.getColor().a);
				Calculadora.boton_calcular_ritmo.setColor(defecto_botones.r,defecto_botones.g,defecto_botones.b,Calculadora.boton_calcular_ritmo.getColor().a);
				Calculadora.boton_calcular_distancia.setColor(defecto_botones.r,defecto_botones.g,defecto_botones.b,Calculadora.boton_calcular_distancia.getColor().a);
				
				// Captions are recoloured through each button's Label, with no tween.
				Calculadora.boton_reset.getLabel().setColor(defecto_label_boton);
				Calculadora.boton_calcular.getLabel().setColor(defecto_label_boton);
				Calculadora.boton_parciales.getLabel().setColor(defecto_label_boton);
				Calculadora.boton_calcular_tiempo.getLabel().setColor(defecto_label_boton);
				Calculadora.boton_calcular_distancia.getLabel().setColor(defecto_label_boton);
				Calculadora.boton_calcular_ritmo.getLabel().setColor(defecto_label_boton);
				
				
				// Calculadora Parciales Almacenamiento
				Calculadora.sp2.setColor(defecto_label);
				// sp3 gets the title RGB at half alpha; with palette 1's title (0, 215/255,
				// 41/255), that is about (0, 0.84, 0.16, 0.5).
				Calculadora.sp3.setColor(defecto_titulo.r,defecto_titulo.g,defecto_titulo.b,0.5f);

	}
	
	
	/**
	 * Builds a random palette from three random colours and applies it. It then saves the palette
	 * as palette 2's string and hands off to poner_color2. Titles and widgets always take color2
	 * and labels always take color1. HMS, buttons and button captions each choose between two
	 * options with one more draw.
	 */
	public static void cambiar_colores_aleatorios(){
		
		// Generadores para los componentes de los tres colores aleatorios
		Random rand = new Random(); 
	    Random rand2 = new Random(); 
	    Random rand3 = new Random();
	    
	    Random rand4 = new Random(); 
	    Random rand5 = new Random(); 
	    Random rand6 = new Random();
	    
	    Random rand7 = new Random(); 
	    Random rand8 = new Random(); 
	    Random rand9 = new Random();
		
		// nextInt(255) returns 0 to 254, so each component lies between 0 and 254/255 and never
		// reaches 1.0; draws of 0, 127 and 254 give about (0, 0.498, 0.996).
		Color color1=new Color(rand.nextInt(255)/255f, rand2.nextInt(255)/255f, rand3.nextInt(255)/255f, 255);
		Color color2=new Color(rand4.nextInt(255)/255f, rand5.nextInt(255)/255f, rand6.nextInt(255)/255f, 255);
		Color color3=new Color(rand7.nextInt(255)/255f, rand8.nextInt(255)/255f, rand9.nextInt(255)/255f, 255);
		
	
		
		defecto_titulo=color2;
		
		// A draw above 0.2 happens for roughly four values in five. On that branch HMS gets
		// color3; on the other it matches the title colour color2.
		if((rand3.nextInt(255)/255f)>0.2){
		defecto_HMS=color3;
		}
		else{
			defecto_HMS=color2;
		}
		
		// Same test with a fresh draw from rand: buttons usually get color3, otherwise the title
		// colour.
		if((rand.nextInt(255)/255f)>0.2){
		defecto_botones=color3;
		}
		else{
			defecto_botones=color2;
		}
		
		defecto_label=color1;
		
		// Captions usually match the label colour color1; about one time in five they fall back to
		// white.
		if((rand2.nextInt(255)/255f)>0.2){
			defecto_label_boton=color1;
		}
		else{
			defecto_label_boton=Color.WHITE;
		}
		
		defecto_botones_widget=color2;
		
		
		// String concatenation calls Color.toString on each field, giving six hex tokens separated
		// by single spaces in exactly the order poner_color2 reads them back. Changing the order
		// here without changing it there would swap colours between roles.
		color_total=defecto_titulo+" "+defecto_HMS+" "+defecto_botones+" "+defecto_label+" "+defecto_label_boton+" "+defecto_botones_widget;
		
		
		
		
		// Titulo y linea Calculadora Tiempo
		Calculadora.label_titulo_tiempo.addAction(Actions.color(defecto_titulo, 0.4f, Interpolation.circleOut));
		Calculadora.linea.addAction(Actions.color(defecto_titulo, 0.7f, Interpolation.circleOut));
		
		
		// HMS Calculadora tiempo
		Calculadora.label_HMS_horas.addAction(Actions.color(defecto_HMS, 0.9f, Interpolation.circleOut));
		Calculadora.label_HMS_min.addAction(Actions.color(defecto_HMS, 0.9f, Interpolation.circleOut));
		Calculadora.label_HMS_seg.addAction(Actions.color(defecto_HMS, 0.9f, Interpolation.circleOut));
		
		// label resto Calculadora Tiempo
		Calculadora.label.addAction(Actions.color(defecto_label, 1.1f, Interpolation.circleOut));
		Calculadora.label2.addAction(Actions.color(defecto_label, 1.1f, Interpolation.circleOut));
		Calculadora.label3.addAction(Actions.color(defecto_label, 1.1f, Interpolation.circleOut));
		Calculadora.dospuntos1.addAction(Actions.color(defecto_label, 1.1f, Interpolation.circleOut));
		Calculadora.dospuntos2.addAction(Actions.color(defecto_label, 1.1f, Interpolation.circleOut));
		
		
		// Titulo y linea Calculadora distancia
		Calculadora.label_titulo_distancia.addAction(Actions.color(defecto_titulo, 1.5f, Interpolation.circleOut));
		Calculadora.linea2.addAction(Actions.color(defecto_titulo, 1.5f, Interpolation.circleOut));
		
		
		
		// Label Calculadora distancia
		Calculadora.label4.addAction(Actions.color(defecto_label, 1.5f, Interpolation.circleOut));
		
		// Flechita 
		Calculadora.flechita.addAction(Actions.color(defecto_botones_widget, 1.5f, Interpolation.circleOut));
		
		
		// Titulo y linea3 Calculadora ritmo
		Calculadora.label_titulo_ritmo.addAction(Actions.color(defecto_titulo, 1.9f, Interpolation.circleOut));
		Calculadora.linea3.addAction(Actions.color(defecto_titulo, 2f, Interpolation.circleOut));
		
		//HMS Calculadora Ritmo
		Calculadora.label_HMS_min2.addAction(Actions.color(defecto_HMS, 2.1f, Interpolation.circleOut));
		Calculadora.label_HMS_seg2.addAction(Actions.color(defecto_HMS, 2.1f, Interpolation.circleOut));
		
		// label resto Calculadora ritmo
		Calculadora.label5.addAction(Actions.color(defecto_label, 2.8f, Interpolation.circleOut));
		Calculadora.label6.addAction(Actions.color(defecto_label, 2.8f, Interpolation.circleOut));
		Calculadora.dospuntos3.addAction(Actions.color(defecto_label, 2.8f, Interpolation.circleOut));
		Calculadora.por.addAction(Actions.color(defecto_botones_widget, 2.8f, Interpolation.circleOut));
		Calculadora.flechita2.addAction(Actions.color(defecto_botones_widget, 2.8f, Interpolation.circleOut));
		
		// Flechita menu
		Calculadora.boton_menu.setColor(defecto_botones_widget);
		
		
		// TextField
		Calculadora.f_t_h.setColor(defecto_label);
		Calculadora.f_t_m.setColor(defecto_label);
		Calculadora.f_t_s.setColor(defecto_label);
		Calculadora.f_d.setColor(defecto_label);
		Calculadora.f_p_m.setColor(defecto_label);
		Calculadora.f_p_s.setColor(defecto_label);
		
		
		// Botones
		Calculadora.boton_calcular.addAction(Actions.color(new Color(defecto_botones.r,defecto_botones.g,defecto_botones.b,Calculadora.boton_calcular.getColor().a), 3.0f, Interpolation.circleOut));
		Calculadora.boton_reset.addAction(Actions.color(new Color(defecto_botones.r,defecto_botones.g,defecto_botones.b,Calculadora.boton_reset.getColor().a), 3.0f, Interpolation.circleOut));
		Calculadora.boton_parciales.addAction(Actions.color(new Color(defecto_botones.r,defecto_botones.g,defecto_botones.b,Calculadora.boton_parciales.getColor().a), 3.0f, Interpolation.circleOut));
		Calculadora.boton_calcular_tiempo.setColor(defecto_botones.r,defecto_botones.g,defecto_botones.b,Calculadora.boton_calcular_tiempo.getColor().a);
		Calculadora.boton_calcular_ritmo.setColor(defecto_botones.r,defecto_botones.g,defecto_botones.b,Calculadora.boton_calcular_ritmo.getColor().a);
		Calculadora.boton_calcular_distancia.setColor(defecto_botones.r,defecto_botones.g,defecto_botones.b,Calculadora.boton_calcular_distancia.getColor().a);
		
		Calculadora.boton_reset.getLabel().setColor(defecto_label_boton);
		Calculadora.boton_calcular.getLabel().setColor(defecto_label_boton);
		Calculadora.boton_parciales.getLabel().setColor(defecto_label_boton);
		Calculadora.boton_calcular_tiempo.getLabel().setColor(defecto_label_boton);
		Calculadora.boton_calcular_distancia.getLabel().setColor(defecto_label_boton);
		Calculadora.boton_calcular_ritmo.getLabel().setColor(defecto_label_boton);
		
		
		// Calculadora Parciales Almacenamiento
		Calculadora.sp2.setColor(defecto_label);
		Calculadora.sp3.setColor(defecto_titulo.r,defecto_titulo.g,defecto_titulo.b,0.5f);
	    
	    
	    
	    // Pantalla.value2 must be set before the call below because poner_color2 reads it there.
	    // The string is never "0", so that call parses it, reapplies it through cambiar_colores
	    // and saves index 2 under "MyValue".
	    Pantalla.value2=color_total;
        // Stored under "MyValue2" in the second Preferences object; flush writes it so the same
        // random palette can be restored later.
        Pantalla.pref2.putString("MyValue2", Pantalla.value2);
        Pantalla.pref2.flush(); 
        Colores.poner_color2();

	    
	    
		
	}

}
