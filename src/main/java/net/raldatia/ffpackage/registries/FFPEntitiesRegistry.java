/*
 * Registers two entity types in a deferred register under the ffpackage namespace. A helper wraps
 * each builder so it is built only when the entity-type registry fires.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.raldatia.ffpackage.level.entity.ChairEntity;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPEntitiesRegistry {

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "ffpackage");

    /**
     * Hit box is 0.7 wide and 2.0 tall, in the MISC category.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Endo01>> ENDO_01 = register(
            "endo_01",
            EntityType.Builder.of(Endo01::new, MobCategory.MISC).sized(0.7F, 2.0F)
    );

    /**
     * Small 0.5 by 0.5 hit box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ChairEntity>> CHAIR = register(
            "chair",
            EntityType.Builder.of(ChairEntity::new, MobCategory.MISC).sized(0.5F, 0.5F));

    /**
     * The same name serves as both the registry id and the argument to build, so the two always
     * match.
     */
    private static <E extends Entity> DeferredHolder<EntityType<?>, EntityType<E>> register(
            String name,
            EntityType.Builder<E> builder
    ) {
        return ENTITIES.register(name, () -> builder.build(name));
    }
}
