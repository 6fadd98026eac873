/*
 * Hooks a map renderer up to a GLSurfaceView. The constructor sets the view up for OpenGL ES 2
 * with a custom config chooser, installs this object as the view's renderer, and switches it to
 * on-demand drawing. After that, a frame is drawn only when requestRender is called. The
 * overridden hooks pass straight through to the view: e resumes it, d pauses it, and queued
 * runnables go to its GL thread.
 */
package app.mapview;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.naver.maps.map.renderer.GLMapRenderer;

/**
 * GLSurfaceView 에 연결되는 지도 Renderer
 */
public class MapSurfaceRenderer extends GLMapRenderer implements GLSurfaceView.Renderer {
    public final GLSurfaceView surfaceView;

    public MapSurfaceRenderer(Context context,
                              GLSurfaceView surfaceView,
                              Class<?> glMapController,
                              boolean preferHighDpiLayer,
                              boolean surfaceOverlay,
                              boolean preserveEGLContext) {
        super(context, glMapController, preferHighDpiLayer);
        this.surfaceView = surfaceView;

        // GLSurfaceView requires the context version and config chooser to be set before
        // setRenderer, and the render mode to be set after it, so this order must be kept.
        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setEGLConfigChooser(new EglConfigChooser());
        surfaceView.setRenderer(this);
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        surfaceView.setZOrderMediaOverlay(surfaceOverlay);
        surfaceView.setPreserveEGLContextOnPause(preserveEGLContext);
    }

    @Override
    public final void e() {
        surfaceView.onResume();
    }

    @Override
    public final void d() {
        surfaceView.onPause();
    }

    @Override
    public final void requestRender() {
        surfaceView.requestRender();
    }

    @Override
    public final void queueEvent(Runnable runnable) {
        surfaceView.queueEvent(runnable);
    }
}
