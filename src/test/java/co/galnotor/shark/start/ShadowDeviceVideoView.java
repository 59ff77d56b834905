package co.galnotor.shark.start;

import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A video view beside {@link ShadowDeviceSurfaceView} (Robolectric needs a subclass's shadow to
 * extend the shadow of its superclass): it shows the video's page but plays nothing, so its surface
 * is not created.
 */
@Implements(VideoView.class)
public class ShadowDeviceVideoView extends ShadowDeviceSurfaceView {

    @Implementation
    @Override
    protected void onAttachedToWindow() {
    }
}
