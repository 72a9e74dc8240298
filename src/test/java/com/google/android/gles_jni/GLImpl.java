package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for the framework's native GL binding, whose library the JVM lacks; EGL's context class
 * makes one.
 */
public class GLImpl implements GL {
}
