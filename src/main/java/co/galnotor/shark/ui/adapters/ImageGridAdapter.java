/*
 * Lays out a grid of image cells in a RecyclerView, keyed by (row, column) pairs. Each position
 * maps to a row and column by integer division and remainder on the column count. A cell holding
 * an image shows it; a cell whose left neighbour holds an image, or the first cell of the last
 * row, shows an add cell; every other cell is empty. All holders get the same cellSize.
 */
package co.galnotor.shark.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.R;
import co.galnotor.shark.domain.entities.Image;
import co.galnotor.shark.domain.entities.notpersistent.ImageGridAddViewModel;
import co.galnotor.shark.domain.entities.notpersistent.ImageGridEmptyItemViewModel;
import co.galnotor.shark.ui.viewholders.imagegrid.ImageGridAddViewHolder;
import co.galnotor.shark.ui.viewholders.imagegrid.ImageGridEmptyViewHolder;
import co.galnotor.shark.ui.viewholders.imagegrid.ImageGridItemHolder;
import co.galnotor.shark.ui.viewholders.imagegrid.ImageGridViewHolder;

import java.util.Map;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridViewHolder> {
    private int rows, columns, cellSize;
    private Map<Pair<Integer, Integer>, Image> images;
    private final int maxColumns;

    public ImageGridAdapter(Map<Pair<Integer, Integer>, Image> images, int rows, int columns, int cellSize, int maxColumns) {
        this.images = images;
        this.maxColumns = maxColumns;
        // A negative columns gives zero columns; otherwise maxColumns is used, whatever columns
        // was. Below, a negative rows gives zero rows; otherwise two rows are added. Example: rows
        // 3, columns 2 and maxColumns 4 give 5 rows of 4, so getItemCount returns 20.
        this.columns = columns < 0 ? 0 : maxColumns;
        this.rows = rows < 0 ? 0 : rows + 2;
        this.cellSize = cellSize;
    }

    // 2: image, 1: add cell, 0: empty cell
    @Override
    public int getItemViewType(int position) {
        return images.containsKey(toKey(position)) ? 2 : (hasImageAbove(position) ? 1 : 0);
    }

    /**
     * Looks at the cell to the left in the same row. Example with 4 columns: position 9 is row 2,
     * column 1, so it looks for key (2, 0).
     */
    private boolean hasImageAbove(int position) {
        int row = rowOf(position), column = columnOf(position);
        // True only for column 0 of the last row, so that cell always shows an add cell when it
        // holds no image.
        boolean isEmptyRow = column == 0 && row + 1 == rows;

        return isEmptyRow || images.containsKey(new Pair<>(row, column - 1));
    }

    @Override
    public ImageGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageGridViewHolder vh = null;
        switch (viewType) {
            case 0:
                vh = new ImageGridEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holder_image_grid_empty, parent, false), cellSize);
                break;
            case 1:
                vh = new ImageGridAddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holder_image_grid_add, parent, false), cellSize);
                break;
            case 2:
                vh = new ImageGridItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holder_image_grid, parent, false), cellSize);
                break;
            default:
                vh = new ImageGridEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holder_image_grid_empty, parent, false), cellSize);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(ImageGridViewHolder holder, int position) {
        switch (getItemViewType(position))
        {
            case 0:
                holder.bind(new ImageGridEmptyItemViewModel(rowOf(position), columnOf(position)), position);
                break;
            case 1:
                holder.bind(new ImageGridAddViewModel(rowOf(position), columnOf(position)), position);
                break;
            case 2:
                // Type 2 is chosen only when this key is present, so get returns an image here.
                holder.bind(images.get(toKey(position)), position);
                break;
        }
    }

    private Pair<Integer, Integer> toKey(int position) {
        return new Pair<>(rowOf(position), columnOf(position));
    }
    
    private int rowOf(int position) {
        return (int)Math.floor(position / this.columns);
    }

    private int columnOf(int position) {
        return position % this.columns;
    }

    @Override
    public int getItemCount() {
        return this.rows * this.columns;
    }

    public void setImages(Map<Pair<Integer, Integer>, Image> images) {
        this.images = images;
        notifyDataSetChanged();
    }

    /**
     * Applies the same rules as the constructor but sends no change notification; the new size
     * shows after the next notify, such as the one in setImages.
     */
    public void resize(int rows, int columns) {
        this.rows = rows < 0 ? 0 : rows + 2;
        this.columns = columns < 0 ? 0 : maxColumns;
    }
}
