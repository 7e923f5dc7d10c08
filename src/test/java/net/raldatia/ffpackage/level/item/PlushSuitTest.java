/*
 * Covers the plush suit armour and the sewing table: damage from a worn torso, refused right-click
 * equipping, textures that change with damage, the model drawn on the player, and the table's need
 * for power and its repair and recolour results. Sewing tests open a powered table with open, put
 * three stacks in the hotbar and click them into the table's first three slots with sew, read the
 * result in slot 3, take it with take and check what is left with assertLeft. Clicks go through
 * the client screen, so each step ticks before server state is read.
 */
package net.raldatia.ffpackage.level.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.raldatia.ffpackage.TestWorld;
import net.raldatia.ffpackage.client.model.player_suits.ClassicFreddyPlayerModel;
import net.raldatia.ffpackage.client.gui.SewingTableScreen;
import net.raldatia.ffpackage.level.inventory.SewingTableMenu;
import net.raldatia.ffpackage.registries.FFPDamageTypes;
import net.raldatia.ffpackage.registries.FFPItems;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;

import org.junit.jupiter.api.Test;

class PlushSuitTest {
    @Test
    void aWornTorsoHurtsEveryTenTicksTheHeadDoesNotAndRightClickNeverEquips() {
        ServerPlayer p = TestWorld.player();
        TestWorld.freshSpot();
        p.getInventory().clearContent();
        p.setHealth(20);
        p.setItemSlot(EquipmentSlot.HEAD, new ItemStack(FFPItems.FREDDY_SUIT_HEAD.get()));
        TestWorld.tick(10); // also outlasts the damage cooldown of an earlier test's hit
        // The head alone does no damage.
        assertEquals(20, p.getHealth(), 1e-4);
        p.setItemSlot(EquipmentSlot.CHEST, new ItemStack(FFPItems.FREDDY_SUIT_TORSO.get()));
        // The torso hurts every tick, but the game's damage cooldown lets one hit in each 10 ticks.
        TestWorld.tick(10);
        // Each torso hit takes 0.3: 20 to 19.7, then 19.4 after the next hit comes in.
        assertEquals(19.7F, p.getHealth(), 1e-4);
        TestWorld.tick(1);
        assertEquals(19.4F, p.getHealth(), 1e-4);
        assertTrue(p.getLastDamageSource().is(FFPDamageTypes.STUFFED_IN_SUIT));
        p.getInventory().clearContent();
        p.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(FFPItems.BONNIE_SUIT_LEGS.get()));
        TestWorld.tick(1);
        // The client's right-click with suit legs in hand returns FAIL.
        assertEquals(InteractionResult.FAIL, Minecraft.getInstance().gameMode.useItem(Minecraft.getInstance().player, InteractionHand.MAIN_HAND));
        TestWorld.tick(1);
        // A tick later the legs are still in hand and the legs slot is empty.
        assertTrue(p.getItemBySlot(EquipmentSlot.LEGS).isEmpty() && TestWorld.hand().is(FFPItems.BONNIE_SUIT_LEGS.get()));
    }

    @Test
    void eachSuitsTextureFollowsItsDamage() {
        // Called for what it sets up; its result is not used.
        TestWorld.level();
        for (Item head : new Item[] {FFPItems.FREDDY_SUIT_HEAD.get(), FFPItems.BONNIE_SUIT_HEAD.get(), FFPItems.CHICA_SUIT_HEAD.get(), FFPItems.FOXY_SUIT_HEAD.get(),
                FFPItems.BUB_SUIT_HEAD.get(), FFPItems.MONTY_SUIT_HEAD.get(), FFPItems.FREDDY_FROSTBEAR_SUIT_HEAD.get()}) {
            PlushSuitItem suit = (PlushSuitItem) head;
            // The suit's base texture path with ".png" taken off, used to build each expected
            // name.
            String name = suit.animatronicSuit.get().getSuitTexture().getPath().replace(".png", "");
            assertTrue(name.endsWith(BuiltInRegistries.ITEM.getKey(head).getPath().replace("_head", "")));
            // Damage 0 to 49 gives the base texture, 50 to 69 the "_damaged" one and 70 up the
            // "_withered" one.
            int[] damage = {0, 49, 50, 69, 70, 99};
            String[] look = {"", "", "_damaged", "_damaged", "_withered", "_withered"};
            for (int i = 0; i < damage.length; i++) {
                ItemStack stack = new ItemStack(head);
                stack.setDamageValue(damage[i]);
                assertEquals(name + look[i] + ".png", suit.getArmorTexture(stack, null, EquipmentSlot.HEAD, null, false).getPath());
            }
        }
    }

    @Test
    void aWornFreddyPieceIsDrawnOnThePlayerWithTheSuitsModelAndItsDamageTexture() {
        ServerPlayer p = TestWorld.player();
        p.getInventory().clearContent();
        // Damage 70 falls in the withered range.
        ItemStack head = suit(FFPItems.FREDDY_SUIT_HEAD.get(), 70);
        p.setItemSlot(EquipmentSlot.HEAD, head);
        TestWorld.tick(1);
        List<RenderType> drawn = new ArrayList<>();
        // The buffer source records every RenderType asked for during the draw, so the test can
        // check that the withered armour type was used.
        new EntityRenderDispatcher().render(Minecraft.getInstance().player, 0, new PoseStack(), new MultiBufferSource.BufferSource() {
            @Override public VertexConsumer getBuffer(RenderType type) { drawn.add(type); return super.getBuffer(type); }
        }, 0);
        // The head is taken off before the asserts so a failure does not leave it worn.
        p.getInventory().clearContent();
        assertTrue(drawn.contains(RenderType.armorCutoutNoCull(((PlushSuitItem) head.getItem()).animatronicSuit.get().getWitheredTexture())));
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.LEGS}) {
            HumanoidModel<?> model = IClientItemExtensions.of(head).getHumanoidArmorModel(Minecraft.getInstance().player, head, slot, null);
            assertInstanceOf(ClassicFreddyPlayerModel.class, model);
            // Head and legs get the same model class, but only the head slot's model has an "ears"
            // child on its head part.
            assertEquals(slot == EquipmentSlot.HEAD, model.head.hasChild("ears"));
        }
    }

    @Test
    void theTableOpensOnlyWhilePoweredAndClosesWhenThePowerGoes() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, FFPBlocks.SEWING_TABLE.get());
        // With no power, an empty-handed click does not open the screen.
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.NORTH);
        TestWorld.tick(1);
        assertFalse(Minecraft.getInstance().screen instanceof SewingTableScreen);
        // The torch east of the table powers it, so now the click opens the screen.
        TestWorld.place(pos.east(), Blocks.REDSTONE_TORCH);
        SewingTableScreen s = use(pos);
        TestWorld.place(pos.east(), Blocks.AIR);
        // Two ticks after the torch goes, both the client screen and the server menu are closed.
        TestWorld.tick(2);
        assertNotSame(s, Minecraft.getInstance().screen);
        assertFalse(TestWorld.player().containerMenu instanceof SewingTableMenu);
    }

    @Test
    void theSuitsOwnWoolRepairsFiveDamageEachAndTakingUsesStringAndWool() {
        SewingTableScreen s = open();
        ItemStack result = sew(s, suit(FFPItems.FREDDY_SUIT_HEAD.get(), 40), new ItemStack(Items.STRING, 2), new ItemStack(Items.BROWN_WOOL, 3));
        assertTrue(result.is(FFPItems.FREDDY_SUIT_HEAD.get()));
        // Three brown wool at 5 each take damage 40 to 25.
        assertEquals(25, result.getDamageValue());
        take(s);
        assertEquals(25, TestWorld.player().getInventory().getItem(8).getDamageValue());
        // Taking the suit uses one string and all three wool.
        assertLeft(1, 0);
    }

    @Test
    void aRepairCountsNoMoreWoolThanTakingTheSuitUses() {
        SewingTableScreen s = open();
        // A head takes 8 wool at most.
        assertEquals(20, sew(s, suit(FFPItems.FREDDY_SUIT_HEAD.get(), 60), new ItemStack(Items.STRING, 7), new ItemStack(Items.BROWN_WOOL, 12)).getDamageValue());
        take(s);
        // Taking leaves no string and 4 of the 12 wool.
        assertLeft(0, 4);
    }

    @Test
    void aRecipeRecoloursTheSuitKeepingItsDamage() {
        SewingTableScreen s = open();
        ItemStack result = sew(s, suit(FFPItems.FREDDY_SUIT_HEAD.get(), 30), new ItemStack(Items.STRING, 2), new ItemStack(Items.YELLOW_WOOL, 2));
        // Yellow wool turns the Freddy head into the yellow bear head and keeps damage 30.
        assertTrue(result.is(FFPItems.YELLOW_BEAR_SUIT_HEAD.get()));
        assertEquals(30, result.getDamageValue());
        take(s);
        assertTrue(TestWorld.player().getInventory().getItem(8).is(FFPItems.YELLOW_BEAR_SUIT_HEAD.get()));
        assertLeft(1, 1);
    }

    @Test
    void tooLittleStringAFullyWornSuitOrAnUnmatchedWoolGiveNoResult() {
        SewingTableScreen s = open();
        // A torso at 90 with 3 string and 9 wool, a head at full damage 100, and green wool on a
        // Freddy head each leave slot 3 empty.
        assertTrue(sew(s, suit(FFPItems.FREDDY_SUIT_TORSO.get(), 90), new ItemStack(Items.STRING, 3), new ItemStack(Items.BROWN_WOOL, 9)).isEmpty());
        s = open();
        assertTrue(sew(s, suit(FFPItems.FREDDY_SUIT_HEAD.get(), 100), new ItemStack(Items.STRING, 1), new ItemStack(Items.BROWN_WOOL, 1)).isEmpty());
        s = open();
        assertTrue(sew(s, suit(FFPItems.FREDDY_SUIT_HEAD.get(), 10), new ItemStack(Items.STRING, 1), new ItemStack(Items.GREEN_WOOL, 1)).isEmpty());
    }

    private static ItemStack suit(Item item, int damage) {
        ItemStack stack = new ItemStack(item);
        stack.setDamageValue(damage);
        return stack;
    }

    /**
     * Places a table at a fresh spot with a redstone torch east of it so it is powered, then opens
     * it.
     */
    private static SewingTableScreen open() {
        BlockPos pos = TestWorld.freshSpot();
        TestWorld.place(pos, FFPBlocks.SEWING_TABLE.get());
        TestWorld.place(pos.east(), Blocks.REDSTONE_TORCH);
        return use(pos);
    }

    /**
     * Clears the inventory so the hotbar is free for sew, clicks the table's north face
     * empty-handed and fails unless the sewing screen opened.
     */
    private static SewingTableScreen use(BlockPos pos) {
        TestWorld.player().getInventory().clearContent();
        TestWorld.useOn(ItemStack.EMPTY, pos, Direction.NORTH);
        TestWorld.tick(1);
        return assertInstanceOf(SewingTableScreen.class, Minecraft.getInstance().screen);
    }

    // Puts the three stacks in the hotbar, moves them into the table by clicks and returns the server's result.
    private static ItemStack sew(SewingTableScreen s, ItemStack... inputs) {
        // Needs at least three inputs; they go in hotbar slots 0 to 2.
        for (int i = 0; i < 3; i++) TestWorld.player().getInventory().setItem(i, inputs[i]);
        TestWorld.tick(1);
        for (int i = 0; i < 3; i++) {
            // The test relies on menu slots 31 to 33 showing hotbar slots 0 to 2; each pick-up is
            // put down in table slot i.
            click(s, 31 + i);
            click(s, i);
        }
        TestWorld.tick(1);
        return TestWorld.player().containerMenu.getSlot(3).getItem();
    }

    /**
     * Checks that slot 0 is empty and slots 1 and 2 hold string and wool counts.
     */
    private static void assertLeft(int string, int wool) {
        assertTrue(TestWorld.player().containerMenu.getSlot(0).getItem().isEmpty());
        assertEquals(string, TestWorld.player().containerMenu.getSlot(1).getItem().getCount());
        assertEquals(wool, TestWorld.player().containerMenu.getSlot(2).getItem().getCount());
    }

    /**
     * Picks up the result from slot 3 and puts it in menu slot 39, which the callers read as the
     * player's inventory slot 8.
     */
    private static void take(SewingTableScreen s) {
        click(s, 3);
        click(s, 39);
        TestWorld.tick(1);
    }

    /**
     * Centres the image of 176 by 166 pixels on the screen and adds 8 to a slot's corner to hit
     * the middle of its 16-pixel square.
     */
    private static void click(SewingTableScreen s, int slot) {
        s.mouseClicked((s.width - 176) / 2 + s.getMenu().getSlot(slot).x + 8, (s.height - 166) / 2 + s.getMenu().getSlot(slot).y + 8, 0);
    }
}
