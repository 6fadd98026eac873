/*
 * Selects the EGLConfig that GLSurfaceView renders the map into. chooseConfig asks choose for
 * 8-bit RGBA first and RGB 565 second, and throws when neither request yields any ES 2.0 config.
 * choose calls eglChooseConfig twice, once to count matches and once to fetch them. It then uses
 * attribute to prefer a config whose colour sizes equal the request exactly.
 */
package app.mapview;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Picks an OpenGL ES 2.0 window config for the map surface: RGBA 8888 with a depth and stencil
 * buffer when the device has one, else the first ES 2.0 config with at least RGB 565.
 */
public final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * Value passed for EGL_RENDERABLE_TYPE so only configs that can render ES 2.0 match; EGL10
     * declares no constant for it.
     */
    private static final int EGL_OPENGL_ES2_BIT = 4;

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        EGLConfig config = choose(egl, display, 8, 8, 8, 8, 16, 8);
        if (config == null) {
            // Reached when no config offers 8-bit RGBA with 16-bit depth and 8-bit stencil; this
            // request drops alpha and stencil.
            config = choose(egl, display, 5, 6, 5, 0, 16, 0);
        }
        if (config == null) {
            throw new IllegalArgumentException("No OpenGL ES 2.0 config found");
        }
        return config;
    }

    private EGLConfig choose(EGL10 egl, EGLDisplay display, int red, int green, int blue, int alpha,
                             int depth, int stencil) {
        int[] spec = {
                EGL10.EGL_RED_SIZE, red,
                EGL10.EGL_GREEN_SIZE, green,
                EGL10.EGL_BLUE_SIZE, blue,
                EGL10.EGL_ALPHA_SIZE, alpha,
                EGL10.EGL_DEPTH_SIZE, depth,
                EGL10.EGL_STENCIL_SIZE, stencil,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL10.EGL_NONE
        };
        int[] count = new int[1];
        if (!egl.eglChooseConfig(display, spec, null, 0, count) || count[0] <= 0) {
            return null;
        }
        EGLConfig[] configs = new EGLConfig[count[0]];
        if (!egl.eglChooseConfig(display, spec, configs, count[0], count)) {
            return null;
        }
        // eglChooseConfig treats the sizes as minimums, so a request for 5,6,5,0 can also list
        // 8,8,8,8 configs; this loop prefers an exact colour match and otherwise keeps the first
        // listed.
        for (EGLConfig config : configs) {
            if (attribute(egl, display, config, EGL10.EGL_RED_SIZE) == red
                    && attribute(egl, display, config, EGL10.EGL_GREEN_SIZE) == green
                    && attribute(egl, display, config, EGL10.EGL_BLUE_SIZE) == blue
                    && attribute(egl, display, config, EGL10.EGL_ALPHA_SIZE) == alpha) {
                return config;
            }
        }
        return configs[0];
    }

    private int attribute(EGL10 egl, EGLDisplay display, EGLConfig config, int name) {
        int[] value = new int[1];
        // A failed query reads as 0, which still matches a requested alpha of 0.
        return egl.eglGetConfigAttrib(display, config, name, value) ? value[0] : 0;
    }
}
