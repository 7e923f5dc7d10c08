/*
 * Spawns an Endo01 entity where the player clicks. Eye colour and possession state are read from
 * the stack's spawner component, and the facing is snapped. A tooltip shows the same two values.
 * Placement is checked on both sides, but the entity is only created, configured and added on the
 * server. The stack shrinks on either side.
 */
package net.raldatia.ffpackage.level.item;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.item.components.EndoSpawnerComponents;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.FFPEntities;

import org.apache.commons.lang3.text.WordUtils;

public class EndoSpawnerItem extends Item {

	public EndoSpawnerItem(Properties pProperties) {
		super(pProperties);
	}


	@Override
	public InteractionResult useOn(UseOnContext pContext) {

		Direction direction = pContext.getClickedFace();
		// Clicking the underside of a block never spawns anything.
		if (direction == Direction.DOWN) {
			return InteractionResult.FAIL;
		} else {
			Level level = pContext.getLevel();
			BlockPlaceContext blockplacecontext = new BlockPlaceContext(pContext);
			BlockPos blockpos = blockplacecontext.getClickedPos();
			ItemStack itemstack = pContext.getItemInHand();
			Vec3 vec3 = Vec3.atBottomCenterOf(blockpos);
			AABB aabb = FFPEntities.ENDO_01.get().getDimensions().makeBoundingBox(vec3.x(), vec3.y(), vec3.z());
			// The entity's full bounding box, set at the bottom centre of the target block, must
			// hit no blocks and overlap no entities, or the use fails.
			if (level.noCollision(null, aabb) && level.getEntities(null, aabb).isEmpty()) {
				if (level instanceof ServerLevel serverlevel) {
					// The default stack config applies the stack's spawn settings to the new
					// entity before it is returned.
					Consumer<Endo01> consumer = EntityType.createDefaultStackConfig(serverlevel, itemstack, pContext.getPlayer());
					Endo01 endo = FFPEntities.ENDO_01.get().create(serverlevel, consumer, blockpos, MobSpawnType.SPAWN_EGG, true, true);
					if (endo == null) {
						return InteractionResult.FAIL;
					}

					// The stack must carry the spawner component. Without it, requireNonNull
					// throws a NullPointerException here, after the entity is created but before
					// it is added.
					boolean possessed = Objects.requireNonNull(itemstack.get(FFPDataComponents.ENDO_SPAWNER.value())).isPossessed();
					byte eyeColor = Objects.requireNonNull(itemstack.get(FFPDataComponents.ENDO_SPAWNER.value())).eyeColor();
					endo.setPossessed(possessed);
					// Masking with 15 keeps the dye id in 0 to 15. For example, 17 becomes 1.
					endo.setColor(DyeColor.byId(eyeColor & 15));

					// Snap the facing to the nearest 45 degrees, turned towards the player
					float yaw = Mth.floor((Mth.wrapDegrees(pContext.getRotation() - 180.0F) + 22.5F) / 45.0F) * 45.0F;
					endo.moveTo(endo.getX(), endo.getY(), endo.getZ(), yaw, 0.0F);
					// The facing and block position are stored on the entity as its spawn values,
					// before onSpawn and before it joins the world.
					endo.setSpawnRotation(yaw);
					endo.setSpawnPosition(endo.blockPosition());
					endo.onSpawn();
					serverlevel.addFreshEntityWithPassengers(endo);
					level.playSound(null, endo.getX(), endo.getY(), endo.getZ(), SoundEvents.ARMOR_STAND_PLACE, SoundSource.BLOCKS, 0.75F, 0.8F);
					endo.gameEvent(GameEvent.ENTITY_PLACE, pContext.getPlayer());
				}
				// This runs on the client too, so the held stack shrinks there at once.
				// sidedSuccess reports success on the client and consume on the server.
				itemstack.shrink(1);
				return InteractionResult.sidedSuccess(level.isClientSide);
			} else {
				return InteractionResult.FAIL;
			}
		}
	}

	@Override
	public void appendHoverText(ItemStack pStack, TooltipContext pTooltipContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
		EndoSpawnerComponents endoSpawnerComponents = pStack.get(FFPDataComponents.ENDO_SPAWNER);
		if (endoSpawnerComponents != null) {
			// The dye name is capitalised and then has its underscores replaced, so "light_blue"
			// becomes "Light_blue" and then "Light blue". The text is tinted with that dye's
			// diffuse colour.
			pTooltipComponents.add(Component.literal(WordUtils.capitalize(DyeColor.byId(endoSpawnerComponents.eyeColor() & 15).toString()).replace("_", " ")).withColor(DyeColor.byId(endoSpawnerComponents.eyeColor() & 15).getTextureDiffuseColor()));
			// The possessed flag is shown only in advanced tooltips while Alt is held.
			if (pTooltipFlag.isAdvanced() && pTooltipFlag.hasAltDown())
				pTooltipComponents.add(Component.translatable("ffpackage.tooltip.endo_possessed", endoSpawnerComponents.isPossessed()).withStyle(ChatFormatting.GRAY));
		}
	}

}
