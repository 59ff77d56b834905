/*
 * A grid gallery cell fixed at construction, reporting x as its horizontal index and y as its
 * vertical one.
 */
package co.galnotor.shark.domain.entities.notpersistent;

public class ImageGridEmptyItemViewModel implements PresentableInGridGallery {
    private final int x;
    private final int y;

    public ImageGridEmptyItemViewModel(int x, int y) {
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
