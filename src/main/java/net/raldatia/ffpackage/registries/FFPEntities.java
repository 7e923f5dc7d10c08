/*
 * Registers four entity types under "ffpackage" through a deferred register. A shared helper
 * delays building each EntityType.Builder until registration. Sizes are width then height in
 * blocks. The rat is in the creature category and the other three in misc, which decides the spawn
 * cap each counts toward.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.raldatia.ffpackage.level.entity.ChairEntity;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.entity.InvisibleItemFrame;
import net.raldatia.ffpackage.level.entity.RatEntity;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FFPEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "ffpackage");

    public static final DeferredHolder<EntityType<?>, EntityType<Endo01>> ENDO_01 = register("endo_01", EntityType.Builder.of(Endo01::new, MobCategory.MISC)
            .sized(0.7f, 2.3f));

    public static final DeferredHolder<EntityType<?>, EntityType<RatEntity>> RAT = register("rat", EntityType.Builder.of(RatEntity::new, MobCategory.CREATURE)
            .sized(0.5f, 0.4f));

    public static final DeferredHolder<EntityType<?>, EntityType<ChairEntity>> CHAIR = register("chair", EntityType.Builder.of(ChairEntity::new, MobCategory.MISC)
            .sized(0.5f, 0.4f));

    /**
     * Gives the invisible frame zero eye height and a tracking range of 10 chunks. An update
     * interval of Integer.MAX_VALUE means periodic position updates are effectively never sent
     * after it spawns.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<InvisibleItemFrame>> INVISIBLE_ITEM_FRAME = register("invisible_item_frame", EntityType.Builder.of(
            InvisibleItemFrame::new,
            MobCategory.MISC)
            .sized(0.5f, 0.5f)
            .eyeHeight(0)
            .clientTrackingRange(10)
            .updateInterval(Integer.MAX_VALUE));

    /**
     * The builder is created when the class loads, but build(name) runs only inside the supplier
     * at registration. build receives the same name that the entry is registered under.
     */
    private static <E extends Entity> DeferredHolder<EntityType<?>, EntityType<E>> register(String name, EntityType.Builder<E> builder) {
        return ENTITIES.register(name, () -> builder.build(name));
    }
}
