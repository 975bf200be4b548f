/*
 * Stand-in for the device's GL thread: Robolectric's GLSurfaceView never calls its renderer.
 * While the view is resumed this shadow creates the surface once, at the view's size, then draws
 * a frame every 16 ms of the main looper's clock, running queued events first. While the activity
 * pauses, the main thread waits for a frame, so frames come from a thread of their own from the
 * moment the pause asks for continuous rendering until it reaches the view.
 */
package gpu;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLSurfaceView.class)
public class SombraGLSurfaceView extends ShadowGLSurfaceView {

	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			(proxy, metodo, args) -> metodo.getName().equals("glGetString")
					? ((Integer) args[0] == GL10.GL_EXTENSIONS ? "" : "OpenGL ES 2.0 stand-in")
					: metodo.getReturnType() == int.class ? 0 : null);

	@RealObject
	private GLSurfaceView vista;
	private GLSurfaceView.Renderer renderer;
	private final ConcurrentLinkedQueue<Runnable> eventos = new ConcurrentLinkedQueue<>();
	private final Handler principal = new Handler(Looper.getMainLooper());
	private final Runnable cuadro = this::cuadro;
	private boolean creada, activa;
	private volatile boolean pausando;
	private Thread hilo;

	@Implementation
	protected void setRenderer(GLSurfaceView.Renderer renderer) {
		this.renderer = renderer;
	}

	@Implementation
	protected void queueEvent(Runnable evento) {
		eventos.add(evento);
	}

	@Implementation
	protected void requestRender() {
	}

	@Implementation
	protected void setRenderMode(int modo) {
		if (activa && hilo == null) {
			pausando = true;
			hilo = new Thread(() -> {
				while (pausando) {
					dibujar();
					try {
						Thread.sleep(5);
					} catch (InterruptedException e) {
						return;
					}
				}
			});
			hilo.start();
		}
	}

	@Implementation
	@Override
	protected void onResume() {
		activa = true;
		principal.post(cuadro);
	}

	@Implementation
	@Override
	protected void onPause() {
		activa = false;
		principal.removeCallbacks(cuadro);
		if (hilo != null) {
			pausando = false;
			try {
				hilo.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			hilo = null;
		}
	}

	private void cuadro() {
		if (!activa) return;
		if (vista.getWidth() > 0) {
			if (!creada) {
				renderer.onSurfaceCreated(GL, null);
				renderer.onSurfaceChanged(GL, vista.getWidth(), vista.getHeight());
				creada = true;
			}
			dibujar();
		}
		principal.postDelayed(cuadro, 16);
	}

	private synchronized void dibujar() {
		Runnable evento;
		while ((evento = eventos.poll()) != null) evento.run();
		renderer.onDrawFrame(GL);
	}
}
