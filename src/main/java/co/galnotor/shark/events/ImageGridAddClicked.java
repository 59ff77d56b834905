package co.galnotor.shark.events;

/**
 * Event carrying the grid cell of a clicked add item.
 */
public class ImageGridAddClicked {

    private int horizontalIndex;
    private int verticalIndex;

    public ImageGridAddClicked(int horizontalIndex, int verticalIndex) {
        this.horizontalIndex = horizontalIndex;
        this.verticalIndex = verticalIndex;
    }

    public int getHorizontalIndex() {
        return horizontalIndex;
    }

    public int getVerticalIndex() {
        return verticalIndex;
    }

}
