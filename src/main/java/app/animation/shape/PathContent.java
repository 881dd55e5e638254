/*
 * Content that can transform a ShapeData; FillPathContent gathers these as its path animation's
 * modifiers.
 */
package app.animation.shape;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ShapeData;

public interface PathContent extends Content {
    ShapeData modifyPath(ShapeData data);
}
