/*
 * Paired serializers for each item data record in this package: a Codec that writes named fields
 * for saved data, and a StreamCodec that writes the same fields as bare values for network sync.
 * Each pair lists the same record components into the same canonical constructor. Stream codecs
 * carry no field names, so the reading side depends only on the order the fields are listed in.
 */
package net.raldatia.ffpackage.level.item.components;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.ItemStack;

public class ComponentCodecs {
    /**
     * The string keys given to fieldOf are what appear in saved data, so renaming one means items
     * saved under the old key no longer decode that field.
     */
    public static final Codec<EndoSpawnerComponents> ENDO_SPAWNER_CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.BOOL.fieldOf("isPossessed").forGetter(EndoSpawnerComponents::isPossessed),
                    Codec.BYTE.fieldOf("eyeColor").forGetter(EndoSpawnerComponents::eyeColor)
            ).apply(instance, EndoSpawnerComponents::new)
    );

    /**
     * Writes isPossessed and then eyeColor; decoding reads them back in that same order and passes
     * them to the record constructor.
     */
    public static final StreamCodec<ByteBuf, EndoSpawnerComponents> ENDO_SPAWNER_STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, EndoSpawnerComponents::isPossessed,
            ByteBufCodecs.BYTE, EndoSpawnerComponents::eyeColor,
            EndoSpawnerComponents::new
    );

    public static final Codec<FlashlightStateComponents> FLASHLIGHT_CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.BOOL.fieldOf("isOn").forGetter(FlashlightStateComponents::isOn)
            ).apply(instance, FlashlightStateComponents::new)
    );

    public static final StreamCodec<ByteBuf, FlashlightStateComponents> FLASHLIGHT_STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, FlashlightStateComponents::isOn,
            FlashlightStateComponents::new
    );

    /**
     * The position is kept as three floats through the JOML vector codec, not as an integer block
     * position.
     */
    public static final Codec<FazWrenchComponent> FAZ_WRENCH_CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    ExtraCodecs.VECTOR3F.fieldOf("blockPos").forGetter(FazWrenchComponent::blockPos)
            ).apply(instance, FazWrenchComponent::new)
    );

    public static final StreamCodec<ByteBuf, FazWrenchComponent> FAZ_WRENCH_STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VECTOR3F, FazWrenchComponent::blockPos,
            FazWrenchComponent::new
    );

    /**
     * A single int under the key overheat; no range is enforced, so negative or very large values
     * pass through unchanged.
     */
    public static final Codec<CPUOverheatComponent> CPU_OVERHEAT_CODEC = RecordCodecBuilder.create(instance ->
        instance.group(
                Codec.INT.fieldOf("overheat").forGetter(CPUOverheatComponent::overheat)
        ).apply(instance, CPUOverheatComponent::new)
    );

    public static final StreamCodec<ByteBuf, CPUOverheatComponent> CPU_OVERHEAT_STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, CPUOverheatComponent::overheat,
            CPUOverheatComponent::new
    );

    public static final Codec<CardboardBoxItemstackComponent> CARDBOARD_BOX_ITEM_CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    ItemStack.CODEC.fieldOf("itemStack").forGetter(CardboardBoxItemstackComponent::itemStack)
            ).apply(instance, CardboardBoxItemstackComponent::new)
    );

    /**
     * Unlike the others this stream codec needs a RegistryFriendlyByteBuf, because encoding an
     * ItemStack over the network requires registry access for its item and data components.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, CardboardBoxItemstackComponent> CARDBOARD_BOX_ITEM_STREAM_CODEC = StreamCodec.composite(
            ItemStack.STREAM_CODEC, CardboardBoxItemstackComponent::itemStack,
            CardboardBoxItemstackComponent::new
    );
}
