/*
 * Pairs a GalleryAdapter with a row position. GalleryAdapter stores one on each holder it binds.
 */
package app.adapter;

public final class GalleryClickTarget {
    public final GalleryAdapter owner;
    public final int position;

    public GalleryClickTarget(GalleryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
