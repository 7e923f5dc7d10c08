// Stand-in for Minecraft 1.21.1, which is not served here: only what ffpackage calls.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

// A player drawn as a biped with its worn armour over it (no skins here: the default one).
public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, HumanoidModel<AbstractClientPlayer>> {
    public PlayerRenderer(EntityRendererProvider.Context context) {
        super(context, biped(CubeDeformation.NONE), 0.5F);
        addLayer(new HumanoidArmorLayer<>(this, biped(new CubeDeformation(0.5F)), biped(new CubeDeformation(1.0F))));
    }

    private static HumanoidModel<AbstractClientPlayer> biped(CubeDeformation grow) {
        return new HumanoidModel<>(LayerDefinition.create(HumanoidModel.createMesh(grow, 0), 64, 64).bakeRoot());
    }

    @Override
    public ResourceLocation getTextureLocation(AbstractClientPlayer player) {
        return ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png");
    }
}
