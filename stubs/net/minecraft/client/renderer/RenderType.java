// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
    private static final Map<String, RenderType> TYPES = new HashMap<>();
    public static final BiFunction<ResourceLocation, TransparencyStateShard, RenderType> EYES = (t, s) -> of("eyes/" + s, t);

    /**
     * Ignores the texture, which only tells cached types apart; Minecraft's types bind it for
     * drawing.
     */
    protected RenderType(String name, ResourceLocation texture) {
        super(name);
    }

    private static RenderType of(String name, ResourceLocation texture) {
        return TYPES.computeIfAbsent(name + "|" + texture, k -> new RenderType(name, texture));
    }

    public static RenderType cutout() {
        return of("cutout", null);
    }

    public static RenderType lines() {
        return of("lines", null);
    }

    public static RenderType entityCutout(ResourceLocation texture) {
        return of("entity_cutout", texture);
    }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) {
        return of("entity_cutout_no_cull", texture);
    }

    public static RenderType entityTranslucentCull(ResourceLocation texture) {
        return of("entity_translucent_cull", texture);
    }

    public static RenderType armorCutoutNoCull(ResourceLocation texture) {
        return of("armor_cutout_no_cull", texture);
    }

    public static RenderType eyes(ResourceLocation texture) {
        return EYES.apply(texture, TRANSLUCENT_TRANSPARENCY);
    }
}
