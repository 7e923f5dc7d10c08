/*
 * Places a Veil area light for a lit spotlight block and keeps it aimed according to the block
 * state. While LIT is true on a client-side level, the light is created on one tick and then
 * recoloured, rotated and moved toward the lens on later ticks, following the block's 16-step
 * ROTATION. When LIT turns false or the entity is removed, the handle is freed. The colour is
 * stored in NBT and sent to clients through the update tag, which is how a colour set by
 * changeColor reaches the light.
 */
package net.raldatia.ffpackage.level.block.entity;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.AreaLightData;
import foundry.veil.api.client.render.light.renderer.LightRenderHandle;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.level.block.RedstoneSpotlightBlock;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;
import org.joml.Vector2f;
import org.joml.Vector3d;

public class RedstoneSpotlightBlockEntity extends BaseEntityBlock {
    /**
     * Null whenever no light is allocated; a non-null handle is freed before it is dropped, as the
     * unlit branch and setRemoved both do.
     */
    public LightRenderHandle<AreaLightData> areaLightHandler;
    public int color = DyeColor.WHITE.getTextureDiffuseColor();

    public RedstoneSpotlightBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntities.REDSTONE_SPOTLIGHT.get(), pos, blockState);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("colorId", color);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A tag without colorId yields 0 rather than the white default.
        color = tag.getInt("colorId");
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        this.saveAdditional(tag, registries);
        return tag;
    }


    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void tick() {
        // Returns on a server-side level, so the light renderer is only touched when the level is
        // client-side or not yet set.
        if (this.level != null && !this.level.isClientSide) return;
        if (this.getBlockState().getValue(RedstoneSpotlightBlock.LIT)) {
            if (this.areaLightHandler == null) {
                // The creating tick only sets the fixed beam shape; colour, orientation and
                // position are first applied on the next tick through the else branch.
                this.areaLightHandler = VeilRenderSystem.renderer().getLightRenderer().addLight(new AreaLightData());
                Vector2f size = new Vector2f(0.13f, 0.13f);
                AreaLightData lightData = this.areaLightHandler.getLightData();
                lightData.setBrightness(4.12f);
                lightData.setSize(size.x, size.y);
                lightData.setDistance(25.0f);
                lightData.setAngle((float) Math.toRadians(26.9f));

            } else {
                BlockPos pos = this.getBlockPos();
                Vec3 vec3;
                int rotation = this.getBlockState().getValue(RedstoneSpotlightBlock.ROTATION);
                // Shift the light source toward the lens for each of the 16 rotation steps
                switch (rotation){
                    case 0 -> vec3 = pos.getCenter().add(0, 0, -0.2f);
                    case 1 -> vec3 = pos.getCenter().add(0.08f, 0, -0.2f);
                    case 2 -> vec3 = pos.getCenter().add(0.15f, 0, -0.15f);
                    case 3 -> vec3 = pos.getCenter().add(0.2f, 0, -0.08f);
                    case 4 -> vec3 = pos.getCenter().add(0.2f, 0, 0);
                    case 5 -> vec3 = pos.getCenter().add(0.2f, 0, 0.08f);
                    case 6 -> vec3 = pos.getCenter().add(0.15f, 0, 0.15f);
                    case 7 -> vec3 = pos.getCenter().add(0.08f, 0, 0.2f);
                    case 8 -> vec3 = pos.getCenter().add(0, 0, 0.23f);
                    case 9 -> vec3 = pos.getCenter().add(-0.08f, 0, 0.2f);
                    case 10 -> vec3 = pos.getCenter().add(-0.15f, 0, 0.15f);
                    case 11 -> vec3 = pos.getCenter().add(-0.2f, 0, 0.08f);
                    case 12 -> vec3 = pos.getCenter().add(-0.23f, 0, 0);
                    case 13 -> vec3 = pos.getCenter().add(-0.2f, 0, -0.08f);
                    case 14 -> vec3 = pos.getCenter().add(-0.15f, 0, -0.15f);
                    case 15 -> vec3 = pos.getCenter().add(-0.08f, 0, -0.2f);

                    // A ROTATION value outside 0 to 15 leaves the light at the block centre.
                    default -> vec3 = pos.getCenter().add(0, 0, 0);
                }
                AreaLightData lightData = this.areaLightHandler.getLightData();
                // Colour is reapplied every tick, so a new color value arriving in an update shows
                // up on the next client tick.
                lightData.setColor(this.color);
                // Pitch is 0.52 radians, negated for hanging blocks, and yaw is 180 degrees plus
                // 22.5 per rotation step. For rotation 4 that gives 270 degrees, alongside the
                // +0.2 x offset chosen above for the same step.
                lightData.getOrientation().set(new Quaternionf().rotateXYZ(this.getBlockState().getValue(RedstoneSpotlightBlock.HANGING) ? -0.52f : 0.52f, (float) Math.toRadians(180 + (22.5 * rotation)), 0));
                lightData.getPosition().set(new Vector3d(vec3.x, vec3.y, vec3.z));
            }
        } else {
            if (this.areaLightHandler != null) {
                // Freeing and nulling here means relighting allocates a fresh light on the next
                // lit tick, again with a one-tick gap before it is positioned.
                this.areaLightHandler.free();
                this.areaLightHandler = null;
            }
        }
    }

    /**
     * Only marks the entity for saving; clients see the new colour once an update packet carries
     * color.
     */
    public void changeColor(int color) {
        this.color = color;
        this.setChanged();
    }

    @Override
    public void setRemoved() {
        // Frees a still-allocated light so it is not left in the renderer after the block entity
        // goes away.
        if (this.areaLightHandler != null) {
            this.areaLightHandler.free();
            this.areaLightHandler = null;
        }
        super.setRemoved();
    }
}
