/*
 * Lists the three minigames, each with an integer id that fromId maps back to its constant and a
 * locale-independent lowercase serialized name.
 */
package net.raldatia.ffpackage.util;

import net.minecraft.util.StringRepresentable;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

public enum FFPMinigame implements StringRepresentable {
    MIDNIGHT_MOTORIST(0),
    PIZZERIA_SIMULATOR(1),
    FAZBEAR_ON_THE_RUN(2);

    public final int id;

    FFPMinigame(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static FFPMinigame fromId(int id) {
        for (FFPMinigame minigame : FFPMinigame.values()) {
            if (minigame.id == id) {
                return minigame;
            }
        }
        // Unknown ids such as 7 or -1 fall back to MIDNIGHT_MOTORIST rather than null.
        return MIDNIGHT_MOTORIST;
    }

    @NotNull
    @Override
    public String getSerializedName() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
