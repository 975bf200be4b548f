/*
 * Holds the running calculator's shared static state for time, distance and pace, and solves for
 * any one of them from the other two, writing the result into Calculadora's labels.
 * calcular_Factor turns the chosen distance unit and pace unit into a multiplier that each solver
 * applies, so it must run after either unit changes. Each solver rebuilds seconds from the hour,
 * minute and second fields. When an input is not positive, the solver stores nothing and sends a
 * request code to Pantalla's handler instead.
 */
package com.valberia.pacerunning_lite;

import java.math.BigDecimal;

public class Util_Calculos {
	

	/**
	 * Focus state; Pantalla.cerrar_teclado resets it to 0.
	 */
	public static int estado_de_foco=0;
	
	
	// -----Variables generales----------
	public static float tiempo_en_segundos=0; 
	public static float km_totales=0;
	/**
	 * Rebuilt from p_minutos and p_segundos only, so p_hora never enters a calculation.
	 */
	public static float paso_en_segundos=0;
	
	
	// --------Tiempo--------
	public static int t_hora=0;
	public static int t_minutos=0;
	public static float t_segundos=0;
	
	// ---Distancia-------
	public static float distancia=0;
	
	// ---Paso-------
	public static int p_hora=0;
	public static int p_minutos=0;
	public static float p_segundos=0;

	
	/**
	 * Compared against fixed literals in calcular_Factor, so any other text leaves factor
	 * unchanged.
	 */
	static String P_factor=" KM";
	static String D_factor="Kilometros";
	/**
	 * Number of pace units in one distance unit; starting at 1 matches the default pair Kilometros
	 * and " KM".
	 */
	static float factor=1f;
	
	
	/**
	 * Checks every pair of D_factor and P_factor, and a pair not listed leaves factor at its
	 * previous value. Example: Kilometros with " 400M " gives 2.5, since a kilometre holds two and
	 * a half 400 m laps, and Millas with " KM" gives 1.609344.
	 */
	public static void calcular_Factor(){
		
		
		if (D_factor=="Kilometros" && P_factor==" KM"){
			factor=1f;
			}
		if (D_factor=="Kilometros" && P_factor==" 800M "){
			factor=1.25f;
			}
		if (D_factor=="Kilometros" && P_factor==" 400M "){
			factor=2.5f;
			}
		if (D_factor=="Kilometros" && P_factor==" 200M "){
			factor=5f;
			}
		if (D_factor=="Kilometros" && P_factor==" 100M "){
			factor=10f;
			}
			
		if (D_factor=="Kilometros" && P_factor==" MI"){
			factor=0.62137119223733f;
			}
		if (D_factor=="Metros" && P_factor==" KM"){
			factor=0.001f;
		}	
		if (D_factor=="Metros" && P_factor==" 800M "){
			factor=0.00125f;
			}
		if (D_factor=="Metros" && P_factor==" 400M "){
			factor=0.0025f;
		}	
		if (D_factor=="Metros" && P_factor==" 200M "){
			factor=0.005f;
			}
		if (D_factor=="Metros" && P_factor==" 100M "){
			factor=0.01f;
		}	
		if (D_factor=="Metros" && P_factor==" MI"){
			factor=0.0006213712f;
			}
	
		
		if (D_factor=="Millas" && P_factor==" KM"){
			factor=1.60934400f;
		}	
		if (D_factor=="Millas" && P_factor==" 800M "){
			factor=2.01168f;
		}	
		if (D_factor=="Millas" && P_factor==" 400M "){
			factor=4.02336f;
		}	
		if (D_factor=="Millas" && P_factor==" 200M "){
			factor=8.04672f;
		}	
		if (D_factor=="Millas" && P_factor==" 100M "){
			factor=16.09344f;
		}	
		if (D_factor=="Millas" && P_factor==" MI"){
			factor=1f;
		}
		
		
		if (D_factor=="Yardas" && P_factor==" KM"){
			factor=0.0009144f;
		}	
		if (D_factor=="Yardas" && P_factor==" 800M "){
			factor=0.001143f;
		}	
		if (D_factor=="Yardas" && P_factor==" 400M "){
			factor=0.002286f;
		}	
		if (D_factor=="Yardas" && P_factor==" 200M "){
			factor=0.004572f;
		}	
		if (D_factor=="Yardas" && P_factor==" 100M "){
			factor=0.009144f;
		}	
		if (D_factor=="Yardas" && P_factor==" MI"){
			factor=0.00056810f;
		}
		
	}
		
	/**
	 * Time = pace × distance × factor. Example: 300 s pace, 10 km, factor 1 gives 3000 s, shown as
	 * 00:50:00. Results are stored only when both inputs are above zero; otherwise request code 2
	 * is sent.
	 */
	public static void on_boton_tiempo(){

				
					paso_en_segundos=p_minutos*60+p_segundos;
				
					float paso_total_en_segundos=paso_en_segundos*distancia*factor;
					// Splits seconds into hours, minutes and seconds. Example: 3725.5 s gives 1 h
					// with 125.5 s left, then 2 min and 5.5 s.
					int horas_totales=(int) (paso_total_en_segundos/(3600));
								
						
					float segundos_sobrantes=paso_total_en_segundos-horas_totales*(3600);
					
					int minutos_totales=((int) (segundos_sobrantes/ 60f));
				
					float segundos_totales=segundos_sobrantes-minutos_totales*60;
				
					if(paso_en_segundos>0
									&& distancia>0){
						
						// Hours and minutes are rounded down to whole numbers, while the seconds
						// keep their fraction.
						t_hora=horas_totales;
						t_minutos=minutos_totales;
						t_segundos=segundos_totales;
						
						if(t_hora<10) {
							Calculadora.label.setText("0"+Integer.toString(t_hora));
							
						} else{
							Calculadora.label.setText(Integer.toString(t_hora));
							
						}
						
						if(t_minutos<10) {
							Calculadora.label2.setText("0"+Integer.toString(t_minutos));
						} else{
							Calculadora.label2.setText(Integer.toString(t_minutos));
							
						}
					
						// In this branch, seconds under 10 show "0" plus the whole part, so 5.5
						// gives "05"; otherwise the first two characters of the float text are
						// kept, so 12.7 gives "12".
						if(String.valueOf(t_segundos).length()>2){
							if(t_segundos<10){
								Calculadora.label3.setText("0"+(int) t_segundos);
								
								}else{
								Calculadora.label3.setText(Float.toString(t_segundos).substring(0,2));
								}							
							}else{
							if(t_segundos<10){
								Calculadora.label3.setText("0"+Float.toString(t_segundos));
								
							}else{
								Calculadora.label3.setText(Float.toString(t_segundos));
								
							}
							
			
						}
						
				
				}
					else{
						Pantalla.myRequestHandler.showAds(2);
						
					}
				
		}
		
		
	
	//-----------Paso----------
		
public static void on_boton_paso(){

			
			
				tiempo_en_segundos=t_hora*3600+t_minutos*60+t_segundos;
				
				
				// Example: 3000 s over 10 km with factor 1 gives 300 s, split into 0 h, 5 min and
				// 0 s. With distance 0 the division still runs, but the guard below keeps the
				// result unused.
				float paso_total_en_segundos=tiempo_en_segundos/distancia/factor;
				
				int horas_totales=(int) (paso_total_en_segundos/ 3600f);
				float segundos_sobrantes=paso_total_en_segundos-(3600*horas_totales);
				int minutos_totales=(int) (segundos_sobrantes/ 60f);
				float segundos_totales=(paso_total_en_segundos-(3600*horas_totales+60*minutos_totales));
				
				
				if(tiempo_en_segundos>0 
							&& distancia>0){
					
					p_hora=horas_totales;
					p_minutos=minutos_totales;
					p_segundos=segundos_totales;
									
					
						// Only minutes and seconds are shown; p_hora is stored but not written to
						// a label.
						if(p_minutos<10) {
							Calculadora.label5.setText("0"+Integer.toString(p_minutos));
							
						} else{
							Calculadora.label5.setText(Integer.toString(p_minutos));
							
						}
					
						// Seconds are formatted as "SS.dd". For example, 5.0 becomes "05.00" and
						// 12.345678 is cut to "12.34". A tiny remainder such as 1.5E-5 is written
						// out in plain digits, so it is cut to "00.00".
						String tipo_string=new BigDecimal(String.valueOf(p_segundos)).toPlainString();
						if(p_segundos<10){
							tipo_string="0"+tipo_string;
						}
						
						
						if(tipo_string.contains(".")){
							
						if(tipo_string.length()<4){
							tipo_string=tipo_string+"0";
						}
						if(tipo_string.length()<4){
							tipo_string=tipo_string+"0";
						}
						if(tipo_string.length()==4){
							tipo_string=tipo_string+"0";
						}
						
					
						if(tipo_string.length()>5){
							tipo_string=tipo_string.substring(0,5);
						}
					
							Calculadora.label6.setText(tipo_string);
				
						}
							
								
							
				
					
	}else{
						// Code 4 is sent when time or distance is not positive.
						Pantalla.myRequestHandler.showAds(4);
					
				}
				

		
		
	}
		
		
	
	
	
	//------------Distancia----------
		
	public static void on_boton_distancia(){

			
			// Distance = time / pace / factor. Example: 3000 s / 300 s / 1 gives 10. The division
			// runs before the guard, but the result is stored only when both inputs are positive;
			// otherwise request code 3 is sent.
			tiempo_en_segundos=t_hora*3600+t_minutos*60+t_segundos;
			
			paso_en_segundos=p_minutos*60+p_segundos;
			
			float kilometros_totales=tiempo_en_segundos/paso_en_segundos/factor;
			
			if(tiempo_en_segundos>0
									&& paso_en_segundos>0){
						
						distancia=kilometros_totales;
						// The float text is cut to six characters, not rounded: 3000 s over 290 s
						// gives 10.344828, shown as "10.344".
						if(String.valueOf(kilometros_totales).length()>6){
							Calculadora.label4.setText(Float.toString(distancia).substring(0,6));
						}else{
							Calculadora.label4.setText(Float.toString(distancia));						
						}
					
					
			}else{
						Pantalla.myRequestHandler.showAds(3);
				
						
					}
				
		
		}
		
		
	
	
	
}
