/*
 * Builds the app's single scene2d Stage and orthographic camera. It sizes the camera against a
 * 1080×1920 layout that is halved on narrow screens and reads two stored preference values. It
 * then adds a full-width background, a tappable shield and a title, and switches to Calculadora
 * when pan is 0. The stage, camera, layout divisor and request handler are static and shared, and
 * the static helpers dereference stage and camera, so create must have run first. Each frame
 * renders the current screen, then the stage.
 */
package com.valberia.pacerunning_lite;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

public class Pantalla extends Game implements ApplicationListener {


	 
	
	Assets assets=null;  
	
	static OrthographicCamera camera;
	public static int pan=0;
	
	/**
	 * Static and shared: Util_Calculos sends it a request code whenever a calculation's inputs are
	 * not positive.
	 */
	public static IActivityRequestHandler myRequestHandler;
	public static int status_bar=0;

	
	 static Preferences pref,pref2;
	 static int fullhd=1;
	static int value=1;
	static String value2=null;
	
	static Stage stage;

	Calculadora calculadora;
	public static boolean creditos=false;
	
  
  	 private final String url="http://www.running-club.example";

	
	
	public Pantalla (IActivityRequestHandler myRequestHandler){
		
		this.myRequestHandler=myRequestHandler;
	
		
	}
	public void create(){
	
		
		System.out.println("ALTO "+Gdx.graphics.getHeight()+" ANCHO "+Gdx.graphics.getWidth());
		 
		
		stage = new Stage();
	   
	   
		stage.clear();
		Gdx.input.setInputProcessor(stage);
		
		 camera = new OrthographicCamera();
	            
		 
		 // fullhd is 1 above 700 px wide, else 2. The viewport keeps height 1920/fullhd and takes
		 // the matching width: 1080×1920 gives ratio 1.778, width 1080 and centre (540, 960);
		 // 600×1024 gives fullhd 2, width 562.5, height 960 and centre (270, 480).
		 float propor=(float)Gdx.graphics.getHeight()/Gdx.graphics.getWidth();


		 
		
		if (Gdx.graphics.getWidth()>700){
			fullhd=1;
			
			
		}else{
			
			fullhd=2;
			
			}
		if(Gdx.input.getNativeOrientation().toString()=="Portrait"){
			camera.position.set(1080 / 2/fullhd,1920/ 2/fullhd, 0);
			camera.viewportWidth=1920/propor/fullhd;
			camera.viewportHeight=1920/fullhd;
						
			}else{
				camera.position.set(1080 / 2/fullhd, 1920/ 2/fullhd, 0);
				camera.viewportWidth=1920/propor/fullhd;
				camera.viewportHeight=1920/fullhd;
				
							
				}
		 
		 
		stage.getViewport().setCamera(camera);
			
		
		assets=Assets.getInstance();
		
		
		// Create a Preferences instance
        pref = Gdx.app.getPreferences("TestApp");
        pref2 = Gdx.app.getPreferences("Colores");
  
       // Missing keys fall back to 1 and "0".
       value=pref.getInteger("MyValue", 1);
       value2=pref2.getString("MyValue2", "0");

    
     
        crear_fondo();

		

	
	}
	
	
	

	
/**
 * Hides the background and sets creditos; does nothing if no actor named fondo exists.
 */
public static void cambia_negro(){
			if(stage.getRoot().findActor("fondo")!=null){
				stage.getRoot().findActor("fondo").setVisible(false);
				creditos=true;
				
				}
	
}
	
	
public static void cambia_color(){
		if(stage.getRoot().findActor("fondo")!=null){
			stage.getRoot().findActor("fondo").setVisible(true);
			creditos=false;
			
			}
	
}
	



	private void crear_fondo (){

	

		

		Image fondo = new Image (assets.get_textura().findRegion("interfaz"));
		// dife is how much wider the viewport is than the 1080/fullhd layout, and shifting left by
		// half of it centres the background. Example: 1200×1920 gives width 1200 and dife 120, so
		// the image spans −60 to 1140 around 540.
		float dife=camera.viewportWidth-1080/fullhd;
		
		
 
		fondo.setWidth(camera.viewportWidth);
		fondo.setX(-dife/2);
		
		
		// Tapping the background closes the keyboard and calls Calculadora's eliminar_botones_menu
		// and eliminar_botones_colores; returning true marks the touch handled.
		fondo.addListener(new InputListener (){
			
			
		      @Override
		      public boolean touchDown (InputEvent event, float x, float y,
		            int pointer, int button){
		    	 
		
		    	
		    	  cerrar_teclado();
		    	  
		    	  Calculadora.eliminar_botones_menu();
		    	  Calculadora.eliminar_botones_colores();
		    	     
		    	  
		    	 			    
		         return true;

			      
		         
		      }
		      
		     
		 
		   });
		
		fondo.setName("fondo");
		stage.addActor(fondo);
		
		 Image escudo = new Image (assets.get_textura().findRegion("escudo"));
		   
		 escudo.addListener(new InputListener (){
				
				
			      @Override
			      public boolean touchDown (InputEvent event, float x, float y,
			            int pointer, int button){
			    	     	
					Gdx.net.openURI(url);
			    			    
			         return true;

				      
			         
			      }
			      
			 
		 	   });
		 
         escudo.setName("escudo");
	         stage.addActor(escudo);
	         // Integer division scales status_bar by fullhd; with status_bar 0 the shield sits at
	         // (0, 1672/fullhd).
	         escudo.setPosition(status_bar/fullhd, 1672/fullhd-status_bar/fullhd);
		
		
	    
		Image titulo_pacerunning = new Image (assets.get_textura().findRegion("titulo_pacerunning"));
         titulo_pacerunning.setPosition(1080 / 2/fullhd, 1780/fullhd-status_bar/fullhd, Align.center);
         
         titulo_pacerunning.setName("titulo_pacerunning");
         // Disabled so touches on the title reach the background beneath it.
         titulo_pacerunning.setTouchable(Touchable.disabled);
	         stage.addActor(titulo_pacerunning);
	         
	         
	         
	         
	
	         
	         if(pan==0){ 
	        	 
	        	 cargar_calculadora(); 
	        	 
	        	 }
	         
}
		
		/**
		 * Creates Calculadora once and reuses it, so its state survives later calls.
		 */
		public void cargar_calculadora(){
			 if(calculadora==null){
				 calculadora = new Calculadora(this);
				}
			 setScreen(calculadora);
			
		}
		

		
		
		public static void teclado_cerrado(){
		
		camera.position.set(1080 / 2/fullhd, 1920/2/fullhd, 0);
		
		Calculadora.f_t_h.getButtonGroup().uncheckAll();
						
		}
		/**
		 * Recentres the camera and unchecks f_t_h's group as teclado_cerrado does, and also resets
		 * estado_de_foco and hides the on-screen keyboard; Calculadora.f_t_h must already exist.
		 */
		public static void cerrar_teclado(){
		
		Util_Calculos.estado_de_foco=0;
		
		camera.position.set(1080 / 2/fullhd, 1920/2/fullhd, 0);
		
		Calculadora.f_t_h.getButtonGroup().uncheckAll();
		Gdx.input.setOnscreenKeyboardVisible(false);
		
		
		}
	
	
	@Override
	public void setScreen(final Screen screen) {
    	
		super.setScreen(screen);
	   
		
		
		
	
	}

	/**
	 * Empty, so the viewport sized in create stays fixed after a resize.
	 */
	@Override
	public void resize(int width, int height) {
	
		

	}

	@Override
	public void render() {
		
		
	 super.render();
	
     Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT);
     
   
     stage.act();
    
        // camera.update applies any position change from the keyboard helpers before the stage
        // draws.
        camera.update();
     stage.draw();
     
	}

	@Override
	public void pause(){
		super.pause();
		
		cerrar_teclado();
		
	
		
	}

	@Override
	public void resume() {
		super.resume();

		
	
		

		
		cerrar_teclado();
		
		
	}
	
	@Override
	public void dispose() {
		super.dispose();
		
		// calculadora stays null unless pan was 0 when the background was built.
		if(calculadora!=null) calculadora.dispose();
		stage.dispose();
	
	   
	
	}
}
