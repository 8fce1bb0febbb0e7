package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * Stand-in for the cocos2d-x engine's activity: it loads the game's native library and shows the
 * view that onCreateView() makes. The engine itself (renderer, game loop) is not rebuilt here.
 */
public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.loadLibrary("MyGame");
        // Added on top of what the subclass put into the window before this call.
        addContentView(onCreateView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }
}
