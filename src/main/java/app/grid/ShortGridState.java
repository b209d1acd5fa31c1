/*
 * Holds three int dimensions and four short arrays of depth three, three, two and one, and defines
 * equality and hashing over all of them. equals checks the dimensions first, then cells and layers
 * slice by slice, then rows and codes through the ArrayComparisons helpers. hashCode combines the
 * same fields in the same order, using 37 between fields and 257 between slices. cells and layers
 * are read through .length with no null check, so a null in either throws NullPointerException.
 */
package app.grid;

import compare.ArrayComparisons;

import hashing.ArrayHashing;

public final class ShortGridState {
    public int width;
    public int height;
    public int depth;
    public short[][][] cells;
    public short[][][] layers;
    public short[][] rows;
    public short[] codes;

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof ShortGridState) {
            ShortGridState other = (ShortGridState) o;
            if (width == other.width && height == other.height && depth == other.depth) {
                short[][][] cells = this.cells;
                short[][][] otherCells = other.cells;
                boolean cellsEqual;
                // If the slice counts differ, the result is false at once and deepEquals is never
                // called.
                if (cells.length != otherCells.length) {
                    cellsEqual = false;
                } else {
                    cellsEqual = true;
                    // Every slice is compared, even after a mismatch
                    for (int i = cells.length - 1; i >= 0; i--) {
                        cellsEqual &= ArrayComparisons.deepEquals(cells[i], otherCells[i]);
                    }
                }
                if (cellsEqual) {
                    short[][][] layers = this.layers;
                    short[][][] otherLayers = other.layers;
                    boolean layersEqual;
                    if (layers.length != otherLayers.length) {
                        layersEqual = false;
                    } else {
                        layersEqual = true;
                        for (int i = layers.length - 1; i >= 0; i--) {
                            layersEqual &= ArrayComparisons.deepEquals(layers[i], otherLayers[i]);
                        }
                    }
                    // rows and codes are checked only once both three-level arrays match, and &&
                    // stops at the first false.
                    if (layersEqual && ArrayComparisons.deepEquals(rows, other.rows) && ArrayComparisons.shortsEqual(codes, other.codes)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, width 2, height 3 and depth 4 give ((2*37+3)*37+4)*37 = 105561.
        int hash = ((width * 37 + height) * 37 + depth) * 37;
        short[][][] cells = this.cells;
        int cellsHash = 0;
        for (int i = 0; i != cells.length; i++) {
            // The running value is multiplied by 257 before each slice is added, so slices with
            // hashes a then b give a*257+b, and swapping them changes the hash.
            cellsHash = cellsHash * 257 + ArrayHashing.deepHash(cells[i]);
        }
        int combined = (cellsHash + hash) * 37;
        short[][][] layers = this.layers;
        int layersHash = 0;
        for (int i = 0; i != layers.length; i++) {
            layersHash = layersHash * 257 + ArrayHashing.deepHash(layers[i]);
        }
        // int arithmetic wraps on overflow as Java defines, so large arrays still produce a value.
        int withRows = (ArrayHashing.deepHash(rows) + (layersHash + combined) * 37) * 37;
        return ArrayHashing.hash(codes) + withRows;
    }
}
