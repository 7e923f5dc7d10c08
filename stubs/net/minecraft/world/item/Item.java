// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.extensions.IItemExtension;

/**
 * Holds food in a field rather than in a FOOD component as Minecraft does, so a stack's FOOD
 * component stays unset here.
 */
public class Item implements ItemLike, IItemExtension {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final DataComponentMap components;
    private final int maxStackSize;
    private final Item craftingRemainingItem;
    private final FoodProperties food;
    private String descriptionId;

    public Item(Properties properties) {
        this.components = properties.buildComponents();
        // Minecraft throws when an item has durability and a stack size above 1; this stub
        // silently uses 1.
        this.maxStackSize = properties.maxDamage > 0 ? 1 : properties.maxStackSize;
        this.craftingRemainingItem = properties.craftingRemainingItem;
        this.food = properties.food;
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.AIR);
    }

    @Override public Item asItem() { return this; }
    public DataComponentMap components() { return components; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public int getDefaultMaxStackSize() { return maxStackSize; }
    public Item getCraftingRemainingItem() { return craftingRemainingItem; }
    /**
     * Ignores the stack; Minecraft reads the stack's own FOOD component.
     */
    public FoodProperties getFoodProperties(ItemStack stack, LivingEntity entity) { return food; }

    public String getDescriptionId() { return getOrCreateDescriptionId(); }

    protected final String getOrCreateDescriptionId() {
        if (descriptionId == null) {
            var key = BuiltInRegistries.ITEM.getKey(this);
            descriptionId = "item." + key.getNamespace() + "." + key.getPath().replace('/', '.');
        }
        return descriptionId;
    }

    public String getDescriptionId(ItemStack stack) { return getDescriptionId(); }
    public Component getName(ItemStack stack) { return Component.translatable(getDescriptionId(stack)); }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        FoodProperties f = getFoodProperties(stack, player);
        if (f == null) return InteractionResultHolder.pass(stack);
        if (!player.canEat(f.canAlwaysEat())) return InteractionResultHolder.fail(stack);
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) { return InteractionResult.PASS; }

    /**
     * Only adds nutrition and uses up one item; Minecraft's eating also applies food effects and
     * plays sounds.
     */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        FoodProperties f = getFoodProperties(stack, entity);
        if (f == null) return stack;
        if (entity instanceof Player p) p.getFoodData().eat(f);
        stack.consume(1, entity);
        return stack;
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        FoodProperties f = getFoodProperties(stack, entity);
        return f != null ? f.eatDurationTicks() : 0;
    }
    public SoundEvent getDrinkingSound() { return SoundEvents.GENERIC_DRINK; }
    public UseAnim getUseAnimation(ItemStack stack) { return food != null ? UseAnim.EAT : UseAnim.NONE; }
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {}
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
    public boolean isValidRepairItem(ItemStack stack, ItemStack repair) { return false; }
    /**
     * Always false unless a subclass overrides it; Minecraft checks the stack's TOOL component.
     */
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) { return false; }

    @Override
    public String toString() {
        var key = BuiltInRegistries.ITEM.getKey(this);
        return key == null ? super.toString() : key.toString();
    }

    public interface TooltipContext {
        TooltipContext EMPTY = () -> null;

        HolderLookup.Provider registries();

        static TooltipContext of(Level level) { return level == null ? EMPTY : level::registryAccess; }
    }

    public static class Properties {
        private final DataComponentMap.Builder components = DataComponentMap.builder();
        int maxStackSize = 64;
        int maxDamage;
        Item craftingRemainingItem;
        FoodProperties food;

        public Properties stacksTo(int max) {
            maxStackSize = max;
            return this;
        }

        public Properties durability(int max) {
            maxDamage = max;
            return this;
        }

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties craftRemainder(Item item) {
            craftingRemainingItem = item;
            return this;
        }

        /**
         * Ignores the rarity, which Minecraft stores as a RARITY component.
         */
        public Properties rarity(Rarity rarity) {
            return this;
        }

        public Properties jukeboxPlayable(ResourceKey<JukeboxSong> song) {
            return component(DataComponents.JUKEBOX_PLAYABLE, new JukeboxPlayable(song));
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.set(type, value);
            return this;
        }

        public <T> Properties component(java.util.function.Supplier<? extends DataComponentType<T>> type, T value) { return component(type.get(), value); }

        DataComponentMap buildComponents() {
            if (maxDamage > 0) {
                components.set(DataComponents.MAX_DAMAGE, maxDamage);
                components.set(DataComponents.DAMAGE, 0);
            }
            return components.build();
        }
    }
}
