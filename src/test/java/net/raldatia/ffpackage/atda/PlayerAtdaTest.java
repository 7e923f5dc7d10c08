/*
 * Checks that player data saved with fewer minigame score slots than there are minigames still
 * loads: the two saved ints go to the first two minigames in order, and the minigame beyond the
 * saved array reads 0.
 */
package net.raldatia.ffpackage.atda;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.nbt.CompoundTag;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.registries.FFPAtda;
import net.raldatia.ffpackage.util.FFPMinigame;

import org.junit.jupiter.api.Test;

class PlayerAtdaTest {
    @Test
    void scoresSavedBeforeAMinigameWasAddedLoadAndTheNewOneReadsZero() {
        PlayerAtda data = FFPAtda.PLAYER_ATDA.get(TestWorld.player());
        CompoundTag saved = new CompoundTag();
        saved.putIntArray("minigameScores", new int[] {12, 34});
        data.load(saved);
        assertEquals(12, data.getMinigameScore(FFPMinigame.MIDNIGHT_MOTORIST));
        assertEquals(34, data.getMinigameScore(FFPMinigame.PIZZERIA_SIMULATOR));
        assertEquals(0, data.getMinigameScore(FFPMinigame.FAZBEAR_ON_THE_RUN));
    }
}
