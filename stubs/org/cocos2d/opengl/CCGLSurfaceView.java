// Stand-in for the cocos2d-android engine: plain Java, nothing is drawn.
package org.cocos2d.opengl;

import android.content.Context;
import android.view.View;

/** The view the director is attached to: a plain View, nothing is drawn into it. */
public class CCGLSurfaceView extends View {
	public CCGLSurfaceView(Context context) {
		super(context);
	}
}
