/*
 * Builds and tears down a running pace calculator screen on the shared Pantalla.stage. It has a
 * time row (hours, minutes, seconds), a distance row with a unit select box, and a pace row
 * (minutes, seconds) with a select box for the distance the pace is given per, plus a three-dot
 * menu, a colour palette and two alternating rows of text buttons. show() fetches the Assets
 * singleton and calls cargar_pantalla_principal, which builds the widgets in a fixed order; hide()
 * detaches them again. Field focus, units, entered values and totals live in static fields of
 * Util_Calculos, whose on_boton_tiempo, on_boton_distancia and on_boton_paso are called to fill in
 * a result. Widgets sit in static fields so the static eliminar_botones_menu and
 * eliminar_botones_colores can reach them, and every coordinate is a design value divided by the
 * integer Pantalla.fullhd.
 */
package com.valberia.pacerunning_lite;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class Calculadora implements Screen{
	
    /**
     * Section titles for the time, distance and pace blocks, centred at x=540 in design units.
     * Like every widget field here they are static, so they outlive the instance, and each show()
     * replaces them with new actors.
     */
    public static Label label_titulo_tiempo;
    public static Label label_titulo_distancia;
    public static Label label_titulo_ritmo;
    
    /**
     * Unit captions: hours, minutes and seconds above the time row at y=1460, and minutes and
     * seconds above the pace row at y=700. por is the touchable caption beside the pace select box
     * that opens its list.
     */
    public static Label label_HMS_horas;
    public static Label label_HMS_min;
    public static Label label_HMS_seg;
    public static Label label_HMS_min2;
    public static Label label_HMS_seg2;
    public static Label por;
    
    /**
     * Colon separators between hours and minutes, minutes and seconds, and pace minutes and
     * seconds.
     */
    public static Label dospuntos1;
    public static Label dospuntos2;
    public static Label dospuntos3;
    
    /**
     * Focus buttons laid over the entry fields, in the order hours, minutes, seconds, distance,
     * pace minutes, pace seconds; touching one sets Util_Calculos.estado_de_foco to 1 to 6 in that
     * same order. boton_menu is the three-dot button that opens the menu.
     */
    public static ImageButton f_t_h;
    public static ImageButton f_t_m;
    public static ImageButton f_t_s;
    public static ImageButton f_d;
    public static ImageButton f_p_m;
    public static ImageButton f_p_s;
    public static ImageButton boton_menu;
    /**
     * flechita sits beside the distance select box and moves with the chosen unit; flechita2 sits
     * beside the pace select box and does not move. linea to linea3 are separator lines under the
     * three titles.
     */
    public static Image flechita;
    public static Image flechita2;
    public static Image linea;
    public static Image linea2;
    public static Image linea3;
    /**
     * Menu buttons, built anew by crear_botones_menu each time the menu opens. They are null until
     * the first opening, which is what the null check in eliminar_botones_menu tests.
     */
    static ImageButton boton_brocha;
    static ImageButton boton_power;
    static ImageButton boton_acerca_de;
    /**
     * Credits image, added at the stage origin; touching it removes it.
     */
    public static Image creditos;
    
    /**
     * sp2 is the square used as the dropdown's selection highlight and sp3 the cuadrado_alpha
     * square used as its background; both end up on the skin's shared select box style.
     */
    public static Sprite sp2;
    public static Sprite sp3;
    /**
     * sbox picks the distance unit or a preset distance; sbox2 picks the distance that the pace
     * refers to.
     */
    public static SelectBox<String> sbox;
    public static SelectBox<String> sbox2;
    /**
     * Six value displays: label, label2 and label3 in the time row, label4 in the distance row,
     * label5 and label6 in the pace row. Reset blanks all six, and the sbox presets write into
     * label4.
     */
    public static Labelo label,label2,label3,label4,label5,label6;
    /**
     * Palette buttons, null until crear_botones_colores first runs and never set back to null
     * afterwards; eliminar_botones_colores tests boton_aleatorio for null to skip all work before
     * the palette has ever opened.
     */
    static ImageButton boton_aleatorio;
    static ImageButton boton_verde;
    static ImageButton boton_azul;
    static ImageButton boton_rojo;
    /**
     * Two rows of text buttons sharing the bottom strip: calcular, reset and parciales form the
     * main row, and calcular_tiempo, calcular_distancia and calcular_ritmo form the chooser row
     * that replaces it after calcular is tapped. One row is touchable at a time, and the menu
     * listener reads boton_calcular_ritmo's touchability to tell which row is showing.
     */
    public static TextButton boton_calcular;
    public static TextButton boton_reset;
    public static TextButton boton_parciales;
    public static TextButton boton_calcular_tiempo;
    public static TextButton boton_calcular_distancia;
    public static TextButton boton_calcular_ritmo;
    public static TextButton boton_redondear;
    
    Pantalla game;
    
    
    /**
     * Set in show() from the Assets singleton; every builder reads textures, styles, fonts and the
     * text bundle through it, so none of them may run before show().
     */
    Assets assets = null;
    /**
     * Texture behind the credits image, loaded from a file rather than taken from the atlas, so
     * this screen owns it and disposes it before loading the next one.
     */
    Texture textura_creditos;
    
    //VARIABLES DE POSICIONES
    final float posicion_boton_reset_x = 120/Pantalla.fullhd;
    /**
     * Rest positions of the main row, computed per instance with integer division: with fullhd 2,
     * reset sits at 60,101, calcular at 195,106 and parciales at 366,101. The calcular point is
     * also the spot that hiding animations collapse buttons into.
     */
    final float posicion_boton_parciales_x = 732/Pantalla.fullhd;
    final float posicion_boton_calcular_x = 390/Pantalla.fullhd;
    final float posicion_boton_reset_y = 203/Pantalla.fullhd;
    final float posicion_boton_parciales_y = 203/Pantalla.fullhd;
    final float posicion_boton_calcular_y = 213/Pantalla.fullhd;
	
	/**
	 * Stores the game reference only; nothing is built until show(), because the assets are
	 * fetched there.
	 */
	public Calculadora(Pantalla game) {
		this.game=game;
		
	}
	
	/**
	 * Called each time the screen becomes current; rebuilds the whole widget set on the shared
	 * stage, and hide() later detaches it.
	 */
	@Override
	public void show() {
	    assets = Assets.getInstance();
	    cargar_pantalla_principal();
	    
	}
	
	/**
	 * Build order matters. crear_titulos_principal creates flechita, which crear_selectboxes
	 * repositions. crear_edit_botones creates label4 through crear_labels, and the sbox listener
	 * writes to it. crear_selectboxes must run before crear_botones, which starts by removing sbox,
	 * sbox2 and por. The boton_menu listener reads boton_calcular_ritmo, which exists only after
	 * crear_botones. Pantalla.value then picks one of eight colour presets; any value outside 1 to
	 * 8 applies none.
	 */
	public void cargar_pantalla_principal() {
	    crear_titulos_principal();
	    crear_edit_botones();
	    crear_selectboxes();
	    crear_botones();
	  //PONEMOS AUTOMATICAMENTE LOS COLORES DE LA ULTIMA VEZ QUE SELECCIONO COLORES
        if (Pantalla.value ==1){Colores.poner_color1();}
        if(Pantalla.value ==2){Colores.poner_color2();}
        if(Pantalla.value ==3){Colores.poner_color3();}
        if(Pantalla.value ==4){Colores.poner_color4();}
        if(Pantalla.value ==5){Colores.poner_color5();}
        if(Pantalla.value ==6){Colores.poner_color6();}
        if(Pantalla.value ==7){Colores.poner_color7();}
        if(Pantalla.value ==8){Colores.poner_color8();}
	}
	
	/**
	 * Adds the fixed decorations: three titles, three separator lines, two arrows and five unit
	 * captions. Titles and lines use Align.center, so the given point is their centre whatever the
	 * translated text's width. Arrows and captions use the two-argument setPosition, which places
	 * their bottom-left corner. With fullhd 2 each coordinate is halved with truncation, so 1517
	 * becomes 758.
	 */
	public void crear_titulos_principal() {
	    
	    //LABELS ELEMENTICOS
        label_titulo_tiempo = new Label(assets.get_bundle().get("calculadora.tiempo"), assets.get_estilo_titulos());
        label_titulo_tiempo.setPosition(540/Pantalla.fullhd, 1556/Pantalla.fullhd, Align.center);
        Pantalla.stage.addActor(label_titulo_tiempo);
        
        label_titulo_distancia = new Label(assets.get_bundle().get("calculadora.distancia"), assets.get_estilo_titulos());
        label_titulo_distancia.setPosition(540/Pantalla.fullhd, 1181/Pantalla.fullhd, Align.center);
        Pantalla.stage.addActor(label_titulo_distancia);
        
        label_titulo_ritmo = new Label(assets.get_bundle().get("calculadora.ritmo"), assets.get_estilo_titulos());
        label_titulo_ritmo.setPosition(540/Pantalla.fullhd, 795/Pantalla.fullhd, Align.center);
        Pantalla.stage.addActor(label_titulo_ritmo);
        
        linea = new Image(assets.get_textura().findRegion("linea"));
        linea.setPosition(540/Pantalla.fullhd, 1517/Pantalla.fullhd, Align.center);
        Pantalla.stage.addActor(linea);
        
        linea2 = new Image(assets.get_textura().findRegion("linea"));
        linea2.setPosition(540/Pantalla.fullhd, 1142/Pantalla.fullhd, Align.center);
        Pantalla.stage.addActor(linea2);
        
        linea3 = new Image(assets.get_textura().findRegion("linea"));
        linea3.setPosition(540/Pantalla.fullhd, 758/Pantalla.fullhd, Align.center);
        Pantalla.stage.addActor(linea3);
        
        // The origin is centred for any later transform, while the position stays a bottom-left
        // corner. crear_selectboxes moves this arrow to x=750 for kilometres and x=850 for the
        // other units, so 780 holds only until the box changes or a saved non-kilometre unit is
        // restored.
        flechita = new Image(assets.get_textura().findRegion("flechita"));
        flechita.setOrigin(Align.center);
        flechita.setPosition(780/Pantalla.fullhd, 999/Pantalla.fullhd);
        Pantalla.stage.addActor(flechita);
        
        flechita2 = new Image(assets.get_textura().findRegion("flechita"));
        flechita2.setOrigin(Align.center);
        flechita2.setPosition(870/Pantalla.fullhd, 590/Pantalla.fullhd);
        Pantalla.stage.addActor(flechita2);
        
        label_HMS_horas = new Label(assets.get_bundle().get("calculadora.horas"), assets.get_estilo_HMS());
        label_HMS_horas.setPosition(284/Pantalla.fullhd, 1460/Pantalla.fullhd);
        Pantalla.stage.addActor(label_HMS_horas);
        
        label_HMS_min = new Label(assets.get_bundle().get("calculadora.min"), assets.get_estilo_HMS());
        label_HMS_min.setPosition(503/Pantalla.fullhd, 1460/Pantalla.fullhd);
        Pantalla.stage.addActor(label_HMS_min);
        
        label_HMS_seg = new Label(assets.get_bundle().get("calculadora.seg"), assets.get_estilo_HMS());
        label_HMS_seg.setPosition(700/Pantalla.fullhd, 1460/Pantalla.fullhd);
        Pantalla.stage.addActor(label_HMS_seg);
        
        label_HMS_min2 = new Label(assets.get_bundle().get("calculadora.min"), assets.get_estilo_HMS());
        label_HMS_min2.setPosition(125/Pantalla.fullhd, 700/Pantalla.fullhd);
        Pantalla.stage.addActor(label_HMS_min2);
        
        label_HMS_seg2 = new Label(assets.get_bundle().get("calculadora.seg"), assets.get_estilo_HMS());
        label_HMS_seg2.setPosition(340/Pantalla.fullhd, 700/Pantalla.fullhd);
        Pantalla.stage.addActor(label_HMS_seg2);
	}
	
	/**
	 * Builds the entry area: background frames, six focus buttons in one ButtonGroup, the menu
	 * button and its listeners, then the value labels through crear_labels. Each focus button
	 * shares its frame's corner point and is added after the frames, so it lies on top of them.
	 */
	public void crear_edit_botones() {
	    
	    //LABELS,EDITBOTONES,ETC
        Image entrada_tiempo = new Image(assets.get_textura().findRegion("entrada_tiempo"));
        Image entrada_distancia = new Image(assets.get_textura().findRegion("entrada_distancia"));
        Image entrada_ritmo = new Image(assets.get_textura().findRegion("entrada_ritmo"));
        
        // Names let hide() find and remove these local images, which no field keeps.
        entrada_tiempo.setName("entrada_tiempo");
        entrada_distancia.setName("entrada_distancia");
        entrada_ritmo.setName("entrada_ritmo");
        
        entrada_tiempo.setPosition(215/Pantalla.fullhd, 1310/Pantalla.fullhd);
        Pantalla.stage.addActor(entrada_tiempo);
        entrada_distancia.setPosition(48/Pantalla.fullhd, 950/Pantalla.fullhd);
        Pantalla.stage.addActor(entrada_distancia);
        entrada_ritmo.setPosition(55/Pantalla.fullhd, 545/Pantalla.fullhd);
        Pantalla.stage.addActor(entrada_ritmo);
        
        
        // Up and down use the same three-dot region, so pressing gives no change of image; the
        // rotate and fade actions in crear_botones_menu are the only feedback.
        ImageButtonStyle estilo_boton_menu = new ImageButtonStyle();
        estilo_boton_menu.up = new TextureRegionDrawable(assets.get_textura().findRegion("trespuntos"));
        estilo_boton_menu.down = new TextureRegionDrawable(assets.get_textura().findRegion("trespuntos"));
        
        // Focus styles define only checked and down drawables. With no up drawable an unchecked
        // focus button draws no background, the checked one marks the active field, and the _s
        // regions show only while pressed.
        final ImageButtonStyle estilo_foco_tiempo_iz = new ImageButtonStyle();
        estilo_foco_tiempo_iz.checked = new TextureRegionDrawable(assets.get_textura().findRegion("foco_izquierdo"));
        estilo_foco_tiempo_iz.down = new TextureRegionDrawable(assets.get_textura().findRegion("foco_izquierdo_s"));
        final ImageButtonStyle estilo_foco_tiempo_cen = new ImageButtonStyle();
        estilo_foco_tiempo_cen.checked = new TextureRegionDrawable(assets.get_textura().findRegion("foco_centro"));
        estilo_foco_tiempo_cen.down = new TextureRegionDrawable(assets.get_textura().findRegion("foco_centro_s"));
        final ImageButtonStyle estilo_foco_tiempo_de = new ImageButtonStyle();
        estilo_foco_tiempo_de.checked = new TextureRegionDrawable(assets.get_textura().findRegion("foco_derecho"));
        estilo_foco_tiempo_de.down = new TextureRegionDrawable(assets.get_textura().findRegion("foco_derecho_s"));
        final ImageButtonStyle estilo_foco_distancia = new ImageButtonStyle();
        estilo_foco_distancia.checked = new TextureRegionDrawable(assets.get_textura().findRegion("foco_distancia"));
        estilo_foco_distancia.down = new TextureRegionDrawable(assets.get_textura().findRegion("foco_distancia_s"));
        final ImageButtonStyle estilo_foco_ritmo_iz = new ImageButtonStyle();
        estilo_foco_ritmo_iz.checked = new TextureRegionDrawable(assets.get_textura().findRegion("foco_izquierdo"));
        estilo_foco_ritmo_iz.down = new TextureRegionDrawable(assets.get_textura().findRegion("foco_izquierdo_s"));
        final ImageButtonStyle estilo_foco_ritmo_de = new ImageButtonStyle();
        estilo_foco_ritmo_de.checked = new TextureRegionDrawable(assets.get_textura().findRegion("foco_ritmo_de"));
        estilo_foco_ritmo_de.down = new TextureRegionDrawable(assets.get_textura().findRegion("foco_ritmo_de_s"));
        
        //FLECHAS CON ESTILOS
        f_t_h = new ImageButton(estilo_foco_tiempo_iz);
        f_t_m = new ImageButton(estilo_foco_tiempo_cen);
        f_t_s = new ImageButton(estilo_foco_tiempo_de);
        f_d = new ImageButton(estilo_foco_distancia);
        f_p_m = new ImageButton(estilo_foco_ritmo_iz);
        f_p_s = new ImageButton(estilo_foco_ritmo_de);
        
        
        // The group keeps at most one focus button checked, so tapping a field moves the highlight
        // away from the previous one.
        ButtonGroup<ImageButton> grupo = new ButtonGroup<ImageButton>();
        grupo.add(f_t_h);
        grupo.add(f_t_m);
        grupo.add(f_t_s);
        grupo.add(f_d);
        grupo.add(f_p_m);
        grupo.add(f_p_s);
        
        boton_menu = new ImageButton(estilo_boton_menu);
        // Opens the menu and, when the chooser row is showing, also returns to the main row.
        boton_menu.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // A tap while boton_menu still has rotate or fade actions running is ignored, so a
                // second menu is not built over the first mid-animation.
                if (boton_menu.getActions().size == 0 ){
                    crear_botones_menu();
                    if (boton_calcular_ritmo.isTouchable()) {carga_principales();}
                }
                return true;
            }
        });
       
        
        // Sets Util_Calculos.estado_de_foco to 1 for hours (2 minutes, 3 seconds, 4 distance, 5
        // pace minutes, 6 pace seconds in the listeners below), passes code 1 to
        // Pantalla.myRequestHandler.showAds and recentres the camera at y=960 for the time and
        // distance fields.
        f_t_h.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                   
                Util_Calculos.estado_de_foco = 1;
                Pantalla.myRequestHandler.showAds(1);
                Pantalla.camera.position.set(540/Pantalla.fullhd, 960/Pantalla.fullhd, 0);
                return true;
            }
        });
        
        f_t_m.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                
                Util_Calculos.estado_de_foco =2;
                Pantalla.myRequestHandler.showAds(1);
                Pantalla.camera.position.set(540/Pantalla.fullhd, 960/Pantalla.fullhd, 0);
                
                return true;
            }
        });
        
        f_t_s.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                Util_Calculos.estado_de_foco=3;
                
                Pantalla.camera.position.set(540/Pantalla.fullhd, 960/Pantalla.fullhd, 0);
                
                Pantalla.myRequestHandler.showAds(1);

                return true;
            }
        });
        
        f_d.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                Util_Calculos.estado_de_foco=4;
                Pantalla.camera.position.set(540/Pantalla.fullhd, 960/Pantalla.fullhd, 0);
                Pantalla.myRequestHandler.showAds(1);
                return true;
            }
        });
        
        // The two pace fields recentre the camera lower, at y=460 instead of 960, and it stays
        // there until another focus listener moves it.
        f_p_m.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                
                Pantalla.camera.position.set(540/Pantalla.fullhd, 460/Pantalla.fullhd, 0);
                Util_Calculos.estado_de_foco =5;
                Pantalla.myRequestHandler.showAds(1);
                return true;
            }
        });
        
        f_p_s.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                
                Pantalla.camera.position.set(540/Pantalla.fullhd, 460/Pantalla.fullhd, 0);
                Util_Calculos.estado_de_foco = 6;
                Pantalla.myRequestHandler.showAds(1);
                return true;
            }
        });
        
        
        
        //POSICIONAMOS
        f_t_h.setPosition(215/Pantalla.fullhd, 1310/Pantalla.fullhd);
        // The three time focus buttons split the time frame at x=215, 445 and 650; f_d and the
        // pace buttons share the corners of their own frames.
        f_t_m.setPosition(445/Pantalla.fullhd, 1310/Pantalla.fullhd);
        f_t_s.setPosition(650/Pantalla.fullhd, 1310/Pantalla.fullhd);
        f_d.setPosition(48/Pantalla.fullhd, 950/Pantalla.fullhd);
        f_p_m.setPosition(55/Pantalla.fullhd,545/Pantalla.fullhd);
        f_p_s.setPosition(304/Pantalla.fullhd,545/Pantalla.fullhd);
        // Centred on 1025, 1770, shifted left and down by the status bar height. Every
        // popup from the menu and palette starts and ends at this same point.
        boton_menu.setPosition(1025/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd, 1770/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd,Align.center);
        
        
        
        Pantalla.stage.addActor(f_t_h);
        Pantalla.stage.addActor(f_t_m);
        Pantalla.stage.addActor(f_t_s);
        Pantalla.stage.addActor(f_d);
        Pantalla.stage.addActor(f_p_m);
        Pantalla.stage.addActor(f_p_s);
        Pantalla.stage.addActor(boton_menu);

        crear_labels();
        // Adding the first button to a ButtonGroup, whose default minimum is one checked button,
        // checks f_t_h; uncheckAll lowers that minimum while it clears, so the screen opens with
        // no field highlighted.
        grupo.uncheckAll();
	}
	
	 /**
	  * Opens the three-dot menu. It builds the paint, about and power buttons at the menu button's
	  * centre, fully transparent, and animates them out while boton_menu turns half a turn and
	  * fades. The paint button grows in place from zero scale with a full turn, and about and
	  * power slide down with circular easing. Each opening makes new button objects and listeners
	  * and replaces the static references.
	  */
	 private void crear_botones_menu() {
	     
	      //BOTONES DEL MENU
        TextureRegion t_boton_menu_color = assets.get_textura().findRegion("boton_menu_color");
        // Linear filtering is set on the texture behind each region so the buttons stay smooth
        // while scaled and rotated; regions that share a texture share this setting.
        t_boton_menu_color.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

        TextureRegion t_boton_brocha = assets.get_textura().findRegion("boton_brocha");
        t_boton_brocha.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        ImageButtonStyle t_s_boton_brocha = new ImageButtonStyle();
        t_s_boton_brocha.down = new TextureRegionDrawable(t_boton_brocha);
        t_s_boton_brocha.up = new TextureRegionDrawable(t_boton_brocha);
        boton_brocha = new ImageButton(t_s_boton_brocha);
        
        TextureRegion t_boton_acerca_de = assets.get_textura().findRegion("boton_acerca_de");
        t_boton_acerca_de.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        ImageButtonStyle t_s_boton_acerca_de = new ImageButtonStyle();
        t_s_boton_acerca_de.down = new TextureRegionDrawable(t_boton_acerca_de);
        t_s_boton_acerca_de.up = new TextureRegionDrawable(t_boton_acerca_de);
        boton_acerca_de = new ImageButton(t_s_boton_acerca_de);
        
        TextureRegion t_boton_power = assets.get_textura().findRegion("boton_power");
        t_boton_power.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        t_boton_acerca_de.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        ImageButtonStyle t_s_boton_power = new ImageButtonStyle();
        t_s_boton_power.down = new TextureRegionDrawable(t_boton_power);
        t_s_boton_power.up = new TextureRegionDrawable(t_boton_power);
        boton_power = new ImageButton(t_s_boton_power);
        
        
        boton_brocha.setName("boton_brocha");
        boton_acerca_de.setName("boton_acerca_de");
        boton_power.setName("boton_power");
        
        Pantalla.stage.addActor(boton_brocha);
        boton_brocha.setPosition(1025/Pantalla.fullhd- Pantalla.status_bar/Pantalla.fullhd, 1770/Pantalla.fullhd - Pantalla.status_bar/Pantalla.fullhd,Align.center);
        boton_acerca_de.setPosition(1025/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd, 1770/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd,Align.center);
        Pantalla.stage.addActor(boton_acerca_de);
        boton_power.setPosition(1025/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd, 1770/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd,Align.center);
        Pantalla.stage.addActor(boton_power);
        
       // Menu actions run on touchUp, so touchDown must return true or the listener would not get
       // the matching touchUp. Paint closes the menu and opens the palette, ignoring taps until
       // its own opening actions have finished.
       boton_brocha.addListener(new InputListener() {
            
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                if (boton_brocha.getActions().size == 0){
                    eliminar_botones_menu();
                     crear_botones_colores();
                    
                                     
                }
            }
        });
        
       boton_acerca_de.addListener(new InputListener() {
           
           public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
               return true;
           }
           
           public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
               if (boton_acerca_de.getActions().size == 0){
                   eliminar_botones_menu();
                   
                   // Picks the credits file for the display size: fullhd 1 reads creditos.png,
                   // fullhd 2 reads sd/creditos.png, and any other value falls back to
                   // creditos.png.
                   String calidad= "";
                   if (Pantalla.fullhd ==1) {calidad= "";}
                   if (Pantalla.fullhd ==2) { calidad = "sd/";}
                   
                   // A new Texture is created every time the credits are opened, and the one
                   // made for the previous opening is disposed first.
                   if (textura_creditos != null) textura_creditos.dispose();
                   Texture texture = new Texture(Gdx.files.internal(calidad+"creditos.png"));
                   textura_creditos = texture;
                   texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
                   creditos = new Image(texture);
                   
                   // The image keeps the texture's pixel size at the default position 0,0.
                   // Pantalla.cambia_negro runs when it appears, and a touch anywhere on it
                   // removes it and calls Pantalla.cambia_color.
                   Pantalla.stage.addActor(creditos);
                   Pantalla.cambia_negro(); 
                   
                   creditos.addListener(new InputListener() {
                      
                       public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                                   
                           creditos.remove();
                           Pantalla.cambia_color();
                           
                                return true;
                      }
                   });
               }
           }
       });
       
       // Closes the menu and passes code 6 to the platform request handler.
       boton_power.addListener(new InputListener() {
           
           public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
               return true;
           }
           public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
               if (boton_power.getActions().size == 0){
                    eliminar_botones_menu();
                    Pantalla.myRequestHandler.showAds(6);
                   
               }
           }
       });
    
        
        // Alpha 0 is the starting point for the fadeIn actions below.
        boton_brocha.setColor(boton_brocha.getColor().r,boton_brocha.getColor().g,boton_brocha.getColor().b,0);
        boton_acerca_de.setColor(boton_brocha.getColor().r,boton_brocha.getColor().g,boton_brocha.getColor().b,0);
        boton_power.setColor(boton_brocha.getColor().r,boton_brocha.getColor().g,boton_brocha.getColor().b,0);
        
        
        
        // rotateBy turns the button about its middle only with a centred origin, and a Table-based
        // button draws rotation only with transform enabled; without either it would spin about
        // its corner or not at all.
        boton_menu.setOrigin( boton_menu.getWidth() / 2, boton_menu.getHeight() / 2);
        boton_menu.setTransform(true);
        boton_menu.addAction(rotateBy(180, 0.4f));
        boton_menu.addAction(Actions.parallel(Actions.color(Color.WHITE, 0.3f),Actions.fadeOut(0.5f)));
       
        // The paint button starts at zero scale and scaleBy(1,1) brings it to full size in 0.2 s
        // while it turns once in 0.3 s, so it unfolds from the menu button's centre.
        boton_brocha.setOrigin( boton_brocha.getWidth() / 2, boton_brocha.getHeight() / 2);
        boton_brocha.setTransform(true);
        boton_brocha.setScale(0, 0);
        boton_brocha.addAction(rotateBy(360, 0.3f));
        boton_brocha.addAction(scaleBy(1, 1, 0.2f));
        boton_brocha.addAction(sequence(fadeIn(0.3f)));
        
        // Slide targets: x stays on the menu column, and about and power stop 140 and 290 design
        // units below the menu centre at 1770. For example, with fullhd 1 and a status bar of 60,
        // about's centre goes to 965,1570. Each term is divided on its own, so with fullhd 2 x
        // becomes 512 minus half the bar.
        int xdeb = 1025/Pantalla.fullhd -Pantalla.status_bar/Pantalla.fullhd;
        int ydeb = 1630/Pantalla.fullhd -Pantalla.status_bar/Pantalla.fullhd;
        int ydep= 1480/Pantalla.fullhd -Pantalla.status_bar/Pantalla.fullhd;
        
        // moveTo places the bottom-left corner, so half the width and height are subtracted to put
        // the button's centre on the target, matching the Align.center placement used at creation.
        boton_acerca_de.addAction(parallel(moveTo(xdeb-(boton_acerca_de.getWidth()/2), ydeb-(boton_acerca_de.getHeight()/2), 0.4f,Interpolation.circle), fadeIn(0.7f)));
        boton_power.addAction(parallel(moveTo(xdeb-(boton_acerca_de.getWidth()/2), ydep-(boton_acerca_de.getHeight()/2), 0.3f,Interpolation.circle), fadeIn(0.6f)));
	}
        
       /**
        * Closes the menu; it is static and boton_calcular calls it on every press. It reverses the
        * opening animation, then, after boton_brocha's 0.4 s fade, removes the three menu buttons
        * that are still on the stage and gives boton_menu Colores.defecto_botones_widget at full
        * alpha. Actors named b_1 to b_8 are removed on every call, whether or not the menu was
        * open.
        */
       public static void eliminar_botones_menu() {
           
           // Collapse target is the menu centre itself (ydeb and ydep are both 1770), so the
           // buttons slide back into the point they came from.
           int xdeb = 1025/Pantalla.fullhd - Pantalla.status_bar/Pantalla.fullhd;
           int ydeb = 1770/Pantalla.fullhd -Pantalla.status_bar/Pantalla.fullhd;
           int ydep= 1770/Pantalla.fullhd -Pantalla.status_bar/Pantalla.fullhd;
           
           // Before the first opening the buttons are null and only the b_ removals run.
           // Afterwards the static references stay set, so later calls also take this branch, but
           // actions given to buttons already off the stage do not run, because the stage only
           // advances actions on actors it holds.
           if (boton_acerca_de != null){
                boton_brocha.setTransform(true);
                boton_brocha.addAction(rotateBy(-360, 0.3f));
                boton_brocha.addAction(fadeOut(0.3f));
                
                // boton_menu fades back here only when it is transparent and the palette has never
                // been built; once boton_aleatorio exists this is skipped, and the delayed
                // runnable below restores the menu button instead.
                if (boton_aleatorio == null && boton_menu.getColor().a == 0){
                boton_menu.setOrigin( boton_menu.getWidth() / 2, boton_menu.getHeight() / 2);
                boton_menu.setTransform(true);
                boton_menu.addAction(rotateBy(-180, 0.3f));
                boton_menu.addAction(fadeIn(0.5f));
                    boton_menu.setVisible(true);
                }
                
                boton_acerca_de.addAction(parallel(moveTo(xdeb-(boton_acerca_de.getWidth()/2), ydeb-(boton_acerca_de.getHeight()/2), 0.4f,Interpolation.circle), fadeOut(0.3f)));
                boton_power.addAction(parallel(moveTo(xdeb-(boton_acerca_de.getWidth()/2), ydep-(boton_acerca_de.getHeight()/2), 0.3f,Interpolation.circle), fadeOut(0.3f)));
                
                // Removal waits for the 0.4 s fade so the buttons finish animating first, and each
                // remove runs only if that name is still found on the stage.
                boton_brocha.addAction(sequence(fadeOut(0.4f),run(new Runnable() {
                    
                    public void run() {
                        
                        if(Pantalla.stage.getRoot().findActor("boton_acerca_de")!= null){boton_acerca_de.remove();}
                        if(Pantalla.stage.getRoot().findActor("boton_power")!= null){boton_power.remove();}
                        if(Pantalla.stage.getRoot().findActor("boton_brocha")!= null){boton_brocha.remove();}
                        
                        boton_menu.setColor(Colores.defecto_botones_widget.r, Colores.defecto_botones_widget.g, Colores.defecto_botones_widget.b, 1);
                        boton_menu.setVisible(true);
                    }
                })));
            }
           // No field here holds b_1 to b_8, so they are looked up by name and removed if present.
           if(Pantalla.stage.getRoot().findActor("b_1")!= null){Pantalla.stage.getRoot().findActor("b_1").remove();}
           if(Pantalla.stage.getRoot().findActor("b_2")!= null){Pantalla.stage.getRoot().findActor("b_2").remove();}
           if(Pantalla.stage.getRoot().findActor("b_3")!= null){Pantalla.stage.getRoot().findActor("b_3").remove();}
           if(Pantalla.stage.getRoot().findActor("b_4")!= null){Pantalla.stage.getRoot().findActor("b_4").remove();}
           if(Pantalla.stage.getRoot().findActor("b_5")!= null){Pantalla.stage.getRoot().findActor("b_5").remove();}
           if(Pantalla.stage.getRoot().findActor("b_6")!= null){Pantalla.stage.getRoot().findActor("b_6").remove();}
           if(Pantalla.stage.getRoot().findActor("b_7")!= null){Pantalla.stage.getRoot().findActor("b_7").remove();}
           if(Pantalla.stage.getRoot().findActor("b_8")!= null){Pantalla.stage.getRoot().findActor("b_8").remove();}
        }

   /**
    * Opens the colour palette in place of the menu. Four buttons start transparent at the menu
    * point, the random button grows there from zero scale while turning once, and after its 0.2 s
    * fade-in a runnable sends green, blue and red down the column and hides boton_menu. Each
    * choice applies a preset through Colores, closes the palette and turns boton_menu back by half
    * a turn.
    */
   private void crear_botones_colores() {
       
        TextureRegion t_boton_aleatorio = assets.get_textura().findRegion("boton_aleatorio");
        t_boton_aleatorio.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        ImageButtonStyle t_s_boton_aleatorio = new ImageButtonStyle();
        t_s_boton_aleatorio.down = new TextureRegionDrawable(t_boton_aleatorio);
        t_s_boton_aleatorio.up = new TextureRegionDrawable(t_boton_aleatorio);
        boton_aleatorio = new ImageButton(t_s_boton_aleatorio);
        
        TextureRegion t_boton_verde = assets.get_textura().findRegion("boton_verde");
        t_boton_verde.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        ImageButtonStyle t_s_boton_verde = new ImageButtonStyle();
        t_s_boton_verde.down = new TextureRegionDrawable(t_boton_verde);
        t_s_boton_verde.up = new TextureRegionDrawable(t_boton_verde);
        boton_verde = new ImageButton(t_s_boton_verde);
        
        TextureRegion t_boton_azul = assets.get_textura().findRegion("boton_azul");
        t_boton_azul.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        ImageButtonStyle t_s_boton_azul = new ImageButtonStyle();
        t_s_boton_azul.down = new TextureRegionDrawable(t_boton_azul);
        t_s_boton_azul.up = new TextureRegionDrawable(t_boton_azul);
        boton_azul = new ImageButton(t_s_boton_azul);
        
        TextureRegion t_boton_rojo = assets.get_textura().findRegion("boton_rojo");
        t_boton_rojo.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        ImageButtonStyle t_s_boton_rojo = new ImageButtonStyle();
        t_s_boton_rojo.down = new TextureRegionDrawable(t_boton_rojo);
        t_s_boton_rojo.up = new TextureRegionDrawable(t_boton_rojo);
        boton_rojo = new ImageButton(t_s_boton_rojo);
        
        boton_aleatorio.setName("boton_aleatorio");
        boton_verde.setName("boton_verde");
        boton_azul.setName("boton_azul");
        boton_rojo.setName("boton_rojo");
        
        
       
        
        boton_aleatorio.setPosition(1025/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd, 1770/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd,Align.center);
        boton_verde.setPosition(1025/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd, 1770/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd,Align.center);
        boton_azul.setPosition(1025/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd, 1770/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd,Align.center);
        boton_rojo.setPosition(1025/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd, 1770/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd,Align.center);
        
        Pantalla.stage.addActor(boton_verde);
        Pantalla.stage.addActor(boton_azul);
        Pantalla.stage.addActor(boton_rojo);
        Pantalla.stage.addActor(boton_aleatorio);
        
        // Random colours come from Colores.cambiar_colores_aleatorios; like every palette button,
        // a tap is ignored while the button still has actions running.
        boton_aleatorio.addListener(new InputListener() {
          
          public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
              
              return true;
          }
          public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
              
              if (boton_aleatorio.getActions().size == 0){
                  Colores.cambiar_colores_aleatorios();
                  
                  eliminar_botones_colores();
                  boton_menu.setOrigin( boton_menu.getWidth() / 2, boton_menu.getHeight() / 2);
                  boton_menu.setTransform(true);
                  boton_menu.addAction(rotateBy(-180, 0.3f));
              }
          }
      });
      
      // Green applies preset 1; the blue and red listeners below apply presets 3 and 4, so of the
      // eight presets cargar_pantalla_principal can restore, this palette sets 1, 3 and 4 besides
      // the random one.
      boton_verde.addListener(new InputListener() {
          
          public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
              
              return true;
          }
          public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
              if (boton_verde.getActions().size == 0){
                  Colores.poner_color1();
                  eliminar_botones_colores();
                  boton_menu.setOrigin( boton_menu.getWidth() / 2, boton_menu.getHeight() / 2);
                  boton_menu.setTransform(true);
                  boton_menu.addAction(rotateBy(-180, 0.3f));
          }
      }
      });
      boton_azul.addListener(new InputListener() {
          
          public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
              return true;
          }
          public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
              if (boton_azul.getActions().size == 0){
                  Colores.poner_color3();
                  eliminar_botones_colores();
                  boton_menu.setOrigin( boton_menu.getWidth() / 2, boton_menu.getHeight() / 2);
                  boton_menu.setTransform(true);
                  boton_menu.addAction(rotateBy(-180, 0.3f));
          }
      }
      });
      boton_rojo.addListener(new InputListener() {
          
          public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
              return true;
          }
          public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
              if (boton_rojo.getActions().size == 0){
                  Colores.poner_color4();
                  eliminar_botones_colores();
                  boton_menu.setOrigin( boton_menu.getWidth() / 2, boton_menu.getHeight() / 2);
                  boton_menu.setTransform(true);
                  boton_menu.addAction(rotateBy(-180, 0.3f));
          }
      }
      });
      
      // All four palette buttons and boton_menu drop to alpha 0 at once. The runnable below also
      // hides boton_menu, and a hidden actor receives no touches, so the menu cannot reopen while
      // the palette is out.
      boton_aleatorio.setColor(boton_aleatorio.getColor().r,boton_aleatorio.getColor().g,boton_aleatorio.getColor().b,0);
      boton_verde.setColor(boton_verde.getColor().r,boton_verde.getColor().g,boton_verde.getColor().b,0);
      boton_azul.setColor(boton_azul.getColor().r,boton_azul.getColor().g,boton_azul.getColor().b,0);
      boton_rojo.setColor(boton_rojo.getColor().r,boton_rojo.getColor().g,boton_rojo.getColor().b,0);
      boton_menu.setColor(boton_menu.getColor().r,boton_menu.getColor().g,boton_menu.getColor().b,0);
      boton_menu.addAction(fadeOut(0.5f));
      
      boton_aleatorio.setOrigin( boton_aleatorio.getWidth() / 2, boton_aleatorio.getHeight() / 2);
      boton_aleatorio.setTransform(true);
      boton_aleatorio.addAction(rotateBy(360, 0.3f));
     
      boton_aleatorio.setScale(0, 0);
      boton_aleatorio.addAction(scaleBy(1, 1, 0.4f));
      
      
      boton_brocha.setScale(1,1);
      boton_brocha.addAction(scaleBy(0, 0, 0.3f));
      boton_aleatorio.addAction(fadeIn(0.2f));
      boton_brocha.addAction(rotateBy(360, 0.3f));
      
      boton_aleatorio.addAction(sequence(fadeIn(0.2f),run(new Runnable() {
          
          public void run() {
             
              // Targets for green, blue and red step down from the menu centre by 125, 250 and 375
              // design units; with fullhd 1 and no status bar, green's centre lands at 1025,1645.
              int xdeb = 1025/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd;
              int ydeb = 1645/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd;
              int ydep = 1520/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd;
              int ydex = 1395/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd;
              
              boton_verde.addAction(parallel(moveTo(xdeb-(boton_verde.getWidth()/2), ydeb-(boton_verde.getHeight()/2), 0.6f,Interpolation.circle), fadeIn(0.8f)));
              boton_azul.addAction(parallel(moveTo(xdeb-(boton_azul.getWidth()/2), ydep-(boton_azul.getHeight()/2), 0.5f,Interpolation.circle), fadeIn(0.7f)));
              boton_rojo.addAction(parallel(moveTo(xdeb-(boton_rojo.getWidth()/2), ydex-(boton_rojo.getHeight()/2), 0.4f,Interpolation.circle), fadeIn(0.6f)));
              boton_menu.setColor(boton_menu.getColor().r,boton_menu.getColor().g,boton_menu.getColor().b,0);
              boton_menu.setVisible(false);
          }
      })));
      
  }
      
      /**
       * Closes the palette; it is static and boton_calcular calls it on every press. It slides
       * green, blue and red back to the menu point with fades, fades boton_menu in if it is
       * transparent, and after the random button's 0.6 s fade removes all four. Before the palette
       * has ever opened it does nothing.
       */
      public static void eliminar_botones_colores() {
          int xdeb = 1025/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd;
          int ydeb = 1770/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd;
          int ydep = 1770/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd;
          int ydex = 1770/Pantalla.fullhd-Pantalla.status_bar/Pantalla.fullhd;
        
          if (boton_aleatorio != null){
              boton_aleatorio.setTransform(true);
              boton_aleatorio.addAction(rotateBy(-360, 0.3f));
              boton_aleatorio.addAction(fadeOut(0.3f));
              
              boton_verde.addAction(parallel(moveTo(xdeb-(boton_verde.getWidth()/2), ydeb-(boton_verde.getHeight()/2), 0.6f,Interpolation.circle), fadeOut(0.3f)));
              boton_azul.addAction(parallel(moveTo(xdeb-(boton_azul.getWidth()/2), ydep-(boton_azul.getHeight()/2), 0.5f,Interpolation.circle), fadeOut(0.5f)));
              boton_rojo.addAction(parallel(moveTo(xdeb-(boton_rojo.getWidth()/2), ydex-(boton_rojo.getHeight()/2), 0.4f,Interpolation.circle), fadeOut(0.6f)));
              
              // boton_menu is transparent and hidden while the palette is open, so this branch
              // brings it back; setVisible(true) is needed because the palette's runnable hid it.
              if (boton_menu.getColor().a == 0){
                  boton_menu.setOrigin( boton_menu.getWidth() / 2, boton_menu.getHeight() / 2);
                  boton_menu.setTransform(true);
                  boton_menu.addAction(rotateBy(-180, 0.3f));
                  boton_menu.addAction(fadeIn(0.5f));
                  boton_menu.setVisible(true);
              }
          
              // Removal waits for the random button's 0.6 s fade so the others are not cut off
              // mid-slide; the static references are kept, so the null check above passes on every
              // later call.
              boton_aleatorio.addAction(sequence(fadeOut(0.6f),run(new Runnable() {
                  
                  public void run() {
                      if(Pantalla.stage.getRoot().findActor("boton_verde")!= null){boton_verde.remove();}
                      if(Pantalla.stage.getRoot().findActor("boton_azul")!= null){boton_azul.remove();}
                      if(Pantalla.stage.getRoot().findActor("boton_rojo")!= null){boton_rojo.remove();}
                      
                      if(boton_aleatorio != null){boton_aleatorio.remove();}
                  }
              })));
              
          }  
      }
        
	/**
	 * Creates the six blank value labels and three colons, adds them to the stage, and refills the
	 * labels when Util_Calculos still holds an earlier result; without the refill a return to this
	 * screen would show empty fields.
	 */
	public void crear_labels() {
	    
	    label = new Labelo("", assets.get_estilo_adi(), Align.right, 400.0f/Pantalla.fullhd, 1390.0f/Pantalla.fullhd);
	    label2 = new Labelo("", assets.get_estilo_adi(), Align.right, 615.0f/Pantalla.fullhd, 1390.0f/Pantalla.fullhd);
	    label3 = new Labelo("", assets.get_estilo_adi(), Align.right, 836/Pantalla.fullhd, 1390/Pantalla.fullhd);
	    label4 = new Labelo("", assets.get_estilo_adi(), Align.right, 530/Pantalla.fullhd, 1032/Pantalla.fullhd);
	   label5 = new Labelo("", assets.get_estilo_adi(), Align.right, 260/Pantalla.fullhd, 628/Pantalla.fullhd);
	   label6 = new Labelo("", assets.get_estilo_adi(), Align.right, 670/Pantalla.fullhd, 628/Pantalla.fullhd);
      
        // Colons sit at x=405 between hours and minutes, x=615 between minutes and seconds, and
        // x=256 between the pace fields, below the value labels' y.
        dospuntos1 = new Label(":",assets.get_estilo_adi());
        dospuntos2 = new Label(":",assets.get_estilo_adi());
        dospuntos3 = new Label(":",assets.get_estilo_adi());
        dospuntos1.setPosition(405/Pantalla.fullhd, 1320/Pantalla.fullhd);
        dospuntos2.setPosition(615/Pantalla.fullhd, 1320/Pantalla.fullhd);
        dospuntos3.setPosition(256/Pantalla.fullhd, 560/Pantalla.fullhd);
        
        Pantalla.stage.addActor(label);  
        Pantalla.stage.addActor(label2);
        Pantalla.stage.addActor(label3);
        Pantalla.stage.addActor(label4);
        Pantalla.stage.addActor(label5);
        Pantalla.stage.addActor(label6);
        
        
        Pantalla.stage.addActor(dospuntos1);
        Pantalla.stage.addActor(dospuntos2);
        Pantalla.stage.addActor(dospuntos3);
        
        
      
      //SI YA HEMOS CALCULADO, SE VUELVEN A MOSTRAR LOS RESULTADOS
     if(Util_Calculos.paso_en_segundos > 0 && Util_Calculos.distancia > 0 && Util_Calculos.tiempo_en_segundos > 0 ){
       // All three stored totals must be positive. Reset sets distancia to 0, so the refill is
       // then skipped even though reset leaves tiempo_en_segundos and paso_en_segundos as they
       // were.
       Util_Calculos.on_boton_tiempo();
       Util_Calculos.on_boton_distancia();
       Util_Calculos.on_boton_paso();
      }
	}
	
	                                                                                                //SELECTBOXES//
	
	
    public void crear_selectboxes() {
        
        // Builds the two select boxes and the por caption, attaches their listeners and restores
        // each box's selection from Util_Calculos; every run creates fresh boxes.
        TextureRegion cuadrado_alpha=  assets.get_textura().findRegion("cuadrado_alpha");
        TextureRegion cuadrado =  assets.get_textura().findRegion("cuadrado");
        
        
        sp2 = new Sprite(cuadrado);
        
        TextureRegion rect = assets.get_textura().findRegion("rect");
        
                                                                                //MODIFICAMOS EL PRIMERO//
        String[] medidas = { " KMS"," "+assets.get_bundle().get("calculadora.metros"), " "+assets.get_bundle().get("calculadora.millas"), " "+assets.get_bundle().get("calculadora.yardas"),
                " 5K", " 10K", " 15K", " "+assets.get_bundle().get("calculadora.media_maraton"), " "+assets.get_bundle().get("calculadora.maraton"), " 2MI", " 5MI"};
        // Items 0 to 3 are units (kilometres, metres, miles, yards); items 4 to 10 are preset
        // distances that fill in the distance and then switch the box back to kilometres or miles.
        sbox = new SelectBox<String>(assets.get_skin());
        
        
        sbox.setItems(medidas);
       sbox.pack();
        
        sp3 = new Sprite(cuadrado_alpha);
        
        // getStyle returns the skin's registered SelectBoxStyle, the same object sbox2 receives
        // from that skin, so every change made through it also reaches sbox2.
        sbox.getStyle().background = new SpriteDrawable(sp3);
        
        sbox.getList().getStyle().background = new SpriteDrawable(sp3);
        
        sbox.getList().getStyle().selection = new SpriteDrawable(sp2);
      
        sbox.getStyle().font = assets.get_fuente_arial();
      // fontColor and the list colours are changed in place with set, updating the shared Color
      // objects; selected and unselected rows get the same grey, so only the selection drawable
      // marks the chosen row.
      sbox.getStyle().fontColor.set(0.84313726f, 0.84313726f, 0.84313726f, 1);
     
      sbox.getList().getStyle().fontColorUnselected.set(0.84313726f, 0.84313726f, 0.84313726f, 1);
      sbox.getList().getStyle().fontColorSelected.set(0.84313726f, 0.84313726f, 0.84313726f, 1);
      
    
      // setScale resets the scale and scale() then adds to it, leaving 0.9 - 0.2 = 0.7. Because
      // crear_selectboxes runs twice during setup, it is the reset that keeps the second run at
      // 0.7 instead of 0.5.
      sbox.getStyle().font.getData().setScale(0.9f, 0.9f);
      sbox.getStyle().font.getData().scale(-0.2f);
        
        // List rows take their height from the font plus the selection drawable's top and bottom
        // heights, so these add 40 design units to each row (20 plus 20 at fullhd 1, 10 plus 10 at
        // fullhd 2).
        sbox.getList().getStyle().selection.setBottomHeight( 20/Pantalla.fullhd);
        sbox.getList().getStyle().selection.setTopHeight(20/Pantalla.fullhd);
        
        Sprite sp= new Sprite(rect);
        sp.setAlpha(0);
        
        // This replaces the background set above with a fully transparent sprite, so the closed
        // box draws only its text; the dropdown keeps sp3 as its background.
        sbox.getStyle().background = new SpriteDrawable(sp);
        // The box is added at x=1590, its list is shown and hidden once there, and only then is it
        // moved to x=570 and packed to its widest item. setMaxListCount(3) limits the dropdown to
        // three visible rows and scrolls the rest.
        Pantalla.stage.addActor(sbox);
        sbox.setX(1590/Pantalla.fullhd);
        sbox.setY(988/Pantalla.fullhd);
        sbox.setMaxListCount(3);
        sbox.showList();
        sbox.hideList();
        sbox.setX(570/Pantalla.fullhd);
        sbox.pack();
        // Restores a saved non-kilometre unit into the box and moves the arrow to x=850;
        // kilometres keeps index 0. The comparison is by reference, which matches values assigned
        // from the literals in the listener below, since identical string literals are one
        // interned object.
        if(Util_Calculos.D_factor != "Kilometros"){
               if(Util_Calculos.D_factor == "Metros") {sbox.setSelectedIndex(1); flechita.setPosition(850/Pantalla.fullhd, 999/Pantalla.fullhd);}
               if(Util_Calculos.D_factor == "Yardas") {sbox.setSelectedIndex(3); flechita.setPosition(850/Pantalla.fullhd, 999/Pantalla.fullhd);}
               if(Util_Calculos.D_factor == "Millas") {sbox.setSelectedIndex(2); flechita.setPosition(850/Pantalla.fullhd, 999/Pantalla.fullhd);}
              }
        
        // Any touch on the box also closes the on-screen keyboard through Pantalla.cerrar_teclado.
        sbox.addListener(new InputListener(){
           
           public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                Pantalla.cerrar_teclado();
                return true;
                
            }
       });
        
        // The index read from the list decides between storing a unit and applying a preset, and
        // Util_Calculos.calcular_Factor runs after every branch, so it always sees the new
        // D_factor.
        sbox.addListener(new ChangeListener() {
            
            public void changed (ChangeEvent event, Actor actor) {
                switch (sbox.getList().getSelectedIndex()) {
                // Unit cases only store D_factor and move the arrow: x=750 for kilometres, x=850
                // for the other three.
                case 0:  Util_Calculos.D_factor = "Kilometros";
                         flechita.setPosition(750/Pantalla.fullhd, 999/Pantalla.fullhd);
                        break;
            
                case 1:  Util_Calculos.D_factor = "Metros";
                         flechita.setPosition(850/Pantalla.fullhd, 999/Pantalla.fullhd);
                        break;
                        
                case 2:  Util_Calculos.D_factor = "Millas";
                         flechita.setPosition(850/Pantalla.fullhd, 999/Pantalla.fullhd);
                        break;
                        
                case 3:  Util_Calculos.D_factor = "Yardas";
                         flechita.setPosition(850/Pantalla.fullhd, 999/Pantalla.fullhd);
                        break;
                        
                // Preset cases write the number into label4, store it as the distance, switch the
                // box back to its unit and flash the distance row. For example, index 7 shows
                // 21.097, sets distancia to 21.097 and D_factor to Kilometros with index 0
                // selected; index 9 sets 2 with Millas at index 2.
                case 4:  label4.setText("5"); Util_Calculos.distancia = 5; sbox.getList().setSelectedIndex(0);
                sbox.setSelectedIndex(0); Util_Calculos.D_factor ="Kilometros";
                foco_2();
                        break;
                        
                case 5:  label4.setText("10"); Util_Calculos.distancia = 10;sbox.getList().setSelectedIndex(0);sbox.setSelectedIndex(0); Util_Calculos.D_factor ="Kilometros";
                foco_2();
                        break;
                        
                case 6:  label4.setText("15"); Util_Calculos.distancia = 15;sbox.getList().setSelectedIndex(0);sbox.setSelectedIndex(0); Util_Calculos.D_factor ="Kilometros";
                foco_2();
                        break;
                        
                case 7:  label4.setText("21.097");  Util_Calculos.distancia = 21.097f;sbox.getList().setSelectedIndex(0);sbox.setSelectedIndex(0); Util_Calculos.D_factor ="Kilometros";
                foco_2();
                        break;
                        
                case 8:  label4.setText("42.195");  Util_Calculos.distancia = 42.195f;sbox.getList().setSelectedIndex(0);sbox.setSelectedIndex(0);Util_Calculos.D_factor ="Kilometros";
                foco_2();
                        break;
                        
                case 9:  label4.setText("2"); Util_Calculos.distancia = 2;sbox.getList().setSelectedIndex(2);sbox.setSelectedIndex(2);Util_Calculos.D_factor ="Millas";
                foco_2();
                        break;
                        
                case 10:  label4.setText("5"); Util_Calculos.distancia = 5;sbox.getList().setSelectedIndex(2);sbox.setSelectedIndex(2);Util_Calculos.D_factor ="Millas";
                foco_2();
                        break;
                
            }     
            Util_Calculos.calcular_Factor();
            }
              
        });
        
                                                                                //MODIFICAMOS EL SEGUNDO//
        String[] medidas2 = { " KM", " 800M ", " 400M "," 200M ", " 100M ", " MI" };
        // These exact strings, spaces included, are what P_factor holds and what it is compared
        // against.
        sbox2 = new SelectBox<String>(assets.get_skin());
        
        
        sbox2.setItems(medidas2);
        sbox2.pack();
       
        // Because sbox2 shares the skin style with sbox, it also inherits the transparent
        // background, grey colours and row padding set above; only the font is set again.
        sbox2.getStyle().font = assets.get_fuente_arial();
        
        sbox2.getList().getStyle().font = assets.get_fuente_arial();
        
        sbox2.setMaxListCount(4);
        
        Pantalla.stage.addActor(sbox2);
        sbox2.setX(1712/Pantalla.fullhd);
        sbox2.setY(542/Pantalla.fullhd);
        sbox2.setMaxListCount(3);
        sbox2.showList();
        sbox2.hideList();
        sbox2.setX(698/Pantalla.fullhd);
        // Restores the saved pace unit by reference comparison against the same literals the
        // listener assigns; indices 1 to 5 follow the item order, and " KM" needs nothing because
        // index 0 is the default.
        if(Util_Calculos.P_factor != " KM"){
            if(Util_Calculos.P_factor == " 800M ") {sbox2.setSelectedIndex(1);}
            if(Util_Calculos.P_factor == " 400M ") {sbox2.setSelectedIndex(2);}
            if(Util_Calculos.P_factor == " 200M ") {sbox2.setSelectedIndex(3);}
            if(Util_Calculos.P_factor == " 100M ") {sbox2.setSelectedIndex(4);}
            if(Util_Calculos.P_factor == " MI") {sbox2.setSelectedIndex(5);}
            }
        
        sbox2.addListener(new InputListener(){
           
           public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                Pantalla.cerrar_teclado();
                return true;
                
            }
       });
        
        // Every case stores the item's text in P_factor and updates the factor; the pace is
        // recalculated and the pace row flashed only when a pace, a time and a distance have all
        // been entered. For example, with no distance yet, switching to 400M changes P_factor
        // alone and the shown pace stays as it was.
        sbox2.addListener(new ChangeListener() {
           
            public void changed (ChangeEvent event, Actor actor) {
               switch (sbox2.getList().getSelectedIndex()) {
               case 0:
                Util_Calculos.P_factor =" KM";
                     Util_Calculos.calcular_Factor();
                     // A time or pace counts as entered when any of its parts is above 0, so
                     // 0:00:30 qualifies, while the distance must itself be positive.
                     if( (Util_Calculos.p_minutos > 0 || Util_Calculos.p_segundos > 0)
                      && (Util_Calculos.t_hora > 0 || Util_Calculos.t_minutos > 0 || Util_Calculos.t_segundos > 0)
                      && (Util_Calculos.distancia > 0)){
                     Util_Calculos.on_boton_paso();           
                     foco_3();}
                     break;
            
               case 1: 
                 Util_Calculos.P_factor =" 800M ";
                     Util_Calculos.calcular_Factor();
                     if( (Util_Calculos.p_minutos > 0 || Util_Calculos.p_segundos > 0)
                                  && (Util_Calculos.t_hora > 0 || Util_Calculos.t_minutos > 0 || Util_Calculos.t_segundos > 0)
                                  && (Util_Calculos.distancia > 0)){
                                 Util_Calculos.on_boton_paso();           
                                 foco_3();}
                 break;
                        
               case 2:  
                 Util_Calculos.P_factor =" 400M ";
                     Util_Calculos.calcular_Factor();
                     if( (Util_Calculos.p_minutos > 0 || Util_Calculos.p_segundos > 0)
                                  && (Util_Calculos.t_hora > 0 || Util_Calculos.t_minutos > 0 || Util_Calculos.t_segundos > 0)
                                  && (Util_Calculos.distancia > 0)){
                                 Util_Calculos.on_boton_paso();           
                                 foco_3();}
                 break;
                 
                case 3:  
                 Util_Calculos.P_factor =" 200M ";
                     Util_Calculos.calcular_Factor();
                     if( (Util_Calculos.p_minutos > 0 || Util_Calculos.p_segundos > 0)
                                  && (Util_Calculos.t_hora > 0 || Util_Calculos.t_minutos > 0 || Util_Calculos.t_segundos > 0)
                                  && (Util_Calculos.distancia > 0)){
                                Util_Calculos.on_boton_paso();           
                                 foco_3();}
                 break;
                 
                case 4:   
                 Util_Calculos.P_factor =" 100M ";
                     Util_Calculos.calcular_Factor();
                     if( (Util_Calculos.p_minutos > 0 || Util_Calculos.p_segundos > 0)
                                  && (Util_Calculos.t_hora > 0 || Util_Calculos.t_minutos > 0 || Util_Calculos.t_segundos > 0)
                                  && (Util_Calculos.distancia > 0)){
                                 Util_Calculos.on_boton_paso();           
                                 foco_3();}
                 break;
                        
                case 5:  
                 Util_Calculos.P_factor =" MI";
                     Util_Calculos.calcular_Factor();
                     if( (Util_Calculos.p_minutos > 0 || Util_Calculos.p_segundos > 0)
                                  && (Util_Calculos.t_hora > 0 || Util_Calculos.t_minutos > 0 || Util_Calculos.t_segundos > 0)
                                  && (Util_Calculos.distancia > 0)){
                                 Util_Calculos.on_boton_paso();           
                                 foco_3();}
                 
                   break;
                  
                  
            }     
                
                                 
            }
              
        });
        
        //label de POR 
         Label.LabelStyle la = new Label.LabelStyle();
         la.font = assets.get_fuente_arial();
         
         // setFontScale sets the 0.7 on this label only, although the Arial font object is shared
         // with the select boxes.
         por = new Label(assets.get_bundle().get("calculadora.por"), la);
         por.setFontScale(0.7f);
         Pantalla.stage.addActor(por);
         // Bottom-left is the same anchor as the two-argument setPosition.
         por.setPosition(716/Pantalla.fullhd,608/Pantalla.fullhd, Align.bottomLeft);
         
         // Tapping the caption opens sbox2's dropdown directly and closes the keyboard, so the
         // caption acts as part of the box.
         por.addListener(new InputListener(){
            
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                 sbox2.showList();
                 Pantalla.cerrar_teclado();
                 return true;
                 
             }
        });
        
    }
    
    /**
     * Makes the main row touchable and the chooser row untouchable; desactivar_botones_principales
     * below is the exact inverse.
     */
    private void activar_botones_principales() {
        boton_calcular_tiempo.setTouchable(Touchable.disabled);
        boton_calcular_distancia.setTouchable(Touchable.disabled);
        boton_calcular_ritmo.setTouchable(Touchable.disabled);
        
        boton_calcular.setTouchable(Touchable.enabled);
        boton_parciales.setTouchable(Touchable.enabled);
        boton_reset.setTouchable(Touchable.enabled);
        
    }

    /**
     * Called when calcular hands over to the chooser row.
     */
    private void desactivar_botones_principales() {
        boton_calcular.setTouchable(Touchable.disabled);
        boton_parciales.setTouchable(Touchable.disabled);
        boton_reset.setTouchable(Touchable.disabled);
        
        boton_calcular_tiempo.setTouchable(Touchable.enabled);
        boton_calcular_distancia.setTouchable(Touchable.enabled);
        boton_calcular_ritmo.setTouchable(Touchable.enabled);
        
    }

    /**
     * Builds the main and chooser rows, wires their listeners and places them, ending with
     * bloquea_botones so the main row ignores touches for its first 2.5 seconds.
     */
    public void crear_botones() {
        
        sbox.remove();
        sbox2.remove();
        por.remove();
        crear_selectboxes();
       //BOTONES TALES COMO CALCULAR, PARCIALES, ETC
        
        TextureRegion t_boton_chico_arriba = assets.get_textura().findRegion("boto_chico");
        // Linear filtering keeps the button backgrounds smooth when the press effect resizes them
        // to 90%.
        t_boton_chico_arriba.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        TextureRegionDrawable dra2 = new TextureRegionDrawable(t_boton_chico_arriba);
        
        TextureRegion t_boton_grande_arriba = assets.get_textura().findRegion("boto");
        t_boton_grande_arriba.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        TextureRegionDrawable dra = new TextureRegionDrawable(t_boton_grande_arriba);
        
        // The large style serves calcular and the three chooser buttons; the small style serves
        // reset and parciales. Both take their font from the same getter.
        TextButtonStyle estilo_boton = new TextButtonStyle();
        estilo_boton.font = assets.get_fuente_gotham();
        estilo_boton.font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        estilo_boton.down = dra;
        estilo_boton.up = dra;
        
        TextButtonStyle estilo_boton_reset = new TextButtonStyle();
        estilo_boton_reset.font = assets.get_fuente_gotham();
        estilo_boton_reset.font.getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        estilo_boton_reset.up = dra2;
        estilo_boton_reset.down = dra2;
        // setScale changes the font's own data, not the style, so the 0.75 reaches every label
        // drawn with that font object unless the label sets its own scale; calcular and the
        // chooser buttons set 0.9.
        estilo_boton_reset.font.getData().setScale(0.75f, 0.75f);
        
        
        //BOTON DE CALCULAR
        boton_calcular = new TextButton(assets.get_bundle().get("calculadora.calcular"), estilo_boton);
        // Each button is sized to its preferred size; the press effect scales from getPrefWidth
        // and getPrefHeight, so those are the reference for both shrinking and restoring.
        boton_calcular.getLabel().setFontScale(0.9f);
        boton_calcular.setSize(boton_calcular.getPrefWidth()*1, boton_calcular.getPrefHeight()*1);
        
        //BOTON RESET
        boton_reset = new TextButton(assets.get_bundle().get("calculadora.reset"), estilo_boton_reset);
        
        //BOTON PARCIALES
        boton_parciales = new TextButton(assets.get_bundle().get("calculadora.parciales"), estilo_boton_reset);
        
        //BOTON CALCULAR TIEMPO
        boton_calcular_tiempo = new TextButton(assets.get_bundle().get("calculadora.calcular_tiempo"), estilo_boton);
        // With wrap on, the label adds no preferred width, so each chooser button takes its
        // background's width and long text breaks inside it.
        boton_calcular_tiempo.getLabel().setFontScale(0.9f);
        boton_calcular_tiempo.getLabel().setWrap(true);
        boton_calcular_tiempo.setSize(boton_calcular_tiempo.getPrefWidth()*1, boton_calcular_tiempo.getPrefHeight()*1);
        
        //BOTON CALCULAR DISTANCIA
        boton_calcular_distancia = new TextButton(assets.get_bundle().get("calculadora.calcular_distancia"), estilo_boton);
        boton_calcular_distancia.getLabel().setFontScale(0.9f);
        boton_calcular_distancia.getLabel().setWrap(true);
        boton_calcular_distancia.setSize(boton_calcular_distancia.getPrefWidth()*1, boton_calcular_distancia.getPrefHeight()*1);
        
        //BOTON CALCULAR RITMO
        boton_calcular_ritmo = new TextButton(assets.get_bundle().get("calculadora.calcular_ritmo"), estilo_boton);
        boton_calcular_ritmo.getLabel().setFontScale(0.9f);
        boton_calcular_ritmo.getLabel().setWrap(true);
        boton_calcular_ritmo.setSize(boton_calcular_ritmo.getPrefWidth()*1, boton_calcular_ritmo.getPrefHeight()*1);
        
        //LISTENERS
        
        boton_calcular.addListener(new InputListener() {
            // Pressing calcular applies the press effect and closes any open menu or palette.
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                
                // Disabling affects the button's own click handling and look; InputListeners added
                // here still receive touches, so touchability is what the code uses to block rows.
                boton_reset.setDisabled(true);
                boton_parciales.setDisabled(true);
                boton_calcular.setDisabled(true);
                // Press effect used by every text button: shrink to 90% of the preferred size,
                // shift right by 9 pixels and divide y by 0.9, with touchUp doing the inverse. For
                // example y=213 becomes about 236.7 while pressed and returns to 213 give or take
                // float rounding. The 9 is not divided by fullhd.
                boton_calcular.setSize(boton_calcular.getPrefWidth()*0.9f, boton_calcular.getPrefHeight()*0.9f);
                boton_calcular.setPosition(boton_calcular.getX()+9, boton_calcular.getY()/0.9f );
                eliminar_botones_menu();
                eliminar_botones_colores();
                return true;
            }
            // On release calcular hands over to the chooser row. If its last animation has
            // finished, reset and parciales slide into calcular's spot and all three fade; if one
            // is still running, every action on the three is cleared and they turn transparent at
            // once, leaving no old action to keep moving them.
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                boton_calcular.setSize(boton_calcular.getPrefWidth()*1, boton_calcular.getPrefHeight()*1);
                boton_calcular.setPosition(boton_calcular.getX()-9, boton_calcular.getY()*0.9f);
                
                //SI EL BOTON NO TIENE ACCIONES EN CURSO, HACEMOS ESTO
                if(boton_calcular.getActions().size ==0){
                    
                    //OCULTAMOS ESTOS BOTONES
                    
                    boton_reset.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.3f)));
                    boton_parciales.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.3f)));
                    boton_calcular.addAction(parallel(fadeOut(0.3f)));
          
                }else{
                    
                    boton_calcular.clearActions();
                    boton_reset.clearActions();
                    boton_parciales.clearActions();
                    boton_calcular.setColor(Colores.defecto_botones.r, Colores.defecto_botones.g, Colores.defecto_botones.b, 0);
                    boton_reset.setColor(Colores.defecto_botones.r, Colores.defecto_botones.g, Colores.defecto_botones.b, 0);
                    boton_parciales.setColor(Colores.defecto_botones.r, Colores.defecto_botones.g, Colores.defecto_botones.b, 0);
                }
                
                    // Either way the chooser buttons fade in at x=50, 390 and 730 and become the
                    // touchable row.
                    boton_calcular_ritmo.addAction(parallel(moveTo(730/Pantalla.fullhd, posicion_boton_calcular_y, 0.2f), fadeIn(0.3f)));
                    boton_calcular_distancia.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.2f), fadeIn(0.3f)));
                    boton_calcular_tiempo.addAction(parallel(moveTo(50/Pantalla.fullhd, posicion_boton_calcular_y, 0.2f), fadeIn(0.3f)));
                    desactivar_botones_principales();
            }
        }); 
        
        boton_reset.addListener(new InputListener() {
            // Reset applies the press effect on touchDown and clears everything on touchUp.
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                
                boton_reset.setSize(boton_reset.getPrefWidth()*0.9f, boton_reset.getPrefHeight()*0.9f);
                boton_reset.setPosition(boton_reset.getX()+9, boton_reset.getY()/0.9f );
                
                
                return true;
            }
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                
                // All three rows flash, the six labels are blanked, and the entered hours,
                // minutes, seconds, pace parts and distance go to 0; D_factor and P_factor stay as
                // they were, so the chosen units survive a reset.
                foco_1();
                foco_2();
                foco_3();
                label.setText("");
                label2.setText("");
                label3.setText("");
                label4.setText("");
                label5.setText("");
                label6.setText("");
                Util_Calculos.t_hora = 0;
                Util_Calculos.t_minutos = 0;
                Util_Calculos.t_segundos = 0;
                Util_Calculos.p_hora = 0;
                Util_Calculos.p_minutos = 0;
                Util_Calculos.p_segundos = 0;
                Util_Calculos.distancia = 0;
                
                
                boton_reset.setSize(boton_reset.getPrefWidth()*1, boton_reset.getPrefHeight()*1);
                boton_reset.setPosition(boton_reset.getX()-9, boton_reset.getY()*0.9f);
            }
        });
        
        //EFECTO DEL BOTON PARCIALES
        boton_parciales.addListener(new InputListener() {
            // Parciales applies the press effect and, on release, passes code 10 to the platform
            // request handler.
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                
                boton_parciales.setSize(boton_parciales.getPrefWidth()*0.9f, boton_parciales.getPrefHeight()*0.9f);
                boton_parciales.setPosition(boton_parciales.getX()+9, boton_parciales.getY()/0.9f );
                
                return true;
            }
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                
                boton_parciales.setSize(boton_parciales.getPrefWidth()*1, boton_parciales.getPrefHeight()*1);
                boton_parciales.setPosition(boton_parciales.getX()-9, boton_parciales.getY()*0.9f);
                Pantalla.myRequestHandler.showAds(10);
            }
        });
        
        //LISTENER DEL BOTON CALCULAR TIEMPO
        boton_calcular_tiempo.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                
                boton_calcular_tiempo.setSize(boton_calcular_tiempo.getPrefWidth()*0.9f, boton_calcular_tiempo.getPrefHeight()*0.9f);
                boton_calcular_tiempo.setPosition(boton_calcular_tiempo.getX()+9, boton_calcular_tiempo.getY()/0.9f );
                
                
                return true;
            }
            // The release collapses the chooser row into calcular's spot with circular easing
            // while the main row returns to its rest positions and fades in. Touchability switches
            // back at once, and the time is computed and its row flashed without waiting for the
            // animation.
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                
                boton_calcular_tiempo.setSize(boton_calcular_tiempo.getPrefWidth()*1, boton_calcular_tiempo.getPrefHeight()*1);
                boton_calcular_tiempo.setPosition(boton_calcular_tiempo.getX()-9, boton_calcular_tiempo.getY()*0.9f);
                
                boton_calcular_ritmo.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.6f,Interpolation.circle)));
                boton_calcular_distancia.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.6f,Interpolation.circle)));
                boton_calcular_tiempo.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.6f,Interpolation.circle)));
                boton_reset.addAction(parallel(moveTo(posicion_boton_reset_x, posicion_boton_reset_y, 0.3f,Interpolation.circle), fadeIn(0.6f,Interpolation.circle)));
                boton_parciales.addAction(parallel(moveTo(posicion_boton_parciales_x, posicion_boton_parciales_y, 0.3f,Interpolation.circle), fadeIn(0.6f,Interpolation.circle)));
                boton_calcular.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeIn(0.6f,Interpolation.circle)));
                activar_botones_principales();
                Util_Calculos.on_boton_tiempo();
                foco_1();
            }
        });
        
        boton_calcular_distancia.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                
                boton_calcular_distancia.setSize(boton_calcular_distancia.getPrefWidth()*0.9f, boton_calcular_distancia.getPrefHeight()*0.9f);
                boton_calcular_distancia.setPosition(boton_calcular_distancia.getX()+9, boton_calcular_distancia.getY()/0.9f );
                
                    return true;
            }
            // Same hand-back as the time button, with the touchability switch written out inline,
            // then on_boton_distancia and the distance-row flash.
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                
                boton_calcular_distancia.setSize(boton_calcular_distancia.getPrefWidth()*1, boton_calcular_distancia.getPrefHeight()*1);
                boton_calcular_distancia.setPosition(boton_calcular_distancia.getX()-9, boton_calcular_distancia.getY()*0.9f);
                
                
                
                boton_calcular_ritmo.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.6f,Interpolation.circle)));
                boton_calcular_distancia.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.6f,Interpolation.circle)));
                boton_calcular_tiempo.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.6f,Interpolation.circle)));
                boton_reset.addAction(parallel(moveTo(posicion_boton_reset_x, posicion_boton_reset_y, 0.3f,Interpolation.circle), fadeIn(0.6f,Interpolation.circle)));
                boton_parciales.addAction(parallel(moveTo(posicion_boton_parciales_x, posicion_boton_parciales_y, 0.3f,Interpolation.circle), fadeIn(0.6f,Interpolation.circle)));
                boton_calcular.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeIn(0.6f,Interpolation.circle)));
                
                boton_calcular_tiempo.setTouchable(Touchable.disabled);
                boton_calcular_distancia.setTouchable(Touchable.disabled);
                boton_calcular_ritmo.setTouchable(Touchable.disabled);
                
                boton_calcular.setTouchable(Touchable.enabled);
                boton_parciales.setTouchable(Touchable.enabled);
                boton_reset.setTouchable(Touchable.enabled);
                Util_Calculos.on_boton_distancia();
                foco_2();
            
            }
        });
        
        //LISTENER DEL BOTON CALCULAR RITMO
        
        boton_calcular_ritmo.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                
                boton_calcular_ritmo.setSize(boton_calcular_ritmo.getPrefWidth()*0.9f, boton_calcular_ritmo.getPrefHeight()*0.9f);
                boton_calcular_ritmo.setPosition(boton_calcular_ritmo.getX()+9, boton_calcular_ritmo.getY()/0.9f );
                
                return true;
            }
            // The pace button uses a faster hand-back: linear 0.2 s moves, calcular_distancia
            // fades where it stands, and reset and parciales are first lifted 100 pixels so they
            // drop into place while fading in.
            public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
                boton_calcular_ritmo.setSize(boton_calcular_ritmo.getPrefWidth()*1, boton_calcular_ritmo.getPrefHeight()*1);
                boton_calcular_ritmo.setPosition(boton_calcular_ritmo.getX()-9, boton_calcular_ritmo.getY()*0.9f);
                
                boton_calcular_ritmo.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.2f), fadeOut(0.3f)));
                
                boton_calcular_distancia.addAction(parallel(fadeOut(0.3f)));
                boton_calcular_tiempo.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.2f), fadeOut(0.3f)));
                
                boton_reset.setPosition(boton_reset.getX(), boton_reset.getY()+100);
                boton_parciales.setPosition(boton_parciales.getX(), boton_parciales.getY()+100);
                
                boton_reset.addAction(parallel(moveTo(posicion_boton_reset_x, posicion_boton_reset_y, 0.2f), fadeIn(0.4f)));
                boton_parciales.addAction(parallel(moveTo(posicion_boton_parciales_x, posicion_boton_parciales_y, 0.2f), fadeIn(0.4f)));
                boton_calcular.addAction(parallel(fadeIn(0.4f)));
                
                boton_calcular_tiempo.setTouchable(Touchable.disabled);
                boton_calcular_distancia.setTouchable(Touchable.disabled);
                boton_calcular_ritmo.setTouchable(Touchable.disabled);
                
                 // After the pace is computed the main row is locked for 2.5 s by bloquea_botones,
                 // and a round button is added when a time and a distance are stored.
                 Util_Calculos.on_boton_paso();
                 foco_3();
                 bloquea_botones();
                 if(Util_Calculos.tiempo_en_segundos > 0 && Util_Calculos.distancia > 0){crear_boton_redondear();}
            
            }
        });
        
        
        //POSICIONAR
        boton_calcular.setPosition(posicion_boton_calcular_x, posicion_boton_calcular_y);
        // Initial layout: the main row at its rest positions and the chooser row at its three
        // spots but transparent and untouchable, so it appears only when calcular animates it in.
        // With fullhd 1 the chooser buttons sit at x=50, 390 and 730, all at y=213.
        boton_reset.setPosition(posicion_boton_reset_x, posicion_boton_reset_y);
        boton_parciales.setPosition(posicion_boton_parciales_x, posicion_boton_parciales_y);
        boton_calcular_distancia.setPosition(posicion_boton_calcular_x, posicion_boton_calcular_y);
        boton_calcular_tiempo.setPosition(50/Pantalla.fullhd, posicion_boton_calcular_y);
        boton_calcular_ritmo.setPosition(730/Pantalla.fullhd, posicion_boton_calcular_y);
        
        //EFECTOS
        boton_calcular_distancia.setColor(boton_calcular_distancia.getColor().r,boton_calcular_distancia.getColor().g,boton_calcular_distancia.getColor().b,0);
        boton_calcular_tiempo.setColor(boton_calcular_distancia.getColor().r,boton_calcular_distancia.getColor().g,boton_calcular_distancia.getColor().b,0);
        boton_calcular_ritmo.setColor(boton_calcular_distancia.getColor().r,boton_calcular_distancia.getColor().g,boton_calcular_distancia.getColor().b,0);
        
        boton_calcular.setOrigin(155/Pantalla.fullhd, 155/Pantalla.fullhd);
        
        boton_calcular_tiempo.setTouchable(Touchable.disabled);
        boton_calcular_distancia.setTouchable(Touchable.disabled);
        boton_calcular_ritmo.setTouchable(Touchable.disabled);
        
        boton_calcular.setTouchable(Touchable.enabled);
        boton_parciales.setTouchable(Touchable.enabled);
        boton_reset.setTouchable(Touchable.enabled);
        
        Pantalla.stage.addActor(boton_calcular);
        Pantalla.stage.addActor(boton_reset);
        Pantalla.stage.addActor(boton_parciales);
        Pantalla.stage.addActor(boton_calcular_tiempo);
        Pantalla.stage.addActor(boton_calcular_distancia);
        Pantalla.stage.addActor(boton_calcular_ritmo);
        
        // The main row made touchable just above is locked again for 2.5 s here.
        bloquea_botones();
        
        
        
        
}

    /**
     * Disables the main row now and re-enables it 2.5 seconds later through a delayed action. The
     * timer is attached to boton_calcular_ritmo, so it advances only while that button is on the
     * stage; once hide() removes it, the timer stops.
     */
    public void bloquea_botones() {
        
        boton_calcular.setTouchable(Touchable.disabled);
        boton_parciales.setTouchable(Touchable.disabled);
        boton_reset.setTouchable(Touchable.disabled);
        
        boton_calcular_ritmo.addAction(sequence(delay(2.5f),run(new Runnable() {
   public void run() {
       boton_calcular.setTouchable(Touchable.enabled);
       boton_parciales.setTouchable(Touchable.enabled);
       boton_reset.setTouchable(Touchable.enabled);
       
 }})));
}
    
    /**
     * Mirror of bloquea_botones for the chooser row, with the timer on boton_calcular.
     */
    public void bloquea_botones2() {
        boton_calcular_ritmo.setTouchable(Touchable.disabled);
        boton_calcular_tiempo.setTouchable(Touchable.disabled);
        boton_calcular_distancia.setTouchable(Touchable.disabled);
        
        boton_calcular.addAction(sequence(delay(2.5f),run(new Runnable() {
   public void run() {
                 
       boton_calcular_ritmo.setTouchable(Touchable.enabled);
       boton_calcular_tiempo.setTouchable(Touchable.enabled);
       boton_calcular_distancia.setTouchable(Touchable.enabled);
   }
       })));
}

    /**
     * Returns from the chooser row to the main row without computing anything; the menu listener
     * calls it when the chooser row is showing. It first applies touchUp's size restore and offset
     * to calcular_distancia, then runs the same collapse and fade-in as the time and distance
     * buttons.
     */
    private void carga_principales() {
        
        boton_calcular_distancia.setSize(boton_calcular_distancia.getPrefWidth()*1, boton_calcular_distancia.getPrefHeight()*1);
        boton_calcular_distancia.setPosition(boton_calcular_distancia.getX()-9, boton_calcular_distancia.getY()*0.9f);
        
        
        boton_calcular_ritmo.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.6f,Interpolation.circle)));
        boton_calcular_distancia.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.6f,Interpolation.circle)));
        boton_calcular_tiempo.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeOut(0.6f,Interpolation.circle)));
        
        boton_reset.addAction(parallel(moveTo(posicion_boton_reset_x, posicion_boton_reset_y, 0.3f,Interpolation.circle), fadeIn(0.6f,Interpolation.circle)));
        boton_parciales.addAction(parallel(moveTo(posicion_boton_parciales_x, posicion_boton_parciales_y, 0.3f,Interpolation.circle), fadeIn(0.6f,Interpolation.circle)));
        boton_calcular.addAction(parallel(moveTo(posicion_boton_calcular_x, posicion_boton_calcular_y, 0.3f,Interpolation.circle), fadeIn(0.6f,Interpolation.circle)));
        
        boton_calcular_tiempo.setTouchable(Touchable.disabled);
        boton_calcular_distancia.setTouchable(Touchable.disabled);
        boton_calcular_ritmo.setTouchable(Touchable.disabled);
        
        boton_calcular.setTouchable(Touchable.enabled);
        boton_parciales.setTouchable(Touchable.enabled);
        boton_reset.setTouchable(Touchable.enabled);
    }
    
    public void crear_boton_redondear() {
        
        // Adds a new Boton_Redondear with text from the bundle at 700,670 design units.
        Boton_Redondear br = new Boton_Redondear(assets.get_bundle().get("calculadora.redondear"), assets.get_estilo_boton_redondear(), 700/Pantalla.fullhd, 670/Pantalla.fullhd);
        
        
        Pantalla.stage.addActor(br);
    }
        
    
    
	/**
	 * Flashes a highlight over the time row. A new image tinted Colores.defecto_label starts at
	 * half height and transparent, turns opaque at once, stretches to full height in 0.1 s, holds
	 * 0.5 s, fades over 1 s and removes itself, about 1.6 s in all. Each call adds its own image,
	 * so quick repeated calls overlap rather than restart.
	 */
	public void foco_1(){
	    
	    Image trazo_foco_1 = new Image(assets.get_textura().findRegion("trazo_foco1"));
	    trazo_foco_1.setPosition(540/Pantalla.fullhd, 1379/Pantalla.fullhd, Align.center);
        trazo_foco_1.setColor(Colores.defecto_label.r, Colores.defecto_label.g, Colores.defecto_label.b, 0);
	    Pantalla.stage.addActor(trazo_foco_1);
	    
	    // A centred origin makes the vertical stretch grow outward from the middle.
	    trazo_foco_1.setOrigin( Align.center);
	    trazo_foco_1.setScale(1, 0.5f);
	    trazo_foco_1.addAction(sequence(fadeIn(0f),scaleTo(1, 1,0.1f),delay(0.5f) ,fadeOut(1),removeActor() ));
	  
	   
	   
	}
	
	/**
	 * Same flash over the distance row, centred at 304,1020 design units.
	 */
	public void foco_2(){
	    
	    Image trazo_foco_2 = new Image(assets.get_textura().findRegion("trazo_foco2"));
	    trazo_foco_2.setPosition(304/Pantalla.fullhd, 1020/Pantalla.fullhd, Align.center);
        trazo_foco_2.setColor(Colores.defecto_label.r, Colores.defecto_label.g, Colores.defecto_label.b, 0);
	    Pantalla.stage.addActor(trazo_foco_2);
	    trazo_foco_2.setOrigin(Align.center);
	    trazo_foco_2.setScale(1, 0.5f);
	    trazo_foco_2.addAction(sequence(fadeIn(0f),scaleTo(1, 1,0.1f),delay(0.5f) ,fadeOut(1),removeActor() ));
	   
	}
	
	/**
	 * Same flash over the pace row, centred at 371,617 design units.
	 */
	public void foco_3(){
	    
	    Image trazo_foco_3 = new Image(assets.get_textura().findRegion("trazo_foco3"));
        trazo_foco_3.setPosition(371/Pantalla.fullhd, 617/Pantalla.fullhd, Align.center);
        trazo_foco_3.setColor(Colores.defecto_label.r, Colores.defecto_label.g, Colores.defecto_label.b, 0);
        Pantalla.stage.addActor(trazo_foco_3);
        
        trazo_foco_3.setOrigin( Align.center);
        trazo_foco_3.setScale(1, 0.5f);
        trazo_foco_3.addAction(sequence(fadeIn(0f),scaleTo(1, 1,0.1f),delay(0.5f) ,fadeOut(1),removeActor() ));
	}
	
	/**
	 * Detaches this screen's widgets from the shared stage: the entry frames and b_4 to b_8 by
	 * name, then the static widgets built in show(). Nothing is disposed, and show() builds a
	 * fresh set, so the detached actors and any actions on them just stop.
	 */
	@Override
	public void hide() {
	              
	    if(Pantalla.stage.getRoot().findActor("entrada_tiempo")!= null) { Pantalla.stage.getRoot().findActor("entrada_tiempo").remove();}
	    if(Pantalla.stage.getRoot().findActor("entrada_distancia")!= null) { Pantalla.stage.getRoot().findActor("entrada_distancia").remove();}
	    if(Pantalla.stage.getRoot().findActor("entrada_ritmo")!= null) { Pantalla.stage.getRoot().findActor("entrada_ritmo").remove();}
	    if(Pantalla.stage.getRoot().findActor("b_4")!= null) { Pantalla.stage.getRoot().findActor("b_4").remove();}
        if(Pantalla.stage.getRoot().findActor("b_5")!= null) { Pantalla.stage.getRoot().findActor("b_5").remove();}
        if(Pantalla.stage.getRoot().findActor("b_6")!= null) { Pantalla.stage.getRoot().findActor("b_6").remove();}
        if(Pantalla.stage.getRoot().findActor("b_7")!= null) { Pantalla.stage.getRoot().findActor("b_7").remove();}
        if(Pantalla.stage.getRoot().findActor("b_8")!= null) { Pantalla.stage.getRoot().findActor("b_8").remove();}
        
	    label_titulo_tiempo.remove();
	    label_titulo_distancia.remove();
	    label_titulo_ritmo.remove();
	    label_HMS_horas.remove();
	    label_HMS_min.remove();
	    label_HMS_seg.remove();
	    label_HMS_min2.remove();
	    label_HMS_seg2.remove();
	    dospuntos1.remove();
	    dospuntos2.remove();
	    dospuntos3.remove();
	    por.remove();
	    
	    f_t_h.remove();
	    f_t_m.remove();
	    f_t_s.remove();
	    f_d.remove();
	    f_p_m.remove();
	    f_p_s.remove();
	    boton_menu.remove();
	     
	    linea.remove();
	    linea2.remove();
	    linea3.remove();
	    flechita.remove();
	    flechita2.remove();
	    label.remove();
	    label2.remove();
	    label3.remove();
	    label4.remove();
	    label5.remove();
	    label6.remove();
	    
	    sbox.remove();
	    sbox2.remove();

	    boton_calcular.remove();
	    boton_reset.remove();
	    boton_parciales.remove();
	    boton_calcular_tiempo.remove();
	    boton_calcular_ritmo.remove();
	    boton_calcular_distancia.remove();

		}
	
	
	/**
	 * Draws nothing itself; every widget is an actor on Pantalla.stage.
	 */
	@Override
	public void render(float delta) {
	}
	
	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}
	
	@Override
	public void resume() {
	}
	
	/**
	 * Hands release of the shared assets to Assets.remover.
	 */
	@Override
	public void dispose() {

	    assets.remover();
	}
	
}
