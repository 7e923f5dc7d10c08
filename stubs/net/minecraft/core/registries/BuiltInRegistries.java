// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedMappedRegistry;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacerType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Each registry is created empty, and this class has no bootstrap step that fills, freezes or
 * validates them, unlike Minecraft's BuiltInRegistries.bootStrap.
 */
public class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("root")));
    public static final Registry<ArmorMaterial> ARMOR_MATERIAL = add(Registries.ARMOR_MATERIAL, new MappedRegistry<>(Registries.ARMOR_MATERIAL));
    public static final Registry<Attribute> ATTRIBUTE = add(Registries.ATTRIBUTE, new MappedRegistry<>(Registries.ATTRIBUTE));
    public static final DefaultedRegistry<Block> BLOCK = add(Registries.BLOCK, new DefaultedMappedRegistry<>("air", Registries.BLOCK));
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(Registries.BLOCK_ENTITY_TYPE, new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE));
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB, new MappedRegistry<>(Registries.CREATIVE_MODE_TAB));
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = add(Registries.DATA_COMPONENT_TYPE, new MappedRegistry<>(Registries.DATA_COMPONENT_TYPE));
    public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE, new DefaultedMappedRegistry<>("pig", Registries.ENTITY_TYPE));
    public static final Registry<Feature<?>> FEATURE = add(Registries.FEATURE, new MappedRegistry<>(Registries.FEATURE));
    public static final DefaultedRegistry<Fluid> FLUID = add(Registries.FLUID, new DefaultedMappedRegistry<>("empty", Registries.FLUID));
    public static final Registry<FoliagePlacerType<?>> FOLIAGE_PLACER_TYPE = add(Registries.FOLIAGE_PLACER_TYPE, new MappedRegistry<>(Registries.FOLIAGE_PLACER_TYPE));
    public static final Registry<GameEvent> GAME_EVENT = add(Registries.GAME_EVENT, new MappedRegistry<>(Registries.GAME_EVENT));
    public static final DefaultedRegistry<Item> ITEM = add(Registries.ITEM, new DefaultedMappedRegistry<>("air", Registries.ITEM));
    public static final Registry<MenuType<?>> MENU = add(Registries.MENU, new MappedRegistry<>(Registries.MENU));
    public static final Registry<MobEffect> MOB_EFFECT = add(Registries.MOB_EFFECT, new MappedRegistry<>(Registries.MOB_EFFECT));
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(Registries.PARTICLE_TYPE, new MappedRegistry<>(Registries.PARTICLE_TYPE));
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = add(Registries.RECIPE_SERIALIZER, new MappedRegistry<>(Registries.RECIPE_SERIALIZER));
    public static final Registry<RecipeType<?>> RECIPE_TYPE = add(Registries.RECIPE_TYPE, new MappedRegistry<>(Registries.RECIPE_TYPE));
    public static final Registry<SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT, new MappedRegistry<>(Registries.SOUND_EVENT));
    public static final Registry<TreeDecoratorType<?>> TREE_DECORATOR_TYPE = add(Registries.TREE_DECORATOR_TYPE, new MappedRegistry<>(Registries.TREE_DECORATOR_TYPE));

    static {
        // data-driven registries: kept empty here beside the built-in ones so a RegistryAccess over REGISTRY finds them
        add(Registries.BIOME, new MappedRegistry<>(Registries.BIOME));
        // Minecraft keeps these data-driven registries out of the root registry and fills them
        // from data packs for each world.
        add(Registries.CONFIGURED_FEATURE, new MappedRegistry<>(Registries.CONFIGURED_FEATURE));
        add(Registries.DAMAGE_TYPE, new MappedRegistry<>(Registries.DAMAGE_TYPE));
        add(Registries.ENCHANTMENT, new MappedRegistry<>(Registries.ENCHANTMENT));
        add(Registries.JUKEBOX_SONG, new MappedRegistry<>(Registries.JUKEBOX_SONG));
        add(Registries.PLACED_FEATURE, new MappedRegistry<>(Registries.PLACED_FEATURE));
    }

    private static <T, R extends Registry<T>> R add(ResourceKey<? extends Registry<T>> key, R registry) {
        Registry.register(REGISTRY, (ResourceKey<Registry<?>>) (ResourceKey<?>) key, registry);
        return registry;
    }
}
