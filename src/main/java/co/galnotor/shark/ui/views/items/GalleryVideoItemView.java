/*
 * Plays one gallery entry in a VideoView. After inflation videoView is bound. bind skips invalid
 * Realm data and null or empty paths with a warning. Otherwise it attaches a media controller,
 * points the view at the parsed path and seeks to the start once the player is prepared.
 * Exceptions during this setup are logged and not rethrown.
 */
package co.galnotor.shark.ui.views.items;

import co.galnotor.shark.R;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.galnotor.shark.domain.entities.notpersistent.PresentableInGallery;

import io.realm.RealmObject;

public class GalleryVideoItemView extends GalleryItemView {

    @BindView(R.id.gallery_video_view)
    protected VideoView videoView;

    public GalleryVideoItemView(Context context) {
        super(context);
    }

    public GalleryVideoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryVideoItemView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override public void bind(int position, PresentableInGallery item) {
        // The checks short-circuit left to right. getFilePath is read only on a valid object, and
        // isEmpty runs only on a non-null path.
        if (!((RealmObject) item).isValid() || item.getFilePath() == null || item.getFilePath().isEmpty()) {
            timber.log.Timber.w("GalleryVideoItem.bind() called with empty video path or invalid data");
        } else {
            try {
                // A new MediaController is created on every bind and replaces any attached
                // earlier.
                MediaController ctlr = new MediaController(getContext());

                videoView.setMediaController(ctlr);
                videoView.setVideoURI(Uri.parse(item.getFilePath()));
                videoView.requestFocus();
                // seekTo(0) runs when the player reports it is prepared, which puts playback at
                // the start of the clip.
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override public void onPrepared(MediaPlayer mediaPlayer) {
                        videoView.seekTo(0);
                    }
                });
            } catch (Exception e) {
                // The failure is logged at info level only, so bind returns normally and the
                // caller never sees the exception.
                timber.log.Timber.i(e, "Video player initialization failed");
            }
        }
    }
}
