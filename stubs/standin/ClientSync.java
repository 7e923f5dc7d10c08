// Stand-in host: what the server sends its client each tick (changed blocks and block-entity data,
// entities and their synced data, the player's inventory and open menu), applied to the client in-process.
package standin;

import io.netty.buffer.Unpooled;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerListener;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;

final class ClientSync {
    static AbstractContainerMenu linked;

    static void sync() {
        Minecraft mc = Launcher.client;
        ServerPlayer sp = Launcher.player;
        LocalPlayer lp = mc.player;
        ServerLevel server = sp.serverLevel();
        ClientLevel client = mc.level;
        for (BlockPos pos : List.copyOf(server.changedBlocks)) {
            // The game sends each changed block to the client as a packet; here, after each server
            // tick, the client's level is written directly from the server's.
            client.setBlock(pos, server.getBlockState(pos), Block.UPDATE_KNOWN_SHAPE);
            BlockEntity be = server.getBlockEntity(pos), clientBe = client.getBlockEntity(pos);
            if (be != null && clientBe != null && be.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet && !packet.getTag().isEmpty())
                clientBe.loadWithComponents(packet.getTag(), client.registryAccess());
        }
        server.changedBlocks.clear();
        for (Entity e : server.getAllEntities()) {
            if (e == sp) continue;
            Entity c = client.getEntity(e.getId());
            if (c == null) {
                c = e.getType().create(client);
                if (c == null) continue;
                c.setId(e.getId());
                c.getEntityData().assignValues(e.getEntityData().getNonDefaultValues());
                client.addFreshEntity(c);
            }
            // Other entities jump straight to the server's position, with none of the smoothing
            // the game's client does between updates.
            copyPosition(e, c);
            if (e.getVehicle() != null && c.getVehicle() == null && client.getEntity(e.getVehicle().getId()) != null)
                c.startRiding(client.getEntity(e.getVehicle().getId()));
            if (e.getVehicle() == null && c.getVehicle() != null) c.stopRiding();
        }
        for (Entity c : client.getAllEntities())
            if (c != lp && (server.getEntity(c.getId()) == null || server.getEntity(c.getId()).isRemoved())) c.discard();
        copyPosition(sp, lp);
        // Slots are copied straight into the client player's inventory, whereas the game sends
        // slot changes through the open menu.
        for (int i = 0; i < sp.getInventory().getContainerSize(); i++)
            if (!ItemStack.matches(sp.getInventory().getItem(i), lp.getInventory().getItem(i))) lp.getInventory().setItem(i, sp.getInventory().getItem(i).copy());
        syncMenu(mc, sp, lp);
    }

    static void copyPosition(Entity from, Entity to) {
        to.setPos(from.getX(), from.getY(), from.getZ());
        to.setYRot(from.getYRot());
        to.setXRot(from.getXRot());
        if (from instanceof LivingEntity l && to instanceof LivingEntity c) {
            c.yBodyRot = l.yBodyRot;
            c.yHeadRot = l.yHeadRot;
        }
        List<net.minecraft.network.syncher.SynchedEntityData.DataValue<?>> dirty = from.getEntityData().packDirty();
        if (dirty != null) to.getEntityData().assignValues(dirty);
    }

    static void syncMenu(Minecraft mc, ServerPlayer sp, LocalPlayer lp) {
        AbstractContainerMenu menu = sp.containerMenu;
        if (menu == sp.inventoryMenu) {
            if (lp.containerMenu != lp.inventoryMenu) {
                lp.containerMenu = lp.inventoryMenu;
                mc.setScreen(null);
            }
        } else if (lp.containerMenu.containerId != menu.containerId ? typed(menu) : linked != menu) {
            // A menu without a type is opened on the client by the mod's own packet: its slots follow once it is there.
            if (lp.containerMenu.containerId != menu.containerId) {
                RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), sp.level().registryAccess());
                if (sp.menuExtraData != null) sp.menuExtraData.accept(buf);
                MenuScreens.create(menu.getType(), mc, menu.containerId, sp.menuTitle, buf);
            }
            linked = menu;
            AbstractContainerMenu clientMenu = lp.containerMenu;
            for (int i = 0; i < menu.slots.size(); i++) clientMenu.setItem(i, menu.getSlot(i).getItem().copy());
            menu.addSlotListener(new ContainerListener() {
                @Override
                public void slotChanged(AbstractContainerMenu m, int slot, ItemStack stack) { clientMenu.setItem(slot, stack.copy()); }
                @Override
                public void dataChanged(AbstractContainerMenu m, int id, int value) { clientMenu.setData(id, value); }
            });
        }
        sp.containerMenu.broadcastChanges();
    }

    static boolean typed(AbstractContainerMenu menu) {
        try {
            return menu.getType() != null;
        } catch (UnsupportedOperationException e) {
            return false;
        }
    }
}
