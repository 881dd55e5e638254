/*
 * View animation that uses a Camera to rotate its target about the vertical axis, between
 * fromDegrees and toDegrees, around a fixed pivot point.
 */
package app.ui;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.claim.ui.Helpers;

public final class FlipAnimation extends Animation {

    public final float fromDegrees;

    public final float toDegrees;

    public Camera camera;

    public final float pivotX;

    public final float pivotY;

    public FlipAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera is created here, so applyTransformation depends on initialize having run
        // first.
        camera = new Camera();
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = Helpers.INSTANCE.scaleAndOffset(toDegrees, fromDegrees, interpolatedTime, fromDegrees);

        Camera camera = this.camera;
        Matrix matrix = t.getMatrix();

        // save and restore leave the camera unrotated once the matrix is copied out, because the
        // rotation is applied from scratch on each frame.
        camera.save();
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Shifting by the negative pivot before and the positive pivot after makes the rotation
        // turn about (pivotX, pivotY) rather than the origin.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }
}
