/*
 * Checks items as the shared test player uses them: the flashlight and the client light it drives,
 * CPU cooling and tooltip colour by heat, lemonade, the colored ball bucket, the invisible item
 * frame, the rat spawn egg and the Daisy Bell disc. Most tests put a stack in the main hand
 * through use or TestWorld.useOn and then read back the hand, the stack's data components, the
 * blocks or the entities nearby. Tests that spawn entities discard them at the end so later tests
 * on the same level do not find them.
 */
package net.raldatia.ffpackage.level.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import foundry.veil.api.client.render.VeilRenderSystem;
import foundry.veil.api.client.render.light.data.AreaLightData;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.level.block.ColoredBallBlock;
import net.raldatia.ffpackage.level.entity.InvisibleItemFrame;
import net.raldatia.ffpackage.level.entity.RatEntity;
import net.raldatia.ffpackage.level.item.components.CPUOverheatComponent;
import net.raldatia.ffpackage.registries.FFPDataComponents;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.FFPSounds;

import org.junit.jupiter.api.Test;

class ItemUseTest {
    @Test
    void theFlashlightTogglesOnAndOffAndTheClientsLightFollows() {
        BlockPos pos = TestWorld.freshSpot();
        // The list is taken before the light exists and read again only at the end, once the
        // flashlight is off.
        List<?> lights = VeilRenderSystem.renderer().getLightRenderer().getLights();
        ItemStack flashlight = use(new ItemStack(FFPItems.FLASHLIGHT.get()));
        assertTrue(flashlight.get(FFPDataComponents.FLASHLIGHT).isOn());
        // The tick lets the client build the light before it is read.
        TestWorld.tick(1);
        AreaLightData light = (AreaLightData) VeilRenderSystem.renderer().getLightRenderer().getLights().get(0).getLightData();
        // The light sits 1.65 above the fresh spot's y, to within 0.001.
        assertEquals(pos.getY() + 1.65, light.getPosition().y, 1e-3);
        use(flashlight);
        assertFalse(flashlight.get(FFPDataComponents.FLASHLIGHT).isOn());
        TestWorld.tick(1);
        assertTrue(lights.isEmpty());
    }

    @Test
    void aCpuCoolsOnePointPer60TicksInAnInventoryAndItsTooltipIsColouredByHeat() {
        ItemStack cpu = new ItemStack(FFPItems.CLASSIC_CPU.get());
        cpu.set(FFPDataComponents.CPU_OVERHEAT, new CPUOverheatComponent(41));
        TestWorld.player().getInventory().setItem(20, cpu);
        TestWorld.tick(60);
        // Emptying the slot after 60 ticks stops further cooling, so exactly one step, 41 to 40,
        // is seen.
        TestWorld.player().getInventory().setItem(20, ItemStack.EMPTY);
        assertEquals(40, cpu.get(FFPDataComponents.CPU_OVERHEAT).overheat());
        // Pairs on each boundary: 0 to 39 dark green, 40 to 60 yellow, 61 to 80 gold and 81 up
        // red, read from the first tooltip line.
        int[] heats = {0, 39, 40, 60, 61, 80, 81, 115};
        ChatFormatting[] colours = {ChatFormatting.DARK_GREEN, ChatFormatting.DARK_GREEN, ChatFormatting.YELLOW, ChatFormatting.YELLOW,
                ChatFormatting.GOLD, ChatFormatting.GOLD, ChatFormatting.RED, ChatFormatting.RED};
        for (int i = 0; i < heats.length; i++) {
            cpu.set(FFPDataComponents.CPU_OVERHEAT, new CPUOverheatComponent(heats[i]));
            List<Component> tooltip = new ArrayList<>();
            cpu.getItem().appendHoverText(cpu, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            assertEquals(TextColor.fromLegacyFormat(colours[i]), tooltip.get(0).getStyle().getColor(), "heat " + heats[i]);
        }
    }

    @Test
    void drinkingLemonadeFeedsAndGivesBackItsBottle() {
        ServerPlayer player = TestWorld.player();
        player.getInventory().clearContent();
        // Each drink adds 4: 10 to 14, then 14 to 18.
        player.getFoodData().setFoodLevel(10);
        ItemStack lemonade = use(new ItemStack(FFPItems.LEMONADE_BOTTLE.get(), 2));
        // Forty ticks let the drink finish; with two in the stack, the same stack stays in hand
        // and the bottle goes into the inventory.
        TestWorld.tick(40);
        assertEquals(14, player.getFoodData().getFoodLevel());
        assertSame(lemonade, TestWorld.hand());
        assertTrue(player.getInventory().items.stream().anyMatch(s -> s.is(Items.GLASS_BOTTLE)));
        use(lemonade);
        TestWorld.tick(40);
        assertEquals(18, player.getFoodData().getFoodLevel());
        // Drinking the last one leaves the bottle in the hand itself.
        assertTrue(TestWorld.hand().is(Items.GLASS_BOTTLE));
    }

    @Test
    void theColoredBallBucketPlacesABallPitAndLeavesAnEmptyBucket() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.useOn(FFPItems.COLORED_BALL_BUCKET.get(), pos.below());
        assertInstanceOf(ColoredBallBlock.class, TestWorld.level().getBlockState(pos).getBlock());
        assertTrue(TestWorld.hand().is(Items.BUCKET));
    }

    @Test
    void anInvisibleItemFrameHangsOnTheClickedFaceAndDropsItsOwnItem() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, Blocks.STONE);
        // The frame goes on the stone's east face, so it is looked for in the block east of the
        // stone.
        TestWorld.useOn(new ItemStack(FFPItems.INVISIBLE_ITEM_FRAME.get()), pos, Direction.EAST);
        assertTrue(TestWorld.hand().isEmpty());
        InvisibleItemFrame frame = TestWorld.level().getEntitiesOfClass(InvisibleItemFrame.class, new AABB(pos.east()), e -> true).get(0);
        assertEquals(Direction.EAST, frame.getDirection());
        // One hit of 1 generic damage takes the frame down and drops the frame item, which is then
        // discarded.
        frame.hurt(frame.damageSources().generic(), 1);
        assertTrue(frame.isRemoved());
        ItemEntity drop = TestWorld.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos.east()).inflate(1), e -> true).get(0);
        assertTrue(drop.getItem().is(FFPItems.INVISIBLE_ITEM_FRAME.get()));
        drop.discard();
    }

    @Test
    void aSecondInvisibleFrameOnTheSameSpotAndOneOnAirAreRefused() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, Blocks.STONE);
        TestWorld.useOn(new ItemStack(FFPItems.INVISIBLE_ITEM_FRAME.get()), pos, Direction.EAST);
        // The second frame at the same face is refused and stays in the hand, and using that stack
        // on the air above is refused too.
        TestWorld.useOn(new ItemStack(FFPItems.INVISIBLE_ITEM_FRAME.get()), pos, Direction.EAST);
        TestWorld.useOn(TestWorld.hand(), pos.above(), Direction.EAST);
        // The count 1 left in hand is the second frame, never placed.
        assertEquals(1, TestWorld.hand().getCount());
        AABB around = new AABB(pos).inflate(2);
        assertEquals(1, TestWorld.level().getEntitiesOfClass(InvisibleItemFrame.class, around, e -> true).size());
        TestWorld.level().getEntitiesOfClass(InvisibleItemFrame.class, around, e -> true).forEach(InvisibleItemFrame::discard);
    }

    @Test
    void theRatSpawnEggSpawnsARat() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.useOn(FFPItems.RAT_SPAWN_EGG.get(), pos.below());
        List<RatEntity> rats = TestWorld.level().getEntitiesOfClass(RatEntity.class, new AABB(pos), e -> true);
        assertEquals(1, rats.size());
        assertTrue(TestWorld.hand().isEmpty());
        rats.get(0).discard();
    }

    @Test
    void theDaisyBellDiscNamesTheSongThatTheStartLoaded() {
        // orElseThrow fails the test if the disc carries no song.
        JukeboxSong song = JukeboxSong.fromStack(TestWorld.level().registryAccess(), new ItemStack(FFPItems.DAISY_BELL_DISC.get())).orElseThrow().value();
        assertSame(FFPSounds.DAISY_BELL.get(), song.soundEvent().value());
        assertEquals(Component.translatable("jukebox_song.ffpackage.daisy_bell"), song.description());
    }

    /**
     * Puts stack in the main hand and runs the server's useItem on it; returning the same stack
     * lets callers check its components.
     */
    private static ItemStack use(ItemStack stack) {
        ServerPlayer player = TestWorld.player();
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.gameMode.useItem(player, TestWorld.level(), stack, InteractionHand.MAIN_HAND);
        return stack;
    }
}
