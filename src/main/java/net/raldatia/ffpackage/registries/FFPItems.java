/*
 * Declares the items of the ffpackage namespace as static DeferredItem handles, all queued in one
 * NeoForge item register. Each field calls register, which hands a path name and a construction
 * lambda to ITEMS. The lambda does not run when this class loads. It runs when the register fires
 * during item registration, so block, entity, sound and data component holders from the sibling
 * registry classes are only read at that point. The returned handles resolve to the built items
 * once registration has run. Java runs static initializers from top to bottom, so ITEMS must stay
 * declared above every register call, or the first call would find it still null.
 */
package net.raldatia.ffpackage.registries;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SolidBucketItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.phys.Vec3;
import net.raldatia.ffpackage.level.item.AnimatronicHandbookItem;
import net.raldatia.ffpackage.level.item.CPUItem;
import net.raldatia.ffpackage.level.item.CatalogItem;
import net.raldatia.ffpackage.level.item.CurtainBlockItem;
import net.raldatia.ffpackage.level.item.DrinkableBottleItem;
import net.raldatia.ffpackage.level.item.EndoSpawnerItem;
import net.raldatia.ffpackage.level.item.FazWrenchItem;
import net.raldatia.ffpackage.level.item.FlashlightItem;
import net.raldatia.ffpackage.level.item.HangingCloudBlockItem;
import net.raldatia.ffpackage.level.item.InvisibleItemFrameItem;
import net.raldatia.ffpackage.level.item.ScrewDriverItem;
import net.raldatia.ffpackage.level.item.ShowtapeItem;
import net.raldatia.ffpackage.level.item.SodaItem;
import net.raldatia.ffpackage.level.item.components.CardboardBoxItemstackComponent;
import net.raldatia.ffpackage.level.item.components.EndoSpawnerComponents;
import net.raldatia.ffpackage.level.item.components.FazWrenchComponent;
import net.raldatia.ffpackage.level.item.components.FlashlightStateComponents;
import net.raldatia.ffpackage.level.item.plush_suits.ClassicBonnieSuitItem;
import net.raldatia.ffpackage.level.item.plush_suits.ClassicBubSuitItem;
import net.raldatia.ffpackage.level.item.plush_suits.ClassicChicaSuitItem;
import net.raldatia.ffpackage.level.item.plush_suits.ClassicFoxySuitItem;
import net.raldatia.ffpackage.level.item.plush_suits.ClassicFreddySuitItem;
import net.raldatia.ffpackage.level.item.plush_suits.ClassicMontySuitItem;
import net.raldatia.ffpackage.level.item.plush_suits.FreddyFrostbearSuitItem;
import net.raldatia.ffpackage.registries.blocks.FFPBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPDecorBlocks;
import net.raldatia.ffpackage.registries.blocks.FFPPizzeriaBlocks;
import net.raldatia.ffpackage.util.FFPArmorMaterials;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every member is static, so the class works only as a holder. Loading it is what queues the
 * entries. It therefore has to be initialized before item registration fires, because
 * DeferredRegister rejects entries added after its registration event has run.
 */
public class FFPItems {
    /**
     * createItems gives the item-specialised register, whose register method returns DeferredItem
     * handles. Every name passed to it is placed in the "ffpackage" namespace, so "rat_spawn_egg"
     * becomes ffpackage:rat_spawn_egg. The register has no effect until ITEMS is attached to the
     * mod event bus.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("ffpackage");
    /**
     * Both spawn egg tint colours are 0, so the base layer and the spots layer get the same tint
     * value. FFPEntities.RAT.get() sits inside the lambda, so the entity holder is read only when
     * this supplier runs at registration time, not when the class loads.
     */
    public static final DeferredItem<Item> RAT_SPAWN_EGG = register("rat_spawn_egg", () -> new SpawnEggItem(FFPEntities.RAT.get(), 0, 0, new Item.Properties()));
    /**
     * The four endoskeleton parts are plain Items with no behaviour beyond the default. Each is
     * capped at one per stack, against the default cap of 64.
     */
    public static final DeferredItem<Item> ENDO_01_HEAD = register("endo_01_head", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> ENDO_01_TORSO = register("endo_01_torso", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> ENDO_01_ARMS = register("endo_01_arms", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> ENDO_01_LEGS = register("endo_01_legs", () -> new Item(new Item.Properties().stacksTo(1)));
    /**
     * Stacks of up to 16. Every new stack starts with the ENDO_SPAWNER data component set to false
     * and zero, unless data is written later. value() unwraps the component holder into the
     * component type that Properties.component expects.
     */
    public static final DeferredItem<Item> ASSEMBLED_ENDO_01 = register("assembled_endo_01", () -> new EndoSpawnerItem(new Item.Properties().stacksTo(16).component(FFPDataComponents.ENDO_SPAWNER.value(), new EndoSpawnerComponents(false, (byte) 0))));

    /**
     * The burnt CPU is a plain Item, while the four CPUs below use CPUItem. All five stack to one.
     */
    public static final DeferredItem<Item> BURNT_CPU = register("burnt_cpu", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> CLASSIC_CPU = register("classic_cpu", () -> new CPUItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> ORIGINAL_CPU = register("original_cpu", () -> new CPUItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> TOY_CPU = register("toy_cpu", () -> new CPUItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> SPRING_CPU = register("spring_cpu", () -> new CPUItem(new Item.Properties().stacksTo(1)));
    /**
     * The microphone, cupcake, guitar and icicle are behaviour-less single-stack items.
     */
    public static final DeferredItem<Item> CLASSIC_MICROPHONE = register("classic_microphone", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> CLASSIC_MR_CUPCAKE = register("classic_mr_cupcake", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> CLASSIC_GUITAR = register("classic_guitar", () -> new Item(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> ICICLE = register("icicle", () -> new Item(new Item.Properties().stacksTo(1)));

    /**
     * Each showtape gets a sound event, a key string and UNCOMMON rarity, which colours its name
     * in tooltips. All three showtapes resolve the same FFPSounds.DAISY_BELL holder at
     * registration time. They differ only by registry name and key string.
     */
    public static final DeferredItem<Item> SHOWTAPE_TIYS = register("showtape_talking_in_your_sleep", () -> new ShowtapeItem(FFPSounds.DAISY_BELL.get(), "ffpackage.showtape.talking_in_your_sleep", new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));
    public static final DeferredItem<Item> SHOWTAPE_INTRODUCTION_SONG = register("showtape_introduction_song", () -> new ShowtapeItem(FFPSounds.DAISY_BELL.get(), "ffpackage.showtape.introduction_song", new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));
    public static final DeferredItem<Item> SHOWTAPE_IDLE = register("showtape_idle", () -> new ShowtapeItem(FFPSounds.DAISY_BELL.get(), "ffpackage.showtape.idle_movements", new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON)));

    /**
     * A single-stack item whose behaviour comes from AnimatronicHandbookItem.
     */
    public static final DeferredItem<Item> FAZBEAR_ANIMATRONIC_HANDBOOK = register("fazbear_animatronic_handbook", () -> new AnimatronicHandbookItem(new Item.Properties().stacksTo(1)));

    /**
     * The steel ingot and the ruby keep the default Properties, so they stack to 64 and have no
     * food or component data.
     */
    public static final DeferredItem<Item> STEEL_INGOT = register("steel_ingot", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> RUBY = register("ruby", () -> new Item(new Item.Properties()));

    /**
     * The catalog and the screwdriver take their behaviour from their own item classes. Both are
     * limited to one per stack.
     */
    public static final DeferredItem<Item> CATALOG = register("catalog", () -> new CatalogItem(new Item.Properties().stacksTo(1)));
    public static final DeferredItem<Item> SCREWDRIVER = register("screwdriver", () -> new ScrewDriverItem(new Item.Properties().stacksTo(1)));
    /**
     * A plain Item, so using it does nothing by default. craftRemainder only matters in crafting:
     * when the bucket is used as an ingredient, an empty vanilla bucket is left in the grid.
     */
    public static final DeferredItem<Item> OIL_BUCKET = register("oil_bucket", () -> new Item(new Item.Properties().stacksTo(1).craftRemainder(Items.BUCKET)));
    /**
     * SolidBucketItem places the COLORED_BALLS block when used and plays BUCKET_EMPTY as its
     * placement sound. The block holder is read inside the lambda, so it must already be bound
     * when item registration runs. The bucket remainder again applies only to crafting.
     */
    public static final DeferredItem<Item> COLORED_BALL_BUCKET = register("colored_ball_bucket", () -> new SolidBucketItem(FFPBlocks.COLORED_BALLS.get(), SoundEvents.BUCKET_EMPTY, new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1)));
    /**
     * Every new wrench stack carries a FAZ_WRENCH component holding the zero vector. Vec3.ZERO is
     * turned into a Vector3f for the component, so the stored value starts at (0, 0, 0).
     */
    public static final DeferredItem<Item> FAZ_WRENCH = register("faz_wrench", () -> new FazWrenchItem(new Item.Properties().stacksTo(1).component(FFPDataComponents.FAZ_WRENCH.value(), new FazWrenchComponent((Vec3.ZERO.toVector3f())))));
    /**
     * New flashlight stacks start with their FLASHLIGHT component holding false. Any later state
     * change has to be written back into that component on the stack.
     */
    public static final DeferredItem<Item> FLASHLIGHT = register("flashlight", () -> new FlashlightItem(new Item.Properties().stacksTo(1).component(FFPDataComponents.FLASHLIGHT.value(), new FlashlightStateComponents(false))));

    /**
     * durability(250) gives the knife 250 damage points before it breaks. Vanilla
     * Properties.durability also caps the stack size at one.
     */
    public static final DeferredItem<Item> STEEL_KNIFE = register("steel_knife", () -> new Item(new Item.Properties().stacksTo(1).durability(250)));

    /**
     * The syrups, tokens and tickets from here down are plain Items capped at 16 per stack. The
     * registry name for BUTTER_SYRUP is "exotic_beverage_syrup", so the field name and the id
     * differ.
     */
    public static final DeferredItem<Item> FIZZY_SYRUP = register("fizzy_faz_syrup", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final DeferredItem<Item> CHICA_SYRUP = register("chica_chug_syrup", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final DeferredItem<Item> FOXY_SYRUP = register("foxy_cove_cooler_syrup", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final DeferredItem<Item> BUTTER_SYRUP = register("exotic_beverage_syrup", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final DeferredItem<Item> SODARONI_SYRUP = register("sodaroni_syrup", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final DeferredItem<Item> FAZ_TOKEN = register("faz_token", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final DeferredItem<Item> FAZ_TICKET = register("faz_ticket", () -> new Item(new Item.Properties().stacksTo(16)));
    /**
     * jukeboxPlayable ties the disc to the song keyed by FFPSounds.DAISY_BELL_KEY, so a jukebox
     * accepts it and plays that song. RARE rarity changes its name colour.
     */
    public static final DeferredItem<Item> DAISY_BELL_DISC = register("music_disc_daisy_bell", () -> new Item(new Item.Properties().stacksTo(1).jukeboxPlayable(FFPSounds.DAISY_BELL_KEY).rarity(Rarity.RARE)));
    /**
     * Keeps the default stack size of 64 and eats with the nutrition defined in
     * FFPFoods.PINEAPPLE.
     */
    public static final DeferredItem<Item> PINEAPPLE = register("pineapple", () -> new Item(new Item.Properties().food(FFPFoods.PINEAPPLE)));
    /**
     * ItemNameBlockItem places PINEAPPLE_PLANT when used on a block, but takes its display name
     * from this item's own key instead of the block's. This lets the seeds be named separately
     * from the crop they plant. The same pattern is used for the lemon, banana, lettuce and tomato
     * seeds below.
     */
    public static final DeferredItem<Item> PINEAPPLE_SEEDS = register("pineapple_seeds", () -> new ItemNameBlockItem(FFPBlocks.PINEAPPLE_PLANT.get(), new Item.Properties()));
    public static final DeferredItem<Item> CHOCOLATE = register("chocolate", () -> new Item(new Item.Properties().food(FFPFoods.CHOCOLATE).stacksTo(16)));
    /**
     * Reuses vanilla Foods.APPLE, so a lemon restores exactly what an apple does. The same
     * definition is used for sliced lettuce, tomato and sliced tomato.
     */
    public static final DeferredItem<Item> LEMON = register("lemon", () -> new Item(new Item.Properties().food(Foods.APPLE)));
    public static final DeferredItem<Item> LEMON_SEEDS = register("lemon_seeds", () -> new ItemNameBlockItem(FFPBlocks.LEMON_TREE.get(), new Item.Properties()));
    public static final DeferredItem<Item> WAFER = register("wafer", () -> new Item(new Item.Properties().food(FFPFoods.WAFER).stacksTo(16)));
    /**
     * Both ice cream flavours share FFPFoods.ICE_CREAM and are limited to one per stack.
     */
    public static final DeferredItem<Item> VANILLA_ICE_CREAM = register("vanilla_ice_cream", () -> new Item(new Item.Properties().food(FFPFoods.ICE_CREAM).stacksTo(1)));
    public static final DeferredItem<Item> CHOCOLATE_ICE_CREAM = register("chocolate_ice_cream", () -> new Item(new Item.Properties().food(FFPFoods.ICE_CREAM).stacksTo(1)));
    /**
     * The bowl remainder only applies when the split is used as a crafting ingredient. What eating
     * it leaves behind is up to the FFPFoods.BANANA_SPLIT definition, not to craftRemainder.
     */
    public static final DeferredItem<Item> BANANA_SPLIT = register("banana_split", () -> new Item(new Item.Properties().food(FFPFoods.BANANA_SPLIT).craftRemainder(Items.BOWL).stacksTo(1)));
    public static final DeferredItem<Item> TORTILLA = register("tortilla", () -> new Item(new Item.Properties().food(FFPFoods.TORTILLA_CHIPS).stacksTo(16)));
    public static final DeferredItem<Item> TORTILLA_CHIPS = register("tortilla_chips", () -> new Item(new Item.Properties().food(FFPFoods.TORTILLA_CHIPS).stacksTo(16)));
    /**
     * Like the banana split, it returns a bowl only through crafting, but it stacks to 16.
     */
    public static final DeferredItem<Item> NACHO_CHEESE = register("nacho_cheese", () -> new Item(new Item.Properties().food(FFPFoods.NACHO_CHEESE).craftRemainder(Items.BOWL).stacksTo(16)));
    public static final DeferredItem<Item> TACO = register("taco", () -> new Item(new Item.Properties().food(FFPFoods.TORTILLA_CHIPS).stacksTo(16)));
    public static final DeferredItem<Item> BANANA = register("banana", () -> new Item(new Item.Properties().food(FFPFoods.BANANA)));
    public static final DeferredItem<Item> BANANA_SEEDS = register("banana_seeds", () -> new ItemNameBlockItem(FFPBlocks.BANANA_TREE_SAPLING.get(), new Item.Properties()));
    /**
     * The dough, pizza dough and sauced dough have no food or behaviour of their own, and each
     * stacks to 16.
     */
    public static final DeferredItem<Item> DOUGH = register("dough", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final DeferredItem<Item> PIZZA_DOUGH = register("pizza_dough", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final DeferredItem<Item> SAUCED_PIZZA_DOUGH = register("sauced_pizza_dough", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final DeferredItem<Item> SLICED_CHEESE = register("sliced_cheese", () -> new Item(new Item.Properties().stacksTo(16)));
    /**
     * Stacks to one. Using it in a crafting recipe leaves an empty bucket, as with the oil bucket.
     */
    public static final DeferredItem<Item> MELTED_CHEESE_BUCKET = register("melted_cheese_bucket", () -> new Item(new Item.Properties().stacksTo(1).craftRemainder(Items.BUCKET)));
    /**
     * The cut beef items reuse the vanilla beef and cooked beef food values unchanged. Pepperoni
     * below reuses raw beef's values too.
     */
    public static final DeferredItem<Item> CUT_RAW_BEEF = register("cut_raw_beef", () -> new Item(new Item.Properties().food(Foods.BEEF)));
    public static final DeferredItem<Item> CUT_COOKED_BEEF = register("cut_cooked_beef", () -> new Item(new Item.Properties().food(Foods.COOKED_BEEF)));
    public static final DeferredItem<Item> PEPPERONI = register("pepperoni", () -> new Item(new Item.Properties().food(Foods.BEEF)));
    /**
     * Eats like a vanilla potato but is capped at 16 per stack.
     */
    public static final DeferredItem<Item> CUT_POTATO = register("cut_potato", () -> new Item(new Item.Properties().stacksTo(16).food(Foods.POTATO)));
    public static final DeferredItem<Item> FRENCH_FRIES = register("french_fries", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.FRENCH_FRIES)));
    /**
     * Whole lettuce has no food component, so it cannot be eaten. Sliced lettuce on the next line
     * can.
     */
    public static final DeferredItem<Item> LETTUCE = register("lettuce", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SLICED_LETTUCE = register("sliced_lettuce", () -> new Item(new Item.Properties().food(Foods.APPLE)));
    public static final DeferredItem<Item> LETTUCE_SEEDS = register("lettuce_seeds", () -> new ItemNameBlockItem(FFPBlocks.LETTUCE_CROP.get(), new Item.Properties()));
    public static final DeferredItem<Item> TOMATO = register("tomato", () -> new Item(new Item.Properties().food(Foods.APPLE)));
    public static final DeferredItem<Item> SLICED_TOMATO = register("sliced_tomato", () -> new Item(new Item.Properties().food(Foods.APPLE)));
    public static final DeferredItem<Item> TOMATO_SEEDS = register("tomato_seeds", () -> new ItemNameBlockItem(FFPBlocks.TOMATO_BUSH.get(), new Item.Properties()));
    /**
     * Has no food definition, so it is not consumable by itself. It returns a glass bottle when
     * used in crafting.
     */
    public static final DeferredItem<Item> TOMATO_SAUCE_BOTTLE = register("tomato_sauce_bottle", () -> new Item(new Item.Properties().craftRemainder(Items.GLASS_BOTTLE)));
    public static final DeferredItem<Item> BURGER = register("burger", () -> new Item(new Item.Properties().food(FFPFoods.BURGER)));
    public static final DeferredItem<Item> BUTTER = register("butter", () -> new Item(new Item.Properties()));
    /**
     * DrinkableBottleItem takes the sound played while it is consumed, here HONEY_DRINK. It also
     * takes the JAM_BOTTLE food, which both jam flavours share. The glass bottle remainder covers
     * crafting.
     */
    public static final DeferredItem<Item> GLOW_BERRY_JAM_BOTTLE = register("glow_berry_jam_bottle", () -> new DrinkableBottleItem(SoundEvents.HONEY_DRINK, new Item.Properties().craftRemainder(Items.GLASS_BOTTLE).food(FFPFoods.JAM_BOTTLE)));
    public static final DeferredItem<Item> SWEET_BERRY_JAM_BOTTLE = register("sweet_berry_jam_bottle", () -> new DrinkableBottleItem(SoundEvents.HONEY_DRINK, new Item.Properties().craftRemainder(Items.GLASS_BOTTLE).food(FFPFoods.JAM_BOTTLE)));
    /**
     * The grottas are plain Items with food, so they use the default eating behaviour rather than
     * DrinkableBottleItem. Their glass bottle remainder still only applies in crafting.
     */
    public static final DeferredItem<Item> GLOW_BERRY_GROTTA = register("glow_berry_grotta", () -> new Item(new Item.Properties().craftRemainder(Items.GLASS_BOTTLE).food(FFPFoods.BERRY_GROTTA)));
    public static final DeferredItem<Item> SWEET_BERRY_GROTTA = register("sweet_berry_grotta", () -> new Item(new Item.Properties().craftRemainder(Items.GLASS_BOTTLE).food(FFPFoods.BERRY_GROTTA)));
    /**
     * The fruit punch and lemonade bottles use the generic drink sound instead of the honey sound.
     * Each has its own food definition.
     */
    public static final DeferredItem<Item> FRUIT_PUNCH_BOTTLE = register("fruit_punch_bottle", () -> new DrinkableBottleItem(SoundEvents.GENERIC_DRINK, new Item.Properties().food(FFPFoods.FRUIT_PUNCH).craftRemainder(Items.GLASS_BOTTLE)));
    public static final DeferredItem<Item> LEMONADE_BOTTLE = register("lemonade_bottle", () -> new DrinkableBottleItem(SoundEvents.GENERIC_DRINK, new Item.Properties().food(FFPFoods.LEMONADE).craftRemainder(Items.GLASS_BOTTLE)));

    /**
     * The pizzas come in pairs. Every uncooked pizza shares FFPFoods.UNCOOKED_PIZZA, and most
     * cooked slices share FFPFoods.PIZZA. The cookie slice uses COOKIE_PIZZA and the golden slice
     * uses GOLDEN_PIZZA. All of them stack to 16.
     */
    public static final DeferredItem<Item> UNCOOKED_PEPPERONI_PIZZA = register("uncooked_pepperoni_pizza", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.UNCOOKED_PIZZA)));
    public static final DeferredItem<Item> PEPPERONI_PIZZA_SLICE = register("pepperoni_pizza_slice", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.PIZZA)));
    public static final DeferredItem<Item> UNCOOKED_CHEESE_PIZZA = register("uncooked_cheese_pizza", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.UNCOOKED_PIZZA)));
    public static final DeferredItem<Item> CHEESE_PIZZA_SLICE = register("cheese_pizza_slice", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.PIZZA)));
    public static final DeferredItem<Item> UNCOOKED_DRIED_KELP_PIZZA = register("uncooked_dried_kelp_pizza", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.UNCOOKED_PIZZA)));
    public static final DeferredItem<Item> DRIED_KELP_PIZZA_SLICE = register("dried_kelp_pizza_slice", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.PIZZA)));
    public static final DeferredItem<Item> UNCOOKED_SALMON_PIZZA = register("uncooked_salmon_pizza", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.UNCOOKED_PIZZA)));
    public static final DeferredItem<Item> SALMON_PIZZA_SLICE = register("salmon_pizza_slice", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.PIZZA)));
    public static final DeferredItem<Item> UNCOOKED_COOKIE_PIZZA = register("uncooked_cookie_pizza", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.UNCOOKED_PIZZA)));
    public static final DeferredItem<Item> COOKIE_PIZZA_SLICE = register("cookie_pizza_slice", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.COOKIE_PIZZA)));
    public static final DeferredItem<Item> UNCOOKED_PINEAPPLE_PIZZA = register("uncooked_pineapple_pizza", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.UNCOOKED_PIZZA)));
    public static final DeferredItem<Item> PINEAPPLE_PIZZA_SLICE = register("pineapple_pizza_slice", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.PIZZA)));
    /**
     * This is the only slice here without a matching uncooked pizza item. It has its own
     * GOLDEN_PIZZA food.
     */
    public static final DeferredItem<Item> GOLDEN_PIZZA_SLICE = register("golden_pizza_slice", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.GOLDEN_PIZZA)));
    public static final DeferredItem<Item> UNCOOKED_CHORUS_PIZZA = register("uncooked_chorus_pizza", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.UNCOOKED_PIZZA)));
    public static final DeferredItem<Item> CHORUS_PIZZA_SLICE = register("chorus_pizza_slice", () -> new Item(new Item.Properties().stacksTo(16).food(FFPFoods.PIZZA)));

    /**
     * The empty cup is a plain Item stacking to 16. The five filled cups below are SodaItems that
     * stack to one and share the FFPFoods.SODA food.
     */
    public static final DeferredItem<Item> EMPTY_CUP = register("empty_paper_cup", () -> new Item(new Item.Properties().stacksTo(16)));
    public static final DeferredItem<Item> FIZZY_FAZ_CUP = register("cup_of_fizzy_faz", () -> new SodaItem(new Item.Properties().stacksTo(1).food(FFPFoods.SODA)));
    public static final DeferredItem<Item> CHICA_CHUG_CUP = register("cup_of_chica_chug", () -> new SodaItem(new Item.Properties().stacksTo(1).food(FFPFoods.SODA)));
    public static final DeferredItem<Item> COVE_COOLER_CUP = register("cup_of_foxy_cove_cooler", () -> new SodaItem(new Item.Properties().stacksTo(1).food(FFPFoods.SODA)));
    public static final DeferredItem<Item> EXOTIC_BEVERAGE_CUP = register("cup_of_exotic_beverage", () -> new SodaItem(new Item.Properties().stacksTo(1).food(FFPFoods.SODA)));
    public static final DeferredItem<Item> SODARONI_CUP = register("cup_of_sodaroni", () -> new SodaItem(new Item.Properties().stacksTo(1).food(FFPFoods.SODA)));

    /**
     * Each suit is four items, one per ArmorItem.Type slot. All four get the same suit holder and,
     * in most sets, the same armour material. Each lambda builds its own Properties, so no builder
     * is shared between pieces.
     */
    public static final DeferredItem<Item> FREDDY_SUIT_HEAD = register("classic_freddy_head", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.FREDDY_SUIT, FFPArmorMaterials.CLASSIC_FREDDY_SUIT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final DeferredItem<Item> FREDDY_SUIT_TORSO = register("classic_freddy_torso", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.FREDDY_SUIT, FFPArmorMaterials.CLASSIC_FREDDY_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final DeferredItem<Item> FREDDY_SUIT_LEGS = register("classic_freddy_legs", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.FREDDY_SUIT, FFPArmorMaterials.CLASSIC_FREDDY_SUIT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final DeferredItem<Item> FREDDY_SUIT_FEET = register("classic_freddy_feet", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.FREDDY_SUIT, FFPArmorMaterials.CLASSIC_FREDDY_SUIT, ArmorItem.Type.BOOTS, new Item.Properties()));

    public static final DeferredItem<Item> BONNIE_SUIT_HEAD = register("classic_bonnie_head", () -> new ClassicBonnieSuitItem(FFPAnimatronicSuits.BONNIE_SUIT, FFPArmorMaterials.CLASSIC_BONNIE_SUIT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final DeferredItem<Item> BONNIE_SUIT_TORSO = register("classic_bonnie_torso", () -> new ClassicBonnieSuitItem(FFPAnimatronicSuits.BONNIE_SUIT, FFPArmorMaterials.CLASSIC_BONNIE_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final DeferredItem<Item> BONNIE_SUIT_LEGS = register("classic_bonnie_legs", () -> new ClassicBonnieSuitItem(FFPAnimatronicSuits.BONNIE_SUIT, FFPArmorMaterials.CLASSIC_BONNIE_SUIT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final DeferredItem<Item> BONNIE_SUIT_FEET = register("classic_bonnie_feet", () -> new ClassicBonnieSuitItem(FFPAnimatronicSuits.BONNIE_SUIT, FFPArmorMaterials.CLASSIC_BONNIE_SUIT, ArmorItem.Type.BOOTS, new Item.Properties()));

    public static final DeferredItem<Item> CHICA_SUIT_HEAD = register("classic_chica_head", () -> new ClassicChicaSuitItem(FFPAnimatronicSuits.CHICA_SUIT, FFPArmorMaterials.CLASSIC_CHICA_SUIT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final DeferredItem<Item> CHICA_SUIT_TORSO = register("classic_chica_torso", () -> new ClassicChicaSuitItem(FFPAnimatronicSuits.CHICA_SUIT, FFPArmorMaterials.CLASSIC_CHICA_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final DeferredItem<Item> CHICA_SUIT_LEGS = register("classic_chica_legs", () -> new ClassicChicaSuitItem(FFPAnimatronicSuits.CHICA_SUIT, FFPArmorMaterials.CLASSIC_CHICA_SUIT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    /**
     * Unlike its other three pieces, the Chica feet use the CLASSIC_CHICA_FEET material instead of
     * CLASSIC_CHICA_SUIT.
     */
    public static final DeferredItem<Item> CHICA_SUIT_FEET = register("classic_chica_feet", () -> new ClassicChicaSuitItem(FFPAnimatronicSuits.CHICA_SUIT, FFPArmorMaterials.CLASSIC_CHICA_FEET, ArmorItem.Type.BOOTS, new Item.Properties()));

    public static final DeferredItem<Item> FOXY_SUIT_HEAD = register("classic_foxy_head", () -> new ClassicFoxySuitItem(FFPAnimatronicSuits.FOXY_SUIT, FFPArmorMaterials.CLASSIC_FOXY_SUIT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final DeferredItem<Item> FOXY_SUIT_TORSO = register("classic_foxy_torso", () -> new ClassicFoxySuitItem(FFPAnimatronicSuits.FOXY_SUIT, FFPArmorMaterials.CLASSIC_FOXY_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    /**
     * Only the Foxy leggings use CLASSIC_FOXY_PANTS. The head, torso and feet use
     * CLASSIC_FOXY_SUIT.
     */
    public static final DeferredItem<Item> FOXY_SUIT_LEGS = register("classic_foxy_legs", () -> new ClassicFoxySuitItem(FFPAnimatronicSuits.FOXY_SUIT, FFPArmorMaterials.CLASSIC_FOXY_PANTS, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final DeferredItem<Item> FOXY_SUIT_FEET = register("classic_foxy_feet", () -> new ClassicFoxySuitItem(FFPAnimatronicSuits.FOXY_SUIT, FFPArmorMaterials.CLASSIC_FOXY_SUIT, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * The Bub set follows the same four-slot pattern, with one item class, suit and material for
     * every piece.
     */
    public static final DeferredItem<Item> BUB_SUIT_HEAD = register("classic_bub_head", () -> new ClassicBubSuitItem(FFPAnimatronicSuits.BUB_SUIT, FFPArmorMaterials.CLASSIC_BUB_SUIT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final DeferredItem<Item> BUB_SUIT_TORSO = register("classic_bub_torso", () -> new ClassicBubSuitItem(FFPAnimatronicSuits.BUB_SUIT, FFPArmorMaterials.CLASSIC_BUB_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final DeferredItem<Item> BUB_SUIT_LEGS = register("classic_bub_legs", () -> new ClassicBubSuitItem(FFPAnimatronicSuits.BUB_SUIT, FFPArmorMaterials.CLASSIC_BUB_SUIT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final DeferredItem<Item> BUB_SUIT_FEET = register("classic_bub_feet", () -> new ClassicBubSuitItem(FFPAnimatronicSuits.BUB_SUIT, FFPArmorMaterials.CLASSIC_BUB_SUIT, ArmorItem.Type.BOOTS, new Item.Properties()));

    public static final DeferredItem<Item> MONTY_SUIT_HEAD = register("classic_monty_head", () -> new ClassicMontySuitItem(FFPAnimatronicSuits.MONTY_SUIT, FFPArmorMaterials.CLASSIC_MONTY_SUIT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final DeferredItem<Item> MONTY_SUIT_TORSO = register("classic_monty_torso", () -> new ClassicMontySuitItem(FFPAnimatronicSuits.MONTY_SUIT, FFPArmorMaterials.CLASSIC_MONTY_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final DeferredItem<Item> MONTY_SUIT_LEGS = register("classic_monty_legs", () -> new ClassicMontySuitItem(FFPAnimatronicSuits.MONTY_SUIT, FFPArmorMaterials.CLASSIC_MONTY_SUIT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final DeferredItem<Item> MONTY_SUIT_FEET = register("classic_monty_feet", () -> new ClassicMontySuitItem(FFPAnimatronicSuits.MONTY_SUIT, FFPArmorMaterials.CLASSIC_MONTY_SUIT, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * The yellow bear reuses the ClassicFreddySuitItem class but passes YELLOW_BEAR_SUIT and
     * CLASSIC_YELLOW_SUIT. The item class alone therefore does not decide which suit a piece
     * belongs to; the suit argument does.
     */
    public static final DeferredItem<Item> YELLOW_BEAR_SUIT_HEAD = register("classic_yellow_bear_head", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.YELLOW_BEAR_SUIT, FFPArmorMaterials.CLASSIC_YELLOW_SUIT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final DeferredItem<Item> YELLOW_BEAR_SUIT_TORSO = register("classic_yellow_bear_torso", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.YELLOW_BEAR_SUIT, FFPArmorMaterials.CLASSIC_YELLOW_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final DeferredItem<Item> YELLOW_BEAR_SUIT_LEGS = register("classic_yellow_bear_legs", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.YELLOW_BEAR_SUIT, FFPArmorMaterials.CLASSIC_YELLOW_SUIT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final DeferredItem<Item> YELLOW_BEAR_SUIT_FEET = register("classic_yellow_bear_feet", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.YELLOW_BEAR_SUIT, FFPArmorMaterials.CLASSIC_YELLOW_SUIT, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * The yellow bunny reuses the ClassicBonnieSuitItem class with its own suit. It shares the
     * CLASSIC_YELLOW_SUIT material with the yellow bear set.
     */
    public static final DeferredItem<Item> YELLOW_BUNNY_SUIT_HEAD = register("classic_yellow_bunny_head", () -> new ClassicBonnieSuitItem(FFPAnimatronicSuits.YELLOW_BUNNY_SUIT, FFPArmorMaterials.CLASSIC_YELLOW_SUIT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final DeferredItem<Item> YELLOW_BUNNY_SUIT_TORSO = register("classic_yellow_bunny_torso", () -> new ClassicBonnieSuitItem(FFPAnimatronicSuits.YELLOW_BUNNY_SUIT, FFPArmorMaterials.CLASSIC_YELLOW_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final DeferredItem<Item> YELLOW_BUNNY_SUIT_LEGS = register("classic_yellow_bunny_legs", () -> new ClassicBonnieSuitItem(FFPAnimatronicSuits.YELLOW_BUNNY_SUIT, FFPArmorMaterials.CLASSIC_YELLOW_SUIT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final DeferredItem<Item> YELLOW_BUNNY_SUIT_FEET = register("classic_yellow_bunny_feet", () -> new ClassicBonnieSuitItem(FFPAnimatronicSuits.YELLOW_BUNNY_SUIT, FFPArmorMaterials.CLASSIC_YELLOW_SUIT, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * The shadow bear is a third set built on ClassicFreddySuitItem. It has its own suit and
     * material.
     */
    public static final DeferredItem<Item> SHADOW_BEAR_SUIT_HEAD = register("classic_shadow_bear_head", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.SHADOW_BEAR_SUIT, FFPArmorMaterials.CLASSIC_SHADOW_BEAR_SUIT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final DeferredItem<Item> SHADOW_BEAR_SUIT_TORSO = register("classic_shadow_bear_torso", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.SHADOW_BEAR_SUIT, FFPArmorMaterials.CLASSIC_SHADOW_BEAR_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final DeferredItem<Item> SHADOW_BEAR_SUIT_LEGS = register("classic_shadow_bear_legs", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.SHADOW_BEAR_SUIT, FFPArmorMaterials.CLASSIC_SHADOW_BEAR_SUIT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final DeferredItem<Item> SHADOW_BEAR_SUIT_FEET = register("classic_shadow_bear_feet", () -> new ClassicFreddySuitItem(FFPAnimatronicSuits.SHADOW_BEAR_SUIT, FFPArmorMaterials.CLASSIC_SHADOW_BEAR_SUIT, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * The frostbear set uses a class, suit and material of its own for all four slots.
     */
    public static final DeferredItem<Item> FREDDY_FROSTBEAR_SUIT_HEAD = register("freddy_frostbear_head", () -> new FreddyFrostbearSuitItem(FFPAnimatronicSuits.FREDDY_FROSTBEAR_SUIT, FFPArmorMaterials.FREDDY_FROSTBEAR_SUIT, ArmorItem.Type.HELMET, new Item.Properties()));
    public static final DeferredItem<Item> FREDDY_FROSTBEAR_SUIT_TORSO = register("freddy_frostbear_torso", () -> new FreddyFrostbearSuitItem(FFPAnimatronicSuits.FREDDY_FROSTBEAR_SUIT, FFPArmorMaterials.FREDDY_FROSTBEAR_SUIT, ArmorItem.Type.CHESTPLATE, new Item.Properties()));
    public static final DeferredItem<Item> FREDDY_FROSTBEAR_SUIT_LEGS = register("freddy_frostbear_legs", () -> new FreddyFrostbearSuitItem(FFPAnimatronicSuits.FREDDY_FROSTBEAR_SUIT, FFPArmorMaterials.FREDDY_FROSTBEAR_SUIT, ArmorItem.Type.LEGGINGS, new Item.Properties()));
    public static final DeferredItem<Item> FREDDY_FROSTBEAR_SUIT_FEET = register("freddy_frostbear_feet", () -> new FreddyFrostbearSuitItem(FFPAnimatronicSuits.FREDDY_FROSTBEAR_SUIT, FFPArmorMaterials.FREDDY_FROSTBEAR_SUIT, ArmorItem.Type.BOOTS, new Item.Properties()));

    /**
     * The curtains are 16 colours, each with a plain and a starred variant, for 32 entries. Each
     * CurtainBlockItem wraps the block field of the same name in FFPPizzeriaBlocks. A new colour
     * therefore needs its block declared there before it can be added here.
     */
    public static final DeferredItem<Item> WHITE_CURTAIN = register("white_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.WHITE_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_WHITE_CURTAIN = register("starred_white_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_WHITE_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> LIGHT_GRAY_CURTAIN = register("light_gray_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.LIGHT_GRAY_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_LIGHT_GRAY_CURTAIN = register("starred_light_gray_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_LIGHT_GRAY_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> GRAY_CURTAIN = register("gray_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.GRAY_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_GRAY_CURTAIN = register("starred_gray_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_GRAY_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> BLACK_CURTAIN = register("black_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.BLACK_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_BLACK_CURTAIN = register("starred_black_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_BLACK_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> BROWN_CURTAIN = register("brown_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.BROWN_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_BROWN_CURTAIN = register("starred_brown_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_BROWN_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> RED_CURTAIN = register("red_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.RED_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_RED_CURTAIN = register("starred_red_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_RED_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> ORANGE_CURTAIN = register("orange_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.ORANGE_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_ORANGE_CURTAIN = register("starred_orange_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_ORANGE_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> YELLOW_CURTAIN = register("yellow_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.YELLOW_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_YELLOW_CURTAIN = register("starred_yellow_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_YELLOW_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> LIME_CURTAIN = register("lime_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.LIME_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_LIME_CURTAIN = register("starred_lime_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_LIME_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> GREEN_CURTAIN = register("green_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.GREEN_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_GREEN_CURTAIN = register("starred_green_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_GREEN_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> CYAN_CURTAIN = register("cyan_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.CYAN_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_CYAN_CURTAIN = register("starred_cyan_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_CYAN_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> LIGHT_BLUE_CURTAIN = register("light_blue_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.LIGHT_BLUE_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_LIGHT_BLUE_CURTAIN = register("starred_light_blue_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_LIGHT_BLUE_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> BLUE_CURTAIN = register("blue_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.BLUE_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_BLUE_CURTAIN = register("starred_blue_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_BLUE_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> PURPLE_CURTAIN = register("purple_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.PURPLE_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_PURPLE_CURTAIN = register("starred_purple_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_PURPLE_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> MAGENTA_CURTAIN = register("magenta_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.MAGENTA_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_MAGENTA_CURTAIN = register("starred_magenta_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_MAGENTA_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> PINK_CURTAIN = register("pink_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.PINK_CURTAIN.get(), new Item.Properties()));
    public static final DeferredItem<Item> STARRED_PINK_CURTAIN = register("starred_pink_curtain", () -> new CurtainBlockItem(FFPPizzeriaBlocks.STARRED_PINK_CURTAIN.get(), new Item.Properties()));
    /**
     * The registry name is "wooden_cloud", while the block it places is FFPDecorBlocks.WOOD_CLOUD.
     * HangingCloudBlockItem provides the placement behaviour instead of a plain BlockItem.
     */
    public static final DeferredItem<Item> WOODEN_CLOUD = register("wooden_cloud", () -> new HangingCloudBlockItem(FFPDecorBlocks.WOOD_CLOUD.get(), new Item.Properties()));
    /**
     * A plain BlockItem whose stacks start with a CARDBOARD_BOX_ITEM component holding
     * ItemStack.EMPTY. A freshly made box therefore carries an empty stored stack rather than no
     * component at all. The component type is passed here without value(), unlike the other
     * component entries.
     */
    public static final DeferredItem<Item> CARDBOARD_BOX = register("cardboard_box", () -> new BlockItem(FFPPizzeriaBlocks.CARDBOARD_BOX.get(), new Item.Properties().component(FFPDataComponents.CARDBOARD_BOX_ITEM, new CardboardBoxItemstackComponent(ItemStack.EMPTY))));

    /**
     * The item frame takes FFPEntities.INVISIBLE_ITEM_FRAME.get(), which is read inside the
     * lambda, so the entity holder is only read when this supplier runs.
     */
    public static final DeferredItem<Item> INVISIBLE_ITEM_FRAME = register("invisible_item_frame", () -> new InvisibleItemFrameItem(FFPEntities.INVISIBLE_ITEM_FRAME.get(), new Item.Properties()));

    /**
     * Forwards the name and supplier to ITEMS and returns the handle that every field above
     * stores. Each name must be a valid lowercase resource path, and registering the same name
     * twice makes DeferredRegister throw. Calling get() on a returned handle before item
     * registration has run fails, because nothing is bound to it yet.
     */
    public static DeferredItem<Item> register(String name, Supplier<Item> item) {
        // The supplier is stored, not called. The item is built only when the register fires.
        return ITEMS.register(name, item);
    }

    /**
     * Unlike RAT_SPAWN_EGG, the entity type supplier itself goes to DeferredSpawnEggItem, so the
     * entity type is resolved lazily by that class instead of inside the item supplier. The handle
     * is typed to DeferredSpawnEggItem, so callers get that type without a cast.
     */
    public static DeferredItem<DeferredSpawnEggItem> registerEgg(String name, Supplier<? extends EntityType<? extends Mob>> entityType) {
        // Both tint colours are 1, and the Properties are the defaults, so the egg stacks to 64.
        return ITEMS.register(name, () -> new DeferredSpawnEggItem(entityType, 1, 1, new Item.Properties()));
    }
}
