/*
 * Pairs a minigame name with a score and copies both to and from an NBT compound under the keys
 * minigame and score, so load reads back exactly what save writes.
 */
package net.raldatia.ffpackage.util;

import net.minecraft.nbt.CompoundTag;

public record MinigameScores(String minigame, int score) {

    public void saveMinigameScore(CompoundTag tag) {
        tag.putString("minigame", this.minigame);
        tag.putInt("score", this.score);
    }

    public static MinigameScores loadMinigameScore(CompoundTag tag) {
        return new MinigameScores(tag.getString("minigame"), tag.getInt("score"));
    }
}
