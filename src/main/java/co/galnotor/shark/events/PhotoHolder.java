/*
 * Carries one Photo. Its field is package-visible, so code in the same package can read it
 * directly.
 */
package co.galnotor.shark.events;

import co.galnotor.shark.domain.entities.Photo;

public class PhotoHolder {

    final Photo photo;

    public PhotoHolder(Photo photo) {
        this.photo = photo;
    }

    public Photo getPhoto() {
        return photo;
    }
}
