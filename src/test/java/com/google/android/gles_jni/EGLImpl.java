package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL;

/**
 * Stand-in for the framework's native EGL binding, whose library the JVM lacks: with it the EGL
 * classes load, as the GPU save path names EGL10's constants.
 */
public class EGLImpl implements EGL {
}
