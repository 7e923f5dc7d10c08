/*
 * Counts up a timer every tick and, on the server with the rat-spawning game rule on, tries to
 * spawn one rat near the block once the timer reaches 6000, then starts the count again.
 */
package net.raldatia.ffpackage.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.level.entity.RatEntity;
import net.raldatia.ffpackage.registries.FFPEntities;
import net.raldatia.ffpackage.registries.FFPGamerules;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

public class PizzaBlockEntity extends BaseEntityBlock {
    /**
     * Grows by 1, 2 and 4, then 5 per tick, so from zero it passes 6000 on tick 1202 (7 plus 1199
     * × 5 = 6002).
     */
    public int spawnTimer;
    /**
     * Ticks since creation, counted on client and server alike and never reset; it only shapes how
     * fast the timer ramps up.
     */
    public int outTick;

    public PizzaBlockEntity(BlockPos pos, BlockState state) {
        super(FFPBlockEntities.PIZZA.get(), pos, state);

        this.spawnTimer = 0;
        this.outTick = 0;
    }

    @Override
    public void tick() {
        // Math.clamp keeps 2*outTick between 1 and 5: outTick 0 adds 1, 1 adds 2, 2 adds 4, and 3
        // or more adds 5.
        this.spawnTimer += Math.clamp((long) 2 * outTick, 1, 5);
        this.outTick++;

        if (this.level != null && !this.level.isClientSide()) {
            if (level.getGameRules().getBoolean(FFPGamerules.DO_RAT_SPAWNING)) {
                RatEntity rat = FFPEntities.RAT.get().create(this.level);
                if (this.spawnTimer >= 6000 && rat != null) {
                    boolean placed = false;
                    // Each attempt tries one random spot within five blocks; it must be air above
                    // a sturdy top face, and the rat is placed at the spot's bottom centre.
                    for (BlockPos pos : BlockPos.randomInCube(RandomSource.create(), 1, this.getBlockPos(), 5)) {
                        if (this.level.getBlockState(pos).isAir() && this.level.getBlockState(pos.below()).isFaceSturdy(this.level, pos.below(), Direction.UP)) {
                            rat.moveTo(pos.getCenter().subtract(0, 0.5, 0));
                            placed = true;
                        }
                    }
                    // Reset even when no spot was found, so a failed attempt waits a full 1200
                    // ticks at 5 per tick before the next one.
                    this.spawnTimer = 0;
                    // Without a free spot nearby the rat would otherwise appear at the world origin
                    if (placed) {
                        this.level.addFreshEntity(rat);
                    }
                }
            }
        }
    }
}
