// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;

    /**
     * Both colour arguments are dropped here, whereas the game keeps them to tint the egg.
     */
    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    protected EntityType<?> getDefaultType() { return defaultType; }
    /**
     * Ignores the stack, whereas the game first reads an entity id from the stack's entity data.
     */
    public EntityType<?> getType(ItemStack stack) { return getDefaultType(); }
    // Spawns the egg's entity in front of the clicked face.
    @Override public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        ItemStack stack = context.getItemInHand();
        Entity e = getType(stack).create(level, EntityType.createDefaultStackConfig(level, stack, context.getPlayer()), context.getClickedPos().relative(context.getClickedFace()), MobSpawnType.SPAWN_EGG, true, false);
        if (e != null) {
            level.addFreshEntity(e);
            stack.consume(1, context.getPlayer());
        }
        return InteractionResult.CONSUME;
    }
}
