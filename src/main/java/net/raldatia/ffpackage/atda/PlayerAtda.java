package net.raldatia.ffpackage.atda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.raldatia.ffpackage.util.FFPMinigame;
import net.refractionapi.refraction.feature.atda.AtdaData;

public class PlayerAtda extends AtdaData<PlayerAtda> {

    public Map<FFPMinigame, Integer> minigameScores = new HashMap<>();

    public int getMinigameScore(FFPMinigame minigame) {
        // Minigames with no recorded score read as 0.
        return minigameScores.getOrDefault(minigame, 0);
    }

    public void setMinigameScore(FFPMinigame minigame, int score) {
        if(minigameScores.get(minigame) != null)
            minigameScores.replace(minigame, score);
        else minigameScores.put(minigame, score);
    }

    public void save(CompoundTag compoundTag) {
        // Scores are stored as an int array indexed by minigame id
        List<Integer> scoreList = new ArrayList<>();
        for(FFPMinigame minigame : FFPMinigame.values()) {
            int score = 0;
            if(minigameScores.get(minigame) != null)
                score = minigameScores.get(minigame);
            // Inserting by index requires the ids to run 0, 1, 2… in enum order; missing scores
            // are saved as 0.
            scoreList.add(minigame.getId(), score);
        }
        compoundTag.putIntArray("minigameScores", scoreList);
    }

    public void load(CompoundTag compoundTag) {
        // Without the key the map is left unchanged; a minigame whose id lies beyond the array (one
        // added after the data was saved) keeps its entry.
        if(compoundTag.contains("minigameScores")) {
            for(FFPMinigame minigame : FFPMinigame.values()) {
                if(minigame.getId() < compoundTag.getIntArray("minigameScores").length)
                    minigameScores.put(minigame, compoundTag.getIntArray("minigameScores")[minigame.getId()]);
            }
        }
    }

    @Override
    public void copyFrom(PlayerAtda playerAtda) {
        // The map object itself is taken over, so later changes through either instance show in
        // both.
        this.minigameScores = playerAtda.minigameScores;
    }
}
