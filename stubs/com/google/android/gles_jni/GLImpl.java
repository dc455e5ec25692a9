/*
 * Stand-in for Android's native GL binding, which the JVM cannot start: EGL10's constants build
 * one (EGL_NO_CONTEXT); libGDX draws through its own GL20 and never calls it.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}
