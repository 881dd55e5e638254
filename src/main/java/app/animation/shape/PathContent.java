package app.animation.shape;

import model.ShapeData;

/**
 * modifyPath takes shape data and returns the data to use instead.
 */
public interface PathContent extends Content {
    ShapeData modifyPath(ShapeData data);
}
