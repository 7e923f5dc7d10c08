/*
 * Exercises behaviour the mod adds to vanilla classes, through TestWorld's level and player and
 * the running client. Each test sets up blocks or a held item and goes through an ordinary vanilla
 * entry point: using an item on a block, reading an entity's box height, setting up the camera or
 * posing a model. It then checks the result. The BALLPIT fog type and CUPCAKE arm pose are fetched
 * with valueOf, which throws IllegalArgumentException if no such constant exists.
 */
package net.raldatia.ffpackage.mixinjobs;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LayeredCauldronBlock;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.client.FFPModelLayers;
import net.raldatia.ffpackage.client.model.player_suits.ClassicFreddyPlayerModel;
import net.raldatia.ffpackage.level.block.ColoredBallBlock;
import net.raldatia.ffpackage.level.block.entity.LiquidCauldronBlockEntity;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.registries.FFPEntities;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;

import org.junit.jupiter.api.Test;

class MixinJobsTest {
    @Test
    void aWaterCauldronUsedWithATomatoBecomesALiquidCauldronHoldingBoth() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, Blocks.WATER_CAULDRON.defaultBlockState().setValue(LayeredCauldronBlock.LEVEL, 3));
        TestWorld.useOn(FFPItems.TOMATO.get(), pos);
        assertTrue(TestWorld.level().getBlockState(pos).is(FFPBlocks.LIQUID_CAULDRON.get()));
        LiquidCauldronBlockEntity cauldron = (LiquidCauldronBlockEntity) TestWorld.level().getBlockEntity(pos);
        // The water is kept as a water bucket in fluidItem and the tomato lands in slot 0; the
        // empty hand shows the tomato left the player.
        assertTrue(cauldron.fluidItem.is(Items.WATER_BUCKET));
        assertTrue(cauldron.items.get(0).is(FFPItems.TOMATO.get()));
        assertTrue(TestWorld.hand().isEmpty());
    }

    @Test
    void anEmptyCauldronTakesARegisteredLiquidAndGivesItsEmptyContainerBackButAnyOtherItemLeavesItPlain() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, Blocks.CAULDRON);
        TestWorld.useOn(Items.STICK, pos);
        assertEquals(Blocks.CAULDRON.defaultBlockState(), TestWorld.level().getBlockState(pos));
        // Clearing the inventory first means any bucket found below can only be the one handed
        // back for the milk.
        TestWorld.player().getInventory().clearContent();
        TestWorld.useOn(Items.MILK_BUCKET, pos);
        assertTrue(((LiquidCauldronBlockEntity) TestWorld.level().getBlockEntity(pos)).fluidItem.is(Items.MILK_BUCKET));
        assertTrue(TestWorld.player().getInventory().items.stream().anyMatch(s -> s.is(Items.BUCKET)));
        assertTrue(TestWorld.hand().isEmpty());
    }

    @Test
    void anEndoReportsItsCrouchedHeightWhateverItsPoseWhileOtherEntitiesKeepTheirOwn() {
        Endo01 endo = FFPEntities.ENDO_01.get().create(TestWorld.level());
        // The standing height is not 1.9, yet getBbHeight gives 1.9, so the reported height is not
        // the standing one; the player is the control whose two heights still agree.
        assertNotEquals(1.9F, endo.getDimensions(Pose.STANDING).height());
        assertEquals(1.9F, endo.getBbHeight());
        assertEquals(TestWorld.player().getDimensions(Pose.STANDING).height(), TestWorld.player().getBbHeight());
    }

    @Test
    void theCameraInDeepColoredBallsReportsBallpitFogButNotNearTheTop() {
        BlockPos pos = TestWorld.freshSpot();
        // Layer 5 goes at pos and layer 1 at pos.above(4), so the value counts down going up: the
        // block at pos.above(k) has layer 5 - k.
        for (int layer = 1; layer <= 5; layer++)
            TestWorld.place(pos.above(5 - layer), FFPBlocks.COLORED_BALLS.get().defaultBlockState().setValue(ColoredBallBlock.BALLPIT_LAYER, layer));
        // The blocks went into the server level, while the camera below reads
        // Minecraft.getInstance().level, so one tick passes first.
        TestWorld.tick(1);
        Camera camera = Minecraft.getInstance().gameRenderer.getMainCamera();
        // pos.above() is the layer-4 block, which must give BALLPIT fog; pos.above(2), the layer-3
        // block, must give none.
        camera.setup(Minecraft.getInstance().level, Vec3.atCenterOf(pos.above()), 0, 0);
        assertEquals(FogType.valueOf("BALLPIT"), camera.getFluidInCamera());
        camera.setup(Minecraft.getInstance().level, Vec3.atCenterOf(pos.above(2)), 0, 0);
        assertEquals(FogType.NONE, camera.getFluidInCamera());
    }

    @Test
    void aPlayerHoldingABalloonGetsTheCupcakeArmPoseWhichRaisesTheRightArm() {
        TestWorld.player().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FFPDecorBlocks.RED_BALLOON.get()));
        TestWorld.tick(1);
        LivingEntity player = Minecraft.getInstance().player;
        HumanoidModel<LivingEntity> model = new ClassicFreddyPlayerModel<>(Minecraft.getInstance().getEntityModels().bakeLayer(FFPModelLayers.CLASSIC_FREDDY_PLAYER));
        // As a player renderer poses its humanoid model: the held item's arm pose, then setupAnim.
        model.rightArmPose = IClientItemExtensions.of(player.getMainHandItem()).getArmPose(player, InteractionHand.MAIN_HAND, player.getMainHandItem());
        model.setupAnim(player, 0, 0, 0, 0, 0);
        assertEquals(HumanoidModel.ArmPose.valueOf("CUPCAKE"), model.rightArmPose);
        // Float assertEquals without a delta compares exactly, so these are the exact radians the
        // pose must leave on the right arm.
        assertEquals(-1.3F, model.rightArm.xRot);
        assertEquals(0.15F, model.rightArm.yRot);
    }
}
