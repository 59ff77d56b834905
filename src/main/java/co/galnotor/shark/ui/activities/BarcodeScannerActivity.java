package co.galnotor.shark.ui.activities;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.events.BarcodeScannedEvent;
import co.galnotor.shark.util.DialogUtils;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

/**
 * Scans a barcode with the camera for the choice question questionId. Preview frames are decoded
 * with the ZXing reader; the first code found is posted as a sticky
 * BarcodeScannedEvent(questionId, code) for the question, and the screen closes.
 */
public class BarcodeScannerActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private SurfaceView surfaceView;
    private int questionId;
    private boolean scanned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode_scanner);
        Components.getActivityComponent().injectBarcodeScannerActivity(this);
        questionId = getIntent().getIntExtra("questionId", -1);
        surfaceView = new SurfaceView(this);
        ((ViewGroup) findViewById(R.id.camera_preview_container)).addView(surfaceView);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = surfaceView.getHolder();
        if (camera == null && holder.getSurface() != null && holder.getSurface().isValid()) {
            surfaceCreated(holder);
        }
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            timber.log.Timber.w(e, "Camera not available for scanning");
            releaseCamera();
            DialogUtils.showErrorToast(this, R.string.message_error_camera);
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (scanned) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        String code = decode(data, size.width, size.height);
        if (code != null) {
            onBarcodeScanned(code);
        }
    }

    /**
     * Decodes the luminance plane of an NV21 preview frame; returns null when it holds no code.
     */
    String decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    void onBarcodeScanned(String code) {
        scanned = true;
        eventBus.postSticky(new BarcodeScannedEvent(questionId, code));
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
