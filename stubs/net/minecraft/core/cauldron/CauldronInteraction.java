// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.core.cauldron;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public interface CauldronInteraction {
    Map<String, InteractionMap> INTERACTIONS = new HashMap<>();
    InteractionMap EMPTY = newInteractionMap("empty");
    InteractionMap WATER = newInteractionMap("water");
    InteractionMap LAVA = newInteractionMap("lava");
    InteractionMap POWDER_SNOW = newInteractionMap("powder_snow");

    ItemInteractionResult interact(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack stack);

    /**
     * The new map has no default interaction, so an item with no entry gives null here;
     * Minecraft's maps return a pass-to-default-block-interaction handler instead.
     */
    static InteractionMap newInteractionMap(String name) {
        InteractionMap map = new InteractionMap(name, new HashMap<>());
        INTERACTIONS.put(name, map);
        return map;
    }

    /**
     * Registers only the bucket fill and empty handlers; Minecraft also adds potion, bottle, dye,
     * banner and shulker box handling here.
     */
    static void bootStrap() {
        addDefaultInteractions(EMPTY.map());
        addDefaultInteractions(WATER.map());
        addDefaultInteractions(LAVA.map());
        addDefaultInteractions(POWDER_SNOW.map());
        // Every fill and empty here uses the generic bucket sounds, where Minecraft gives lava and
        // powder snow their own fill and empty sounds.
        WATER.map().put(Items.BUCKET, (s, l, p, pl, h, st) -> fillBucket(s, l, p, pl, h, st, new ItemStack(Items.WATER_BUCKET), b -> b.getValue(LayeredCauldronBlock.LEVEL) == 3, SoundEvents.BUCKET_FILL));
        LAVA.map().put(Items.BUCKET, (s, l, p, pl, h, st) -> fillBucket(s, l, p, pl, h, st, new ItemStack(Items.LAVA_BUCKET), b -> true, SoundEvents.BUCKET_FILL));
        POWDER_SNOW.map().put(Items.BUCKET, (s, l, p, pl, h, st) -> fillBucket(s, l, p, pl, h, st, new ItemStack(Items.POWDER_SNOW_BUCKET), b -> b.getValue(LayeredCauldronBlock.LEVEL) == 3, SoundEvents.BUCKET_FILL));
    }

    static void addDefaultInteractions(Map<Item, CauldronInteraction> map) {
        map.put(Items.LAVA_BUCKET, (s, l, p, pl, h, st) -> emptyBucket(l, p, pl, h, st, Blocks.LAVA_CAULDRON.defaultBlockState(), SoundEvents.BUCKET_EMPTY));
        map.put(Items.WATER_BUCKET, (s, l, p, pl, h, st) -> emptyBucket(l, p, pl, h, st, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3), SoundEvents.BUCKET_EMPTY));
        map.put(Items.POWDER_SNOW_BUCKET, (s, l, p, pl, h, st) -> emptyBucket(l, p, pl, h, st, Blocks.POWDER_SNOW_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3), SoundEvents.BUCKET_EMPTY));
    }

    /**
     * Returns plain SUCCESS on both sides and awards no stats, unlike Minecraft, whose result
     * depends on the side.
     */
    static ItemInteractionResult fillBucket(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack emptyStack, ItemStack filledStack, Predicate<BlockState> statePredicate, SoundEvent fillSound) {
        if (!statePredicate.test(state)) return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        if (!level.isClientSide) {
            exchange(player, hand, emptyStack, filledStack);
            level.setBlockAndUpdate(pos, Blocks.CAULDRON.defaultBlockState());
            level.playSound(null, pos, fillSound, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.gameEvent(null, GameEvent.FLUID_PICKUP, pos);
        }
        return ItemInteractionResult.SUCCESS;
    }

    static ItemInteractionResult emptyBucket(Level level, BlockPos pos, Player player, InteractionHand hand, ItemStack filledStack, BlockState state, SoundEvent emptySound) {
        if (!level.isClientSide) {
            exchange(player, hand, filledStack, new ItemStack(Items.BUCKET));
            level.setBlockAndUpdate(pos, state);
            level.playSound(null, pos, emptySound, SoundSource.BLOCKS, 1.0F, 1.0F);
            level.gameEvent(null, GameEvent.FLUID_PLACE, pos);
        }
        return ItemInteractionResult.SUCCESS;
    }

    private static void exchange(Player player, InteractionHand hand, ItemStack held, ItemStack result) {
        if (!player.hasInfiniteMaterials()) held.shrink(1);
        if (held.isEmpty()) player.setItemInHand(hand, result);
        else if (!player.getInventory().add(result)) player.drop(result, false);
    }

    record InteractionMap(String name, Map<Item, CauldronInteraction> map) {}
}
