/*
 * Describes one liquid that can be stored in a cauldron. It holds the filled bottle item, the
 * empty bottle item, the texture id of the liquid and the sounds played when liquid is put in or
 * taken out. The codec reads and writes this as a JSON object of resource ids. Items and sounds
 * are looked up in the game's built-in registries, so the JSON only ever names them by id.
 */
package net.raldatia.ffpackage.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;

public record LiquidCauldronDefinition(
        Item bottleItem,
        Item emptyBottleItem,
        ResourceLocation liquidTexture,
        SoundEvent placeSound,
        SoundEvent pickupSound
) {

    /**
     * Every field is required. Keys are bottle_item, empty_bottle_item, texture, place_sound and
     * pickup_sound.
     */
    public static final Codec<LiquidCauldronDefinition> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ResourceLocation.CODEC.fieldOf("bottle_item").xmap(BuiltInRegistries.ITEM::get, BuiltInRegistries.ITEM::getKey).forGetter(LiquidCauldronDefinition::bottleItem),
            ResourceLocation.CODEC.fieldOf("empty_bottle_item").xmap(BuiltInRegistries.ITEM::get, BuiltInRegistries.ITEM::getKey).forGetter(LiquidCauldronDefinition::emptyBottleItem),
            ResourceLocation.CODEC.fieldOf("texture").forGetter(LiquidCauldronDefinition::liquidTexture),
            ResourceLocation.CODEC.fieldOf("place_sound").xmap(BuiltInRegistries.SOUND_EVENT::get, BuiltInRegistries.SOUND_EVENT::getKey).forGetter(LiquidCauldronDefinition::placeSound),
            ResourceLocation.CODEC.fieldOf("pickup_sound").xmap(BuiltInRegistries.SOUND_EVENT::get, BuiltInRegistries.SOUND_EVENT::getKey).forGetter(LiquidCauldronDefinition::pickupSound)
    ).apply(instance, LiquidCauldronDefinition::new));
}
