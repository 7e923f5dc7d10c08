/*
 * Hooks game-bus events. It adds the liquid cauldron data loader to resource reloads, sends the
 * liquid definitions to each player who logs in, and puts a nearby unpossessed Endo01 into a
 * possessed state when a villager dies. It also adds three farmer trades. The login handler reads
 * FFPackage.LIQUID at the moment of login, so each player receives its contents as they stand
 * then.
 */
package net.raldatia.ffpackage.events;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.raldatia.ffpackage.FFPackage;
import net.raldatia.ffpackage.data.LiquidCauldronDefinition;
import net.raldatia.ffpackage.data.LiquidCauldronResourceLoader;
import net.raldatia.ffpackage.level.entity.Endo01;
import net.raldatia.ffpackage.networking.FFPMessages;
import net.raldatia.ffpackage.networking.S2C.SyncLiquidCauldronPacket;
import net.raldatia.ffpackage.registries.FFPItems;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber(modid = "ffpackage", bus = EventBusSubscriber.Bus.GAME)
public class CommonNeoEvents
{
    @SubscribeEvent
    public static void reloadResourcesSetup(AddReloadListenerEvent event)
    {
        // A new loader instance is added each time the event fires.
        event.addListener(new LiquidCauldronResourceLoader());
    }

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event)
    {
        // Only a ServerPlayer can be passed to sendToPlayer, so this check also skips any other
        // player type.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            // The map is keyed by the registry id of each definition's bottle item.
            // Collectors.toMap throws IllegalStateException if two definitions share a bottle
            // item, and an empty LIQUID sends an empty map.
            Map<ResourceLocation, LiquidCauldronDefinition> liquidMap = FFPackage.LIQUID.values().stream().collect(Collectors.toMap(
                    liquidCauldronDefinition -> BuiltInRegistries.ITEM.getKey(liquidCauldronDefinition.bottleItem()),
                    liquidCauldronDefinition -> liquidCauldronDefinition));
            FFPMessages.sendToPlayer(new SyncLiquidCauldronPacket(liquidMap), serverPlayer);
        }
    }

    @SubscribeEvent
    public static void entityDeathEvent(LivingDeathEvent event)
    {
        // AbstractVillager covers both villagers and wandering traders.
        if(event.getEntity() instanceof AbstractVillager villager)
        {
            // The box grows by 65 blocks in every direction. The filter keeps only Endo01 that are
            // not already possessed, so a death never re-possesses one.
            List<LivingEntity> unpossessedEndos = villager.level().getEntitiesOfClass(
                    LivingEntity.class,
                    villager.getBoundingBox().inflate(65),
                    entity -> entity instanceof Endo01 endo && !endo.isPossessed()
            );

            // getNearestEntity picks the candidate closest to the villager's position, with a
            // range of 65 matching the box and with line of sight and invisibility both ignored.
            // It yields null when no candidate qualifies.
            LivingEntity targetEntity = villager.level().getNearestEntity(
                    unpossessedEndos,
                    TargetingConditions.forNonCombat().range(65).ignoreLineOfSight().ignoreInvisibilityTesting(),
                    villager,
                    villager.getX(),
                    villager.getY(),
                    villager.getZ()
            );
            // Null fails this check, so a death with no free Endo01 nearby changes nothing.
            if(targetEntity instanceof Endo01 endo01)
            {
                endo01.setPossessed(true);
                // The possession counter starts at 20.
                endo01.possessTick = 20;
            }

        }
    }


    @SubscribeEvent
    public static void villagerTradesEvent(VillagerTradesEvent event)
    {
        if(event.getType() == VillagerProfession.FARMER)
        {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();

            // Keys 1 and 2 are the novice and apprentice levels. Each offer gives cost, result, 16
            // uses before restock, villager xp and a 0.5 price multiplier, so here one emerald
            // buys five tomato seeds. The lambdas ignore the trader and the random, so every
            // farmer gets identical offers.
            trades.get(1).add(((entity, pRandom) -> new MerchantOffer(new ItemCost(Items.EMERALD, 1),new ItemStack(FFPItems.TOMATO_SEEDS.get(), 5), 16,1, 0.5F)));
            trades.get(1).add(((entity, pRandom) -> new MerchantOffer(new ItemCost(Items.EMERALD, 1),new ItemStack(FFPItems.LEMON_SEEDS.asItem(), 4), 16,1, 0.5F)));
            // The direction flips here: twenty tomatoes buy one emerald, and each trade gives the
            // villager 2 xp.
            trades.get(2).add(((entity, pRandom) -> new MerchantOffer(new ItemCost(FFPItems.TOMATO.get(), 20),new ItemStack(Items.EMERALD, 1), 16,2, 0.5F)));
        }



    }



}
