/*
 * Contract for objects exposing a string id and a media.Image.
 */
package model;

public interface Item {
    media.Image getImage();

    String getId();
}
