package app.crop;

import com.canhub.cropper.CropImageView;

/**
 * A custom pair class to hold two CropImageView
 */
public final class CropViewPair {
    /**
     * Both crop views are set once in the constructor and never replaced.
     */
    public final CropImageView firstView, secondView;

    public CropViewPair(CropImageView firstView, CropImageView secondView) {
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
