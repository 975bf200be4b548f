/*
 * Stand-in for the device's GL10 binding: EGL10.EGL_NO_CONTEXT builds one, and android-all's
 * loads a native library that only a device has. Nothing calls it.
 */
package com.google.android.gles_jni;

public class GLImpl {
}
