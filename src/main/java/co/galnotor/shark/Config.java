package co.galnotor.shark;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Properties;

/**
 * Build configuration: the server environments (read from the settings file
 * {@code environments.properties} shipped beside this class), the default camera settings and the
 * date formats.
 */
public final class Config {

    /** Ordinal of the environment used until another one is chosen. */
    public static final int defaultEnvironment = Environment.ALGIDA.ordinal();

    /** Quality defaults of a survey without its own camera config (see Survey.getCameraConfig). */
    public static final Quality defaultQuality = new Quality(5, 100, false, 250.0, 3);

    /** Image defaults of a survey without its own camera config (see Survey.getCameraConfig). */
    public static final ImageConfig defaultImageConfig = new ImageConfig("4:3", 8000000, 300000, 85, 90, 3, true);

    public static final DateFormat fileTimestampFormat = DateFormats.fileTimestampFormat;

    private Config() {
    }

    public enum Protocol {
        HTTP, HTTPS
    }

    /**
     * The servers the app can talk to. Each constant reads its settings from
     * {@code environments.properties} under keys {@code <NAME>.protocol}, {@code <NAME>.host},
     * {@code <NAME>.baseUrl}, {@code <NAME>.publicKey} and {@code <NAME>.signingKey}. The stored
     * preference is the ordinal, so constants keep their order.
     */
    public enum Environment implements co.galnotor.shark.Environment {
        ALGIDA;

        private static final String SETTINGS = "environments.properties";

        private static Properties settings;

        private static synchronized String setting(String key) {
            if (settings == null) {
                Properties properties = new Properties();
                try (InputStream in = Config.class.getResourceAsStream(SETTINGS)) {
                    if (in == null) {
                        throw new IllegalStateException(SETTINGS + " is missing");
                    }
                    properties.load(in);
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + SETTINGS, e);
                }
                settings = properties;
            }
            return settings.getProperty(key);
        }

        @Override
        public String getHost() {
            return setting(name() + ".host");
        }

        @Override
        public String getBaseUrl() {
            return setting(name() + ".baseUrl");
        }

        @Override
        public Protocol getProtocol() {
            return Protocol.valueOf(setting(name() + ".protocol"));
        }

        @Override
        public String getPublicKey() {
            return setting(name() + ".publicKey");
        }

        @Override
        public String getSigningKey() {
            return setting(name() + ".signingKey");
        }
    }

    /**
     * Quality defaults. In the order Survey passes them to CameraConfig: jpegQuality is the
     * highlight clipping threshold (percent), previewQuality the not-blurry threshold,
     * compressionQuality the orientation restriction; getThreshold is the pixel value above which
     * the highlight clipping test counts a pixel, getMaxRowCount the default row count.
     */
    public static final class Quality {
        private final int jpegQuality;
        private final int previewQuality;
        private final boolean compressionQuality;
        private final double threshold;
        private final int maxRowCount;

        Quality(int jpegQuality, int previewQuality, boolean compressionQuality, double threshold, int maxRowCount) {
            this.jpegQuality = jpegQuality;
            this.previewQuality = previewQuality;
            this.compressionQuality = compressionQuality;
            this.threshold = threshold;
            this.maxRowCount = maxRowCount;
        }

        public int jpegQuality() {
            return jpegQuality;
        }

        public int previewQuality() {
            return previewQuality;
        }

        public boolean compressionQuality() {
            return compressionQuality;
        }

        public double getThreshold() {
            return threshold;
        }

        public int getMaxRowCount() {
            return maxRowCount;
        }
    }

    /**
     * Image defaults. In the order Survey passes them to CameraConfig: resolution is the aspect
     * ratio, flashMode and focusMode the largest and smallest picture area, minWidth and minHeight
     * the store image and set image JPEG qualities, maxWidth the row count, maxHeight whether
     * right-to-left shooting is offered.
     */
    public static final class ImageConfig {
        private final String resolution;
        private final int flashMode;
        private final int focusMode;
        private final int minWidth;
        private final int minHeight;
        private final int maxWidth;
        private final boolean maxHeight;

        ImageConfig(String resolution, int flashMode, int focusMode, int minWidth, int minHeight, int maxWidth, boolean maxHeight) {
            this.resolution = resolution;
            this.flashMode = flashMode;
            this.focusMode = focusMode;
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        public String resolution() {
            return resolution;
        }

        public int flashMode() {
            return flashMode;
        }

        public int focusMode() {
            return focusMode;
        }

        public int minWidth() {
            return minWidth;
        }

        public int minHeight() {
            return minHeight;
        }

        public int maxWidth() {
            return maxWidth;
        }

        public boolean maxHeight() {
            return maxHeight;
        }
    }

    public static final class DateFormats {

        public static final DateFormat fileTimestampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

        public static final DateFormat dayMonthYearFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

        public static final DateFormat longDateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());

        public static final DateFormat longDateTimeFormat = new SimpleDateFormat("d MMMM yyyy HH:mm", Locale.getDefault());

        public static final DateFormat dateTimeMinuteFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());

        public static final DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        private DateFormats() {
        }
    }
}
