package net.raldatia.ffpackage.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.level.block.BalloonBlock;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one dye color id for each of four balloons, numbered 1 to 4. All four are saved and sent to
 * clients through the update tag and packet.
 */
public class BalloonBlockEntity extends BaseEntityBlock {
    public int color1;
    public int color2;
    public int color3;
    public int color4;
    public BalloonBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntities.BALLOONS.get(), pos, blockState);
        // The cast requires this entity to be created only for BalloonBlock states. Every balloon
        // starts as that block's own dye color.
        color1 = ((BalloonBlock) blockState.getBlock()).dyeColor.getId();
        color2 = ((BalloonBlock) blockState.getBlock()).dyeColor.getId();
        color3 = ((BalloonBlock) blockState.getBlock()).dyeColor.getId();
        color4 = ((BalloonBlock) blockState.getBlock()).dyeColor.getId();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putInt("color1", color1);
        tag.putInt("color2", color2);
        tag.putInt("color3", color3);
        tag.putInt("color4", color4);
        super.saveAdditional(tag, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing key reads as 0, so an older tag without these keys gives id 0 to that balloon.
        this.color1 = tag.getInt("color1");
        this.color2 = tag.getInt("color2");
        this.color3 = tag.getInt("color3");
        this.color4 = tag.getInt("color4");
    }

    @NotNull
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // Reuses the save format so clients receive exactly the four stored colors.
        this.saveAdditional(tag, registries);
        return tag;
    }

    /**
     * Only balloons 1 to 4 change anything. Any other value leaves every color as it was.
     */
    public void setColor(int balloon, DyeColor color) {
        switch (balloon) {
            case 1:
                this.color1 = color.getId();
                break;
            case 2:
                this.color2 = color.getId();
                break;
            case 3:
                this.color3 = color.getId();
                break;
            case 4:
                this.color4 = color.getId();
                break;
        }
    }

    public int getColor(int balloon) {
        return switch (balloon) {
            case 1 -> color1;
            case 2 -> color2;
            case 3 -> color3;
            case 4 -> color4;
            // Any balloon outside 1 to 4 reads as white.
            default -> DyeColor.WHITE.getId();
        };
    }

    @Nullable
    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void tick() {
    }
}
