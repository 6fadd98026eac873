// Stand-in for the Naver Maps SDK (com.naver.maps:map-sdk), internal class
// com.naver.maps.map.renderer.GLMapRenderer (the GL renderer base that the SDK binds to a surface).
// The SDK is not served by the registry; this holds only what the project uses. No map engine:
// every frame is cleared to the plain map background colour.
package com.naver.maps.map.renderer;

import android.content.Context;
import android.opengl.GLES20;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class GLMapRenderer {
    protected final Context context;
    /** The map controller class the SDK would drive; kept, not used by the plain renderer. */
    protected final Class<?> mapControllerClass;
    protected final boolean preferHighDpiLayer;

    protected GLMapRenderer(Context context, Class<?> mapControllerClass, boolean preferHighDpiLayer) {
        this.context = context;
        this.mapControllerClass = mapControllerClass;
        this.preferHighDpiLayer = preferHighDpiLayer;
    }

    /** Resumes rendering (the SDK's obfuscated name). */
    public abstract void e();

    /** Pauses rendering (the SDK's obfuscated name). */
    public abstract void d();

    public abstract void requestRender();

    public abstract void queueEvent(Runnable runnable);

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0xE8 / 255f, 0xE6 / 255f, 0xE1 / 255f, 1f);
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }
}
