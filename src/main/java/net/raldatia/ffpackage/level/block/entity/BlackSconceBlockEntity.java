/*
 * Keeps one Veil area light in step with the sconce's LIT state on the client. While the block is
 * lit and no light exists, tick adds one and places it using FACING. Once the block is unlit, the
 * handle is freed and set to null so the light can be made again later; removing the entity frees
 * it the same way.
 */
package net.raldatia.ffpackage.level.block.entity;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.AreaLightData;
import foundry.veil.api.client.render.light.renderer.LightRenderHandle;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.level.block.BlackSconceBlock;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.joml.Quaternionf;
import org.joml.Vector2f;
import org.joml.Vector3d;

public class BlackSconceBlockEntity extends BaseEntityBlock {
    public LightRenderHandle<AreaLightData> areaLightHandler;

    public BlackSconceBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntities.BLACK_SCONCE.get(), pos, blockState);
    }

    @Override
    public void setRemoved() {
        if (this.areaLightHandler != null) {
            this.areaLightHandler.free();
            this.areaLightHandler = null;
        }
        super.setRemoved();
    }

    @Override
    public void tick() {
        // On a server-side level this returns at once, so the light work runs only on the client
        // or while no level is set yet.
        if (this.level != null && !this.level.isClientSide()) return;
        if (this.getBlockState().getValue(BlackSconceBlock.LIT)) {
            // The light's values are set only when it is created, so a later state change does not
            // move it while it stays lit.
            if (this.areaLightHandler == null) {
                this.areaLightHandler = VeilRenderSystem.renderer().getLightRenderer().addLight(new AreaLightData());

                AreaLightData light = this.areaLightHandler.getLightData();
                BlockPos pos = this.getBlockPos();
                Direction facing = this.getBlockState().getValue(BlackSconceBlock.FACING);
                Vector2f size = new Vector2f(0.09f, 0.16f);

                Vec3 position = pos.getCenter().add(0, 0.28f, 0);

                // Each case moves the light 0.41 against the facing direction; for example, NORTH
                // adds 0.41 on z. Any other facing keeps the centred position.
                switch (this.getBlockState().getValue(BlackSconceBlock.FACING)) {
                    case NORTH -> position = position.add(0, 0, 0.41f);
                    case EAST -> position = position.add(-0.41f, 0, 0);
                    case SOUTH -> position = position.add(0, 0, -0.41f);
                    case WEST -> position = position.add(0.41f, 0, 0);
                }
                // This tilts the light 90 degrees about X, then turns it about Y by 90 plus the
                // facing's yaw. NORTH has yaw 180, which gives 270 degrees.
                light.getOrientation().set(new Quaternionf().rotateXYZ((float) Math.toRadians(90), (float) Math.toRadians(90 + facing.toYRot()), 0));
                light.getPosition().set(new Vector3d(position.x, position.y, position.z));
                light.setBrightness(2.5f);
                light.setSize(size.x, size.y);
                light.setAngle((float) Math.toRadians(26.9f));
                light.setDistance(4.82f);
            }
        } else if (this.areaLightHandler != null) {
            this.areaLightHandler.free();
            this.areaLightHandler = null;
        }
    }
}
