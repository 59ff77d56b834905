package co.galnotor.shark.events;

/**
 * Event carrying the grid cell an arrow points at, and whether that cell is shot again.
 */
public class ArrowClickedEvent {

    private int horizontalIndex;
    private int verticalIndex;
    private boolean reshoot;

    public ArrowClickedEvent(int horizontalIndex, int verticalIndex, boolean reshoot) {
        this.horizontalIndex = horizontalIndex;
        this.verticalIndex = verticalIndex;
        this.reshoot = reshoot;
    }

    public int getHorizontalIndex() {
        return horizontalIndex;
    }

    public int getVerticalIndex() {
        return verticalIndex;
    }

    public boolean isReshoot() {
        return reshoot;
    }

}
