/*
 * Immutable copy of one wallpaper row, built by WallpaperDao and passed between screens in the
 * "wallpaperDetails" intent extra, which needs Serializable.
 */
package com.prisanex.dark.entitys;

import java.io.Serializable;

public class WallpaperEntity implements Serializable {
    private final String name;
    /**
     * An android.resource URI string made by DbHelper; every screen that shows it runs it through
     * Uri.parse.
     */
    private final String image;
    private final String classes;
    private final String type;

    public WallpaperEntity(String name, String image, String classes, String type) {
        this.name = name;
        this.image = image;
        this.classes = classes;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getClasses() {
        return classes;
    }

    public String getType() {
        return type;
    }
}
