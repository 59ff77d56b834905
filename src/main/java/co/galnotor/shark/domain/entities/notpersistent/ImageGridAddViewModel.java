/*
 * A grid gallery cell whose position is fixed at construction: x is returned as the horizontal
 * index and y as the vertical index.
 */
package co.galnotor.shark.domain.entities.notpersistent;

@SuppressWarnings("WeakerAccess")
public class ImageGridAddViewModel implements PresentableInGridGallery {
    private final int x;
    private final int y;

    public ImageGridAddViewModel(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public int getHorizontalIndex() {
        return x;
    }

    @Override
    public int getVerticalIndex() {
        return y;
    }
}
