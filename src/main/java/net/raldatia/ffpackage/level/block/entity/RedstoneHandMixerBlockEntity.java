/*
 * Drives a redstone-powered mixer: each tick reads the block state's POWERED value, advances or
 * resets the spin and lower counters, and on the client starts or stops a looping mixing sound
 * through MixerClientProxy. Only poweredTick is persisted and sent to clients. Spin, lower and
 * their o-prefixed previous values live only in memory and restart from zero after a reload. The
 * sound instance belongs to this entity and is released both when power drops and when the entity
 * is removed.
 */
package net.raldatia.ffpackage.level.block.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.state.BlockState;
import net.raldatia.ffpackage.client.sounds.MixerSoundInstance;
import net.raldatia.ffpackage.level.block.RedstoneHandMixerBlock;
import net.raldatia.ffpackage.registries.blocks.FFPBlockEntities;
import net.refractionapi.refraction.helper.registry.block.BaseEntityBlock;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RedstoneHandMixerBlockEntity extends BaseEntityBlock {
    /**
     * Set and cleared only by MixerClientProxy; null means no sound is currently tracked.
     */
    public MixerSoundInstance mixerSoundInstance;

    public int poweredTick = 0;
    public int spin;
    /**
     * Each o-field holds its counter's value from before the latest powered step, so starting from
     * zero, three powered ticks leave spin at 210 and oSpin at 140.
     */
    public int oSpin;
    public int lower;
    public int oLower;

    public RedstoneHandMixerBlockEntity(BlockPos pos, BlockState blockState) {
        super(FFPBlockEntities.REDSTONE_HAND_MIXER.get(), pos, blockState);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("poweredTick", poweredTick);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        poweredTick = tag.getInt("poweredTick");
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider registries) {
        CompoundTag tag = new CompoundTag();
        // Reuses the save format, so clients receive poweredTick through the update tag and
        // packet.
        this.saveAdditional(tag, registries);
        return tag;
    }


    @Override
    public @Nullable Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    public void setRemoved() {
        if (getLevel() != null && getLevel().isClientSide()) {
            // Passing false stops and drops the sound so it does not keep playing after the block
            // is gone.
            MixerClientProxy.playMixingSound(this, false);
        }
        super.setRemoved();
    }

    @Override
    public void tick(){
        boolean hasPower = getBlockState().getValue(RedstoneHandMixerBlock.POWERED);
        if (getLevel() == null) return;
        if (getLevel().isClientSide) {
            MixerClientProxy.playMixingSound(this, hasPower);
        }
        if (hasPower) {
            poweredTick++;
            oSpin = spin;
            spin += 70;
            oLower = lower;
            lower ++;
        } else {
            // Losing power zeroes every counter in one tick instead of winding them down, so spin
            // and lower snap back to their start.
            poweredTick = 0;
            oLower = 0;
            lower = 0;
            oSpin = 0;
            spin = 0;
        }
    }

    public static class MixerClientProxy {
        public static void playMixingSound(RedstoneHandMixerBlockEntity blockEntity, boolean powered) {
            if (blockEntity.getLevel() == null) return;
            if (!powered) {
                if (blockEntity.mixerSoundInstance != null) {
                    blockEntity.mixerSoundInstance.stopPlaying();
                    blockEntity.mixerSoundInstance = null;
                }
                return;
            }
            // A new sound starts only when none exists or the last one has stopped, so calling
            // this every tick does not stack copies of the loop.
            if (blockEntity.mixerSoundInstance == null || blockEntity.mixerSoundInstance.isStopped()) {
                Minecraft.getInstance().getSoundManager().play(blockEntity.mixerSoundInstance = new MixerSoundInstance(blockEntity.getBlockPos()));
            }
        }
    }
}
