/*
 * Checks the showtape terminal and the wrench-and-endo links through the real client: screens are
 * opened by right-clicking the terminal, buttons are pressed with mouse clicks, and the server is
 * reached through FFPMessages packets. After each action the tests tick the TestWorld so that
 * server and client state catch up before they assert. The helpers build a powered terminal and an
 * Endo01 with a CPU, read the wrench's is_charged item property, collect the text a screen draws,
 * and count the outlines drawn at the after-entities render stage by swapping in counting render
 * buffers for a moment.
 */
package net.raldatia.ffpackage.level.block;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.client.gui.ShowtapeTerminalScreen;
import net.raldatia.ffpackage.level.block.entity.ShowtapeTerminalBlockEntity;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.networking.C2S.ShowtapeTerminalPacket;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.registries.FFPEntities;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

import org.junit.jupiter.api.Test;

class ShowtapeTerminalTest {
    @Test
    void theScreenShowsTheTapeAndItsStateAndThePlayButtonStartsAndStopsTheShow() {
        BlockPos pos = TestWorld.freshSpot();
        ShowtapeTerminalBlockEntity terminal = terminal(pos);
        TestWorld.player().getInventory().setItem(1, new ItemStack(FFPItems.SHOWTAPE_IDLE.get()));
        ShowtapeTerminalScreen s = open(pos);
        Minecraft mc = Minecraft.getInstance();
        // A shift-click on menu slot 34 is expected to move the tape from the player's inventory
        // into the terminal. The next tick brings the result back to the client screen.
        mc.gameMode.handleInventoryMouseClick(s.getMenu().containerId, 34, 0, ClickType.QUICK_MOVE, mc.player);
        TestWorld.tick(1);
        // The strings are compared as translation keys.
        assertTrue(texts(s).contains("ffpackage.text.showtape_stopped"));
        press(s);
        assertTrue(terminal.isActive);
        assertTrue(texts(s).contains("ffpackage.text.showtape_playing"));
        press(s);
        assertFalse(terminal.isActive);
    }

    @Test
    void withoutATapeThePlayButtonDoesNothing() {
        BlockPos pos = TestWorld.freshSpot();
        ShowtapeTerminalBlockEntity terminal = terminal(pos);
        ShowtapeTerminalScreen s = open(pos);
        press(s);
        assertFalse(terminal.isActive);
        // The check covers both the server block entity and the copy held by the client screen.
        assertFalse(s.blockEntity.isActive);
        assertTrue(texts(s).contains("ffpackage.text.none"));
    }

    @Test
    void anUnpoweredTerminalDoesNotOpenAndLosingPowerStopsTheShow() {
        BlockPos pos = TestWorld.freshSpot();
        ShowtapeTerminalBlockEntity terminal = terminal(pos);
        // The show is started by sending the packet directly, without opening the screen.
        FFPMessages.sendToServer(new ShowtapeTerminalPacket(pos, true));
        TestWorld.tick(1);
        assertTrue(terminal.isActive);
        // Covering the terminal with stone is expected to clear POWERED and, in the same step,
        // stop the show.
        TestWorld.place(pos.above(), Blocks.STONE);
        assertFalse(terminal.isActive);
        assertFalse(TestWorld.level().getBlockState(pos).getValue(ShowtapeTerminalBlock.POWERED));
        // The container is closed first so that a screen left over from earlier cannot pass the
        // null check.
        TestWorld.player().closeContainer();
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.NORTH);
        TestWorld.tick(1);
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void aWrenchChargedAtTheTerminalLinksAnEndoAndAgainUnlinksItDischargingEachTime() {
        BlockPos pos = TestWorld.freshSpot();
        terminal(pos);
        Endo01 endo = endo(pos.offset(0, 0, 2));
        // Using a fresh wrench on the terminal charges it, and is_charged reads 1.
        TestWorld.useOn(new ItemStack(FFPItems.FAZ_WRENCH.get()), pos, Direction.NORTH);
        assertEquals(1F, charged());
        rightClick(endo);
        assertEquals(pos, endo.getShowtapePlayerPos());
        assertEquals(0F, charged());
        // The same wrench, now discharged, is used on the terminal again. Right-clicking the
        // already-linked endo then resets its link to BlockPos.ZERO and leaves the wrench
        // discharged.
        TestWorld.useOn(TestWorld.hand(), pos, Direction.NORTH);
        rightClick(endo);
        assertEquals(BlockPos.ZERO, endo.getShowtapePlayerPos());
        assertEquals(0F, charged());
    }

    @Test
    void whileTheShowRunsEveryActivatedEndoLinkedToTheTerminalDances() {
        BlockPos pos = TestWorld.freshSpot();
        terminal(pos);
        // This sets up three endos: one linked and activated, one linked but not activated, and
        // one activated but not linked. Only the first should dance.
        Endo01 linked = endo(pos.offset(0, 0, 2)), inactive = endo(pos.offset(2, 0, 2)), unlinked = endo(pos.offset(-2, 0, 2));
        link(pos, linked);
        link(pos, inactive);
        linked.setActivated(true);
        unlinked.setActivated(true);
        FFPMessages.sendToServer(new ShowtapeTerminalPacket(pos, true));
        // Two ticks let the packet reach the server and then let the show update the endos.
        TestWorld.tick(2);
        assertTrue(linked.isDancing());
        assertFalse(inactive.isDancing());
        assertFalse(unlinked.isDancing());
        FFPMessages.sendToServer(new ShowtapeTerminalPacket(pos, false));
        TestWorld.tick(2);
        assertFalse(linked.isDancing());
    }

    @Test
    void aChargedWrenchDrawsLinkLinesEvery20TicksOutlinesTheLinkedEndosAndIsClearedWhenItsTerminalGoes() {
        for (int i = 0; i < 4; i++) TestWorld.freshSpot();
        BlockPos pos = TestWorld.freshSpot();
        terminal(pos);
        link(pos, endo(pos.offset(0, 0, 2)));
        // This second endo is never linked.
        endo(pos.offset(0, 0, 3));
        TestWorld.useOn(new ItemStack(FFPItems.FAZ_WRENCH.get()), pos, Direction.NORTH);
        int ticksWithLines = 0;
        // particlesSent is compared before and after each single tick. Ticks that send particles
        // are counted: over 40 ticks, two such ticks mean the link lines are drawn once every 20
        // ticks.
        for (int t = 0; t < 40; t++) {
            int sent = TestWorld.level().particlesSent;
            TestWorld.tick(1);
            if (TestWorld.level().particlesSent > sent) ticksWithLines++;
        }
        assertEquals(2, ticksWithLines);
        assertEquals(2, outlines());
        // With the wrench in the off hand, the outline count is expected to be unchanged.
        swapHands();
        assertEquals(2, outlines());
        swapHands();
        // A second terminal stays in place, so the discharge below has to come from losing the
        // linked terminal, not from having no terminal left.
        terminal(pos.offset(3, 0, 0));
        TestWorld.player().gameMode.destroyBlock(pos);
        TestWorld.tick(1);
        assertEquals(0F, charged());
        assertEquals(0, outlines());
    }

    @Test
    void breakingTheTerminalDropsItsTapes() {
        BlockPos pos = TestWorld.freshSpot();
        ShowtapeTerminalBlockEntity terminal = terminal(pos);
        // The tapes are put straight into the item handler, in slots 0 and 5.
        terminal.itemHandler.setStackInSlot(0, new ItemStack(FFPItems.SHOWTAPE_TIYS.get()));
        terminal.itemHandler.setStackInSlot(5, new ItemStack(FFPItems.SHOWTAPE_INTRODUCTION_SONG.get()));
        TestWorld.player().gameMode.destroyBlock(pos);
        List<ItemStack> drops = TestWorld.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2), e -> true).stream().map(ItemEntity::getItem).toList();
        assertTrue(drops.stream().anyMatch(d -> d.is(FFPItems.SHOWTAPE_TIYS.get())));
        assertTrue(drops.stream().anyMatch(d -> d.is(FFPItems.SHOWTAPE_INTRODUCTION_SONG.get())));
    }

    private static ShowtapeTerminalBlockEntity terminal(BlockPos pos) {
        // The block is placed with POWERED already true, so tests start from a working terminal.
        TestWorld.place(pos, FFPBlocks.SHOWTAPE_TERMINAL.get().defaultBlockState().setValue(ShowtapeTerminalBlock.POWERED, true));
        return (ShowtapeTerminalBlockEntity) TestWorld.level().getBlockEntity(pos);
    }

    private static Endo01 endo(BlockPos pos) {
        Endo01 endo = FFPEntities.ENDO_01.get().create(TestWorld.level());
        // The endo is centred on the block in x and z and stands at the block's Y.
        endo.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
        endo.getInventory().setItem(0, new ItemStack(FFPItems.CLASSIC_CPU.get()));
        TestWorld.level().addFreshEntity(endo);
        return endo;
    }

    private static ShowtapeTerminalScreen open(BlockPos pos) {
        // The tick before the use lets the client see the placed block. The tick after it lets the
        // screen open before its type is checked.
        TestWorld.tick(1);
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.NORTH);
        TestWorld.tick(1);
        return assertInstanceOf(ShowtapeTerminalScreen.class, Minecraft.getInstance().screen);
    }

    private static void press(ShowtapeTerminalScreen s) {
        // The click lands one pixel inside the button's top-left corner, with the left mouse
        // button (0). The tick then carries the resulting packet to the server.
        s.mouseClicked(s.activeButton.getX() + 1, s.activeButton.getY() + 1, 0);
        TestWorld.tick(1);
    }

    private static List<String> texts(ShowtapeTerminalScreen s) {
        List<String> texts = new ArrayList<>();
        // Only this drawString overload is overridden to record each component's string. It
        // returns x instead of drawing anything.
        s.render(new GuiGraphics() {
            @Override public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) { texts.add(text.getString()); return x; }
        }, 0, 0, 0);
        return texts;
    }

    private static float charged() {
        ItemStack wrench = TestWorld.hand();
        // The property is called with no level and seed 0. The assertions read 1 when charged and
        // 0 when not.
        return ItemProperties.getProperty(wrench, FFPackage.resource("is_charged")).call(wrench, null, TestWorld.player(), 0);
    }

    private static void swapHands() {
        ItemStack main = TestWorld.hand();
        TestWorld.player().setItemInHand(InteractionHand.MAIN_HAND, TestWorld.player().getOffhandItem());
        TestWorld.player().setItemInHand(InteractionHand.OFF_HAND, main);
        // The tick lets the swapped hands take effect before outlines are counted.
        TestWorld.tick(1);
    }

    private static void link(BlockPos terminal, Endo01 endo) {
        // A fresh wrench is charged at the terminal, then used on the endo.
        TestWorld.useOn(new ItemStack(FFPItems.FAZ_WRENCH.get()), terminal, Direction.NORTH);
        rightClick(endo);
    }

    // A right click on the endo as the client does it: at the point hit, then on the whole entity.
    private static void rightClick(Endo01 endo) {
        TestWorld.tick(1);
        Minecraft mc = Minecraft.getInstance();
        // The client-side copy of the endo is looked up by its id, because the client game mode
        // acts on client entities.
        Entity target = mc.level.getEntity(endo.getId());
        // The hit point is one block above the endo's feet.
        if (!mc.gameMode.interactAt(mc.player, target, new EntityHitResult(target, target.position().add(0, 1, 0)), InteractionHand.MAIN_HAND).consumesAction())
            mc.gameMode.interact(mc.player, target, InteractionHand.MAIN_HAND);
        TestWorld.tick(1);
    }

    // Draws the level's after-entities stage and counts the outlines drawn (one buffer asked for each).
    private static int outlines() {
        Minecraft mc = Minecraft.getInstance();
        RenderBuffers buffers = mc.renderBuffers;
        // A one-element array lets the anonymous buffer source increase the count.
        int[] drawn = {0};
        MultiBufferSource.BufferSource counting = new MultiBufferSource.BufferSource() {
            @Override public VertexConsumer getBuffer(RenderType type) { drawn[0]++; return super.getBuffer(type); }
        };
        mc.renderBuffers = new RenderBuffers() {
            @Override public MultiBufferSource.BufferSource bufferSource() { return counting; }
        };
        try {
            NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, new PoseStack(), mc.gameRenderer.getMainCamera()));
        } finally {
            // The real buffers are restored in finally, so a failing render never leaves the
            // client counting.
            mc.renderBuffers = buffers;
        }
        return drawn[0];
    }
}
