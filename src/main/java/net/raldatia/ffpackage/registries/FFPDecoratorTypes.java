/*
 * Registers a tree decorator type for the banana flower decorator. Configured tree features can
 * then name it in data, and the game decodes it with BananaFlowerDecorator.CODEC.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.raldatia.ffpackage.level.worldgen.feature.treedecorators.BananaFlowerDecorator;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPDecoratorTypes {
    public static final DeferredRegister<TreeDecoratorType<?>> TREE_DECORATORS =
            DeferredRegister.create(Registries.TREE_DECORATOR_TYPE, "ffpackage");
    
    /**
     * The id "banana_flower" is the decorator type that worldgen data refers to, and the codec
     * must match the fields written there.
     */
    public static final DeferredHolder<TreeDecoratorType<?>, TreeDecoratorType<BananaFlowerDecorator>> BANANA_FLOWER_DECORATOR =
            TREE_DECORATORS
                    .register("banana_flower", () -> new TreeDecoratorType<>(BananaFlowerDecorator.CODEC));
}
