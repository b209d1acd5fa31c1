/*
 * Locates the four corners of a dark region in a ZXing BitMatrix. The constructor fixes a small
 * seed window around a start point, by default a side of 10 at the image centre, and rejects
 * windows that leave the image. detectCorners then grows that window outward, using
 * hasBlackInRange on each edge, until every edge lies on white. Next it probes each corner of the
 * grown box with diagonal segments through findBlackPointOnLine. Every failure surfaces as
 * NotFoundException.
 */
package app.qr;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.detector.MathUtils;

public final class FinderPatternDetector {
    public final BitMatrix matrix;
    /**
     * These are inclusive seed bounds. For initSize 10 and centre (50, 40) they are x 45..55 and y
     * 35..45, so the window spans 11 pixels.
     */
    public final int maxX, minX, maxY, minY;
    public final int height, width;

    public FinderPatternDetector(BitMatrix image) throws NotFoundException {
        this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
    }

    public FinderPatternDetector(BitMatrix image, int initSize, int x, int y) throws NotFoundException {
        this.matrix = image;
        this.width = image.getWidth();
        this.height = image.getHeight();
        int halfSize = initSize / 2;
        this.minX = x - halfSize;
        this.maxX = x + halfSize;
        this.minY = y - halfSize;
        this.maxY = y + halfSize;
        // Odd sizes lose a pixel in the halving, so 11 gives the same window as 10. The strict
        // checks require maxX below width and maxY below height.
        if (this.minY < 0 || this.minX < 0 || this.maxY >= this.height || this.maxX >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Scans an inclusive range along one row (horizontal, fixed is y) or one column (fixed is x).
     * Returns true at the first set bit, which ZXing treats as black.
     */
    public final boolean hasBlackInRange(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            for (int x = start; x <= end; x++) {
                if (matrix.get(x, fixed)) {
                    return true;
                }
            }
        } else {
            for (int y = start; y <= end; y++) {
                if (matrix.get(fixed, y)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final ResultPoint[] detectCorners() throws NotFoundException {
        int xmin = this.minX;
        int xmax = this.maxX;
        int ymin = this.minY;
        int ymax = this.maxY;
        boolean sizeExceeded = false;
        boolean blackOnBorder = true;
        boolean blackFoundAnywhere = false;
        boolean blackFoundOnRight = false;
        boolean blackFoundOnBottom = false;
        boolean blackFoundOnLeft = false;
        boolean blackFoundOnTop = false;

        // Push every edge outwards until the rectangle is surrounded by white
        while (blackOnBorder) {
            // Reset on each pass. Any side that moves because it met black sets it again, which
            // forces another full pass, because a grown edge widens the ranges the other sides
            // scan.
            blackOnBorder = false;

            boolean rightBorderNotWhite = true;
            // Until this side first meets black it keeps stepping outward over white. After that
            // it stops at the first all-white column, and the found flag carries over into later
            // passes.
            while ((rightBorderNotWhite || !blackFoundOnRight) && xmax < this.width) {
                rightBorderNotWhite = hasBlackInRange(ymin, ymax, xmax, false);
                if (rightBorderNotWhite) {
                    ++xmax;
                    blackFoundOnRight = true;
                    blackOnBorder = true;
                } else if (!blackFoundOnRight) {
                    ++xmax;
                }
            }
            // Reaching the image edge means no white border exists on this side. The break leaves
            // sizeExceeded set, which ends in NotFoundException; the other three sides follow the
            // same rule.
            if (xmax >= this.width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBorderNotWhite = true;
            while ((bottomBorderNotWhite || !blackFoundOnBottom) && ymax < this.height) {
                bottomBorderNotWhite = hasBlackInRange(xmin, xmax, ymax, true);
                if (bottomBorderNotWhite) {
                    ++ymax;
                    blackFoundOnBottom = true;
                    blackOnBorder = true;
                } else if (!blackFoundOnBottom) {
                    ++ymax;
                }
            }
            if (ymax >= this.height) {
                sizeExceeded = true;
                break;
            }

            boolean leftBorderNotWhite = true;
            while ((leftBorderNotWhite || !blackFoundOnLeft) && xmin >= 0) {
                leftBorderNotWhite = hasBlackInRange(ymin, ymax, xmin, false);
                if (leftBorderNotWhite) {
                    --xmin;
                    blackFoundOnLeft = true;
                    blackOnBorder = true;
                } else if (!blackFoundOnLeft) {
                    --xmin;
                }
            }
            if (xmin < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !blackFoundOnTop) && ymin >= 0) {
                topBorderNotWhite = hasBlackInRange(xmin, xmax, ymin, true);
                if (topBorderNotWhite) {
                    --ymin;
                    blackOnBorder = true;
                    blackFoundOnTop = true;
                } else if (!blackFoundOnTop) {
                    --ymin;
                }
            }
            if (ymin < 0) {
                sizeExceeded = true;
                break;
            }

            // Only a pass that finishes all four sides after moving at least one records black.
            // Passes that break skip this, but sizeExceeded already forces the throw in those
            // cases.
            if (blackOnBorder) {
                blackFoundAnywhere = true;
            }
        }
        if (sizeExceeded || !blackFoundAnywhere) {
            throw NotFoundException.getNotFoundInstance();
        }

        // The box width bounds all four corner searches, so it also limits how far each diagonal
        // reaches vertically.
        int maxSize = xmax - xmin;

        ResultPoint bottomLeft = null;
        for (int i = 1; i < maxSize; i++) {
            // Cuts off the bottom-left corner with a 45-degree segment from (xmin, ymax-i) to
            // (xmin+i, ymax), growing i until black appears. For example, i=3 gives length
            // round(4.24)=4 and steps of 0.75.
            bottomLeft = findBlackPointOnLine(xmin, ymax - i, xmin + i, ymax);
            if (bottomLeft != null) {
                break;
            }
        }
        // A miss for every i below maxSize means this corner has no black point; the other three
        // corner searches end the same way.
        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint topLeft = null;
        for (int i = 1; i < maxSize; i++) {
            topLeft = findBlackPointOnLine(xmin, ymin + i, xmin + i, ymin);
            if (topLeft != null) {
                break;
            }
        }
        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint topRight = null;
        for (int i = 1; i < maxSize; i++) {
            topRight = findBlackPointOnLine(xmax, ymin + i, xmax - i, ymin);
            if (topRight != null) {
                break;
            }
        }
        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        ResultPoint bottomRight = null;
        for (int i = 1; i < maxSize; i++) {
            bottomRight = findBlackPointOnLine(xmax, ymax - i, xmax - i, ymax);
            if (bottomRight != null) {
                break;
            }
        }
        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }

        float brX = bottomRight.getX();
        float brY = bottomRight.getY();
        float blX = bottomLeft.getX();
        float blY = bottomLeft.getY();
        float trX = topRight.getX();
        float trY = topRight.getY();
        float tlX = topLeft.getX();
        float tlY = topLeft.getY();
        // Shift each corner by one pixel; the direction depends on where the bottom-right point lies
        if (brX < this.width / 2.0F) {
            return new ResultPoint[]{new ResultPoint(tlX - 1.0F, tlY + 1.0F), new ResultPoint(blX + 1.0F, blY + 1.0F),
                    new ResultPoint(trX - 1.0F, trY - 1.0F), new ResultPoint(brX + 1.0F, brY - 1.0F)};
        }
        return new ResultPoint[]{new ResultPoint(tlX + 1.0F, tlY + 1.0F), new ResultPoint(blX + 1.0F, blY - 1.0F),
                new ResultPoint(trX - 1.0F, trY + 1.0F), new ResultPoint(brX - 1.0F, brY - 1.0F)};
    }


    /**
     * Samples round(length) points from the start in unit steps, so the end point itself is never
     * tested. Returns the first black pixel as integer coordinates, or null. A zero-length line
     * skips the loop and returns null.
     */
    public final ResultPoint findBlackPointOnLine(float startX, float startY, float endX, float endY) {
        float diffX = startX - endX;
        float diffY = startY - endY;
        int distance = MathUtils.round((float) Math.sqrt(diffY * diffY + diffX * diffX));
        float dx = (endX - startX) / distance;
        float dy = (endY - startY) / distance;
        for (int i = 0; i < distance; i++) {
            int posY = MathUtils.round(startY + (i * dy));
            int posX = MathUtils.round(startX + (i * dx));
            boolean hasPattern = matrix.get(posX, posY);
            if (hasPattern) {
                return new ResultPoint(posX, posY);
            }
        }

        return null;
    }

}
