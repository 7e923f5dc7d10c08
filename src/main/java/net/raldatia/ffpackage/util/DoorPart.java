/*
 * Names the six cells of a door two columns wide and three rows tall, each holding its row and
 * column. fromCoordinates maps coordinates back to a cell, and the lowercase constant name is the
 * serialized value.
 */
package net.raldatia.ffpackage.util;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

public enum DoorPart implements StringRepresentable {
        BOTTOM_LEFT(0, 1),
        BOTTOM_RIGHT(0, 0),
        MIDDLE_LEFT(1, 1),
        MIDDLE_RIGHT(1, 0),
        TOP_LEFT(2, 1),
        TOP_RIGHT(2, 0);

        public final int row;
        public final int column;

        DoorPart(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static DoorPart fromCoordinates(int row, int column) {
            for (DoorPart part : DoorPart.values()) {
                if (part.row == row && part.column == column) {
                    return part;
                }
            }
            // Coordinates outside the grid, such as row 3, give BOTTOM_LEFT rather than null.
            return BOTTOM_LEFT;
        }

        @NotNull
        @Override
        public String getSerializedName() {
            return this.name().toLowerCase();
        }
    }
