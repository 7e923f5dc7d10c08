/*
 * Renders plush suit pieces worn by an Endo01. For each slot it takes the model the item supplies
 * from the stored model set and shows only the parts for that slot. It then copies the parent's
 * state, animates the suit and draws it once per armor material layer. render walks HEAD, CHEST,
 * LEGS and FEET in that order. Items that are not plush suits, or are made for another slot, are
 * skipped.
 */
package net.raldatia.ffpackage.client.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.awt.Color;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.client.model.Endo01Model;
import net.raldatia.ffpackage.client.model.classic_suits.AnimatronicClassicSuitModel;
import net.raldatia.ffpackage.client.model.classic_suits.ClassicMontyModel;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.level.item.IPlushSuit;
import net.raldatia.ffpackage.level.item.PlushSuitItem;
import net.raldatia.ffpackage.registries.FFPTags;

public class EndoSuitLayer extends RenderLayer<Endo01, Endo01Model<Endo01>> {

    /**
     * Passed to each suit item's model function to obtain the model it draws.
     */
    private final EntityModelSet entityModelSet;

    public EndoSuitLayer(RenderLayerParent<Endo01, Endo01Model<Endo01>> renderer, EntityModelSet entityModelSet) {
        super(renderer);
        this.entityModelSet = entityModelSet;
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, Endo01 endo01, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Each slot is handled on its own, and a slot without a matching plush suit draws nothing.
        renderSuitPiece(poseStack, multiBufferSource, endo01, EquipmentSlot.HEAD, packedLight, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        renderSuitPiece(poseStack, multiBufferSource, endo01, EquipmentSlot.CHEST, packedLight, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        renderSuitPiece(poseStack, multiBufferSource, endo01, EquipmentSlot.LEGS, packedLight, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
        renderSuitPiece(poseStack, multiBufferSource, endo01, EquipmentSlot.FEET, packedLight, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
    }

    private void renderSuitPiece(PoseStack poseStack, MultiBufferSource multiBufferSource, Endo01 endo01, EquipmentSlot slot, int packedLight, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack itemStack = endo01.getItemBySlot(slot);
        Item item = itemStack.getItem();
        if (item instanceof PlushSuitItem plushSuitItem) {
            // The item must be made for this exact slot, so a head piece stored in the chest slot
            // is not drawn; it must also implement IPlushSuit to supply a model.
            if (plushSuitItem.getEquipmentSlot() == slot && item instanceof IPlushSuit plushSuitInterface)
            {
                var suitModel = plushSuitInterface.getSuitModel().apply(this.entityModelSet);


                // Treated as a classic suit model so its named parts can be toggled per slot
                // below.
                @SuppressWarnings("unchecked")
                AnimatronicClassicSuitModel<Endo01> classicAnimatronicSuitModel = ((AnimatronicClassicSuitModel<Endo01>)suitModel);



                // Hides every part outside this slot so a piece never draws parts that belong to
                // another slot's piece.
                this.setPartVisibility(classicAnimatronicSuitModel, slot);
                // Copies attack, riding and baby state from the body model so the suit animates in
                // step with it.
                this.getParentModel().copyPropertiesTo(classicAnimatronicSuitModel);

                classicAnimatronicSuitModel.setupAnim(endo01, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

                ArmorMaterial armorMaterial = plushSuitItem.getMaterial().value();
                // One draw per material layer; a material with no layers draws nothing.
                for (int layerIdx = 0; layerIdx < armorMaterial.layers().size(); layerIdx++) {
                    ArmorMaterial.Layer layer = armorMaterial.layers().get(layerIdx);

                    ResourceLocation texture = plushSuitItem.getArmorTexture(itemStack, endo01, slot, layer, false);

                    // Returning here ends the whole method, so later layers of this piece are
                    // skipped too, not just this one.
                    if (texture == null) {
                        return;
                    }

                    // Tagged items whose hover name's string form contains "Apple Dog" swap to an
                    // alternate texture for every layer.
                    if (itemStack.is(FFPTags.CLASSIC_BUB)) {
                        if (itemStack.getHoverName().toString().contains("Apple Dog")) {
                            texture = FFPackage.resource("textures/models/plush_suit/classic_apple_dog.png");
                        }
                    }

                    // Alpha cutout with culling off, so both faces of the suit's boxes are drawn.
                    VertexConsumer vertexConsumer = multiBufferSource.getBuffer(RenderType.armorCutoutNoCull(texture));

                    // No overlay, so the suit shows no hurt tint; opaque white leaves the
                    // texture's colors unchanged.
                    classicAnimatronicSuitModel.renderToBuffer(poseStack, vertexConsumer, packedLight, OverlayTexture.NO_OVERLAY, new Color(255, 255, 255).getRGB());
                }
            }
        }

    }

    /**
     * Starts from all parts hidden and enables only the slot's parts. skipDraw hides a part's own
     * boxes while anything parented under it can still render.
     */
    protected void setPartVisibility(AnimatronicClassicSuitModel<Endo01> model, EquipmentSlot slot) {
        model.setAllVisible(false);
        switch (slot) {
            case HEAD:

                //Head
                model.Head.visible = true;

                //Monty Specific
                if (model instanceof ClassicMontyModel) {
                    ((ClassicMontyModel<Endo01>) model).Tail.visible = false;
                }

                //All
                model.Jaw.visible = true;
                model.LeftEar.visible = true;
                model.RightEar.visible = true;
                // The torso is visible but not drawn, so parts parented under it can render while
                // the body's own boxes stay hidden.
                model.Torso.visible = true;
                model.Torso.skipDraw = true;
                break;
            case CHEST:

                //Chest
                model.Torso.visible = true;
                // skipDraw persists on the part between calls, so the chest case clears it to draw
                // the torso's boxes.
                model.Torso.skipDraw = false;
                model.RightArm.visible = true;
                model.LeftArm.visible = true;
                break;
            case LEGS:

                //Legs
                model.RightLeg.visible = true;
                model.LeftLeg.visible = true;
                // Cleared for the same reason, since the FEET case sets it on these legs.
                model.RightLeg.skipDraw = false;
                model.LeftLeg.skipDraw = false;
                break;
            case FEET:

                //Lower Part of Legs
                model.RightLeg.visible = true;
                model.LeftLeg.visible = true;
                // The upper legs stay visible but undrawn, so parts under them still render while
                // only the lower legs show.
                model.RightLeg.skipDraw = true;
                model.LeftLeg.skipDraw = true;

                //Feet
                model.LowerLeftLeg.visible = true;
                model.LowerRightLeg.visible = true;
                break;
        }
    }
}
