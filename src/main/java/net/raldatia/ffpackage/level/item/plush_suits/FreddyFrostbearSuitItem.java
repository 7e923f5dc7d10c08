/*
 * Plush suit armor item whose behaviour comes from PlushSuitItem; the constructor passes its
 * arguments straight through, and the one override supplies the client model.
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
import net.raldatia.ffpackage.client.model.classic_suits.FreddyFrostbearModel;
import net.raldatia.ffpackage.level.item.IPlushSuit;
import net.raldatia.ffpackage.level.item.PlushSuitItem;
import net.raldatia.ffpackage.util.AnimatronicSuit;

public class FreddyFrostbearSuitItem extends PlushSuitItem implements IPlushSuit {
    public FreddyFrostbearSuitItem(final Supplier<AnimatronicSuit> animatronicSuit, final Holder<ArmorMaterial> material, final ArmorItem.Type type, final Item.Properties properties) {
        super(animatronicSuit, material, type, properties);
    }

    @Override
    public Function<EntityModelSet, Object> getSuitModel() {
        // Returns a factory rather than a model: each call bakes the FREDDY_FROSTBEAR layer from
        // the given model set and wraps it in a new FreddyFrostbearModel.
        return (set) -> new FreddyFrostbearModel<>(set.bakeLayer(FFPModelLayers.FREDDY_FROSTBEAR));
    }
}
