/*
 * Keeps a dye color for a spotlight block, saves it to NBT and writes it into the update tag, and
 * on the client keeps a Veil AreaLight alive only while the block state's LIT property is true.
 * Each tick creates the light once, placing and aiming it from FACING and HANGING, and after that
 * only copies colorId into it. When the block goes unlit or is removed, the light is taken out of
 * the renderer and the field is cleared, so the next lit tick builds a new one.
 */
package net.raldatia.ffpackage.level.block.entity;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.AreaLight;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.level.block.VintageSpotlightBlock;
import net.raldatia.ffpackage.registries.FFPBlockEntityRegistry;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.joml.Quaternionf;
import org.joml.Vector2f;
import org.joml.Vector3d;

public class VintageSpotlightBlockEntity extends BaseEntityBlock {
    public AreaLight areaLight;

    /**
     * A packed color int rather than a dye id; it goes straight to AreaLight.setColor.
     */
    public int colorId = DyeColor.WHITE.getTextureDiffuseColor();

    public VintageSpotlightBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntityRegistry.VINTAGE_SPOTLIGHT.get(), pos, blockState);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putInt("colorId", colorId);
        super.saveAdditional(tag, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // getInt gives 0 when the key is absent, so a tag without colorId loads as 0, not white.
        colorId = tag.getInt("colorId");
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // Reuses saveAdditional, so the update tag carries colorId along with whatever the
        // superclass writes.
        saveAdditional(tag, registries);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider lookupProvider) {
        super.handleUpdateTag(tag, lookupProvider);
    }

    public void changeColor(int colorId) {
        this.colorId = colorId;
        // setChanged only marks the entity for saving; a lit light picks up the new color on its
        // next client tick through the else branch.
        this.setChanged();
    }

    @Override
    public void setRemoved() {
        // Without this, the renderer would keep drawing a light for a block that no longer exists.
        if (this.areaLight != null) {
            VeilRenderSystem.renderer().getLightRenderer().removeLight(this.areaLight);
            this.areaLight = null;
        }

        super.setRemoved();
    }

    public void tick() {
        // Returns on the server only; with a null level it goes on as if on the client.
        if (this.level != null && !this.level.isClientSide())
            return;

        if (this.getBlockState().getValue(VintageSpotlightBlock.LIT)) {
            if (this.areaLight == null) {
                this.areaLight = new AreaLight();
                BlockPos pos = this.getBlockPos();
                Direction direction = this.getBlockState().getValue(VintageSpotlightBlock.FACING);
                Vector2f size = new Vector2f(0.13f, 0.13f);

                // Starts 0.28 above the block center, then moves 0.25 toward the facing side and
                // back down. For NORTH, not hanging, that is y +0.01 and z -0.25; UP and DOWN fall
                // to default and stay at the raised center.
                Vec3 position = pos.getCenter().add(0, 0.28f, 0);
                position = switch (this.getBlockState().getValue(VintageSpotlightBlock.FACING)) {
                    case NORTH -> position.add(0.0, this.getBlockState().getValue(VintageSpotlightBlock.HANGING) ? -0.29f : -0.27f, -(1.0 / 4.0));
                    case EAST -> position.add(1.0 / 4.0, this.getBlockState().getValue(VintageSpotlightBlock.HANGING) ? -0.29f : -0.27f, 0.0);
                    case SOUTH -> position.add(0.0, this.getBlockState().getValue(VintageSpotlightBlock.HANGING) ? -0.29f : -0.27f, 1.0 / 4.0);
                    case WEST -> position.add(-1.0 / 4.0, this.getBlockState().getValue(VintageSpotlightBlock.HANGING) ? -0.29f : -0.27f, 0.0);
                    default -> position;
                };

                // Position, size and orientation are set only here, when the light is created.
                // Pitch is 202.5° when hanging and 157.5° otherwise. Yaw is 180 plus the facing's
                // yRot, so SOUTH (0) gives 180.
                VeilRenderSystem.renderer().getLightRenderer().addLight(this.areaLight
                        .setBrightness(4.12f)
                        .setSize(size.x, size.y)
                        .setAngle((float) Math.toRadians(26.9f))
                        .setOrientation(new Quaternionf().rotateXYZ(
                                        (float) Math.toRadians((this.getBlockState().getValue(VintageSpotlightBlock.HANGING)) ? 180.f + 22.5f : 180.f - 22.5f),
                                        (float) Math.toRadians(180 + direction.toYRot()), 0.0f
                                )
                        )
                        .setPosition(new Vector3d(position.x, position.y, position.z)).setDistance(25.0f).setColor(this.colorId));
            } else
                this.areaLight.setColor(this.colorId);
        } else {
            if (this.areaLight != null) {
                VeilRenderSystem.renderer().getLightRenderer().removeLight(this.areaLight);
                this.areaLight = null;
            }
        }
    }
}
