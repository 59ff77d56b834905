/*
 * Field-name constants for images, covering capture metadata such as grid indexes, inclination,
 * orientation and focal length, plus the image-set and visit ids linking each image.
 */
package co.galnotor.shark.domain.query;

public interface ImageQuery {
    String ID = "id";
    String CAPTURED_AT = "capturedAt";
    String IMAGE_PATH = "imagePath";
    String POSITION = "position";
    String SYNC_STATUS = "syncStatus";
    String HORIZONTAL_INDEX = "horizontalIndex";
    String VERTICAL_INDEX = "verticalIndex";
    String INCLINATION = "inclination";
    String ORIENTATION = "orientation";
    String FOCAL_LENGTH = "focalLength";

    String IMAGE_SET_ID = "imageSetId";
    String VISIT_ID = "visitId";
}
