// A plain stand-in for the DK player's StandardVideoController (com.dueeeke.videocontroller), written here;
// not the library. It shows no controls.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.widget.FrameLayout;

public class StandardVideoController<T> extends FrameLayout {

    public StandardVideoController(Context context) {
        super(context);
    }
}
