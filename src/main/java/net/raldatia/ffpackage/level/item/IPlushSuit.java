/*
 * Contract that gives, for an entity model set, a suit model as a plain object.
 */
package net.raldatia.ffpackage.level.item;

import java.util.function.Function;

import net.minecraft.client.model.geom.EntityModelSet;

public interface IPlushSuit {

	Function<EntityModelSet, Object> getSuitModel();
}
