/*
 * Armor piece of the classic Monty suit. Its four constructor arguments go unchanged to
 * PlushSuitItem. getSuitModel supplies a factory that bakes the CLASSIC_MONTY layer out of a model
 * set and wraps it in a new ClassicMontyModel.
 */
package net.raldatia.ffpackage.level.item.plush_suits;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.raldatia.ffpackage.client.FFPModelLayers;
import net.raldatia.ffpackage.client.model.classic_suits.ClassicMontyModel;
import net.raldatia.ffpackage.level.item.IPlushSuit;
import net.raldatia.ffpackage.level.item.PlushSuitItem;
import net.raldatia.ffpackage.util.AnimatronicSuit;

public class ClassicMontySuitItem extends PlushSuitItem implements IPlushSuit {
    public ClassicMontySuitItem(final Supplier<AnimatronicSuit> animatronicSuit, final Holder<ArmorMaterial> material, final ArmorItem.Type type, final Item.Properties properties) {
        super(animatronicSuit, material, type, properties);
    }

    @Override
    public Function<EntityModelSet, Object> getSuitModel() {
        // Nothing is built until the factory is applied, each application makes a new model, and
        // the result is typed as Object.
        return (set) -> new ClassicMontyModel<>(set.bakeLayer(FFPModelLayers.CLASSIC_MONTY));
    }
}
