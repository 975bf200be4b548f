/*
 * Hosts the libGDX game view inside an Android activity and carries out UI requests the game sends
 * as integer codes through showAds. showAds posts each code to a Handler, so dialogs, toasts and
 * the keyboard run on the UI thread. Code 1 drives numeric entry for the pace calculator: an
 * EditText behind the game view takes keystrokes, and a TextWatcher copies them into Calculadora
 * labels and Util_Calculos fields. The watcher moves Util_Calculos.estado_de_foco from hours to
 * minutes to seconds, or from pace minutes to pace seconds, and sets it to 0 to end entry. The
 * text field, its context and the focus state are static and shared with the game classes.
 */
package com.valberia.pacerunning_lite;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class  ClaseAndroid extends AndroidApplication implements IActivityRequestHandler{

	public static String cadena="";
	private SharedPreferences appSettings;
	/**
	 * Static and created once in onCreate; encender and its listeners use it, so code 1 must not
	 * arrive before onCreate has run.
	 */
	static EditText edit_text; 
	static Context baseContext;
	/**
	 * The watcher attached by the latest encender call, kept so the next call can detach it,
	 * because addTextChangedListener adds a listener rather than replacing one.
	 */
	private TextWatcher vigilante;

	// Runs the requests sent by the game (through showAds) on the UI thread.
	protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
                // Codes with no case here, such as 8, 9 and 11, are ignored.
                switch (msg.what) {

                case 1:
                	encender();
                        break;
                case 2:
                	interrogacion1();
                	break; 
                case 3:
                	interrogacion2();
                	break;
                case 4:
                	interrogacion3();
                	break;
                case 5:
                	advertencia();
                	break;
                case 6:
                	onExit();
                	break;
                case 7:
                	boton_version_full();
                	break;	
                	
                case 10:
                	version_pro();
                	break;
                	
                case 12:
                	boton_stop();
                	break;
                }
        }
	};

	
	/**
	 * Util_Calculos.estado_de_foco must already name the field being edited when this runs, since
	 * the watcher reads it on every change.
	 */
	public void encender(){
		// The previous tap's watcher is still attached at this point, so it sees this empty text
		// under the current state and blanks that field's label and value.
		edit_text.setText("");
		
		edit_text.requestFocus();
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(edit_text, InputMethodManager.SHOW_IMPLICIT);
		
		// Code 1 comes on every field tap, so the watcher of the previous tap is taken off first.
		edit_text.removeTextChangedListener(vigilante);
		vigilante = new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			// estado_de_foco tells which calculator field the typed text goes to
			@Override
			public void afterTextChanged(Editable s) {
				
				// Length taken before any clearing below; later checks keep using it even after
				// setText("") has emptied the field.
				int cuanto = edit_text.getText().toString().length();
				
				
				// Each setText("") below runs this watcher again at once with empty text under the
				// state just set. The next field's label is blanked and its value set to 0, and a
				// move to state 0 re-enters case 0, which recentres the camera, unchecks the
				// buttons and hides the keyboard.
				switch(Util_Calculos.estado_de_foco){

				case 0:
						Pantalla.camera.position.set(540/Pantalla.fullhd, 960/Pantalla.fullhd, 0);
						Calculadora.f_t_h.getButtonGroup().uncheckAll();
						InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
    					imm.hideSoftInputFromWindow(edit_text.getWindowToken(), 0);
						break;
				
				// Hours: any "." or "-" clears the field, and at most two characters are stored. The
				// jump to minutes depends on distancia. Under 49 it happens after one digit; from 49
				// on it happens after two, and values above 59 clear the field.
				case 1:
					
					if (edit_text.getText().toString().contains(".") || edit_text.getText().toString().contains("-")){
						edit_text.setText("");
						break;						
					}
					// Only one- or two-character text is stored; an empty field stores 0 and
					// leaves the label blank.
					if (cuanto<3){ 
													
					String cadenita=edit_text.getText().toString();
					Calculadora.label.setText(cadenita);
					Calculadora.f_t_h.setChecked(true);

					if (cadenita.length()==0){
						Util_Calculos.t_hora=0;
						cadenita="0";
					}
					Util_Calculos.t_hora =Integer.parseInt(cadenita);
					}
					
										
					
					// Example: with distancia 42.2, typing 1 stores t_hora 1 and moves to minutes.
					// With distancia 100, 1 waits, then 12 stores 12 and moves on, while 75 clears
					// the field and the re-entry leaves t_hora at 0.
					if (Util_Calculos.distancia< 49){
						if(cuanto==1){
							if (Float.valueOf(edit_text.getText().toString())>59){
								Util_Calculos.estado_de_foco=1;
								edit_text.setText("");
							}
							else{
								Util_Calculos.estado_de_foco=2;
								edit_text.setText("");
							}
						} 
					}
					else if (Util_Calculos.distancia>= 49){
						if(cuanto==2){
							if (Float.valueOf(edit_text.getText().toString())>59){
								Util_Calculos.estado_de_foco=1;
								edit_text.setText("");
							}
							else{
								Util_Calculos.estado_de_foco=2;
								edit_text.setText("");
							}
						} 
					}
					break;
				// Minutes take two digits: 45 stores 45 and moves to seconds, 7 waits for a second
				// digit, and 60 or more clears the field and resets t_minutos to 0 through the
				// re-entry.
				case 2:
					
					if (edit_text.getText().toString().contains(".") || edit_text.getText().toString().contains("-")){
						edit_text.setText("");
						break;	
					}
					
					if (cuanto<3){ 
					String cadenita=edit_text.getText().toString();
					Calculadora.label2.setText(cadenita);
					Calculadora.f_t_m.setChecked(true);
		
					if (cadenita.length()==0){
						cadenita="0";
						Util_Calculos.t_minutos=0;
					}
					Util_Calculos.t_minutos =Integer.parseInt(cadenita);
					}
					if(cuanto==2){
						if (Float.valueOf(edit_text.getText().toString())>59){
							Util_Calculos.estado_de_foco=2;
							edit_text.setText("");
						}
						else{
							Util_Calculos.estado_de_foco=3;
							edit_text.setText("");
						}
					} 
					break;
				// Seconds: a first character is only stored. From the second one, a value up to 59
				// is stored and ends entry, so 30 sets t_segundos 30 and state 0, while 75 clears
				// the field and stays on seconds.
				case 3:
					if (edit_text.getText().toString().contains(".") || edit_text.getText().toString().contains("-")){
						edit_text.setText("");	
		    			break;
		    			}
					if (cuanto<2){
												
					String cadenita=edit_text.getText().toString();
					Calculadora.label3.setText(cadenita);
					Calculadora.f_t_s.setChecked(true);
					if (cadenita.length()==0){
						cadenita="0";
						Util_Calculos.t_segundos=0.0f;
					}
					Util_Calculos.t_segundos =Float.parseFloat(cadenita);
					}
					else{ 
						if (Float.valueOf(edit_text.getText().toString())>59){
							Util_Calculos.estado_de_foco=3;
							edit_text.setText("");									
						}
						else{
							
							
							String cadenita=edit_text.getText().toString();
							Calculadora.label3.setText(cadenita);
							Calculadora.f_t_s.setChecked(true);

							if (cadenita.length()==0){
								cadenita="0";
								Util_Calculos.t_segundos=0;
							}
							Util_Calculos.t_segundos =Float.parseFloat(cadenita);
							

							Util_Calculos.estado_de_foco=0;
							edit_text.setText("");
						}
					}	
					break;
				// Only a bare "." or a "-" is rejected, so decimals such as "10.5" pass. Up to five
				// characters are stored as typed. The sixth character stores the value and ends
				// entry.
				case 4:
		    			if (edit_text.getText().toString().contentEquals(".") || edit_text.getText().toString().contains("-")){
		    			edit_text.setText("");
		    			break;
		    			}
					// Example: 42.195 has six characters, so its last keystroke stores 42.195 and
					// ends entry, while 10.5 stays open with distancia 10.5 until Done or focus
					// loss.
					if (cuanto<6){ 	
						
												
					String cadenita=edit_text.getText().toString();
					Calculadora.label4.setText(cadenita);
		
					if (cadenita.length()==0){
						cadenita="0";
						Util_Calculos.distancia=0.0f;
					}
					Util_Calculos.distancia =Float.parseFloat(cadenita);
					}
					else{ 														
						String cadenita=edit_text.getText().toString();
						Calculadora.label4.setText(cadenita);
		
						if (cadenita.length()==0){
							cadenita="0";
							Util_Calculos.distancia=0.0f;
						}
						Util_Calculos.distancia =Float.parseFloat(cadenita);							
						

						Util_Calculos.estado_de_foco=0;
						edit_text.setText("");
					}
									
					break;
				// Pace minutes share the hours rules for "." and "-", and store one or two digits
				// as an int.
				case 5:
					
					if (edit_text.getText().toString().contains(".") || edit_text.getText().toString().contains("-")){
						edit_text.setText("");
						break;	
					}
					
					if (cuanto<3){ 
					String cadenita=edit_text.getText().toString();
					Calculadora.label5.setText(cadenita);
					Calculadora.f_p_m.setChecked(true);

					if (cadenita.length()==0){
						cadenita="0";
						Util_Calculos.p_minutos=0;
					}
					Util_Calculos.p_minutos =Integer.parseInt(cadenita);
					}
					
					// When the P_factor != " MI" test passes, one nonzero digit is enough: 5
					// stores p_minutos 5 and moves to pace seconds, while 0 waits for a second
					// digit.
					if (cuanto==1 && Util_Calculos.P_factor!=" MI" ){
						if (Float.valueOf(edit_text.getText().toString())>0){
							Util_Calculos.estado_de_foco=6;
							edit_text.setText("");
						}														
					}
					
					if(cuanto==2){
						if (Float.valueOf(edit_text.getText().toString())>59){
							Util_Calculos.estado_de_foco=5;
							edit_text.setText("");
						}
						else{
							Util_Calculos.estado_de_foco=6;
							edit_text.setText("");
						}
					} 
					break;
				// Pace seconds accept decimals as case 4 does. Two or more characters worth more
				// than 59.99 clear the field and stay here; up to four characters are stored as
				// typed, and the fifth stores the value and ends entry, so 30.50 gives p_segundos
				// 30.5 and state 0.
				case 6:
		    			if (edit_text.getText().toString().contentEquals(".") || edit_text.getText().toString().contains("-")){
		    			edit_text.setText("");	
		    			break;
		    			}

		    			if(cuanto>1 && Float.valueOf(edit_text.getText().toString())>59.99f){
		    				Util_Calculos.estado_de_foco=6;
							edit_text.setText("");
		    			}
		    			
											
					if (cuanto<5){ 	
						
												
					String cadenita=edit_text.getText().toString();
					Calculadora.label6.setText(cadenita);
					Calculadora.f_p_s.setChecked(true);

					if (cadenita.length()==0){
						cadenita="0";
						Util_Calculos.p_segundos=0.0f;
					}
					Util_Calculos.p_segundos =Float.parseFloat(cadenita);
					}
					else{ 														
						String cadenita=edit_text.getText().toString();
						Calculadora.label6.setText(cadenita);
						Calculadora.f_p_s.setChecked(true);

						if (cadenita.length()==0){
							cadenita="0";
							Util_Calculos.p_segundos=0.0f;
						}
						Util_Calculos.p_segundos =Float.parseFloat(cadenita);							
						

						Util_Calculos.estado_de_foco=0;
						edit_text.setText("");
					}
									
					break;
				}
			} 
		};
		edit_text.addTextChangedListener(vigilante);
		
		
		
		// Losing focus ends entry by setting state 0. setOnFocusChangeListener replaces the
		// previous call's listener, so unlike the watcher it needs no removal.
		edit_text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
		    @Override
		    public void onFocusChange(View v, boolean hasFocus) {
		        if(!hasFocus) {
		        	Util_Calculos.estado_de_foco=0;
		        }
		    }
		});
		
		
		edit_text.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// Done ends entry and calls Pantalla.teclado_cerrado; returning false leaves the action to
		// the editor's default handling.
		edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {

		    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		        	Util_Calculos.estado_de_foco=0;
		        	Pantalla.teclado_cerrado();
		            return false;
		    }
	    
		
		
		});
	}
	
	
	/**
	 * Codes 2 to 5, 7 and 12 only show a toast, with its text looked up by key in
	 * Assets.get_bundle2().
	 */
	private void interrogacion1(){
		Toast toast = Toast.makeText(this, Assets.get_bundle2().get("calculadora.interrogacion1"), 2);
		toast.show();
	}
	
	private void interrogacion2(){
		Toast toast = Toast.makeText(this, Assets.get_bundle2().get("calculadora.interrogacion2"), 2);
		toast.show();
	}
	
	private void interrogacion3(){
		Toast toast = Toast.makeText(this, Assets.get_bundle2().get("calculadora.interrogacion3"), 2);
		toast.show();
	}
	
	private void advertencia(){
		Toast toast = Toast.makeText(this, Assets.get_bundle2().get("calculadora.advertencia"), Toast.LENGTH_LONG);
		toast.show();
	}	
	
	private void boton_stop(){
		Toast toast = Toast.makeText(this, Assets.get_bundle2().get("crono.advertencia"), Toast.LENGTH_LONG);
		toast.show();
	}
	
	private void boton_version_full(){
		Toast toast = Toast.makeText(this, Assets.get_bundle2().get("calculadora.version_full"), Toast.LENGTH_LONG);
		toast.show();
	}
	
	

	static void jota(float lay){

		
	}
	
	public void apagar(){
	} 

	/**
	 * The keep-screen-on flag holds for as long as this window is visible.
	 */
	public void pantalla_siempre(){		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	} 


	/**
	 * Pantalla receives this activity as the IActivityRequestHandler whose showAds it can call.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		baseContext = getApplicationContext();
		
                       
        RelativeLayout layout = new RelativeLayout(this);
        // requestWindowFeature has to come before setContentView, which runs further down.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        AndroidApplicationConfiguration config = new  AndroidApplicationConfiguration();
    	View gameView = initializeForView(new Pantalla(ClaseAndroid.this), config);

    	
    	

    	// The number type with decimal and sign flags lets the keyboard offer "." and "-", which
    	// the watcher then filters per field.
    	edit_text = new EditText(this);
        edit_text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        edit_text.setSingleLine();
        edit_text.setImeOptions(EditorInfo.IME_ACTION_DONE);
        edit_text.setCursorVisible(false);
        
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		p.leftMargin = 0;
		p.topMargin = 200;

		RelativeLayout.LayoutParams q = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
        // The field is added first, so the game view added after it is drawn over it, while the
        // keyboard still types into the focused field.
        layout.addView(edit_text,p);
        layout.addView(gameView,q);                                                         
       
        edit_text.setLayoutParams(p);
       
                                      
        setContentView(layout);
        
        
        color_barra();
		
	}

	/**
	 * On KitKat and later, makes the status and navigation bars translucent so content lays out
	 * under them, tints both through SystemBarTintManager and sets Pantalla.status_bar. On older
	 * versions it changes nothing.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	void color_barra() {

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			
				
			Window w = getWindow();
			w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			
			
			w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
			
			
			
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			
			
			
			
			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
			tintManager.setNavigationBarTintEnabled(true);
			tintManager.setTintColor(Color.parseColor("#00001925"));
			Pantalla.status_bar = 30;
			
			
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Outside credits, Back sends the task to the background instead of finishing the activity.
	 * With credits shown, it recolours the screen and removes Calculadora.creditos if it is set.
	 */
	@Override
	public void onBackPressed() {
		
		if (Pantalla.creditos==false){
			moveTaskToBack(true);
		} 
		else{
			if (Calculadora.creditos!=null){
				Pantalla.cambia_color();
				Calculadora.creditos.remove();
			}			
		}		
	}
	
	/**
	 * Confirmation dialog for code 6. Back can't dismiss it, and the yes button only moves the
	 * task to the background, leaving the activity alive.
	 */
	public void onExit() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle(Assets.get_bundle2().get("calculadora.salir"));
		alertDialogBuilder.setCancelable(false)
	   
		.setPositiveButton(Assets.get_bundle2().get("calculadora.salir_si"),new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		
        		moveTaskToBack(true);
		}
		})
	 
		.setNegativeButton(Assets.get_bundle2().get("calculadora.salir_no"),new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
		}
		});
		 
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		}
	
		
	/**
	 * Code 10 asks whether to open the store page of the full app. Yes fires an ACTION_VIEW intent
	 * for a market: URI, and no just closes the dialog.
	 */
	public void version_pro() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);


        alertDialogBuilder.setTitle(Assets.get_bundle2().get("calculadora.version_full_t"));
        alertDialogBuilder.setMessage(Assets.get_bundle2().get("calculadora.version_full_d"));
        alertDialogBuilder.setCancelable(false)

        .setPositiveButton(Assets.get_bundle2().get("calculadora.version_full_s") ,new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
        	
			String marketUrl = "market://details?id=com.valberia.pacerunning";
			Intent goMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
			startActivity(goMarket);
        }
        })

        .setNegativeButton(Assets.get_bundle2().get("calculadora.version_full_n"),new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
        }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        }

	/**
	 * Lets the game's thread hand a code to the UI thread: the code becomes the message's what,
	 * and queued messages run in the order sent.
	 */
	@Override
	public void showAds(int show) {
		handler.sendEmptyMessage(show);
		
	}

	@Override
	public void texto(String tex) {
		
	}
 
	
	
}
